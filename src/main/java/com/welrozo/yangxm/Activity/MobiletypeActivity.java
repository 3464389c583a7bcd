/*
 * Lists the user's link categories and moves the items held in NetworkUtils.iddle into the
 * category the user picks. onCreate binds the views, shows the pending item count on bt_preview
 * and calls user_nav_type, whose response fills two parallel lists and installs a
 * ListmobileAdapter. The adapter reports row taps through click, which records the chosen id and
 * title. bt_preview then encodes every pending item as "item=category" in a JSON array, and
 * move_type posts it. On success the related list screens are closed and, after a one-second
 * pause, LinklistActivity opens on the chosen category.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ListmobileAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MobiletypeActivity extends Activity implements ListmobileAdapter.Callback {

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
    @BindView(R.id.draggridview)
    ListView draggridview;
    @BindView(R.id.bt_new_module)
    Button btNewModule;
    @BindView(R.id.bt_preview)
    Button btPreview;
    /**
     * Built only when the category request returns data. click calls notifyDataSetChanged on it.
     */
    private ListmobileAdapter listItemAdapter;
    /**
     * Id of the chosen category, null until a row is tapped. bt_preview refuses to move anything
     * while it is null.
     */
    private String linkididstr;
    /**
     * JSON text built in onViewClicked and sent by move_type as type_ids.
     */
    private String arraystr;
    private String linktitleliststr;
    /**
     * linktitlelist and linkidid are parallel: entry i of each describes the same category, so one
     * row index selects both.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkcategory);
        ButterKnife.bind(this);
        tvTitle.setText("链接中心");
        // The count is read from the shared NetworkUtils.iddle once, here; this class never
        // updates the label afterwards.
        btPreview.setText("移动到(" + NetworkUtils.iddle.size() + ")");
        user_nav_type();
    }

    private void user_nav_type() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        // The only parameter sent is unionid, read from BaseApplication.splogin.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_TYPE,
                new OkHttpClientManager.ResultCallback<LinkBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "请检查网络");
                    }

                    @Override
                    public void onResponse(LinkBean response) {
                        // A missing or empty list leaves any current adapter in place. Otherwise
                        // both lists are cleared first, so a repeated response replaces the rows
                        // instead of appending duplicates.
                        if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                            linktitlelist.clear();
                            linkidid.clear();
                            for (int i = 0; i < response.getAppendData().size(); i++) {
                                linktitlelist.add(response.getAppendData().get(i).getTitle());
                                linkidid.add(response.getAppendData().get(i).getId());
                            }
                            // The adapter wraps the same list objects and gets this activity as
                            // its Callback, so row taps come back through click.
                            listItemAdapter = new ListmobileAdapter(getApplicationContext(), linktitlelist, linkidid, MobiletypeActivity.this);
                            draggridview.setAdapter(listItemAdapter);
                        }

                    }
                }, param);
    }
    @OnClick({R.id.ib_finish, R.id.bt_new_module, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_new_module:
                // bt_new_module is bound but has no action here.
                break;
            case R.id.bt_preview:
                if (linkididstr == null) {
                    ToastUtil.showShort(getApplicationContext(), "请选择分类");
                    break;
                }
                // Each pending item is paired with the chosen category. For example, iddle holding
                // 5 and 7 with category id 3 gives ["5=3","7=3"]. An empty iddle gives [] and
                // move_type is still called.
                JSONArray array = new JSONArray();
                for (int i = 0; i < NetworkUtils.iddle.size(); i++) {
                    array.put(NetworkUtils.iddle.get(i) + "=" + linkididstr);
                }
                arraystr = array.toString();
                move_type();
                break;
        }
    }

    @Override
    public void click(View v, int checked, int click_flag, String linkid) {
        //点击自定义的控件位置，获取点击控件的值和位置
        if (click_flag == R.id.rl_thecustom) {
            // The index goes into a static field of ListmobileAdapter, shared by every instance,
            // so that the redraw triggered next can mark the chosen row.
            ListmobileAdapter.checked = checked;
            listItemAdapter.notifyDataSetChanged();
            // checked must be a valid index into the lists filled by user_nav_type, because both
            // lookups use it.
            linkididstr = linkidid.get(checked);
            linktitleliststr = linktitlelist.get(checked);
        }
    }

    private void move_type() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("type_ids", arraystr);
        // type "1" marks this as a link move; MobilevideoActivity sends the same request with "2".
        param.put("type", "1");
        param.put("is_app","1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MOVE_TYPE,
                new OkHttpClientManager.ResultCallback<ModifyBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "请检查网络");
                    }

                    @Override
                    public void onResponse(ModifyBean response) {
                        // Only resultType "0" is handled; any other result leaves this screen open
                        // with no message.
                        if (response != null && response.getResultType().equals("0")) {
                            // LinklistActivity.instance is finished only inside this branch, so it
                            // stays open whenever BatchmobileActivity.instance is null.
                            if(BatchmobileActivity.instance!=null){
                                BatchmobileActivity.instance.finish();
                                if(LinklistActivity.instance!=null){
                                    LinklistActivity.instance.finish();
                                }
                            }
                            // The thread waits one second, then finishes this activity and opens
                            // LinklistActivity. If the wait is interrupted, the stack trace is
                            // printed and the navigation still happens.
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    finish();
                                    Intent intent = new Intent(getApplicationContext(), LinklistActivity.class);
                                    // The extras carry the chosen category id and title as they
                                    // are when the thread runs.
                                    intent.putExtra("link_id",linkididstr);
                                    intent.putExtra("linktitlelist",linktitleliststr);
                                    startActivity(intent);
                                }
                            }.start();
                        }
                    }
                }, param);
    }
}
