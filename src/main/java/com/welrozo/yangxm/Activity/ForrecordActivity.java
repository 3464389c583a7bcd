/*
 * Shows a list of records fetched from the server, filtered by two independent choices: a time
 * range picked in a single-choice dialog (type) and one of three tabs (get_type). Each change
 * updates its field and calls gettixian, which posts both values with the stored unionid. When the
 * newest response arrives, gettixian rebuilds sendlist and sets a fresh ForrecordAdapter on the
 * list. The tab handlers keep one tab styled as selected with white text while the other two get
 * grey text.
 */
package com.welrozo.yangxm.Activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ForrecordAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ForrecordBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForrecordActivity extends AppCompatActivity {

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
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_examples)
    TextView tvExamples;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    /**
     * tv_add and tv_through are not bound by ButterKnife; onCreate looks them up and attaches
     * their listeners by hand.
     */
    private TextView tv_add;
    private TextView tv_through;
    //全部type=0  近七天type=1 近一月type=2
    String type = "0";
    //转赠收款记录
    String get_type = "2";
    /**
     * sendlist is rebuilt from scratch on each accepted response, and each new adapter receives
     * this same list object.
     */
    List<ForrecordBean> sendlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        // Done after ButterKnife.bind, so the bound fields used by the tv_through handler already
        // exist; the first fetch uses type "0" and get_type "2", the values the fields start with.
        tv_through = (TextView) findViewById(R.id.tv_through);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tvTitle.setText("转赠记录");
        gettixian();
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRadioDialog();
            }
        });
        // Third tab: highlights tv_through, greys the other two and refetches with get_type "3",
        // while type keeps whatever the dialog last set.
        tv_through.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples3);
                tvExamples.setBackgroundDrawable(drawable);
                Drawable drawable21 = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples3);
                tvReceive.setBackgroundDrawable(drawable21);
                Drawable drawable2 = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples2);
                tv_through.setBackgroundDrawable(drawable2);
                tv_through.setTextColor(Color.parseColor("#ffffff"));
                tvExamples.setTextColor(Color.parseColor("#FF616161"));
                tvReceive.setTextColor(Color.parseColor("#FF616161"));
                get_type = "3";
                gettixian();
            }
        });
    }

    /**
     * Handles the back control and two tabs; tv_through's tab is wired separately in onCreate.
     * Each tab case restyles all three tabs before it sets get_type and refetches, so only the
     * clicked tab shows white text.
     */
    @OnClick({R.id.ib_finish, R.id.tv_receive, R.id.tv_examples})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                this.finish();
                break;
            case R.id.tv_receive:
                // The tvReceive case uses the activity_examples1 and activity_examples drawables,
                // a different pair from the activity_examples2 and activity_examples3 used by the
                // other two tabs; get_type "2" here matches the field's starting value.
                Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples1);
                tvReceive.setBackgroundDrawable(drawable1);
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples);
                tvExamples.setBackgroundDrawable(drawable);
                Drawable drawable2 = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples);
                tv_through.setBackgroundDrawable(drawable2);
                tvReceive.setTextColor(Color.parseColor("#ffffff"));
                tvExamples.setTextColor(Color.parseColor("#FF616161"));
                tv_through.setTextColor(Color.parseColor("#FF616161"));
                get_type = "2";
                gettixian();
                break;
            case R.id.tv_examples:
                Drawable drawable3 = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples2);
                tvExamples.setBackgroundDrawable(drawable3);
                Drawable drawable4 = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples3);
                tvReceive.setBackgroundDrawable(drawable4);
                Drawable drawable5 = getApplicationContext().getResources().getDrawable(R.drawable.activity_examples3);
                tv_through.setBackgroundDrawable(drawable5);
                tvExamples.setTextColor(Color.parseColor("#ffffff"));
                tvReceive.setTextColor(Color.parseColor("#FF616161"));
                tv_through.setTextColor(Color.parseColor("#FF616161"));
                get_type = "1";
                gettixian();
                break;
        }
    }

    /**
     * Holds the label last picked in the dialog; it is read only inside the same click handler
     * that sets it.
     */
    private String selectedItem;

    // Incremented per request; only the response to the latest request is applied.
    private int requestSeq = 0;

    /**
     * Builds the request from the stored unionid (empty string if none is saved) and the current
     * type and get_type, so callers set those fields first and then call this. seq captures this
     * call's number: after calls 1 and 2, a late reply to call 1 sees requestSeq 2 and is dropped.
     */
    private void gettixian() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type", type);
        params.put("get_type", get_type);
        final int seq = ++requestSeq;
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETTIXIAN, new OkHttpClientManager.ResultCallback<ForrecordBean>() {
            private String mobile;

            @Override
            public void onResponse(ForrecordBean response) {

                if (seq != requestSeq) {
                    return;
                }
                // The list is cleared even when response is null, but the adapter is replaced only
                // for a non-null response, so a null reply leaves the previous adapter in place
                // over the emptied list.
                sendlist.clear();
                if (response != null) {
                    // One entry is added per element of getAppendData(), and each entry is the
                    // same response object: with 3 elements, sendlist holds 3 references to one
                    // ForrecordBean.
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        sendlist.add(response);
                    }
                    // A new adapter is created on every accepted response instead of notifying the
                    // old one.
                    ForrecordAdapter forrecordAdapter = new ForrecordAdapter(sendlist, getApplicationContext());
                    lvListview.setAdapter(forrecordAdapter);
                }
            }

            // Errors are ignored: the list keeps whatever the last accepted response put there,
            // and a later request can still replace it.
            @Override
            public void onError(Request request, Exception e) {
            }
        }, params);
    }

    /**
     * Remembers the checked index between dialog openings; -1 means no item is preselected, and
     * the value is kept unchanged if tv_add's text matches no label.
     */
    private int xingbiexuanze = -1;

    private void showRadioDialog() {

        final String items[] = new String[]{"全部", "近七天", "近一月"};

        AlertDialog.Builder radioDialog = new AlertDialog.Builder(ForrecordActivity.this);
        radioDialog.setTitle("兑换记录");
        radioDialog.setIcon(R.mipmap.jinqian);
        // The preselected item comes from tv_add's current text, which the item listener sets on
        // each pick, so reopening the dialog shows the last choice checked.
        if (tv_add.getText().toString().equals("全部")) {
            xingbiexuanze = 0;
        } else if (tv_add.getText().toString().equals("近七天")) {
            xingbiexuanze = 1;
        } else if (tv_add.getText().toString().equals("近一月")) {
            xingbiexuanze = 2;
        }
        // Each tap applies at once: index 0, 1 or 2 sets type to "0", "1" or "2" and refetches
        // without waiting for the confirm button, and rapid taps rely on requestSeq to keep only
        // the newest result.
        radioDialog.setSingleChoiceItems(items, xingbiexuanze, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tv_add.setText(items[which]);
                selectedItem = items[which];
                if (selectedItem.equals("全部")) {
                    type = "0";
                    gettixian();
                } else if (selectedItem.equals("近七天")) {
                    type = "1";
                    gettixian();
                } else if (selectedItem.equals("近一月")) {
                    type = "2";
                    gettixian();
                }
            }

        });

        // Confirm only closes the dialog, because the item listener has already applied the
        // choice.
        radioDialog.setPositiveButton(getString(R.string.dialog_btn_confirm_text),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        radioDialog.create().show();
    }
}
