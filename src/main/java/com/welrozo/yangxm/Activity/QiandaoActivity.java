/*
 * Daily sign-in screen: it loads the days the user has already signed in on, marks them on a
 * calendar, lets the user pick a day and posts a sign-in for it. onCreate records today as a
 * yyyy-MM-dd string and calls banner_list. The answer to banner_list fills the sign map, passes it
 * to calendarView and disables the sign-in button if today is among the days; only then is the
 * date listener attached. The listener stores the picked day in data, which sign_inte sends; a
 * successful sign-in disables the button, shows a dialog with the points gained and calls
 * banner_list again to refresh the marks. Both requests identify the user by the unionid read from
 * BaseApplication.splogin, which is empty if none is stored.
 */
package com.welrozo.yangxm.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.RiqiBean;
import com.welrozo.yangxm.Dialog.QiandaoDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.hzw.zwcalendar.ZWCalendarView;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QiandaoActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.calendar_previous)
    ImageView calendarPrevious;
    @BindView(R.id.tv_calendar_today)
    TextView tvCalendarToday;
    @BindView(R.id.calendar_next)
    ImageView calendarNext;
    @BindView(R.id.calendarView)
    ZWCalendarView calendarView;
    @BindView(R.id.tv_dianjiqiandao)
    TextView tvDianjiqiandao;
    @BindView(R.id.tv_calendar_show)
    TextView tvCalendarShow;
    /**
     * Today's date as yyyy-MM-dd, compared by exact string equality with the day strings from the
     * server.
     */
    private String format;
    private String month1;
    private String day1;
    /**
     * The day picked on the calendar, in the same yyyy-MM-dd form; it stays null until the first
     * select callback.
     */
    private String data;
    /**
     * Signed-in days keyed by date string. Entries are only ever added, so each reload adds to
     * what earlier loads put here.
     */
    private HashMap<String, Boolean> sign = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiandao);
        // Binding must follow setContentView, because views are found in the inflated layout, and
        // must precede any use of tvTitle or tvManage.
        ButterKnife.bind(this);
        tvTitle.setText("每日签到");
        tvManage.setVisibility(View.GONE);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date(System.currentTimeMillis());
        format = simpleDateFormat.format(date);
        banner_list();
    }
    /**
     * @Description: 签到
     */
    private void sign_inte() {
        SharedPreferences sp = BaseApplication.splogin;
        String unionid = sp.getString("unionid", "");
        Map<String,String> params=new HashMap<>();
        params.put("unionid",unionid);
        params.put("day",data);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SIGN_INTE, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "签到失败，请重试");
            }

            @Override
            public void onResponse(GarbageBean response) {
                String resultType = response.getResultType();
                // A resultType of "0" marks success; appendData then carries the points text shown
                // both in the toast and in the dialog.
                if(resultType.equals("0")){
                    String files = response.getAppendData();
                    ToastUtil.showShort(getApplicationContext(), files);
                    tvDianjiqiandao.setText("已签到");
                    tvDianjiqiandao.setEnabled(false);
                    tvDianjiqiandao.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_dianjiqiandao1));
                    QiandaoDialog qiandaoDialog = new QiandaoDialog(QiandaoActivity.this, R.style.Dialog);
                    qiandaoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Skips showing the dialog when the activity is already finishing, since a
                    // dialog window cannot be attached to an activity that is going away.
                    if(!isFinishing()){
                        qiandaoDialog.show();
                        TextView integral_num=qiandaoDialog.getWindow().findViewById(R.id.integral_num);
                        integral_num.setText("获取积分"+"+"+files);
                    }
                    // Reloads the signed-in days so the calendar also marks the day just signed.
                    banner_list();
                }else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }
            }
        },params);
    }
    private void banner_list() {
        SharedPreferences sp = BaseApplication.splogin;
        String unionid = sp.getString("unionid", "");
        Map<String,String> params=new HashMap<>();
        params.put("unionid",unionid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_SIGN_DAY, new OkHttpClientManager.ResultCallback<RiqiBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // The listener is attached even when the load fails, so the user can still pick a
                // day.
                attachSelectListener();
            }

            @Override
            public void onResponse(RiqiBean response) {
                // An empty list leaves the calendar and button unchanged. addtime values must be
                // in yyyy-MM-dd form for the today check below to match.
                if(response.getAppendData().size()!=0){
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String addtime = response.getAppendData().get(i).getAddtime();
                        sign.put(addtime,true);
                    }
                    calendarView.setSignRecords(sign);
                    Set<String> strings = sign.keySet();
                    // The button is disabled when any stored key equals today's string; keys for
                    // other days leave it untouched.
                    for (String s : strings) {
                        if(format.equals(s)){
                            tvDianjiqiandao.setText("已签到");
                            tvDianjiqiandao.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_dianjiqiandao1));
                            tvDianjiqiandao.setEnabled(false);
                        }
                    }
                }
                // The listener is attached once the load answers, so picks made before the first
                // load answers do not set data.
                attachSelectListener();
            }
        },params);
    }

    private void attachSelectListener() {
        calendarView.setSelectListener(new ZWCalendarView.SelectListener() {
            //改变月份回调
            @Override
            public void change(int year, int month) {
                // Shows the month now on display as its year and month, each followed by its
                // label.
                tvCalendarShow.setText(String.format("%s 年 %s 月", year, month));
            }

            //选择日期回调
            @Override
            public void select(int year, int month, int date, int type) {
                // Zero-pads month and day to two digits so data matches the yyyy-MM-dd form. For
                // example, month 3 and date 7 become "03" and "07", so year Y yields "Y-03-07",
                // while month 11 and date 25 stay "11" and "25".
                if (month<10){
                    month1="0"+month;
                }else {
                    month1=month+"";
                }
                if (date<10){
                    day1="0"+date;
                }else {
                    day1=date+"";
                }
                data=year+"-"+month1+"-"+day1;
            }
        });
    }


    @OnClick({R.id.ib_finish, R.id.calendar_previous, R.id.tv_calendar_today, R.id.calendar_next,R.id.tv_dianjiqiandao,R.id.tv_calendar_show})
    public void onViewClicked(View view) {
        // Branches on the id of the clicked view; tv_calendar_show is bound to this handler but
        // takes no action.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.calendar_previous:
                //上一月
                calendarView.showPreviousMonth();
                break;
            case R.id.tv_calendar_today:
                //跳转回本月
                calendarView.backToday();
                break;
            case R.id.calendar_next:
                //下一月
                calendarView.showNextMonth();
                break;
            case R.id.tv_dianjiqiandao:
                sign_inte();
                break;
            case R.id.tv_calendar_show:
                break;
        }
    }
}
