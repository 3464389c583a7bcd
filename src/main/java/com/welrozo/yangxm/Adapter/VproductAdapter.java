/*
 * Builds one row per ProductBean, showing a cover image, a title and a description taken from that
 * product's appendData. Each call inflates item_childlink, looks up its views, then fills the
 * title, the label and the cover, which is loaded through the Universal Image Loader singleton.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ProductBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.RoundAngleImageViewcopy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VproductAdapter extends BaseAdapter {

    private Context context;
    /**
     * Row count comes only from this list's size.
     */
    private List<ProductBean> pictures;
    private LayoutInflater inflater;
    public int selectIndex = -1;


    public VproductAdapter(List<ProductBean> pictures, Context context) {
        this.pictures = pictures;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pictures.size ();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the ProductBean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new item view is inflated every time; convertView is not reused
        inflater = LayoutInflater.from (context);
        View view = inflater.inflate (R.layout.item_childlink, null);
        RoundAngleImageViewcopy rv_cover = (RoundAngleImageViewcopy) view.findViewById (R.id.rv_cover);
        TextView tv_title = (TextView) view.findViewById (R.id.tv_title );
        TextView tv_label = (TextView) view.findViewById (R.id.tv_label );
        TextView tv_name = (TextView) view.findViewById (R.id.tv_name );
        HorizontalListView hlv_horizontal = (HorizontalListView) view.findViewById (R.id.hlv_horizontal);

        // The same position indexes both the outer list and that product's appendData; for
        // position 2 this reads pictures.get(2).getAppendData().get(2), so product n needs at
        // least n+1 appendData entries.
        tv_title.setText (pictures.get (position).getAppendData ().get (position).getTitle ());
        // ImageLoader.getInstance() must have been given a configuration through init() before
        // displayImage runs, otherwise the library throws.
        ImageLoader.getInstance().displayImage(pictures.get (position).getAppendData ().get (position).getCover_img (), rv_cover);
        tv_label.setText (pictures.get (position).getAppendData ().get (position).getDescribe ());

        return view;
    }

    static class ViewHolder {

        HorizontalListView hlv_horizontal;
        RoundAngleImageViewcopy rv_cover;
        TextView tv_title,tv_label,tv_name;
    }
}
