/*
 * Binds sharing-task entries to rows showing the publisher's name and round avatar, a cover image,
 * counts and commission amounts, and a countdown to the entry's expiry. Row data is read from the
 * appendData list of the bean at that position, indexed again by the same position. Views are
 * inflated once and reused through a ViewHolder kept in the view's tag. Taps on a row's button
 * reach the adapter's onClick, which hands the button to the Callback given to the constructor;
 * the button's tag holds the row position so the callback can tell which row was pressed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Bean.SharingplatformBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.CountdownView;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ContentAdapter extends BaseAdapter implements View.OnClickListener {
    private static final String TAG = "ContentAdapter";
    private List<SharingplatformBean> mContentList;
    private LayoutInflater mInflater;
    private Callback mCallback;
    private Context mContext;

    /**
     * Receives the tapped button, whose tag is the Integer row position.
     */
    public interface Callback {
        public void click(View v);
    }

    public ContentAdapter(Context context, List<SharingplatformBean> list, Callback callback) {
        // 初始化数据，给内容列表赋值并赋值mCallback
        mContentList = list;
        mInflater = LayoutInflater.from(context);
        mCallback = callback;
        mContext = context;
    }

    public long getItemId(int position) {
        Log.i(TAG, "getItemId");
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i(TAG, "getView");
        ViewHolder holder;
        View v = convertView;
        if (v == null) {
            // 当v等于null的时候说明这个item为新创建的，需要我们对它进行初始化
            v = mInflater.inflate(R.layout.list_item, null);
            holder = new ViewHolder();
            holder.tv_danciyongjin = (TextView) v.findViewById(R.id.tv_danciyongjin);
            holder.tv_dianjiliang = (TextView) v.findViewById(R.id.tv_dianjiliang);
            holder.tv_zongyongjin = (TextView) v.findViewById(R.id.tv_zongyongjin);
            holder.tv_renshu = (TextView) v.findViewById(R.id.tv_renshu);
            holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
            holder.im_head = (ImageView) v.findViewById(R.id.im_head);
            holder.cv_countdownViewTest4 = (CountdownView) v.findViewById(R.id.cv_countdownViewTest4);
            holder.img = (RoundAngleImageView) v.findViewById(R.id.img);
            holder.bt_canyu = (Button) v.findViewById(R.id.bt_canyu);
            v.setTag(holder);
        } else {

            holder = (ViewHolder) v.getTag();
        }
        // Bean n is read at index n of its own appendData list, so it must hold at least n+1
        // entries or get throws IndexOutOfBoundsException.
        holder.tv_name.setText((mContentList.get(position).getAppendData().get(position)).getNick_name());
        holder.tv_renshu.setText("已领人数：" + (mContentList.get(position).getAppendData().get(position)).getShare_user_count() + "人");
        holder.tv_zongyongjin.setText("总佣金：" + (mContentList.get(position).getAppendData().get(position)).getAmount() + "元");
        holder.tv_dianjiliang.setText("点击量：" + (mContentList.get(position).getAppendData().get(position)).getCount() + "次");
        holder.tv_danciyongjin.setText("单次佣金：" + (mContentList.get(position).getAppendData().get(position)).getSingle_amount() + "元");
        Glide.with(mContext).load((mContentList.get(position).getAppendData().get(position)).getHeadimg())
                .centerCrop()
                .bitmapTransform(new GlideCircleTransform(mContext))
                .crossFade()
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.im_head);
        // The cover uses the shared ImageLoader singleton, which must be configured before the
        // first bind.
        ImageLoader.getInstance().displayImage((mContentList.get(position).getAppendData().get(position)).getCover_img(), holder.img);


        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // expire_time is taken as seconds, scaled to milliseconds and reduced by the current time
        // to give the remaining duration: an expiry 3600 seconds ahead yields about 3,600,000 ms.
        long leave1 = Long.valueOf((mContentList.get(position).getAppendData().get(position)).getExpire_time()) * 1000 - System.currentTimeMillis(); // 输入的是你想要倒计时的时间差
        holder.cv_countdownViewTest4.start(leave1); // 开启计时器

        // Each bind starts another background task that sleeps in one-second steps until the
        // Activity is destroyed, so mContext must be an Activity or the cast throws
        // ClassCastException on the background thread.
        new AsyncTask<Void, Long, Void>() {

            @Override
            protected Void doInBackground(Void... param) {
                long count = 0;
                // Ticks until the screen is gone, so later tasks get the executor.
                while (!((Activity) mContext).isDestroyed()) {
                    try {
                        Thread.sleep(1000);
                        count += 1000;
                        publishProgress(count);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

        }.execute();
        // The adapter itself is the listener for every button; resetting the tag on each bind
        // keeps a recycled button reporting its current position.
        holder.bt_canyu.setOnClickListener(this);
        holder.bt_canyu.setTag(position);

        return v;
    }

    public class ViewHolder {
        public CountdownView cv_countdownViewTest4;
        public TextView tv_name, tv_zongyongjin, tv_renshu, tv_danciyongjin, tv_dianjiliang;
        public ImageView im_head;
        public Button bt_canyu;
        public RoundAngleImageView img;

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
    public void onClick(View v) {
        // Forwards to the callback given at construction; a null callback throws
        // NullPointerException on the first tap.
        mCallback.click(v);
    }
}
