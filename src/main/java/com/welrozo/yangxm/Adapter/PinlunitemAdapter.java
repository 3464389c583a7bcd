/*
 * Shows at most the first six comment entries as text rows that read "nickname:content". getCount
 * caps the count at six, and getView fills the single TextView from the entry at the same
 * position, keeping a ViewHolder in each recycled row's tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class PinlunitemAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> url;

    public PinlunitemAdapter(Context context, List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        // With 10 comments only positions 0 to 5 are ever requested, so the rest never appear;
        // with 4 comments all 4 are shown.
        if (url.size()>=6){
            return 6;
        }
        return url.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Log.d("shidai","getView: "+position);
        if (convertView == null) {
            viewHolder = new ViewHolder();

            // The inflater is created on each new row, while recycled rows take the other branch
            // and reuse their stored holder.
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate
                    (R.layout.item_color_pinlun, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (url!=null){
            // The line is built by plain string concatenation, so a null nickname or content would
            // show as the text "null" on either side of the colon.
            viewHolder.tv_name.setText(url.get(position).getNick_name() + ":" + url.get(position).getContent());
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
    }

}
