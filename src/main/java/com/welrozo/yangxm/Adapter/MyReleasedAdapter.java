/*
 * Feeds a ListView with rows built from ReleasedBean entries, each showing a title, an add time,
 * participant and view counts, and a cover image. getView reuses convertView together with its
 * tagged ViewHolder, and images go through the shared Universal Image Loader instance. Each row's
 * delete TextView is tagged with its position and routed through the adapter's own onClick to the
 * Callback given at construction. The callback therefore reads the row index from the view's tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ReleasedBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MyReleasedAdapter extends BaseAdapter implements View.OnClickListener {
    private static final String TAG = "ContentAdapter";

    private LayoutInflater mInflater;
    private List<ReleasedBean> mContentList;
    private Callback mCallback;

    public MyReleasedAdapter(Context context, List<ReleasedBean> list, Callback callback) {
        this.mContentList = list;
        this.mInflater = LayoutInflater.from(context);
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        // Each adapter call logs under TAG; getCount and getView run repeatedly while the list
        // lays out and scrolls, so these lines can be frequent.
        Log.i(TAG, "getCount");
        return mContentList.size();
    }

    @Override
    public Object getItem(int position) {
        Log.i(TAG, "getItem");
        return mContentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        Log.i(TAG, "getItemId");
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i(TAG, "getView");
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so no parent layout params are applied; the ViewHolder
            // is stored as the view's tag so later recycles can skip the findViewById calls.
            convertView = mInflater.inflate(R.layout.mylist_released, null);
            holder = new ViewHolder();
            holder.tv_danciyongjin = (TextView) convertView.findViewById(R.id.tv_danciyongjin);
            holder.tv_dianjiliang = (TextView) convertView.findViewById(R.id.tv_dianjiliang);
            holder.tv_zongyongjin = (TextView) convertView.findViewById(R.id.tv_zongyongjin);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_shanchu = (TextView) convertView.findViewById(R.id.tv_shanchu);
            holder.img = (RoundAngleImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field comes from the appendData list of the entry at position, indexed again by
        // that same position; for row 2 this reads mContentList.get(2).getAppendData().get(2).
        holder.tv_name.setText(mContentList.get(position).getAppendData().get(position).getTitle());
        holder.tv_zongyongjin.setText(mContentList.get(position).getAppendData().get(position).getAddtime());
        // The join and look counts become text by concatenation with a fixed suffix.
        holder.tv_dianjiliang.setText(mContentList.get(position).getAppendData().get(position).getJoin_num()+"人参与");
        holder.tv_danciyongjin.setText(mContentList.get(position).getAppendData().get(position).getLook()+"人查看");

        ImageLoader.getInstance().displayImage(mContentList.get(position).getAppendData().get(position).getCover_img(),holder.img);
        // The adapter itself is the listener, so every delete tap ends in mCallback.click. The tag
        // is set again on every bind, which keeps a recycled view's tag matched to its current
        // row.
        holder.tv_shanchu.setOnClickListener(this);
        holder.tv_shanchu.setTag(position);
        return convertView;
    }

    public class ViewHolder {
        public RoundAngleImageView img;
        public TextView tv_name;
        public TextView tv_zongyongjin, tv_danciyongjin, tv_dianjiliang, tv_shanchu;

    }

    @Override
    public void onClick(View v) {
        // Passes the view unchanged; the receiver recovers the row from v.getTag(), the Integer
        // set in getView.
        mCallback.click(v);
    }

    public interface Callback {
        public void click(View v);
    }
}
