/*
 * Shows a list of fans from SecondsBean entries. Each row shows nickname, VIP name or a fixed
 * fallback label when none is present, username after a fixed prefix, add_time formatted with a
 * fixed prefix, and the head image through Universal Image Loader. getItem returns null and
 * getItemId returns 0 for every row, so callers cannot use them to read row data.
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

public class SecondsAdapter extends BaseAdapter {
    private Context context;
    private List<FansinforBean.AppendDataBean.SecondsBean> list;
    private LayoutInflater inflater;

    public SecondsAdapter(List<FansinforBean.AppendDataBean.SecondsBean> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        // The list must be non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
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
            inflater = LayoutInflater.from( context );
            // Inflated with a null parent, so the ListView supplies default layout params.
            convertView = inflater.inflate( R.layout.item_fans, null );
            holder.tv_name = (TextView) convertView.findViewById( R.id.tv_name );
            holder.tv_title1 = (TextView) convertView.findViewById( R.id.tv_title1 );
            holder.tv_zhanghao = (TextView) convertView.findViewById( R.id.tv_zhanghao );
            holder.tv_time = (TextView) convertView.findViewById( R.id.tv_time );
            holder.im_head = (ImageView) convertView.findViewById( R.id.im_head );
            convertView.setTag( holder );

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // add_time is parsed as seconds and multiplied by 1000 for stampToDate; a null or
        // non-numeric value throws NumberFormatException.
        long time =Long.parseLong(list.get( position ).getAdd_time());
        holder.tv_time.setText("\u6ce8\u518c\u65f6\u95f4\uFF1A"+NetworkUtils.stampToDate( time *1000 ));
        holder.tv_name.setText( list.get( position ).getNick_name() );
        // Only null selects the fallback label; an empty VIP name is shown as an empty text.
        if (list.get( position ).getVip_name()==null){
            holder.tv_title1.setText( "未付费" );
        }else {
            holder.tv_title1.setText( list.get( position ).getVip_name() );
        }
        holder.tv_zhanghao.setText( "帐号："+list.get( position ).getUsername() );
        // Universal Image Loader must be initialised before use; the avatar loads asynchronously
        // into the reused image view.
        ImageLoader.getInstance().displayImage(list.get( position ).getHeadimg(), holder.im_head);

        return convertView;
    }

    /**
     * Caches the row's views as its tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv_name;
        TextView tv_title1;
        TextView tv_zhanghao;
        TextView tv_time;
        ImageView im_head;


    }
}
