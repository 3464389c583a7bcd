/*
 * Adapter for a message list of MsgListBean.AppendDataBean items that shows each message's time,
 * title and content. Rows whose URL is non-empty show an extra clickable area that opens
 * MyVwanglvActivity with that URL. Views are recycled through a holder stored as the view's tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.MsgListBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import java.util.List;

public class MessageAdapter extends BaseAdapter{
    private List<MsgListBean.AppendDataBean> list;
    private Context context;
    private LayoutInflater inflater;
    public MessageAdapter(List<MsgListBean.AppendDataBean> list,Context context) {
        this.list = list;
        this.context=context;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // The holder is built and its views looked up only when a row is first inflated. Recycled
        // views get their holder back from the tag.
        if(convertView==null){
            viewHolder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView=inflater.inflate(R.layout.item_message, null);
            viewHolder.message_name= (TextView) convertView.findViewById(R.id.message_name);
            viewHolder.message_context= (TextView) convertView.findViewById(R.id.message_context);
            viewHolder.message_rv= (RelativeLayout) convertView.findViewById(R.id.message_rv);
            viewHolder.rl_chakangengduo= (RelativeLayout) convertView.findViewById(R.id.rl_chakangengduo);
            viewHolder.time_tv= (TextView) convertView.findViewById(R.id.time_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        viewHolder.time_tv.setText(list.get(position).getCreate_time());
        viewHolder.message_name.setText(list.get(position).getTitle());
        viewHolder.message_context.setText(list.get(position).getContent());
        // A null or empty URL hides the area. It must be set to GONE explicitly, because a
        // recycled view may still be visible from an earlier row that had a URL.
        if (list.get(position).getUrl()!=null&&list.get(position).getUrl().length()>0){
            viewHolder.rl_chakangengduo.setVisibility(View.VISIBLE);
            // A new listener is set on every bind and replaces the one on a recycled view, so a
            // tap uses this row's URL through the captured final position.
            viewHolder.rl_chakangengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in=new Intent(context, MyVwanglvActivity.class);
                    // The shared static Webviewlog is set to "0" before each launch, and the URL
                    // is passed under the "idid" extra.
                    NetworkUtils.Webviewlog="0";
                    in.putExtra("idid",list.get(position).getUrl());
                    // FLAG_ACTIVITY_NEW_TASK allows the launch when context is not an Activity.
                    // The second flag keeps the new task out of the recent-apps list.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    context.startActivity(in);
                }
            });
        }else {
            viewHolder.rl_chakangengduo.setVisibility(View.GONE);


        }

        return convertView;
    }

    /**
     * Static holder for the views of one row; it is kept in the row view's tag.
     */
    static class ViewHolder{
        TextView message_name,message_context,time_tv;
        RelativeLayout message_rv,rl_chakangengduo;
    }
}
