/*
 * Shows a list of editable text rows, each with delete, edit and confirm buttons and a clickable
 * row area. Every click is passed to the Callback with the row position, the resource id of the
 * clicked control and the text currently in that row's field. The row count comes from the id
 * list, while the shown text comes from the name list, so both lists are read by the same
 * position. The text field is made non-focusable on each bind, and showInput focuses a field and
 * asks for the soft keyboard.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.List;

public class ProductItemAdapter extends BaseAdapter {

    public static int listitem = -1;
    private Context mContext;
    private List<String> mList;
    private List<String> mListid;
    private Callback mCallback;
    
    public ProductItemAdapter(Context mContext, List<String> list, List<String> listid, Callback mCallback) {
        this.mContext = mContext;
        this.mList = list;
        this.mListid = listid;
        this.mCallback = mCallback;
    }
    
    public int getCount() {
        // The count uses mListid while getItem and getView read mList, so mList must have at least
        // as many entries as mListid or getView throws IndexOutOfBoundsException.
        return mListid.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }    

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared non-final and copied into the final viewHolder below so the click listeners can
        // capture it.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_link, null);
            holder.iv_editor = (ImageView) convertView.findViewById(R.id.iv_editor);
            holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.item_text = (EditText) convertView.findViewById(R.id.item_text);
            holder.iv_confirm = (TextView) convertView.findViewById(R.id.iv_confirm);
            holder.tv_default = (TextView) convertView.findViewById(R.id.tv_default);
            holder.rl_thecustom = (RelativeLayout)  convertView.findViewById(R.id.rl_thecustom);
           
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder viewHolder = holder;
        // The position is stored in the tags of the edit and delete buttons so code that receives
        // the view can read the row from it.
        viewHolder.iv_editor.setTag(position);
        viewHolder.iv_delete.setTag(position);
        
        viewHolder.item_text.setText(mList.get(position));
        // Puts the cursor after the last character, e.g. text "abc" gives selection 3; a null
        // entry in mList would throw here.
        viewHolder.item_text.setSelection(mList.get(position).length());//将光标移至文字末尾
        // Editing is turned off on every bind, so a recycled row that was being edited comes back
        // read-only.
        viewHolder.item_text.setFocusable(false);//无焦点
        viewHolder.item_text.setFocusableInTouchMode(false);
        // These are the layout resource ids, so they are the same for every row; the Callback uses
        // them to tell which control was clicked, not which row.
        final int viewId1 = viewHolder.iv_delete.getId();
        final int viewId2 = viewHolder.iv_editor.getId();
        final int viewId3 = viewHolder.iv_confirm.getId();
        final int viewId4 = viewHolder.rl_thecustom.getId();
        if(mList.get(position).equals("产品管理")){
			Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lable_mo); 
			holder.tv_default.setBackgroundDrawable(drawable);
			holder.tv_default.setText("默认");
        }else{
			holder.tv_default.setBackgroundDrawable(null);
			holder.tv_default.setText("");
        }
        
        // Listeners are replaced on each bind and read the field's text when clicked, so the
        // Callback gets any text typed since the bind.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
                mCallback.click(v, position,viewId1,viewHolder.item_text.getText().toString());
            }
        });
        
        holder.iv_editor.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
            	
                mCallback.click(v, position,viewId2,viewHolder.item_text.getText().toString());
            }
        });
        
        holder.iv_confirm.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
            	
                mCallback.click(v, position, viewId3,viewHolder.item_text.getText().toString());
            }
        });
        
        holder.rl_thecustom.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
            	
                mCallback.click(v, position,viewId4,viewHolder.item_text.getText().toString());
            }
        });
        
        return convertView;    
    }
    
    /**
     * Requests focus for the given field and asks InputMethodManager to show the keyboard with the
     * SHOW_IMPLICIT flag.
     */
    public void showInput(EditText v) {
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }
    
    public static final class ViewHolder {
        
        EditText item_text;
        TextView iv_confirm;
        ImageView iv_delete;
        ImageView iv_editor;
        TextView tv_default;
        RelativeLayout rl_thecustom;
    }
    
    /**
     * Single entry point for all four controls in a row; the implementer branches on viewId and
     * uses position and edittext.
     */
    public interface Callback {
        
        public void click(View v, int position,int viewId, String edittext);
        
    }
 
}
