/*
 * Backs a list of link names in which each row offers delete, edit and confirm buttons plus a
 * clickable body. The adapter does no editing itself. Each tap goes to the Callback with the row
 * position, the tapped view's resource id and the row's current text, and the caller decides what
 * to do. The row count comes from mListid while the texts come from mList, so mList must hold at
 * least as many entries as mListid.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.List;

public class ListItemAdapter extends BaseAdapter {
    private Context mContext;
    //List集合
    private List<String> mList;
    private List<String> mListid;
    public static int listitem=-1;
            //Callback
            private Callback mCallback;
    public ListItemAdapter(Context mContext, List<String> list, List<String> listid, Callback callback) {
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
            convertChildView = LayoutInflater.from(mContext).inflate(R.layout.item_link, null);
            item.iv_editor = (ImageView) convertChildView.findViewById(R.id.iv_editor);
            item.iv_delete = (ImageView) convertChildView.findViewById(R.id.iv_delete);
            item.item_text = (EditText) convertChildView.findViewById(R.id.item_text);
            item.iv_confirm = (TextView) convertChildView.findViewById(R.id.iv_confirm);
            item.tv_default = (TextView) convertChildView.findViewById(R.id.tv_default);
            item.rl_thecustom = (RelativeLayout) convertChildView.findViewById(R.id.rl_thecustom);
            convertChildView.setTag(item);
        } else item = (ViewHolder) convertChildView.getTag();
        // Tagging the delete and edit buttons with the position lets code that holds only the
        // clicked view read which row it belongs to.
        item.iv_editor.setTag(position);
        item.iv_delete.setTag(position);
        //绑定数据
        item.item_text.setText(mList.get(position));
        // Puts the cursor after the last character, so if the caller later makes the field
        // editable, typing continues at the end.
        item.item_text.setSelection(mList.get(position).length());
        //不可以编辑
        item.item_text.setFocusable(false);
        // Both flags are cleared on every bind, so a recycled row that the caller had made
        // editable goes back to read-only.
        item.item_text.setFocusableInTouchMode(false);
        // The ids of the four clickable views are sent to the Callback, which tells the actions
        // apart by comparing them against R.id.iv_delete, R.id.iv_editor, R.id.iv_confirm and
        // R.id.rl_thecustom.
        final int iv_delete = item.iv_delete.getId();
        final int iv_editor = item.iv_editor.getId();
        //确定
        final int iv_confirm = item.iv_confirm.getId();

        final int rl_thecustom = item.rl_thecustom.getId();

        // A final copy of the holder lets the listeners read the EditText at click time, so
        // confirm passes the text as it is then rather than the text that was bound.
        final ViewHolder viewHolder = item;
        if (mList.get(position).equals("链接中心")){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lable_mo);
            item.tv_default.setBackgroundDrawable(drawable);
            item.tv_default.setText("默认");

        } else {
            // Recycled rows may still carry the badge from a "链接中心" row, so every other row clears
            // both the badge's background and its text.
            item.tv_default.setBackgroundDrawable(null);
            item.tv_default.setText("");
        }

        // Listeners are set anew on each bind so they capture this bind's position; the old
        // listeners on a recycled view are replaced.
        item.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.click(view, position, iv_delete ,viewHolder.item_text.getText().toString());
            }
                      });
                      //编辑
                      item.iv_editor.setOnClickListener(new View.OnClickListener() {
                        @Override
                       public void onClick(View view) {
                          mCallback.click(view, position, iv_editor, viewHolder.item_text.getText().toString());
                    }
                      });
        //确定
                      item.iv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                     public void onClick(View view) {
                          mCallback.click(view, position, iv_confirm  ,viewHolder.item_text.getText().toString());
                         }
                                    });
        item.rl_thecustom.setOnClickListener(new View.OnClickListener() {
            @Override
         public void onClick(View view) {
              mCallback.click(view, position, rl_thecustom  ,viewHolder.item_text.getText().toString());
             }
                          });
        return convertChildView;
    }
    public interface Callback {
        void click(View view, int position, int id, String s1);
    }
    public static final class ViewHolder {
        public ImageView iv_delete;
        public ImageView iv_editor;
        public EditText item_text;
        public TextView iv_confirm;
        public TextView tv_default;
        RelativeLayout rl_thecustom;
    }
}
