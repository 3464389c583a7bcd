/*
 * Shows fans as rows with avatar, nickname, membership label, account name and registration time.
 * getView inflates item_fans once per view, keeps its children in a ViewHolder stored as the tag,
 * and rebinds every field on each call.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.FansinforBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FansAdapter extends BaseAdapter {

    private Context context;
    private List<FansinforBean.AppendDataBean.FirstsBean> list;
    private LayoutInflater inflater;

    public FansAdapter(List<FansinforBean.AppendDataBean.FirstsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null, and getItemId returns 0, so rows cannot be identified through these
        // methods.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_fans, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_title1 = (TextView) view.findViewById(R.id.tv_title1);
            holder.tv_zhanghao = (TextView) view.findViewById(R.id.tv_zhanghao);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.im_head = (ImageView) view.findViewById(R.id.im_head);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // add_time is a string of seconds; it is parsed and scaled to milliseconds for
        // stampToDate, so "1600000000" becomes 1600000000000, and a null or non-numeric value
        // throws NumberFormatException.
        Long time = Long.parseLong(list.get(position).getAdd_time());
        holder.tv_time.setText("注册时间：" + NetworkUtils.stampToDate(time * 1000));
        holder.tv_name.setText(list.get(position).getNick_name());
        // A null vip_name is shown as the unpaid label; an empty string is shown as it is.
        if (list.get(position).getVip_name() == null) {
            holder.tv_title1.setText("未付费");
        } else {
            holder.tv_title1.setText(list.get(position).getVip_name());
        }
        holder.tv_zhanghao.setText("帐号：" + list.get(position).getUsername());
        // The shared ImageLoader singleton must be configured before the first bind.
        ImageLoader.getInstance().displayImage(list.get(position).getHeadimg(), holder.im_head);


        return view;
    }

    static class ViewHolder {
        TextView tv_name, tv_title1, tv_zhanghao, tv_time;
        ImageView im_head;
    }
}
