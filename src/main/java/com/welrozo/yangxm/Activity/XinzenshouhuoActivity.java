/*
 * Lets the user edit or delete one saved delivery address. onCreate fills the form from intent
 * extras: name, phone, region names and ids, detail text, enabled flag and record id. The region
 * row opens DizhiquyuActivity, and onResume shows the region names held in static NetworkUtils
 * fields, which replace the record's own names once they are non-empty. Saving checks the four
 * text fields, posts them with the record id and region ids to ADD_ADDRESS and closes the screen.
 * Deleting asks through DeleteDialog, then posts the id to DEL_ADDRESS. onDestroy resets the
 * shared NetworkUtils region state.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.XiugaishouhuoBean;
import com.welrozo.yangxm.Dialog.DeleteDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.Switch;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class XinzenshouhuoActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.et_shouhuoren)
    EditText etShouhuoren;
    @BindView(R.id.et_dianhua)
    EditText etDianhua;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.et_xiangxi)
    EditText etXiangxi;
    @BindView(R.id.my_switch)
    com.welrozo.yangxm.View.Switch mySwitch;
    @BindView(R.id.rl_shanchu)
    RelativeLayout rlShanchu;

    /**
     * These start as "", but onCreate overwrites them with getStringExtra, which yields null when
     * the extra is absent. onResume branches on that null.
     */
    private String list_province_name="";
    private String list_city_name="";
    /**
     * Either "1" or "0". It is recomputed from the switch on every save and sent as is_true.
     */
    private String isopen="0";
    /**
     * Record id, sent as oid when saving and as aid when deleting. It is null if the intent lacks
     * it.
     */
    private String idid;
    /**
     * Snapshots of the form taken on the save click. reging_list reads these, not the views, so it
     * sends exactly what was validated.
     */
    private String etShouhuoren_text="";
    private String etDianhua_text="";
    private String tvDizhi_text="";
    private String etXiangxi_text="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinzeng);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("修改收获地址");

        Intent intent=getIntent();
        if (intent!=null) {
            String list_people = intent.getStringExtra("list_people");
            String list_phone = intent.getStringExtra("list_phone");
            String list_address = intent.getStringExtra("list_address");
            String list_is_enabled = intent.getStringExtra("list_is_enabled");
            list_province_name = intent.getStringExtra("list_province_name");
            list_city_name = intent.getStringExtra("list_city_name");
            idid= intent.getStringExtra("idid");
            // The form is filled only when a name extra exists. Otherwise the views keep their
            // layout defaults and only onResume sets the region text. An enabled value of "1"
            // opens the switch, and any other value closes it.
            if (list_people!=null) {
                if (list_is_enabled.equals("1")) {
                    mySwitch.open();
                }else{
                    mySwitch.close();
                }
                etShouhuoren.setText(list_people);
                etDianhua.setText(list_phone);
                tvDizhi.setText(list_province_name+" "+list_city_name);
                etXiangxi.setText(list_address);
                // The record's own region is what a save sends until another one is picked.
                NetworkUtils.str3 = intent.getStringExtra("list_province_id");
                NetworkUtils.str4 = intent.getStringExtra("list_city_id");
            }
        }
    }
    /**
     * One handler serves four views, told apart by id. The ViewBinder registers it as the click
     * listener on each of them.
     */
    @OnClick({R.id.ib_finish, R.id.tv_shouhuo, R.id.tv_xingbie,R.id.rl_shanchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shanchu:
                final DeleteDialog dialog=new DeleteDialog(XinzenshouhuoActivity.this,R.style.Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                // The confirm and cancel buttons are looked up in the dialog's window rather than
                // in the activity layout.
                TextView tv_ok= (TextView) dialog.getWindow().findViewById(R.id.tv_ok);
                TextView tv_cancel= (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
                // Confirm starts the delete request and closes both the dialog and the screen at
                // once. The request is asynchronous, so its toast uses the application context and
                // can appear after the activity is gone.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del_address();
                        dialog.dismiss();
                        finish();
                    }
                });
                // Cancel also leaves the screen, not just the dialog.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        finish();
                    }
                });
                break;
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_shouhuo:
                etShouhuoren_text = etShouhuoren.getText().toString();
                etDianhua_text=etDianhua.getText().toString();
                tvDizhi_text=tvDizhi.getText().toString();
                etXiangxi_text=etXiangxi.getText().toString();
                // Checks run in this order and stop at the first empty field, so at most one toast
                // shows. Only an exact empty string fails, so whitespace passes, but the region
                // is trimmed first: with none picked, onResume shows it as a lone space.
                if (etShouhuoren_text.equals("")) {
                    ToastUtil.showShort(getApplicationContext(), "请填写联系姓名");
                }else if(etDianhua_text.equals("")){
                    ToastUtil.showShort(getApplicationContext(), "请填写联系电话");
                }else if(tvDizhi_text.trim().equals("")){
                    ToastUtil.showShort(getApplicationContext(), "请填写所在地址");
                }else if(etXiangxi_text.equals("")){
                    ToastUtil.showShort(getApplicationContext(), "请填写详细地址");
                }else{
                    // The save is posted and the screen finishes without waiting for the response.
                    reging_list();
                    finish();
                }
                break;
            case R.id.tv_xingbie:
                // The region picker returns its choice through static NetworkUtils fields read in
                // onResume, not through a result intent.
                Intent intent = new Intent(getApplicationContext(), DizhiquyuActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so this overwrites the region text set there. There are
        // three cases. With no province extra, the picker's names always show. With an extra and
        // nothing picked, the record's names show: "A" and "B" give "A B". Once the picker holds
        // "C" and "D", "C D" shows instead.
        if (list_province_name==null) {
            tvDizhi.setText(NetworkUtils.quyu2+" "+NetworkUtils.quyu3);
        }else{
            // The record's names win only when both picked values are empty. If just one is set,
            // the picked pair is shown.
            if (NetworkUtils.quyu2.equals("")&&NetworkUtils.quyu3.equals("")) {
                tvDizhi.setText(list_province_name+" "+list_city_name);
            }else{
                tvDizhi.setText(NetworkUtils.quyu2+" "+NetworkUtils.quyu3);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These are statics shared with other screens. Without this reset, this record's region
        // would carry over into the next address form.
        NetworkUtils.quyu2="";
        NetworkUtils.quyu3="";
        NetworkUtils.fuzhi2=-2;
        NetworkUtils.fuzhi3=-2;
        NetworkUtils.str3= "1";
        NetworkUtils.str4= "";
    }

    //修改
    private void reging_list() {
        // Login id from stored preferences, or "" if none is stored.
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        // The switch is read at send time, so a toggle made after the form loaded is included.
        if (mySwitch.isOpen()) {
            isopen="1";
        }else{
            isopen="0";
        }
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("oid", idid);
        map.put("name", etShouhuoren_text);
        map.put("tel", etDianhua_text);
        // Province and city ids come from static NetworkUtils fields: the edited record's own,
        // set in onCreate, or the ones last picked on DizhiquyuActivity.
        map.put("province_id", NetworkUtils.str3);
        map.put("city_id", NetworkUtils.str4);
        map.put("detail_add", etXiangxi_text);
        map.put("is_true", isopen);
        // The reply is parsed into XiugaishouhuoBean. A transport failure shows a network toast.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_ADDRESS,new OkHttpClientManager.ResultCallback<XiugaishouhuoBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(XiugaishouhuoBean response) {
                // Only an appendData of 1 shows the success toast. Any other value gives no
                // feedback.
                if (response.getAppendData()==1) {
                    ToastUtil.showShort(getApplicationContext(), "修改成功");
                }
            }


        }, map);
    }

    //删除收获地址
    private void del_address() {
        // Delete sends only the login id and the record id.
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("aid", idid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_ADDRESS,new OkHttpClientManager.ResultCallback<XiugaishouhuoBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(XiugaishouhuoBean response) {
                if (response.getAppendData()==1) {
                    ToastUtil.showShort(getApplicationContext(), "删除成功");
                }
            }


        }, map);
    }
}
