/*
 * Shows two parallel string lists as rows of the item_specificaationstem layout, the first list in
 * tv_name and the second in tv_title at the same position.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.List;

public class SpecificationsListitemAdapter extends BaseAdapter{
    Context mContext;
    private List<String> list_video;
    private List<String> listvideocover;
    public SpecificationsListitemAdapter(Context mContext, List<String> list_video,List<String> listvideocover) {
    this.mContext=mContext;
    this.list_video=list_video;
    this.listvideocover=listvideocover;
    }
    @Override
    public int getCount() {
        // The row count follows list_video only, so listvideocover must hold at least as many
        // entries or getView throws IndexOutOfBoundsException.
        return list_video.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A recycled row brings its holder back from the tag, but the two views are looked up
        // again below on every call, so the tag only spares creating a new holder.
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_specificaationstem,null);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        holder.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
        holder.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
        holder.tv_name.setText(list_video.get(position));
        holder.tv_title.setText(listvideocover.get(position));
        return convertView;
    }
    class ViewHolder{
        TextView tv_name;
        TextView tv_title;

    }
}
