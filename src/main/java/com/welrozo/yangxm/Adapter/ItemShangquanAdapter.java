/*
 * Shows second-level names in a grid, colouring each tile from its bean's isSelected flag. Callers
 * change the selection by setting that flag on the beans and calling notifyDataSetChanged.
 * setCheckedNotifyDataChanged stores a position, a bean and a channel position, which getView
 * writes only to the debug log.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.HangyeBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class ItemShangquanAdapter extends BaseAdapter {

    private Context context;
    private List<HangyeBean.AppendDataBean.TwoListBean> url;
    private LayoutInflater inflater;
    /**
     * These position fields are read only by the Log.d calls in getView.
     */
    private int childChannerlPosition = -1;
    private HangyeBean.AppendDataBean.TwoListBean mTwoListBean;
    private int mChannelPosition = -2;
    private int mChannelPosition2 = -3;

    public ItemShangquanAdapter(List<HangyeBean.AppendDataBean.TwoListBean> url, Context context) {
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        return url != null ? url.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return url != null ? url.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return url != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_itemhangye, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HangyeBean.AppendDataBean.TwoListBean homeMoreBean = url.get(position);

        viewHolder.tv_name.setText(homeMoreBean.getName());

        Log.d("shidai11", "getView:childChannerlPosition:" + childChannerlPosition);
        Log.d("shidai11", "getView:mChannelPosition:" + mChannelPosition);
        Log.d("shidai11", "getView:mChannelPosition2:" + mChannelPosition2);

        // Both branches set colours because a recycled convertView keeps whatever colours the
        // previous item left on it.
        if (homeMoreBean.isSelected()) {
            viewHolder.tv_name.setBackgroundColor(Color.parseColor("#32CEA0"));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_name.setBackgroundColor(Color.parseColor("#F1F1F1"));
            viewHolder.tv_name.setTextColor(Color.parseColor("#666666"));
        }

        return convertView;

    }

    /**
     * Only records the values in fields; it calls no notify method, and getView does not use them
     * for drawing.
     */
    public void setCheckedNotifyDataChanged(int position, HangyeBean.AppendDataBean.TwoListBean twoListBean, int channelPosition) {
        this.childChannerlPosition = position;
        this.mTwoListBean = twoListBean;
        this.mChannelPosition = channelPosition;

    }

    static class ViewHolder {
        TextView tv_name;
    }


}
