/*
 * Shows a list of single-line rows where the row whose position equals the static checked1 is
 * drawn with a highlight background. Clicking a row area sends the position, the area's resource
 * id and the row text to the Callback. The row then re-checks checked1 and updates its own
 * background. The product-management label row also gets a default badge.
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

public class ProductmobileAdapter extends BaseAdapter {

    /**
     * Static, so it is shared by every instance of this adapter; -1 means no row is highlighted.
     * This class only reads it and never assigns it.
     */
    public static int checked1 = -1;
    private Context mContext;
    private List<String> mList;
    private List<String> mListid;
    private Callback mCallback;
    
    public ProductmobileAdapter(Context mContext, List<String> list, List<String> listid, Callback mCallback) {
        this.mContext = mContext;
        this.mList = list;
        this.mListid = listid;
        this.mCallback = mCallback;
    }
    
    public int getCount() {
        // The count comes from mListid while text comes from mList, so mList must be at least as
        // long as mListid.
        return mListid.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }    

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_linkmobile, null);
          
            holder.item_text = (TextView) convertView.findViewById(R.id.item_text);
            holder.tv_default = (TextView) convertView.findViewById(R.id.tv_default);
            holder.rl_thecustom = (RelativeLayout)  convertView.findViewById(R.id.rl_thecustom);
           
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final int viewId4 = holder.rl_thecustom.getId();
        holder.item_text.setText(mList.get(position));

        if(mList.get(position).equals("产品管理")){
			Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lable_mo);
			holder.tv_default.setBackgroundDrawable(drawable);
			holder.tv_default.setText("默认");
        }else{
			// The badge is reset on rows without the label because rows are recycled.
			holder.tv_default.setBackgroundDrawable(null);
			holder.tv_default.setText("");
        }
        
        if(checked1==position){//判断选中的位置 并改变背景颜色
        	Drawable drawable = mContext.getResources().getDrawable(R.drawable.button_mobile);
            holder.rl_thecustom.setBackgroundDrawable(drawable); 
        }else{
        	// Any row that is not the checked one is set back to a white background, clearing a
        	// highlight left from reuse.
        	holder.rl_thecustom.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        
        holder.rl_thecustom.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
            	
                // The Callback runs first so that, if it sets checked1 to this position, the check
                // below highlights this row at once. Other rows keep their old backgrounds until
                // they are bound again.
                mCallback.click(v, position,viewId4,holder.item_text.getText().toString());
            	if(checked1==position){//判断选中的位置 并改变背景颜色
                   	Drawable drawable = mContext.getResources().getDrawable(R.drawable.button_mobile);
                    holder.rl_thecustom.setBackgroundDrawable(drawable); 
                }else{
                    holder.rl_thecustom.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        });
        
        return convertView;    
    }
    

    
    public static final class ViewHolder {
        
        TextView item_text;
        TextView tv_default;
        RelativeLayout rl_thecustom;
    }
    
    public interface Callback {
        
        public void click(View v, int position,int viewId, String edittext);
        
    }
 
}
