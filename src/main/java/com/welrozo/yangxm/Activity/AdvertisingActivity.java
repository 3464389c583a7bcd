/*
 * Lets the user publish a paid promotion by entering a total amount and a number of exposures,
 * picking a category on another screen, and submitting. onCreate clears the shared
 * NetworkUtils.fenxiang and fenxiang1 values and shows the head image and nick name passed in the
 * intent. It also attaches one watcher to both inputs, so updateMoney recomputes the per-exposure
 * figure on every edit. onResume turns fenxiang into the category label when the screen comes back
 * to the front. The confirm click checks amount, category and exposures before share_list posts
 * the request.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Dialog.MyDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class AdvertisingActivity extends BaseStatusActivity {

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
    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_activitytype)
    TextView tvActivitytype;
    @BindView(R.id.tv_advertising)
    EditText tvAdvertising;
    @BindView(R.id.tv_exposure)
    EditText tvExposure;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.bt_queding)
    Button btQueding;
    /**
     * Progress dialog created by share_list and dismissed by either network callback.
     */
    private MyDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        ButterKnife.bind(this);

        // Both shared values are reset on every launch, so a category picked on an earlier visit
        // does not carry over. fenxiang drives the label in onResume, and fenxiang1 is sent as
        // share_id.
        NetworkUtils.fenxiang="";
        //接收传递参数
        Intent intent=getIntent();
        NetworkUtils.fenxiang1="";
        if (intent!=null){
            String headimg=intent.getStringExtra("headimg");
            String nick_name=intent.getStringExtra("nick_name");
            // The head image is loaded as a circle; a 0.2-scale thumbnail is shown first, and the
            // source image is cached on disk.
            Glide.with(this).load(headimg)
                    .centerCrop()
                    .bitmapTransform(new GlideCircleTransform(this))
                    .crossFade()
                    .thumbnail(0.2f)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imHead);//原图）
            tvName.setText(nick_name);
        }


        tvTitle.setText("发布广告");

        // Because one watcher is shared, an edit in either box recomputes the result from both
        // boxes.
        tvAdvertising.addTextChangedListener(watcher);
        tvExposure.addTextChangedListener(watcher);
    }

    /**
     * Shows the amount divided by the exposures, with the 次 suffix. It shows 0.0 when either box
     * is empty or the exposures exceed the amount. For example, 100 and 20 give 5.0次, while 100
     * and 200 give 0.0次.
     */
    private void updateMoney() {
        String tvAdvertisings = tvAdvertising.getText().toString();
        String tvExposures = tvExposure.getText().toString();
        if (!tvAdvertisings.equals("")){
            if (!tvExposures.equals("")){
                double amount = Double.parseDouble(tvAdvertisings);
                double  single =  Double.parseDouble(tvExposures);
                if (single>amount){
                    tvSingle.setText(0.0+"次");
                }else {
                    tvSingle.setText((amount / single) + "次");
                }
            }else {
                tvSingle.setText(0.0+"次");
            }
        }else {
            tvSingle.setText(0.0+"次");
        }


        // An exposures value of 0 divides to Infinity, which Java prints as "Infinity", so that
        // text is also replaced with 0.0.
        if (tvSingle.getText().toString().equals("Infinity"+"次")){
            tvSingle.setText(0.0+"次");
        }

    }


    @OnClick({R.id.ib_finish, R.id.bt_queding, R.id.tv_activitytype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_queding:
                //广告金额
                String shuju=tvAdvertising.getText().toString();
                // The checks run in order: amount present, amount at least 50, category chosen,
                // then both boxes filled. Only input that passes all of them reaches share_list;
                // for example, an amount of 30 stops at the first toast and sends nothing.
                if (!shuju.equals("")){
                    //转换类型
                    double tongji=Double.parseDouble(tvAdvertising.getText().toString());
                    if (tongji<50){
                        ToastUtil.showShort(getApplicationContext(),"金额不可小于50");
                    }else if (!NetworkUtils.fenxiang1.equals("")) {
                        if (!tvAdvertising.getText().toString().equals("")) {
                            if (!tvExposure.getText().toString().equals("")) {
                                share_list();
                            } else {
                                ToastUtil.showShort(getApplicationContext(),"请输入正确的金额");
                            }
                        } else {
                            ToastUtil.showShort(getApplicationContext(),"请输入正确的次数");
                        }
                    } else {
                        ToastUtil.showShort(getApplicationContext(),"请选择类目");
                    }


                }else {
                    ToastUtil.showShort(getApplicationContext(),"请输入正确的金额");
                }

                break;
            case R.id.tv_activitytype:
                // The category screen is opened without a result callback; the choice comes back
                // through NetworkUtils and is shown in onResume.
                Intent intent = new Intent(getApplicationContext(), ActivitytypeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * All three callbacks recompute, so updateMoney runs several times per keystroke. It only
     * reads the boxes and writes tvSingle, and the last call, afterTextChanged, sees the new text.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateMoney();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            updateMoney();
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateMoney();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Any value other than "1" to "4", including the empty string set in onCreate, leaves the
        // label unchanged.
        if (NetworkUtils.fenxiang.equals("1")){
            tvActivitytype.setText("V网展示推广");
        }else if (NetworkUtils.fenxiang.equals("2")){
            tvActivitytype.setText("相册展示推广");
        }else if (NetworkUtils.fenxiang.equals("3")){
            tvActivitytype.setText("文章推广");
        }else if (NetworkUtils.fenxiang.equals("4")){
            tvActivitytype.setText("活动发布");
        }

    }

    /**
     * Sends the stored unionid (empty if none is saved), the chosen category as share_id, and the
     * raw text of both boxes. The amount and count go out exactly as typed, not as the parsed
     * numbers.
     */
    private void share_list() {
        dialog = MyDialog.showDialog(this);
        dialog.show();
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid",unionid);
        map.put("share_id",NetworkUtils.fenxiang1);
        map.put("amount",tvAdvertising.getText().toString());
        map.put("count",tvExposure.getText().toString());


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.CREATE_SHARE, new OkHttpClientManager.ResultCallback<GarbageBean>() {

            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                // The dialog is dismissed first on both paths, so a failed or empty reply never
                // leaves it showing.
                dialog.dismiss();

            }

            @Override
            public void onResponse(GarbageBean response) {
                dialog.dismiss();
                if (response==null){
                    return;
                }
                // A resultType of "0" counts as success and closes the screen. Any other value
                // keeps the form open, and the server message is shown in both cases.
                if (response.getResultType().equals("0")){
                    finish();
                    ToastUtil.showShort(getApplicationContext(),response.getMessage().toString());

                }else {
                    ToastUtil.showShort(getApplicationContext(),response.getMessage().toString());
                }


            }
        },map);


    }


}
