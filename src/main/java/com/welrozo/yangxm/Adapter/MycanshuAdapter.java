/*
 * Binds a list of MycanyuBean items to list_canshu rows. Each row shows a label chosen by activity
 * id, a commission total, a cover image loaded through ImageLoader and a countdown to the item's
 * expire time. getView reuses each row's ViewHolder through the view tag, and on every bind it
 * starts an AsyncTask that ticks once a second until the hosting Activity reports destroyed. A
 * click on a row's details text reaches the adapter's onClick, which passes the view to the
 * Callback1 given at construction; the view carries its row position as its tag.
 */
package com.welrozo.yangxm.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.MycanyuBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.CountdownView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MycanshuAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Stored by reference, not copied; getCount and getView read it on every call, so a caller
     * that changes it must notify the adapter before the next layout pass.
     */
    private List<MycanyuBean> mContentList;
    private LayoutInflater mInflater;
    private static final String TAG = "ContentAdapter";
    /**
     * Receives every click routed through onClick; if it is null, those clicks throw
     * NullPointerException.
     */
    private Callback1 mCallback;

    public MycanshuAdapter(Context context, List<MycanyuBean> mContentList, Callback1 callback1) {
        this.mContentList = mContentList;
        mInflater = LayoutInflater.from(context);
        mCallback = callback1;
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
        // A new row is inflated with no parent and its five child views are cached in a ViewHolder
        // stored as the tag. A recycled row gets that holder back from the tag, so both branches
        // must agree on what the tag holds.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_canshu, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_xiangqing = (TextView) convertView.findViewById(R.id.tv_xiangqing);
            viewHolder.tv_yongjinzonge = (TextView) convertView.findViewById(R.id.tv_yongjinzonge);
            viewHolder.cv_countdownViewTest4 = (CountdownView) convertView.findViewById(R.id.cv_countdownViewTest4);
            viewHolder.img = (RoundAngleImageView) convertView.findViewById(R.id.img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Row n reads entry n of the nth bean's appended data, so that data must hold at least n+1
        // entries. Ids "1" to "4" pick one of four fixed labels. Any other id leaves tv_name as it
        // was, which on a recycled row is the previous row's label, and a null id throws
        // NullPointerException.
        if (mContentList.get(position).getAppendData().get(position).getActivity_id().equals("1")){
            viewHolder.tv_name.setText("V网展示推广");
        }else if (mContentList.get(position).getAppendData().get(position).getActivity_id().equals("2")){
            viewHolder.tv_name.setText("相册展示推广");
        }else if (mContentList.get(position).getAppendData().get(position).getActivity_id().equals("3")){
            viewHolder.tv_name.setText("文章推广展示");
        }else if (mContentList.get(position).getAppendData().get(position).getActivity_id().equals("4")){
            viewHolder.tv_name.setText("活动征集展示");
        }
        viewHolder.tv_yongjinzonge.setText("我的佣金总额："+mContentList.get(position).getAppendData().get(position).getTotal_money());
        ImageLoader.getInstance().displayImage(mContentList.get(position).getAppendData().get(position).getCover_img(), viewHolder.img);
        //设置截止时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");//设置日期类型
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 24);
        c.set(Calendar.MINUTE, 00);
        c.set(Calendar.SECOND, 00);

        // The expire time is scaled by 1000 to compare with System.currentTimeMillis; an expire
        // time 3600 units past now gives a duration of 3,600,000 ms, and one already past gives a
        // negative duration.
        Long endDate = Long.valueOf(mContentList.get(position).getAppendData().get(position).getExpire_time()) * 1000;

        long duration = Long.valueOf(endDate) - System.currentTimeMillis();
        viewHolder.cv_countdownViewTest4.start(duration);
//开启限时时间


        AsyncTask<Void, Long, Void> asyncTask = new AsyncTask<Void, Long, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Starts from zero on each bind and is unrelated to the countdown duration
                // computed above.
                long duration = 0;
                // Ticks until the screen is gone, so later tasks get the executor.
                while (!((Activity) mInflater.getContext()).isDestroyed()) {
                    // The inner loop sleeps one second per tick and publishes the running total.
                    // An interruption is printed, and the outer loop then re-enters the inner one,
                    // so the task returns only once the Activity is destroyed.
                    try {
                        while (!((Activity) mInflater.getContext()).isDestroyed()) {
                            Thread.sleep(1000);
                            duration += 1000;
                            publishProgress(duration);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        };
        // A task is started on every getView call, including rebinds of recycled rows, and each
        // runs until the Activity is destroyed.
        asyncTask.execute();

        // The row position is stored as the tag so the callback can tell which row was clicked. It
        // is reset on every bind because the view may be recycled from another row.
        viewHolder.tv_xiangqing.setOnClickListener(this);
        viewHolder.tv_xiangqing.setTag(position);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view unchanged; the receiver reads its tag to get the row position.
        mCallback.click1(view);
    }

    /**
     * Implemented by the adapter's owner to handle clicks on a row's details text.
     */
    public interface Callback1 {
        void click1(View view);
    }

    /**
     * Holds the child views found once at inflation, so rebinding a recycled row skips
     * findViewById.
     */
    public class ViewHolder {
        public TextView tv_name;
        public TextView tv_xiangqing;
        public TextView tv_yongjinzonge;
        public CountdownView cv_countdownViewTest4;
        public RoundAngleImageView img;

    }
}
