/*
 * Fills one grid cell per label, with the image at the same index and a selection mark on the cell
 * whose index equals the shared NetworkUtils.poss.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.List;

public class DazhuanpanGridAdapter extends BaseAdapter {
    private List<String> images;
    private List<String> text;
    private Context context;
    private List<String> textconnect;
    private LayoutInflater layoutInflater;

    public DazhuanpanGridAdapter(Context context, List<String> text, List<String> images, List<String> textconnect) {
        this.context = context;
        this.images = images;
        this.text = text;
        this.textconnect = textconnect;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from text, so images must be at least as long as text.
        return text.size();
    }

    @Override
    public Object getItem(int position) {
        return text.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh cell and ignores the recycled view, so no state carries from
        // one cell to another.
        View item = layoutInflater.inflate(R.layout.item_grideview_layout, null);
        ImageView image = (ImageView) item.findViewById(R.id.iv_gridView_item);
        ImageView item_xuanzhong = (ImageView) item.findViewById(R.id.im_xuanzhong);
        TextView textView = (TextView) item.findViewById(R.id.tv_gridView_item);
        Glide.with(context).load(images.get(i)).into(image);
        textView.setText(text.get(i));
        // poss is read at bind time, so a change to it shows only after the grid rebinds its
        // cells, such as after notifyDataSetChanged; with poss at 2 only the third cell shows the
        // mark.
        if (NetworkUtils.poss==i){
            item_xuanzhong.setVisibility(View.VISIBLE);
        }else {
            item_xuanzhong.setVisibility(View.GONE);
        }

        return item;
    }

}
