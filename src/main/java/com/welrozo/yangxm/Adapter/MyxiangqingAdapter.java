/*
 * Lists commission details from MyyongjinBean items in item_xiangqing rows. Each row shows a
 * browser's nickname and head image, the creation date formatted as yyyy-MM-dd through
 * NetworkUtils, and a label with the money amount chosen by activity id. Rows reuse a ViewHolder
 * kept in the view tag, and the inflater is built from the stored context whenever a new row is
 * inflated.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.MyyongjinBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MyxiangqingAdapter extends BaseAdapter {
    private List<MyyongjinBean> list;
    private Context context;
    private LayoutInflater inflater;

    public MyxiangqingAdapter(List<MyyongjinBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position and, below, id 0 for every row, so callers cannot look
        // items up through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row caches its four child views in a ViewHolder set as the tag; a recycled row
        // reads it back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_xiangqing, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_zhanghao = (TextView) convertView.findViewById(R.id.tv_zhanghao);
            viewHolder.tv_tiem = (TextView) convertView.findViewById(R.id.tv_tiem);
            viewHolder.im_head = (ImageView) convertView.findViewById(R.id.im_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Row n reads entry n of the nth bean's appended data. create_time is parsed as a long and
        // scaled by 1000 before formatting; for example, "60" becomes 60000. A non-numeric value
        // throws NumberFormatException.
        long time = Long.parseLong(list.get(position).getAppendData().get(position).getCreate_time() );
        String time1 = NetworkUtils.timeStamp2Date(time*1000,"yyyy-MM-dd");
        viewHolder.tv_tiem.setText(time1);
        viewHolder.tv_name.setText(list.get(position).getAppendData().get(position).getBrowser_nickname());
        ImageLoader.getInstance().displayImage(list.get(position).getAppendData().get(position).getBrowser_headimg(),viewHolder.im_head);
        // Only ids "1" to "4" write a label to tv_zhanghao. Other ids clear it, and a null id throws
        // NullPointerException.
        if (list.get(position).getAppendData().get(position).getActivity_id().equals("1")){
            viewHolder.tv_zhanghao.setText("V网展示推广"+list.get(position).getAppendData().get(position).getMoney()+"元");
        }else if (list.get(position).getAppendData().get(position).getActivity_id().equals("2")){
            viewHolder.tv_zhanghao.setText("相册展示推广"+list.get(position).getAppendData().get(position).getMoney()+"元");
        }else if (list.get(position).getAppendData().get(position).getActivity_id().equals("3")){
            viewHolder.tv_zhanghao.setText("文章推广展示"+list.get(position).getAppendData().get(position).getMoney()+"元");
        }else if (list.get(position).getAppendData().get(position).getActivity_id().equals("4")){
            viewHolder.tv_zhanghao.setText("活动征集展示"+list.get(position).getAppendData().get(position).getMoney()+"元");
        }else {
            // Clearing the text keeps a recycled row from showing the label of the row it
            // previously displayed.
            viewHolder.tv_zhanghao.setText("");
        }


        return convertView;
    }

    /**
     * Holds the child views found at inflation, so rebinding skips findViewById.
     */
    static class ViewHolder {
        TextView tv_name;
        TextView tv_zhanghao;
        TextView tv_tiem;
        ImageView im_head;

    }
}
