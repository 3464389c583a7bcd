/*
 * Shows update entries from a list of MygengxinBean.AppendDataBean in item_my_gengxin rows. Each
 * row gets a fixed logo, the entry's v text as its title and its add time formatted through
 * NetworkUtils. Rows reuse a ViewHolder kept in the view tag, and the inflater is built from the
 * stored context each time a new row is inflated.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Bean.MygengxinBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.List;

public class MygengxinAdapter extends BaseAdapter {
    private List<MygengxinBean.AppendDataBean> url;
    private Context context;
    private LayoutInflater inflater;

    public MygengxinAdapter(Context context, List<MygengxinBean.AppendDataBean> url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        // Row count comes straight from the list, so the list must be non-null by the time the
        // adapter is first measured.
        return url.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        Log.d("shidai", "getView: " + position);
        // A new row has its four child views cached in a ViewHolder set as the tag; a recycled row
        // reads that holder back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_my_gengxin, null);
            viewHolder.iv_hand = (ImageView) convertView.findViewById(R.id.iv_hand);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_connect = (TextView) convertView.findViewById(R.id.tv_connect);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (url !=null){
            // Every row loads the same logo resource as a bitmap, whatever the entry holds.
            Glide.with(context).load(R.mipmap.logo50).asBitmap().into(viewHolder.iv_hand);
            viewHolder.tv_title.setText(url.get(position).getV());
            long addtime = url.get(position).getAddtime();
            String time1 = NetworkUtils.timeStamp2Date(addtime, "yyyy-MM-dd");

            // addtime is multiplied by 1000 before stampToDate; for example, 60 becomes 60000.
            viewHolder.tv_time.setText(NetworkUtils.stampToDate(addtime * 1000));
        }


        return convertView;
    }

    static class ViewHolder {
        ImageView iv_hand;
        TextView tv_title;
        TextView tv_time;
        TextView tv_connect;
    }
}
