/*
 * Shows link names as a single-choice list. The row whose position equals the static checked field
 * gets the button_mobile background, every other row is plain white, and the "链接中心" row carries a
 * "默认" badge. A tap first reports the row to the Callback, then repaints that row against checked,
 * so the callback is where the selection changes. The row count comes from mListid and the texts
 * from mList.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.List;

public class ListmobileAdapter extends BaseAdapter{
    private Context mContext;
    //List集合
    private List<String> mList;
    private List<String> mListid;
    //选中项的位置
    public static int checked=-1;
    //Callback
    private Callback mCallback;

    public ListmobileAdapter(Context mContext, List<String> list, List<String> listid, Callback callback) {
        this.mContext = mContext;
        this.mList = list;
        this.mListid = listid;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        return mListid.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertChildView, ViewGroup group) {
        ViewHolder item;
        if (convertChildView == null) {
            item = new ViewHolder();
            convertChildView = LayoutInflater.from(mContext).inflate(R.layout.item_linkmobile, null);
            item.item_text = (TextView) convertChildView.findViewById(R.id.item_text);
            item.tv_default = (TextView) convertChildView.findViewById(R.id.tv_default);
            item.rl_thecustom = (RelativeLayout) convertChildView.findViewById(R.id.rl_thecustom);
            convertChildView.setTag(item);
        } else item = (ViewHolder) convertChildView.getTag();
        final int rl_thecustom = item.rl_thecustom.getId();

        final ViewHolder viewHolder = item;
        item.item_text.setText(mList.get(position));
        if (mList.get(position).equals("链接中心")){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lable_mo);
            item.tv_default.setBackgroundDrawable(drawable);
            item.tv_default.setText("默认");

        }else {
            // Clearing the badge here matters because convertChildView may be a recycled "链接中心"
            // row.
            item.tv_default.setBackgroundDrawable(null);
            item.tv_default.setText("");
        }
       // The highlight is worked out again on each bind, since a recycled view may have been
       // highlighted for another position.
       if (checked==position) {
           Drawable drawable = mContext.getResources().getDrawable(R.drawable.button_mobile);
           item.rl_thecustom.setBackgroundDrawable(drawable);
        }else {
           item.rl_thecustom.setBackgroundColor(Color.parseColor("#ffffff"));
       }
        item.rl_thecustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the repaint below, so if it sets checked to this
                // position, the row turns highlighted at once. A row that was highlighted before
                // changes only when the list rebinds, for example after notifyDataSetChanged.
                mCallback.click(view, position, rl_thecustom  ,viewHolder.item_text.getText().toString());
                if (checked==position) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.button_mobile);
                    viewHolder.rl_thecustom.setBackgroundDrawable(drawable);
                }else {
                    viewHolder.rl_thecustom.setBackgroundColor(Color.parseColor("#ffffff"));
                }

            }
        });
        return convertChildView;
    }
    public interface Callback {
        void click(View view, int position, int id, String s1);
    }
    public static final class ViewHolder {
        public TextView item_text;
        public TextView tv_default;
        RelativeLayout rl_thecustom;
    }


}
