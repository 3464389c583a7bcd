/*
 * Shows one row per ShoucangBean with a nickname, the name followed by a fixed suffix, a formatted
 * time and a round avatar. Each row reads a nested bean: the ShoucangBean at the row position,
 * then the entry at that same position inside its data list. Rows are recycled through a
 * ViewHolder stored in the view tag, and only four of the holder's views are filled.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Bean.ShoucangBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

public class AwesomeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<ShoucangBean> list;

    public AwesomeAdapter(List<ShoucangBean> mgoodsImgList, Context context) {
        this.list = mgoodsImgList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One row per ShoucangBean in the list; a null list makes this throw.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; row data is read in getView straight from list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_awesome, null);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);//用户名
            holder.tv_biaoti = (TextView) convertView.findViewById(R.id.tv_biaoti);
            holder.tv_zhanghao = (TextView) convertView.findViewById(R.id.tv_zhanghao);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.content_tv = (TextView) convertView.findViewById(R.id.content_tv);
            holder.chanping_img = (ImageView) convertView.findViewById(R.id.chanping_img);
            holder.content_rv = (RelativeLayout) convertView.findViewById(R.id.content_rv);
            holder.im_head = (ImageView) convertView.findViewById(R.id.im_head);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both indexes use position, so the bean at row n needs at least n+1 entries in its data
        // list, otherwise get throws IndexOutOfBoundsException.
        ShoucangBean.AppendDataBean.DataBean dataPingjunBean = list.get(position).getAppendData().getData().get(position);
        //格式化时间
        long l = Long.parseLong(dataPingjunBean.getAdd_time());
        holder.tv_name.setText(dataPingjunBean.getNick_name());
        holder.tv_zhanghao.setText(dataPingjunBean.getName() + "收藏了你的V网");
        // add_time holds seconds, so it is multiplied by 1000 before stampToDate; "1700" becomes
        // 1700000 ms. A non-numeric add_time makes parseLong throw.
        holder.tv_time.setText(NetworkUtils.stampToDate(l * 1000));
        // A one-tenth-size thumbnail is shown while the full avatar loads, then it is
        // center-cropped and rounded; SOURCE keeps the original download in the disk cache.
        Glide.with(context).load(list.get(position).getAppendData().getData().get(position).getHeadimg()).centerCrop()
                .bitmapTransform(new GlideCircleTransform(context))
                .crossFade()
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.im_head);

        return convertView;
    }


    static class ViewHolder {
        TextView tv_name;
        TextView tv_biaoti;
        TextView tv_zhanghao;
        TextView tv_time;
        TextView content_tv;
        ImageView chanping_img;
        RelativeLayout content_rv;
        ImageView im_head;
    }
}
