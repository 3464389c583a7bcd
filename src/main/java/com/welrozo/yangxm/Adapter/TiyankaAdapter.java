package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.TiyankaBean;
import com.welrozo.yangxm.R;

import java.util.List;

/**
 * 可兑换的体验卡：每行一个兑换码和“复制”按钮。
 * The screen adds the same response once per card, so row i shows card i of the i-th element. A
 * tap on 复制 goes to the Callback with the row position as the button's tag.
 */
public class TiyankaAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<TiyankaBean> list;
    private Callback mCallback;

    /**
     * Receives the tapped copy button; its getTag() holds the row position as an Integer.
     */
    public interface Callback {
        void click(View v);
    }

    public TiyankaAdapter(Context context, List<TiyankaBean> list, Callback callback) {
        this.context = context;
        this.list = list;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position).getAppendData().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tiyanka, parent, false);
            holder = new ViewHolder();
            holder.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
            holder.tv_copy = (TextView) convertView.findViewById(R.id.tv_copy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_code.setText(list.get(position).getAppendData().getData().get(position).getCode());
        holder.tv_copy.setTag(position);
        holder.tv_copy.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (mCallback != null) {
            mCallback.click(v);
        }
    }

    static class ViewHolder {
        TextView tv_code;
        TextView tv_copy;
    }
}
