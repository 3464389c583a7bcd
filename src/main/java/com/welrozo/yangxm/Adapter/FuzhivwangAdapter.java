/*
 * Binds several parallel string lists (name, phone, avatar URL and two id lists) into RecyclerView
 * rows by shared position, drawing each avatar as a circle. Two click targets open different
 * screens: the avatar opens MyVwanglvActivity with a card URL, and the preview button opens
 * CopyVwangActivity with both of the row's ids. user_detail1 is a separate lookup that posts a
 * unionid and opens one of two screens based on the returned style. The row count comes from
 * list_name alone, so every other list must be at least as long as list_name.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Activity.CopyVwangActivity;
import com.welrozo.yangxm.Activity.OtherWwAcitivty;
import com.welrozo.yangxm.Activity.OthervwangActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuzhivwangAdapter extends RecyclerView.Adapter<FuzhivwangHolder> {
    private Context mContext;
    /**
     * Parallel lists indexed by row position; list_id holds the value sent as touid or unionidid,
     * and list_id_id the value sent as user_id.
     */
    private List<String> list_name,list_hand,list_phone,list_id,list_id_id;
    public FuzhivwangAdapter(Context context, List<String> list_name, List<String> list_phone, List<String> list_hand, List<String> list_id,List<String> list_id_id) {
        this.mContext = context;
        this.list_name = list_name;
        this.list_hand = list_hand;
        this.list_phone = list_phone;
        this.list_id = list_id;
        this.list_id_id = list_id_id;
    }
    @Override
    public int getItemCount() {
        // Only list_name sets the count; a shorter phone, avatar or id list makes binding that row
        // throw IndexOutOfBoundsException.
        return list_name.size();
    }

    @Override
    public void onBindViewHolder(FuzhivwangHolder holder,final int position) {
        // A row whose name is null is shown blank: its text, image and click handlers are cleared.
        if (list_name.get(position)!=null){
            holder.tv_phone.setText(list_phone.get(position));
            holder.tv_name.setText(list_name.get(position));

            // The thumbnail(0.2f) call shows a fifth-size preview first, and SOURCE caching keeps
            // the downloaded original on disk rather than the transformed result.
            Glide.with(mContext).load(list_hand.get(position))
                    .centerCrop()//内部为ImageView的时候有效
                    .bitmapTransform(new GlideCircleTransform(mContext))//将图片转化为圆形的
                    .crossFade()
                    .thumbnail(0.2f)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.ib_head);
            // Both listeners capture the bound position and read the lists when clicked, so they
            // see whatever the lists hold at that index at click time.
            holder.ib_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyVwanglvActivity.class);
                    // The URL is the FORMAL base plus "/Home/Vhome/card_jump&unionid=" with the
                    // stored login unionid (empty string if none is saved), then "&touid=" with
                    // this row's list_id.
                    intent.putExtra("idid", NetworkUtils.getFORMAL()+"/Home/Vhome/card_jump&unionid="+ BaseApplication.splogin.getString("unionid","")+"&touid="+list_id.get(position));
                    // FLAG_ACTIVITY_NEW_TASK is needed when mContext is not an Activity;
                    // EXCLUDE_FROM_RECENTS keeps the opened screen out of the recent-apps list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(intent);
                }
            });
            holder.bt_yulan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mintent = new Intent(mContext, CopyVwangActivity.class);
                    mintent.putExtra("unionidid", list_id.get(position));
                    mintent.putExtra("user_id", list_id_id.get(position));
                    // Extra that tells CopyVwangActivity it was opened from this list.
                    mintent.putExtra("fuzhivwang","fuzhivwang");
                    mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(mintent);
                }
            });
        } else {
            holder.tv_phone.setText("");
            holder.tv_name.setText("");
            // Cancelling Glide's pending request stops a late avatar from a previous binding of
            // this recycled holder from appearing in the blanked row.
            Glide.clear(holder.ib_head);
            holder.ib_head.setImageDrawable(null);
            // Listeners are removed so tapping a blank row does not open a screen for the position
            // this holder showed before.
            holder.ib_head.setOnClickListener(null);
            holder.bt_yulan.setOnClickListener(null);
        }
    }

    @Override
    public FuzhivwangHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fuzhivwang,parent,false);
        return new FuzhivwangHolder(view);
    }

    /**
     * 通过unionid查询用户信息，并按样式跳转到对应页面
     */
    public void user_detail1(final String unionid) {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // The result is delivered through the callback; failure only shows a toast.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL,
                new OkHttpClientManager.ResultCallback<User_detailBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(User_detailBean response) {
                        // With no appendData nothing happens, and any style other than "5" or "6"
                        // also opens nothing.
                        if (response.getAppendData()!=null){
                            String status = response.getAppendData().getStyle();
                            if (status.equals("5")){
                                Intent intent = new Intent(mContext, OtherWwAcitivty.class);
                                intent.putExtra("unionidid",unionid);
                                mContext.startActivity(intent);
                            }else if (status.equals("6")){
                                Intent intent = new Intent(mContext, OthervwangActivity.class);
                                intent.putExtra("unionidid",unionid);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }, params);
    }
}
