/*
 * Binds a list of MyactivityBean items to mylist_item rows showing a nickname, a commission total
 * with a unit suffix and a round avatar loaded with Glide. Rows reuse a ViewHolder kept in the
 * view tag. The adapter also acts as a click listener whose onClick passes any view it receives to
 * the Callback given at construction.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Bean.MyactivityBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

public class MylistAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Stored by reference; getCount and getView read it on each call.
     */
    private List<MyactivityBean> mContentList;
    private LayoutInflater mInflater;
    private static final String TAG = "ContentAdapter";
    private Callback mCallback;
    /**
     * Kept so Glide loads and the circle transform can be tied to this context.
     */
    private Context mcontext;

    public MylistAdapter(Context context, List<MyactivityBean> mContentList, Callback callback) {
        this.mContentList = mContentList;
        mInflater = LayoutInflater.from(context);
        mCallback =callback;
        mcontext = context;
    }

    @Override
    public int getCount() {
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

        ViewHolder viewHolder = null;
        // A new row caches its three looked-up child views in a ViewHolder set as the tag; a
        // recycled row reads it back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mylist_item,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.im_head = (ImageView) convertView.findViewById(R.id.im_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Row n reads entry n of the nth bean's appended data, so that data must hold at least n+1
        // entries.
        viewHolder.tv_name.setText(mContentList.get(position).getAppendData().get(position).getNick_name());
        viewHolder.tv_title.setText("佣金："+mContentList.get(position).getAppendData().get(position).getTotal_money()+"元");
        // Glide center-crops the head image, applies GlideCircleTransform, shows a thumbnail at
        // 0.2 of full size first, cross-fades in the result and caches the original source data on
        // disk.
        Glide.with(mcontext).load(mContentList.get(position).getAppendData().get(position).getHeadimg()).centerCrop()
               .bitmapTransform(new GlideCircleTransform(mcontext)).crossFade().thumbnail(0.2f)
               .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder.im_head);


        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Forwards the view unchanged; a null callback throws NullPointerException here.
        mCallback.click(view);
    }

    public interface Callback{
        void click(View view);
    }

    public class ViewHolder{
        public TextView tv_name;
        public TextView tv_title;
        public TextView tv_time;
        public ImageView im_head;
    }
}
