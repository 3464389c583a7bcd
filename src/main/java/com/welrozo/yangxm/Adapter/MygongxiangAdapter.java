/*
 * Binds a list of MygongxiangBean items to list_gongxiang rows. Each row shows an activity label,
 * amount, exposure, per-unit commission, helper count, a remaining amount derived from three of
 * these, a cover image and a countdown to the expire time. Rows reuse a ViewHolder through the
 * view tag. Every bind also starts an AsyncTask that ticks once a second until the hosting
 * Activity is destroyed. Tapping a row's bt_canyu button reaches onClick, which hands the button,
 * tagged with its row position, to the Callback given at construction.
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
import android.widget.Button;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.MygongxiangBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.CountdownView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MygongxiangAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Stored by reference; getCount and getView read it on each call, so changes need the adapter
     * notified.
     */
    private List<MygongxiangBean> mContentList;
    private LayoutInflater mInflater;
    private static final String TAG = "ContentAdapter";
    /**
     * Receives every button click; if it is null, those clicks throw NullPointerException.
     */
    private Callback mCallback;
    public MygongxiangAdapter(Context context, List<MygongxiangBean> mContentList, Callback callback) {
        this.mContentList = mContentList;
        mInflater = LayoutInflater.from(context);
        mCallback =callback;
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
        // A new row has its nine child views cached in a ViewHolder set as the tag; a recycled row
        // gets the same holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_gongxiang,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_danciyongjin = (TextView) convertView.findViewById(R.id.tv_danciyongjin);
            viewHolder.tv_dianjiliang = (TextView) convertView.findViewById(R.id.tv_dianjiliang);
            viewHolder.tv_zongyongjin = (TextView) convertView.findViewById(R.id.tv_zongyongjin);
            viewHolder.tv_zhutuirenshu = (TextView) convertView.findViewById(R.id.tv_zhutuirenshu);
            viewHolder.tv_shengyujine = (TextView) convertView.findViewById(R.id.tv_shengyujine);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.cv_countdownViewTest4 = (CountdownView) convertView.findViewById(R.id.cv_countdownViewTest4);
            viewHolder.img = (RoundAngleImageView) convertView.findViewById(R.id.img);
            viewHolder.bt_canyu = (Button) convertView.findViewById(R.id.bt_canyu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Row n reads entry n of the nth bean's appended data, so that data needs at least n+1
        // entries. Ids "1" to "4" choose a fixed label; any other id leaves tv_name unchanged from
        // whatever row last used this view.
        if (mContentList.get(position).getAppendData().get(position).getActivity_id().equals("1")){
            viewHolder.tv_name.setText("V网展示推广");
        }else if (mContentList.get(position).getAppendData().get(position).getActivity_id().equals("2")){
            viewHolder.tv_name.setText("相册展示推广");
        }else if (mContentList.get(position).getAppendData().get(position).getActivity_id().equals("3")){
            viewHolder.tv_name.setText("文章推广展示");
        }else if (mContentList.get(position).getAppendData().get(position).getActivity_id().equals("4")){
            viewHolder.tv_name.setText("活动征集展示");
        }
        // These four fields are shown as returned, each between a fixed prefix and a unit suffix,
        // with no parsing.
        viewHolder.tv_zongyongjin.setText("总佣金："+mContentList.get(position).getAppendData().get(position).getAmount()+"元");
        viewHolder.tv_dianjiliang.setText("曝光量："+mContentList.get(position).getAppendData().get(position).getCount()+"次");
        viewHolder.tv_danciyongjin.setText("单次佣金："+mContentList.get(position).getAppendData().get(position).getSingle_amount()+"元");
        viewHolder.tv_zhutuirenshu.setText("助推人数："+mContentList.get(position).getAppendData().get(position).getShare_user_count()+"人");
        // Remaining = amount − share user count × single amount, computed in doubles. For amount
        // "100", 20 users and single "2", the result is 100 − 40 = 60.0, shown with its ".0". A
        // null field throws NullPointerException and a non-numeric one throws
        // NumberFormatException, both from Double.parseDouble.
        Double zonge = Double.parseDouble(mContentList.get(position).getAppendData().get(position).getAmount());
        Double ren = Double.parseDouble(mContentList.get(position).getAppendData().get(position).getShare_user_count());
        Double dan = Double.parseDouble(mContentList.get(position).getAppendData().get(position).getSingle_amount());
        Double zhong = zonge -  ren* dan;
        viewHolder.tv_shengyujine.setText("剩余金额："+zhong+"元");
        ImageLoader.getInstance().displayImage(mContentList.get(position).getAppendData().get(position).getCover_img(), viewHolder.img);
        //设置截止时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");//设置日期类型
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 24);
        c.set(Calendar.MINUTE, 00);
        c.set(Calendar.SECOND, 00);

        // Scaled by 1000 to compare with System.currentTimeMillis; an expire time 3600 units ahead
        // gives 3,600,000 ms, and a past one gives a negative duration.
        Long endDate = Long.valueOf(mContentList.get(position).getAppendData().get(position).getExpire_time())*1000;

        long duration = Long.valueOf(endDate)- System.currentTimeMillis();
        viewHolder.cv_countdownViewTest4.start(duration);
//开启限时时间


        AsyncTask<Void, Long, Void> asyncTask = new AsyncTask<Void, Long, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Starts at zero on each bind and is independent of the countdown duration above.
                long duration = 0;
                // Ticks until the screen is gone, so later tasks get the executor.
                while (!((Activity) mInflater.getContext()).isDestroyed()) {
                    // Each pass sleeps a second and publishes the running total. After an
                    // interruption is printed, the outer loop restarts the inner one, so the task
                    // returns only once the Activity is destroyed.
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
        // Started on every getView call, so rebinding a recycled row adds another task that runs
        // until the Activity is destroyed.
        asyncTask.execute();

        // The position tag is rewritten on each bind because a recycled button may have belonged
        // to another row.
        viewHolder.bt_canyu.setOnClickListener(this);
        viewHolder.bt_canyu.setTag(position);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Forwards the tapped button; the receiver gets the row position from its tag.
        mCallback.click(view);
    }

    /**
     * Implemented by the adapter's owner to react to a row's bt_canyu button.
     */
    public interface Callback{
        void click(View view);
    }

    /**
     * Caches the row's child views at inflation, so recycled rows are rebound without lookups.
     */
    public class ViewHolder{
        public TextView tv_name;
        public TextView tv_zongyongjin;
        public TextView tv_danciyongjin;
        public TextView tv_dianjiliang;
        public TextView tv_zhutuirenshu;
        public TextView tv_shengyujine;
        public RoundAngleImageView img;
        public Button bt_canyu;
        public CountdownView cv_countdownViewTest4;

    }
}
