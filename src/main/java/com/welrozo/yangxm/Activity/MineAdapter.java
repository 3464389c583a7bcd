/*
 * RecyclerView adapter that shows one row per entry of mDatas and reads every other field of a row
 * from parallel lists at the same position. A row with a name shows a formatted time, the name, a
 * circular avatar, a status label and, when messages exist, the message text and a click that
 * opens SettingActivity with that row's details. A row whose name is null is blanked so a recycled
 * holder shows nothing from its previous row.
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

//消息粉丝
public class MineAdapter extends RecyclerView.Adapter<MineHolder> {

    private Context mContext;
    /**
     * Parallel lists indexed by row position: name, avatar URL, time, status code, message and id;
     * each list read for a row must reach that position, while mDatasmsg may also be empty.
     */
    private List<String> mDatas, mDatas1, mDatas3, mDatas4, mDatas2, mDatasmsg, mDatasid;

    /**
     * The lists are kept by reference, so changes the caller makes show up on the next bind once
     * the adapter is notified.
     */
    public MineAdapter(Context context, List<String> mDatas, List<String> mDatas1, List<String> mDatas2, List<String> mDatas3, List<String> mDatas4, List<String> mDatasmsg, List<String> mDatasid) {
        mContext = context;
        this.mDatas = mDatas;
        this.mDatas1 = mDatas1;
        this.mDatas2 = mDatas2;
        this.mDatas3 = mDatas3;
        this.mDatas4 = mDatas4;
        this.mDatasmsg = mDatasmsg;
        this.mDatasid = mDatasid;
    }

    @Override
    public int getItemCount() {
        // Row count follows the name list alone.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MineHolder holder, int position) {
        // Rows with a null name have their text, image load and click listener cleared.
        if (mDatas.get(position) != null) {
            holder.tv_data.setVisibility(View.GONE);
            String aa = UIUtils.times(mDatas3.get(position));
            //时间
            holder.tv_chuantou.setText(aa);
            //姓名;
            holder.tv_name.setText(mDatas.get(position));
            // 圆形头像
            Glide.with(mContext).load(mDatas1.get(position)).centerCrop().
                    bitmapTransform(new GlideCircleTransform(mContext)).
                    crossFade().thumbnail(0.1f).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.ib_head);
            //按钮状态
            if (mDatas4.get(position).equals("1")) {
                // Status "1" and "3" disable the row and grey the label, "2" keeps it enabled with
                // a green label; any other code leaves the enabled state, label and colour from
                // whatever row this holder showed before.
                holder.ll_fensi.setEnabled(false);
                holder.tv_tonguo.setText("已接受");
                holder.tv_tonguo.setBackgroundColor(Color.parseColor("#e5e5e5"));
            } else if (mDatas4.get(position).equals("2")) {
                holder.ll_fensi.setEnabled(true);
                holder.tv_tonguo.setText("等待中");
                holder.tv_tonguo.setBackgroundColor(Color.parseColor("#32CEA0"));
            } else if (mDatas4.get(position).equals("3")) {
                holder.ll_fensi.setEnabled(false);
                holder.tv_tonguo.setText("已拒绝");
                holder.tv_tonguo.setBackgroundColor(Color.parseColor("#e5e5e5"));
            }
            // An empty message list skips the message text and click listener for every row;
            // otherwise it is indexed like the other lists.
            if (mDatasmsg.size()!=0) {
                final String argCon = mDatasmsg.get(position);
                holder.tv_title.setText(argCon);
                    final String datatime = mDatas3.get(position);
                    final String idid = mDatasid.get(position);
                    final String zhuangtai = mDatas4.get(position);
                    // The row's values are captured into finals at bind time, so a click sends
                    // them as they were when bound, not as the lists hold them at click time.
                    holder.ll_fensi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(mContext, SettingActivity.class);
                            intent.putExtra("argCon",argCon);
                            intent.putExtra("datatime",datatime);
                            intent.putExtra("idid",idid);
                            intent.putExtra("zhuangtai",zhuangtai);
                            mContext.startActivity(intent);
                        }
                    });
            }
        } else {
            holder.tv_name.setText("");
            holder.tv_chuantou.setText("");
            holder.tv_title.setText("");
            holder.tv_tonguo.setText("");
            // Cancels any pending avatar load so a slow request for an earlier row cannot fill
            // this recycled view.
            Glide.clear(holder.ib_head);
            holder.ll_fensi.setOnClickListener(null);
        }
    }

    @Override
    public MineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fensi, parent, false);
        return new MineHolder(view);
    }
}
