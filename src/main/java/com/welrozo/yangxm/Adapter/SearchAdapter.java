/*
 * Search result list whose data arrives through setDataSource after construction; until then it
 * reports zero rows. Each row shows one string, and the ivCome icon is visible only on the row
 * whose position equals isposition. isposition starts at -1, which matches no row.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.List;

public class SearchAdapter extends BaseAdapter {
    private Context mContext;
      private List<String> dataList;

    public SearchAdapter(Context context) {
        this.mContext = context;
    }


    private int isposition = -1;
    /**
     * A null argument is ignored, so the previous list and display stay as they are. A non-null
     * list replaces the old one by reference and triggers a redraw.
     */
    public void setDataSource(List<String> data) {
        if (data != null) {
            this.dataList = data;
            notifyDataSetChanged();
        }

    };


    @Override
    public int getCount() {
        // Zero rows before any data is set, so getView never reads a null list.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // An empty or missing list returns null instead of throwing; an out-of-range index on a
        // non-empty list still throws.
        if (dataList != null && !dataList.isEmpty()) {
            return dataList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return dataList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated against parent without attaching, so the list's layout params apply.
            view = LayoutInflater.from(mContext).inflate(R.layout.listview_item, parent, false);
            viewHolder.ivDaoH = view.findViewById(R.id.iv_daoh);
            viewHolder.txtFind = view.findViewById(R.id.txtfind);
            viewHolder.ivCome = view.findViewById(R.id.iv_come);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // Visibility is set in both branches so a recycled row does not keep the icon from its
        // previous position.
        if (position == isposition){
            viewHolder.ivCome.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ivCome.setVisibility(View.GONE);
        }

        viewHolder.txtFind.setText(dataList.get(position));
        return view;
    }

    class ViewHolder {
        public ImageView ivDaoH;
        public TextView txtFind;
        public ImageView ivCome;

    }
}
