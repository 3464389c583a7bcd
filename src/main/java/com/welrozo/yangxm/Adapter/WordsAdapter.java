package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ItemBean;
import com.welrozo.yangxm.R;

import java.util.List;

/**
 * Message rows with an optional checkbox, a name, a title, a date and a read state.
 */
public class WordsAdapter extends BaseAdapter {
    private List<ItemBean> list;
    private LayoutInflater inflater;
    private OnShowItemClickListener onShowItemClickListener;

    public interface OnShowItemClickListener {
        void onShowItemClick(ItemBean itemBean);
    }

    /**
     * This must be set before any row's check state changes, because the callback is called
     * without a null check.
     */
    public void setOnShowItemClickListener(OnShowItemClickListener onShowItemClickListener) {
        this.onShowItemClickListener = onShowItemClickListener;
    }

    public WordsAdapter(List<ItemBean> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from (context);
    }

    @Override
    public int getCount() {
        return list.size ();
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
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder ();
            convertView = inflater.inflate (R.layout.item_word, null, false);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.ckb);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            convertView.setTag (holder);
        } else {
            holder = (ViewHolder) convertView.getTag ();
        }
        // The checkbox is shown only while the bean's show flag is set.
        final ItemBean bean = list.get(position);
        if (bean.isShow()){
            holder.checkBox.setVisibility (View.VISIBLE);
        }else {
            holder.checkBox.setVisibility (View.GONE);
        }
        holder.tv_name.setText (list.get (position).getMsg ());
        holder.tv_title.setText (list.get (position).getMsg3 ());
        holder.tv_date.setText (list.get (position).getMsg2 ());
        // getMsg4 must not be null. "0" shows as unread and "1" shows as read in grey.
        if (list.get (position).getMsg4 ().equals("0")) {
            holder.tv_state.setText("待查看");
        }else if (list.get (position).getMsg4 ().equals("1")) {
            holder.tv_state.setText("已查看");
            holder.tv_state.setTextColor (Color.parseColor ("#666666"));
        }
        // The listener is replaced before setChecked. The restored state then updates this row's
        // bean, not the bean the recycled view showed before.
        holder.checkBox.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
                onShowItemClickListener.onShowItemClick(bean);
            }
        });
        // This fires the listener only when the state actually changes, and that change also calls
        // the click listener.
        holder.checkBox.setChecked(bean.isChecked());



        return convertView;
    }

    static class ViewHolder {
        TextView tv_name,tv_title,tv_date,tv_state;
        CheckBox checkBox;
        ImageView imageView;
    }
}
