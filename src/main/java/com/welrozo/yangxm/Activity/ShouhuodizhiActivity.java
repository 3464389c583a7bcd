/*
 * Shows the user's saved shipping addresses from the server, lets the user pick one, and submits
 * that choice together with the id received in the starting intent. Each onResume reloads the list
 * through luck_font, which rebuilds parallel lists with the enabled address moved to the front and
 * then preselects the address whose id came in the intent. The selection lives in item_id and in
 * the static NetworkUtils.position_zhuanpan, which row clicks update and onDestroy resets. Tapping
 * tv_shouhuo sends the selection through reging_list and closes the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ShouhuoListAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ShouhuoBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouhuodizhiActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.iv_quesheng)
    ImageView ivQuesheng;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    private ShouhuoListAdapter shouhuoListAdapter;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    /**
     * The nine lists below are parallel: index i of each describes the same address. They are
     * always cleared, filled and reordered together, so the adapter rows and idid stay aligned.
     */
    List<String> list_people = new ArrayList<>();
    List<String> list_address = new ArrayList<>();
    List<String> list_phone = new ArrayList<>();
    List<String> list_is_enabled = new ArrayList<>();
    List<String> list_province_name = new ArrayList<>();
    List<String> list_city_name = new ArrayList<>();
    List<String> list_province_id = new ArrayList<>();
    List<String> list_city_id = new ArrayList<>();
    List<String> idid = new ArrayList<>();
    /**
     * Maps each address id to its row index after the enabled address has been moved to the front.
     */
    Map<String, Integer> mapmap = new HashMap<>();
    @BindView(R.id.bt_tianjia)
    Button btTianjia;
    /**
     * Id of the chosen address, sent as aid; null means nothing is chosen yet and blocks
     * submission.
     */
    private String item_id;
    /**
     * Passed through from the intent and sent as the lucks parameter.
     */
    private String jianpin_id_dianji;
    /**
     * Address id from the intent that should be preselected once the list loads.
     */
    private String list_getAid_text;
    private String item_is;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared row index to 0 so the next time this list opens it does not keep a
        // stale selection.
        NetworkUtils.position_zhuanpan = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouhuo);
        ButterKnife.bind(this);
        // The manage text is hidden on this screen; only the title, list and buttons are used.
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("收货地址");

        Intent intent = getIntent();
        if (intent != null) {
            jianpin_id_dianji = intent.getStringExtra("jianpin_id_dianji");
            list_getAid_text = intent.getStringExtra("list_getAid_text");
        }
    }

    //获取收货地址
    private void luck_font() {
        // The unionid comes from the login preferences and defaults to an empty string when none
        // is stored.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_ADDRESS, new OkHttpClientManager.ResultCallback<ShouhuoBean>() {
            // A failed load does nothing, so the lists and selection from any earlier load stay as
            // they were.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ShouhuoBean response) {
                if (response.getAppendData() != null) {
                    list_people.clear();
                    list_address.clear();
                    list_phone.clear();
                    list_is_enabled.clear();
                    list_province_name.clear();
                    list_city_name.clear();
                    list_province_id.clear();
                    list_city_id.clear();
                    idid.clear();
                    // Each address is appended at index i; because a move to the front keeps the
                    // size unchanged, index i is always the row that was just appended.
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        list_people.add(response.getAppendData().get(i).getCollect_people());
                        list_address.add(response.getAppendData().get(i).getDetailed_address());
                        list_phone.add(response.getAppendData().get(i).getTelephone());
                        list_is_enabled.add(response.getAppendData().get(i).getIs_enabled());
                        list_province_name.add(response.getAppendData().get(i).getProvince_name());
                        list_city_name.add(response.getAppendData().get(i).getCity_name());
                        list_province_id.add(response.getAppendData().get(i).getProvince_id());
                        list_city_id.add(response.getAppendData().get(i).getCity_id());
                        idid.add(response.getAppendData().get(i).getId());
                        // Moves the enabled address to the front and makes it the default
                        // selection. Example: ids A, B, C with B enabled gives [A, B], then [B, A]
                        // after the move, then [B, A, C], with item_id B.
                        if (list_is_enabled.get(i).equals("1")) {
                            list_people.remove(i);
                            list_address.remove(i);
                            list_phone.remove(i);
                            list_is_enabled.remove(i);
                            list_province_name.remove(i);
                            list_city_name.remove(i);
                            list_province_id.remove(i);
                            list_city_id.remove(i);
                            idid.remove(i);

                            list_people.add(0, response.getAppendData().get(i).getCollect_people());
                            list_address.add(0, response.getAppendData().get(i).getDetailed_address());
                            list_phone.add(0, response.getAppendData().get(i).getTelephone());
                            list_is_enabled.add(0, response.getAppendData().get(i).getIs_enabled());
                            list_province_name.add(0, response.getAppendData().get(i).getProvince_name());
                            list_city_name.add(0, response.getAppendData().get(i).getCity_name());
                            list_province_id.add(0, response.getAppendData().get(i).getProvince_id());
                            list_city_id.add(0, response.getAppendData().get(i).getCity_id());
                            idid.add(0, response.getAppendData().get(i).getId());
                            item_id = idid.get(0);
                        }
                    }

                    //根据传入的地址 id 找到对应的位置
                    for (int i = 0; i < idid.size(); i++) {
                        mapmap.put(idid.get(i), i);
                    }
                    // This runs after the default was set, so an address id passed in the intent
                    // overrides the enabled address; a null id never matches.
                    for (Map.Entry<String, Integer> m : mapmap.entrySet()) {
                        String key = m.getKey().toString();
                        String value = m.getValue().toString();
                        System.out.println("key=" + key + " value=" + value);
                        if (key.equals(list_getAid_text)) {
                            NetworkUtils.position_zhuanpan = Integer.parseInt(value);
                            item_id = key;
                        }
                    }

                    // A new adapter is built on every load, taking the freshly rebuilt lists.
                    shouhuoListAdapter = new ShouhuoListAdapter(ShouhuodizhiActivity.this, list_people, list_address, list_phone, list_is_enabled);
                    lvListview.setAdapter(shouhuoListAdapter);
                    //编辑地址
                    shouhuoListAdapter.setOnItemDeleteClickListener(new ShouhuoListAdapter.onItemDeleteListener() {
                        @Override
                        public void onDeleteClick(int i) {
                            Intent intent = new Intent(ShouhuodizhiActivity.this, XinzenshouhuoActivity.class);
                            intent.putExtra("list_people", list_people.get(i));
                            intent.putExtra("list_phone", list_phone.get(i));
                            intent.putExtra("list_address", list_address.get(i));
                            intent.putExtra("list_province_name", list_province_name.get(i));
                            intent.putExtra("list_city_name", list_city_name.get(i));
                            intent.putExtra("list_province_id", list_province_id.get(i));
                            intent.putExtra("list_city_id", list_city_id.get(i));
                            intent.putExtra("list_is_enabled", list_is_enabled.get(i));
                            intent.putExtra("idid", idid.get(i));
                            startActivity(intent);
                        }
                    });

                    lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Records the tapped row as the selection, then redraws the rows so
                            // the change shows.
                            item_id = idid.get(position);
                            NetworkUtils.position_zhuanpan = position;
                            shouhuoListAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }, params);
    }


    @OnClick({R.id.ib_finish, R.id.tv_shouhuo, R.id.bt_tianjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;

            // Opens the same editor with no extras, so a new address is created.
            case R.id.bt_tianjia:
                startActivity(new Intent(ShouhuodizhiActivity.this, XinzenshouhuoActivity.class));
                break;
            case R.id.tv_shouhuo:
                // item_id is set by the enabled address, by the intent's address id, or by a row
                // tap; without any of these the user is asked to choose.
                if (item_id == null) {
                    ToastUtil.showShort(getApplicationContext(), "请选择收货地址");
                    break;
                }
                // The request is asynchronous and finish runs right away, so its toasts use the
                // application context, which outlives this activity.
                reging_list();
                finish();
                break;
        }
    }

    //修改数据
    private void reging_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // aid is the selected address id, and lucks is the id received in the intent.
        params.put("aid", item_id);
        params.put("lucks", jianpin_id_dianji);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LUCK_EDIT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");

            }

            @Override
            public void onResponse(ModifyBean response) {
                if (response.getAppendData() != null) {
                    ToastUtil.showShort(getApplicationContext(), "成功");
                }
            }
        }, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes addresses that were added or edited in the editor appear when the
        // user comes back.
        luck_font();
    }
}
