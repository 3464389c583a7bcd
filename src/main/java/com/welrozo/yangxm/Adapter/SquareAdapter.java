/*
 * Turns a list of SquareBean.AppendDataBean entries into activity_word rows, each showing a cover
 * image, title, visit count, time, fabulous count and author nickname. getView inflates a row once
 * and caches its six views in a ViewHolder stored as the view's tag, and the cover is loaded
 * through the shared Universal Image Loader instance.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.SquareBean;
import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SquareAdapter extends BaseAdapter {

    private List<SquareBean.AppendDataBean> mData;//定义数据。

    private LayoutInflater mInflater;//定义LayoutInflater对象。

    /**
     * 构造函数，完成数据初始化
     *
     */
    public SquareAdapter(Context context, List<SquareBean.AppendDataBean> data) {

        this.mData = data;

        // The inflater is made once from the constructor's context and reused for every new row.
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {

        return mData.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the bean itself, while getItemId hands back only the position.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        // Views are looked up only when a row is first inflated; a recycled convertView brings its
        // holder back from the tag, so the lookups are skipped.
        if (convertView == null) {

            convertView = mInflater.inflate(
                    R.layout.activity_word, null);

            holder.imageView=(ImageView) convertView.findViewById(R.id.iv_img);

            holder.tv_name=(TextView) convertView.findViewById(R.id.tv_name);

            holder.tv_icon_eye=(TextView) convertView.findViewById(R.id.tv_icon_eye);

            holder.tv_time=(TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_zan=(TextView) convertView.findViewById(R.id.tv_zan);
            holder.tv_zuoze=(TextView) convertView.findViewById(R.id.tv_zuoze);

            //为view设置标签
            convertView.setTag(holder);
        } else {//取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        // displayImage loads the cover URL asynchronously into the holder's ImageView, so a
        // recycled row is pointed at its new image on every bind.
        ImageLoader.getInstance().displayImage(mData.get(position).getCover_img(),holder.imageView);
        holder.tv_name.setText(mData.get(position).getTitle());
        holder.tv_icon_eye.setText(mData.get(position).getVisit());
        holder.tv_time.setText(mData.get(position).getAddtime());
        holder.tv_zan.setText(mData.get(position).getFabulous());
        // Only the author line carries a fixed label in front of the value; the other fields are
        // set as the bean returns them.
        holder.tv_zuoze.setText("作者:"+mData.get(position).getNick_name());

        return convertView;
    }

    private final class ViewHolder {
        ImageView imageView;
        TextView tv_name;
        TextView tv_icon_eye;
        TextView tv_time;
        TextView tv_zan;
        TextView tv_zuoze;
    }

}
