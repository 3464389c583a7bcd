/*
 * Lets a new user pick a province and then a city, then registers the phone and unionid from the
 * intent with those two region ids. onCreate requests the province list, whose names fill list and
 * whose name-to-id pairs fill map1. Confirming a province in the first dialog looks its id up into
 * str1 and requests that province's cities, which fill list_idid and map2. Confirming a city
 * stores its id in str2, and the submit click sends the registration only when both ids are set. A
 * success result opens MembersActivity and closes this screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Bean.RegionBean;
import com.welrozo.yangxm.Bean.ZhuceBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  归属地界面
 */

public class BelongingActivity extends AppCompatActivity {

    @BindView(R.id.ib_finish) RelativeLayout ibFinish;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_manage) TextView tvManage;
    @BindView(R.id.iv_manage) ImageView ivManage;
    @BindView(R.id.tv_fenxiang) TextView tvFenxiang;
    @BindView(R.id.rl_please) RelativeLayout rlPlease;
    @BindView(R.id.rl_please1) RelativeLayout rlPlease1;
    @BindView(R.id.et_instructions) EditText etInstructions;
    @BindView(R.id.tv_login) TextView tvLogin;
    @BindView(R.id.tv_quyu1) TextView tvQuyu1;
    @BindView(R.id.tv_quyu2) TextView tvQuyu2;
    /**
     * Province names in response order; showquyuDialog lists them.
     */
    List<String> list=new ArrayList<>();
    List<String> list_id=new ArrayList<>();
    /**
     * City names of the province last requested; each city response clears this list first.
     */
    List<String> list_idid=new ArrayList<>();
    List<String> list_item_id=new ArrayList<>();
    /**
     * map1 maps province names to ids and map2 maps city names to ids. Names are the lookup key,
     * so two regions with the same name keep only the last id.
     */
    Map<String,String> map1=new HashMap<>();
    Map<String,String> map2=new HashMap<>();
    /**
     * str1 and str2 hold the chosen province and city ids; an empty value means nothing has been
     * chosen yet.
     */
    String str1="";
    String str2="";
    private int shengfenexuanze=-1;//省份当前级联选中项
    private int shiquexuanze=-1;//市区当前级联选中项
    private String phone;
    private String unionid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belonging);
        ButterKnife.bind(this);
        tvTitle.setText("服务所属地");
        Intent intent=getIntent();
        if(intent!=null){
            phone = intent.getStringExtra("phone");
            unionid=intent.getStringExtra("unionid");
        }
        // Provinces load only once, here; the province dialog shows no items if it is opened
        // before the response arrives.
        reging_list();

    }

    private void showquyuDialog() {
        // Items are copied when the dialog opens, so provinces that arrive later appear only the
        // next time it opens.
        final String items[]=new String[list.size()];
        for (int i=0;i<list.size();i++){
            items[i]=list.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("省份选择");
        builder.setIcon(R.mipmap.shengfen);
        // With shengfenexuanze at -1 the dialog opens with no item checked; after a pick it
        // reopens on that item.
        builder.setSingleChoiceItems(items, shengfenexuanze, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvQuyu1.setText(items[which]);
                shengfenexuanze=which;
                // Picking a province resets the city label, index and id, so a city id from the
                // previous province cannot be sent with the new one.
                tvQuyu2.setText("请选择");
                shiquexuanze=-1;
                str2="";
            }
        });

        builder.setPositiveButton(getString(R.string.dialog_btn_confirm_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id is looked up by the shown name, so a label that is not a province name
                // gives no id.
                String id = map1.get(tvQuyu1.getText().toString());
                // The null from a failed lookup becomes an empty string, so the check below skips
                // the city request.
                str1 = id != null ? id : "";
                if (!str1.equals("")) {
                    reging_list_id();
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void reging_list() {
        Map<String,String> map=new HashMap<>();
        // Sends no parameters; reging_list_id calls the same endpoint with a region_id added.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<RegionBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"请检查网络");
            }

            @Override
            public void onResponse(RegionBean response) {
                if(response.getAppendData()!=null){
                    // Appends without clearing; onCreate is its only caller.
                    for (int i=0;i<response.getAppendData().size();i++){
                        String region_name = response.getAppendData().get(i).getRegion_name();
                        String region_id = response.getAppendData().get(i).getRegion_id();
                        list.add(region_name);
                        list_id.add(region_id);
                        map1.put(region_name,region_id);
                    }
                }
            }
        },map);
    }

    private void reging_list_id() {
        Map<String,String> map=new HashMap<>();
        map.put("region_id",str1);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<RegionBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"请检查网络");
            }

            @Override
            public void onResponse(RegionBean response) {
                // Clearing first keeps the cities of a previously chosen province out of the
                // dialog.
                list_idid.clear();
                list_item_id.clear();
                if(response.getAppendData()!=null){
                    for (int i=0;i<response.getAppendData().size();i++){
                        String region_name = response.getAppendData().get(i).getRegion_name();
                        String region_id = response.getAppendData().get(i).getRegion_id();
                        list_idid.add(region_name);
                        list_item_id.add(region_id);
                        map2.put(region_name,region_id);
                    }
                }
            }
        },map);
    }
    private void showshiquDialog() {
        // An empty city list gives a dialog with no items. This happens before a province is
        // confirmed, or before its city response arrives.
        final String items[]=new String[list_idid.size()];
        for (int i=0;i<list_idid.size();i++){
            items[i]=list_idid.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("市区选择");
        builder.setIcon(R.mipmap.shiqu);
        builder.setSingleChoiceItems(items, shiquexuanze, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvQuyu2.setText(items[which]);
                shiquexuanze=which;
            }
        });
        builder.setPositiveButton(getString(R.string.dialog_btn_confirm_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If no city was picked, the label still reads 请选择, the lookup returns null, and
                // TextUtils.isEmpty treats str2 as empty. Submit then shows a prompt instead of
                // registering.
                str2 = map2.get(tvQuyu2.getText().toString());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    @OnClick({R.id.ib_finish, R.id.rl_please, R.id.rl_please1, R.id.tv_login})
    public void onViewClicked(View view) {
        // One handler serves all four views and chooses its action by view id.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_please:
                showquyuDialog();
                break;
            case R.id.rl_please1:
                showshiquDialog();
                break;
            case R.id.tv_login:
                String str1 = tvQuyu1.getText().toString();
                String str2 = tvQuyu2.getText().toString();
                // The check uses the id fields, not the label text; registration is sent only
                // when both ids are set.
                if (TextUtils.isEmpty(this.str1) || TextUtils.isEmpty(this.str2)){
                    ToastUtil.showShort(getApplicationContext(),"请选择区域");
                }else {
                    app_register();
                }
                break;
        }
    }

    private void app_register() {
        // This local map1 is the request body and hides the field map1 of province ids within this
        // method.
        Map<String,String> map1=new HashMap<>();
        map1.put("phone",phone);
        map1.put("unionid",unionid);
        // province_id and city_id come from str1 and str2, which onViewClicked has checked are
        // non-empty before calling this method.
        map1.put("province_id",str1);
        map1.put("city_id",str2);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.APP_REGISTER, new OkHttpClientManager.ResultCallback<ZhuceBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Network or parse failures are logged with the request and shown to the user as a
                // toast.
                Log.i("liu", "错误"+ request);
                ToastUtil.showShort(getApplicationContext(),"注册失败请联系管理员");
            }

            @Override
            public void onResponse(ZhuceBean response) {
                // With a null appendData nothing happens, and the same holds for any resultType
                // other than 0 or 2.
                if (response.getAppendData()!=null){
                    String resultType = response.getResultType();
                    if (resultType.equals("0")){
                        // On result 0, the unionid and id from the response, together with the
                        // phone from the intent, are passed on to MembersActivity.
                        String unionid = response.getAppendData().getUnionid();
                        // Signs the returned unionid in as the analytics profile before leaving
                        // the screen.
                        MobclickAgent.onProfileSignIn(unionid);
                        String id = response.getAppendData().getId();
                        ToastUtil.showShort(getApplicationContext(),"注册成功");
                        Intent intent=new Intent(getApplicationContext(), MembersActivity.class);
                        intent.putExtra("unionid",unionid);
                        intent.putExtra("phone",phone);
                        intent.putExtra("idid",id);
                        startActivity(intent);
                        // finish removes this screen, so going back from MembersActivity does not
                        // return to region selection.
                        finish();
                    }else if (resultType.equals("2")){
                        ToastUtil.showShort(getApplicationContext(),"该手机号已经被注册");
                    }
                }
            }
        },map1);
    }
}
