/*
 * Shows a monthly ranking list fetched from the server and lets the user step back through earlier
 * months and forward again. year and month name the month on screen, and each step changes them
 * and calls getmyfans1. getmyfans1 posts them with the stored unionid and, on reply, fills the
 * list and switches the header between a current-month look with a countdown and a past-month
 * look. num limits back steps to six, and an empty reply snaps year and month back to the current
 * month. A countdown view runs toward 18:00:00 on the last day of the current month.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.LonghubangAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LonghubangBean;
import com.welrozo.yangxm.Dialog.LonghubangDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.View.CountdownView;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class longhubangActivity extends Activity implements CountdownView.OnCountdownEndListener  {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.cv_countdownViewTest4)
    CountdownView cvCountdownViewTest4;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_shang)
    RelativeLayout rlShang;
    @BindView(R.id.rl_xia)
    RelativeLayout rlXia;
    /**
     * Backing data for the adapter; it is cleared and refilled on every non-empty reply.
     */
    List<LonghubangBean> list = new ArrayList<>();
    @BindView(R.id.tv_data)
    TextView tvData;
    /**
     * year and month name the month on screen and are sent with every request.
     */
    private int year;
    private int month;
    @BindView(R.id.iv_over)
    ImageView ivOver;
    @BindView(R.id.tv_kaijiang)
    TextView tvKaijiang;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Remaining back steps: it starts at 6, rl_shang takes one, rl_xia gives one back and an empty
     * reply restores 6. When it reaches 0 the back button is disabled.
     */
    private int num=6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longhubang);
        // Must come after setContentView, since binding looks the views up in that layout.
        ButterKnife.bind(this);

        tvTitle.setText("龙虎榜");
        num=6;
        //获取当前年份
        year = NetworkUtils.getYear();
        //获取当前月份
        month = NetworkUtils.getMonth();
        //月度龙虎榜
        tvData.setText(year + "-" + month);

        CountdownView mCvCountdownViewTest4 = (CountdownView) findViewById(R.id.cv_countdownViewTest4);
        //获取当前月的最大日轴
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        // Target moment is the last day of this month at 18:00:00; the format keeps whole seconds
        // only.
        Calendar calendar = Calendar.getInstance();
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH,days);
        calendar.set(Calendar.HOUR_OF_DAY,18);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);

        String scholDate = sdf.format(calendar.getTime());
        String currentTime3 = UIUtils.getTime1(scholDate);
        // UIUtils.getTime1 turns the formatted text into a numeric string, which is used as
        // seconds since the epoch. Multiplying by 1000 gives milliseconds, and subtracting now
        // gives the remaining time. For example, a target 3,600 s ahead yields 3,600,000 ms for
        // the countdown.
        long scholTime = Integer.parseInt(currentTime3);
        long currentTime = System.currentTimeMillis();
        long timeMis = scholTime * 1000 - currentTime;

        UIUtils.getCurrentMonthLastDay();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // Loads the current month before the countdown starts.
        getmyfans1();
        mCvCountdownViewTest4.start(timeMis);

        new AsyncTask<Void, Long, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                long sum = 0;
                // Ticks until the screen is gone, so it holds neither the screen nor the executor.
                while (!isDestroyed()) {
                    try {
                        Thread.sleep(1000);
                        sum=sum+1000;
                        // Reports elapsed milliseconds once per second: 1000, then 2000, and so
                        // on.
                        publishProgress(sum);
                    } catch (InterruptedException e) {
                        // An interruption is only printed; the loop keeps going until the activity
                        // is destroyed.
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }.execute();

    }

    /**
     * Shows the loading overlay and posts unionid, year and month as a string map. Every reply and
     * every error hides the overlay again.
     */
    private void getmyfans1() {
        rlLoading.setVisibility(View.VISIBLE);
        // An absent unionid is sent as an empty string.
        String  id  =   BaseApplication.splogin.getString("unionid","");
        Map<String,String> map  =   new HashMap<>();
        map.put("unionid",id);
        map.put("year",year+"");
        map.put("month",month+"");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.HOT_USER_LIST, new OkHttpClientManager.ResultCallback<LonghubangBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure, year and month keep the values the click already set, and the list
                // keeps the previous rows.
                rlLoading.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(LonghubangBean longhubangBean) {
                rlLoading.setVisibility(View.GONE);
                // For a non-empty reply, a month other than the current one hides rlTime and
                // tvKaijiang, shows ivOver and uses button_longhubang1 as the background. The
                // current month does the reverse and uses button_longhubang.
                if (longhubangBean.getAppendData().size()!=0){
                    rlLoading.setVisibility(View.GONE);
                    //判断是否是本月
                    if (month!=NetworkUtils.getMonth()){
                        //开奖时间
                        rlTime.setVisibility(View.GONE);
                        tvKaijiang.setVisibility(View.GONE);
                        ivOver.setVisibility(View.VISIBLE);
                        //获取图片资源
                        Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.button_longhubang1);
                        rlBack.setBackgroundDrawable(drawable);
                    }else {
                        //开奖时间
                        rlTime.setVisibility(View.VISIBLE);
                        tvKaijiang.setVisibility(View.VISIBLE);
                        ivOver.setVisibility(View.GONE);
                        //获取图片资源
                        Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.button_longhubang);
                        rlBack.setBackgroundDrawable(drawable);
                    }

                    // The list gets one entry per item of getAppendData, each entry being the
                    // whole reply object, and a new adapter is set every time. For example, a
                    // reply with 10 items gives a list of size 10.
                    list.clear();
                    for (int i = 0; i < longhubangBean.getAppendData().size(); i++) {
                        list.add(longhubangBean);
                    }

                    LonghubangAdapter longhubangAdapter = new LonghubangAdapter(list,getApplicationContext());
                    lvListview.setAdapter(longhubangAdapter);

                    tvData.setText(year+"-"+month);
                }else {
                    // An empty reply resets year and month to the current month, resets num to 6
                    // and shows LonghubangDialog.
                    rlLoading.setVisibility(View.GONE);
                    month   =   NetworkUtils.getMonth();
                    year    =   NetworkUtils.getYear();
                    LonghubangDialog longhubangDialog  =   new LonghubangDialog(longhubangActivity.this, R.style.Dialog);
                    longhubangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    longhubangDialog.show();

                    TextView  tvLog      =     (TextView)longhubangDialog.getWindow().findViewById(R.id.tv_log);
                    num=6;
                }
            }
        },map);

    }

    @Override
    public void onEnd(CountdownView cv) {
        cv.getTag();
    }

    /**
     * Wired to the three views by the view binder; each click is handled according to its view id.
     */
    @OnClick({R.id.ib_finish, R.id.rl_shang, R.id.rl_xia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_shang:
                //月度龙虎榜的历史记录
                if (month>1||month<12){
                    // Steps one month back and uses one of num's steps. Starting from num 6, five
                    // presses each load an earlier month. The sixth brings num to 0, shows the
                    // six-month notice and disables rlShang instead of loading.
                    month--;
                    num--;
                    if (num<=0){
                        LonghubangDialog longhubangDialog  =   new LonghubangDialog(this, R.style.Dialog);
                        longhubangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        longhubangDialog.show();

                        TextView  tvLog      =     (TextView)longhubangDialog.getWindow().findViewById(R.id.tv_log);
                        tvLog.setText("目前只显示6个月的榜单");
                        rlShang.setClickable(false);
                    }else {
                        // Wraps across the year, so month 0 becomes month 12 of the previous year.
                        if (month<=0){
                            year--;
                            month   =   12;
                        }else  if (month>12){
                            year++;
                            month   =   1;
                        }
                        getmyfans1();
                    }
                }
                break;
            case R.id.rl_xia:
                if (month>1||month<12){
                    // Steps forward, gives one step back to num and re-enables rlShang. Month 13
                    // becomes month 1 of the next year before loading.
                    month++;
                    num++;
                    rlShang.setClickable(true);
                    if (month<=0){
                        year--;
                        month   =   12;
                    }else  if (month>12){
                        year++;
                        month   =   1;
                    }
                    getmyfans1();
                }
                break;
        }
    }
    }
