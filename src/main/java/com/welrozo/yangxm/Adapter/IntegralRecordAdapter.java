/*
 * Lists points records, one row each, showing the title, the points value with a "分" suffix and
 * the time. The last row hides its divider line. The adapter also acts as a click listener and
 * forwards each click to the InnerItemOnclickListener set through setOnInnerItemOnClickListener.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Bean.IntlistBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordHolder> implements
        View.OnClickListener {

    private List<IntlistBean.AppendDataBean> list;
    private Context mContext;

    public IntegralRecordAdapter(Context context, List<IntlistBean.AppendDataBean> list)
    {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(IntegralRecordHolder holder, int position) {
        holder.name.setText(list.get(position).getTitle());
        holder.num.setText(list.get(position).getInte() + "分");
        holder.time.setText(list.get(position).getAddtime());

        // The divider is hidden only for the final row; other rows set it back to visible because
        // a recycled holder may carry GONE from a previous last row.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public IntegralRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.integralrecord_item, parent, false);
        IntegralRecordHolder integralRecordHolder = new IntegralRecordHolder(view);

        return integralRecordHolder;
    }

    @Override
    public void onClick(View v) {
        // The listener must be set before any click arrives here, otherwise mListener is null and
        // this call throws.
        mListener.itemClick(v);
    }

    private InnerItemOnclickListener mListener;

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    //自定义一个回调接口来实现Click事件
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }
}
