/*
 * Binds one RecyclerView row per entry of parallel string lists (name, image url, time, status
 * code, message, id), all read at the same position. The name list sets the row count. Rows are
 * inflated from item_fensi into a SettingHolder. Binding formats the time through UIUtils.times,
 * loads the image as a circle with Glide and turns the status code into a label. When there are
 * messages, binding also makes the row open SettingfeiActivity with that row's values as extras.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Activity.SettingfeiActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingHolder> {
    private Context mContext;
    /**
     * The name list is the only one counted, so every other list read in onBindViewHolder must
     * have an entry at each of its positions.
     */
    private List<String> mDatas;//用于存储数据
    private List<String> mDatas1;//用于存储数据
    private List<String> mDatas2;//用于存储数据
    private List<String> mDatas3;//用于存储数据
    private List<String> mDatas4;//用于存储数据
    private List<String> mDatasid;//用于存储数据
    private List<String> mDatasmsg;//用于存储数据


    //构造函数用与获取数据
    public SettingAdapter(Context context, List<String> list, List<String> listimg, List<String> dizhi, List<String> time, List<String> zhuangtai, List<String> msg, List<String> idid) {
        this.mContext = context;
        this.mDatas = list;
        this.mDatas1 = listimg;
        this.mDatas2 = dizhi;
        this.mDatas3 = time;
        this.mDatas4 = zhuangtai;
        this.mDatasmsg = msg;
        this.mDatasid = idid;
    }

    //返回集合中的数据数量
    @Override
    public int getItemCount() {
        // With 5 names but only 4 times, binding position 4 makes mDatas3.get throw
        // IndexOutOfBoundsException.
        return mDatas.size();
    }

    //此处进行了解内部具体控件的绑定  - 即要为每个item上的控件进行相应控件的赋值
    @Override
    public void onBindViewHolder(SettingHolder holder, int position) {
        // A null name skips every step below, so the recycled holder keeps whatever the previous
        // row put in it.
        if (mDatas.get(position) != null) {
            //在这里给相应的item赋值，填充布局数据
            holder.tv_data.setVisibility(View.GONE);
            // Kept final because the click listener below sends this raw value, not the formatted
            // text, as the datatime extra.
            final String datatime = mDatas3.get(position);
            String times = UIUtils.times(datatime);
            holder.tv_chuantou.setText(times);

            holder.tv_name.setText(mDatas.get(position));
            Glide.with(mContext)
                    .load(mDatas1.get(position))
                    .centerCrop()
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .crossFade()
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.ib_head);

            // Codes 1, 2 and 3 become accepted, waiting and rejected. Any other code leaves the
            // recycled view's old text in place. equals is called on the element, so a null status
            // throws.
            if (mDatas4.get(position).equals("1")) {
                holder.tv_tonguo.setText("已接受");
            } else if (mDatas4.get(position).equals("2")) {
                holder.tv_tonguo.setText("等待中");
            } else if (mDatas4.get(position).equals("3")) {
                holder.tv_tonguo.setText("已拒绝");
            }

            // An empty message list skips the title and the click listener. A non-empty one must
            // cover every position, and so must the id list read next.
            if (mDatasmsg.size() != 0) {
                final String argCon = mDatasmsg.get(position);
                holder.tv_title.setText(argCon);

                // Values are captured into finals at bind time, so a tap sends this row's data.
                // Rebinding the holder replaces the listener with one holding the new row's
                // values.
                final String idid = mDatasid.get(position);
                final String zhuangtai = mDatas4.get(position);
                holder.ll_fensi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // SettingfeiActivity reads these four string extras under exactly these
                        // keys, so renaming a key here breaks that screen.
                        Intent intent = new Intent(mContext, SettingfeiActivity.class);
                        intent.putExtra("argCon", argCon);
                        intent.putExtra("datatime", datatime);
                        intent.putExtra("idid", idid);
                        intent.putExtra("zhuangtai", zhuangtai);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    //创建新View，被LayoutManager所调用
    @Override
    public SettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //给item进行相应布局文件的填充view
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fensi, parent, false);
        //创建自定义holder
        return new SettingHolder(view);
    }

}
