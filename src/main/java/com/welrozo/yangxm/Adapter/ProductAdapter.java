/*
 * Feeds a grid from a list of string maps, where each cell shows the map's "item_title" value.
 * Cells whose title equals the fixed product-management label get a default badge. One position
 * can be made invisible through setItemHide. Each call to getView inflates a new cell, so no state
 * is carried between rows.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.HashMap;
import java.util.List;

public class ProductAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private List<HashMap<String, String>> list;
	private Context context;
	/**
	 * -1 means no cell is hidden, because list positions start at 0.
	 */
	private int mHidePosition = -1;
	 public ProductAdapter(Context context,List<HashMap<String, String>> list){
         this.list=list;
         this.mInflater=LayoutInflater.from(context);
         this.context = context;
     }
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 每次都重新加载布局
		View itemView = mInflater.inflate(R.layout.grid_item, null);
		ImageView iv_image = (ImageView) itemView.findViewById(R.id.item_image);
		TextView iv_info = (TextView) itemView.findViewById(R.id.item_text);
		TextView tv_default = (TextView) itemView.findViewById(R.id.tv_default);
		// Every map must contain "item_title", because equals is called on the value without a
		// null check. The cell is inflated new on each call, so other cells need no badge reset.
		if(list.get(position).get("item_title").equals("产品管理")){
			Drawable drawable = context.getResources().getDrawable(R.mipmap.lable_mo); 
			tv_default.setBackgroundDrawable(drawable);
			tv_default.setText("默认");
		}
		iv_info.setText(list.get(position).get("item_title"));
		// INVISIBLE keeps the cell's space in the grid, so the other cells do not shift.
		if (position == mHidePosition) {
			itemView.setVisibility(View.INVISIBLE);
		}
        
		return itemView;    
	}

	/**
	 * 设置隐藏
	 * @param hidePosition
	 */
	public void setItemHide(int hidePosition) {
		// notifyDataSetChanged rebinds all cells, so the new hidden position takes effect at once;
		// pass -1 to show them all again.
		mHidePosition = hidePosition;
		notifyDataSetChanged();
	}
}
