/*
 * Shows products as grid cells with cover, title and description. Each bind reads the bean at the
 * cell's position, sets both texts, and passes the cover address to the shared Universal Image
 * Loader. Recycled cells reuse the holder kept in their tag, so the views are looked up only once
 * per created cell.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ProductListsBean;
import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 产品广场的宫格：每格封面、产品名和描述，点选由所在的宫格处理。
 */
public class ProductlistitemAdapter extends BaseAdapter {

    private Context context;
    private List<ProductListsBean.AppendDataBean> list;

    public ProductlistitemAdapter(Context context, List<ProductListsBean.AppendDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so a click handler can read the product's fields by position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_productlistitem, parent, false);
            holder = new ViewHolder();
            holder.iv_cover = (ImageView) convertView.findViewById(R.id.iv_cover);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reading all three fields from one bean keeps title, description and cover on the same
        // product.
        ProductListsBean.AppendDataBean bean = list.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_describe.setText(bean.getDescribe());
        ImageLoader.getInstance().displayImage(bean.getCover_img(), holder.iv_cover);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_cover;
        TextView tv_title;
        TextView tv_describe;
    }
}
