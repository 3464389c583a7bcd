/*
 * Adapter for a user list built from six parallel string lists that are read by the same position:
 * name, distance, address, avatar URL, a friend-state value and an id. getView fills each row and
 * picks the look of the friend button from the friend-state value. It hides that button on the row
 * whose id matches the saved login value. A button tap reaches the Callback, and the row position
 * is stored in the button's tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

public class MenuListAdapter extends BaseAdapter implements View.OnClickListener{
    private List<String> list;
    private List<String> sousuobiaotilist;
    private List<String> addresslist;
    private List<String> headimglist;
    private List<String> friendlist;
    private List<String> unionidlist;
    private Context context;
    private ViewHolder viewHolder;
    private Callback mCallback;
    /**
     * The lists are kept by reference and are not copied, so later changes to them show up once
     * the adapter is refreshed.
     */
    public MenuListAdapter(Context context,List<String> unionidlist,List<String> list,List<String> sousuobiaotilist,List<String> addresslist,
                           List<String> headimglist,List<String> friendlist,Callback callback){
        this.context=context;
        this.list=list;
        this.sousuobiaotilist=sousuobiaotilist;
        this.addresslist=addresslist;
        this.headimglist=headimglist;
        this.friendlist=friendlist;
        this.unionidlist=unionidlist;
        this.mCallback=callback;
    }
    @Override
    public int getCount() {
        // The row count comes from list alone, so every other list needs at least as many entries,
        // or getView throws IndexOutOfBoundsException.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new holder is made on every call and never set as the view's tag, so each bind runs
        // the findViewById lookups again; the field only keeps the holder of the last row bound.
        viewHolder = new ViewHolder();
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.act_item_popu_list, null);//自定义的view布局
        }
        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
        viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
        viewHolder.ib_head = (ImageView) view.findViewById(R.id.ib_head);
        viewHolder.iv_tianjia = (TextView) view.findViewById(R.id.iv_tianjia);
        viewHolder.tv_name.setText(list.get(position));

        // A null distance shows "0 KM". Any other value gets "KM" appended with no space, so "3.2"
        // becomes "3.2KM".
        if (sousuobiaotilist.get(position)!=null&&!sousuobiaotilist.get(position).equals(null)){
            viewHolder.tv_name1.setText(sousuobiaotilist.get(position)+"KM");
        }else {
            viewHolder.tv_name1.setText("0 KM");
        }
        viewHolder.tv_title.setText(addresslist.get(position));
        // A null friend-state entry gives a plain button with no background and "+好友", and the
        // button is visible even on the user's own row.
        if (friendlist.get(position)!=null){
            // Only "0" gives the friends_stroke background with white text and "+好友". Any other
            // non-null value gives nofriends_stroke, dark text and "已申请".
            if (friendlist.get(position).equals("0")){
                viewHolder.iv_tianjia.setBackgroundDrawable(NetworkUtils.getResources().getDrawable(R.drawable.friends_stroke));
                viewHolder.iv_tianjia.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.iv_tianjia.setText("+好友");
            }else {
                viewHolder.iv_tianjia.setBackgroundDrawable(NetworkUtils.getResources().getDrawable(R.drawable.nofriends_stroke));
                viewHolder.iv_tianjia.setTextColor(Color.parseColor("#333333"));
                viewHolder.iv_tianjia.setText("已申请");
            }
            // Reads the saved "uuid" login value, defaulting to an empty string. The row whose
            // unionidlist entry equals it has its button hidden.
            String s = BaseApplication.splogin.getString("uuid", "");
            if (unionidlist.get(position).equals(s)){
                viewHolder.iv_tianjia.setVisibility(View.GONE);
            }else {
                viewHolder.iv_tianjia.setVisibility(View.VISIBLE);
            }
        }else {
            viewHolder.iv_tianjia.setBackgroundDrawable(null);
            viewHolder.iv_tianjia.setTextColor(Color.parseColor("#333333"));
            viewHolder.iv_tianjia.setText("+好友");
            viewHolder.iv_tianjia.setVisibility(View.VISIBLE);
        }
        // Loads the avatar centre-cropped into a circle, shows a 10% thumbnail first and caches
        // the source data on disk.
        Glide.with(context).load(headimglist.get(position)).centerCrop().bitmapTransform(new GlideCircleTransform(context)).crossFade().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(viewHolder.ib_head);
        // All buttons share this adapter as their listener, so every tap goes through the single
        // onClick below.
        viewHolder.iv_tianjia.setOnClickListener(this);

        // The tag holds the Integer position, which lets the Callback tell from the passed view
        // which row was tapped.
        viewHolder.iv_tianjia.setTag(position);
        return view;
    }
    private class ViewHolder{
        private TextView tv_name;//用户名
        private ImageView ib_head;//头像
        private TextView tv_title;//地址
        private TextView iv_tianjia;//添加好友
        private TextView tv_name1;//计算距离

    }
    /**
     * Hands the tapped button to the callback given in the constructor; that callback must be
     * non-null.
     */
    @Override
    public void onClick(View view) {
        mCallback.click(view);
    }
    /**
     * Implemented by the owner of the list to receive friend-button taps.
     */
    public interface Callback {
        void click(View v);
    }

}
