/*
 * Shows a drop-down list menu anchored to a view: items added with addAction are held in
 * actionItems and rendered by an inner adapter as single-line white text rows. Tapping a row
 * closes the popup first and then reports the tapped ActionItem and its index to the registered
 * listener. Calling show while the popup is open closes it instead, so the same button both opens
 * and closes the menu.
 */
package com.welrozo.yangxm.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrozo.yangxm.View.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏右上角的下拉菜单：addAction 加菜单项，show(anchor) 在按钮下方弹出，点一项后关闭并回调。
 */
public class TitlePopup extends PopupWindow {

    private final Context context;
    private final List<ActionItem> actionItems = new ArrayList<>();
    private final ListView listView;
    private final ItemAdapter adapter = new ItemAdapter();
    /**
     * May stay null; taps then only close the menu.
     */
    private OnItemOnClickListener itemOnClickListener;

    /**
     * 菜单项被点击。
     */
    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    public TitlePopup(Context context, int width, int height) {
        super(context);
        this.context = context;
        setWidth(width);
        setHeight(height);
        // Being focusable lets the popup receive the back key, which dismisses it.
        setFocusable(true);
        setTouchable(true);
        // 有背景时点外面和返回键才能关闭
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        listView = new ListView(context);
        listView.setBackgroundColor(Color.parseColor("#E6333333"));
        listView.setDivider(new ColorDrawable(Color.parseColor("#55FFFFFF")));
        listView.setDividerHeight(1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (itemOnClickListener != null) {
                    // The ListView position is a direct index into actionItems because the adapter
                    // maps row i to item i, with no headers.
                    itemOnClickListener.onItemClick(actionItems.get(position), position);
                }
            }
        });
        setContentView(listView);
    }

    /**
     * 加一项，按加入的顺序排列，position 从 0 开始。
     */
    public void addAction(ActionItem action) {
        if (action != null) {
            actionItems.add(action);
            // Refreshes the list if the popup is already showing; null actions are skipped so
            // getView never reads a null title.
            adapter.notifyDataSetChanged();
        }
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.itemOnClickListener = onItemOnClickListener;
    }

    /**
     * 在 anchor 下方、右边对齐弹出。
     */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
            return;
        }
        // END gravity aligns the popup's right edge with the anchor's right edge in left-to-right
        // layouts, with no extra offset.
        showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return actionItems.size();
        }

        @Override
        public Object getItem(int position) {
            return actionItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: styling is applied only when a new TextView is created, and each
            // call just resets the text. Padding is 12dp vertically and 24dp horizontally, e.g. 36
            // and 72 px at density 3.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                int padding = Utils.dip2px(context, 12);
                textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(15);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(padding * 2, padding, padding * 2, padding);
                textView.setSingleLine(true);
            }
            textView.setText(actionItems.get(position).mTitle);
            return textView;
        }
    }
}
