/*
 * Shows two server-backed lists in one ListView, switched by two tabs: type "0" via share_list
 * with MygongxiangAdapter and contentList, and type "1" via share_list1 with MycanshuAdapter and
 * contentList1. onCreate loads type "0". Each load shows the loading overlay, records currentType
 * and posts the stored unionid. Its callbacks check currentType, so a result for a tab the user
 * has since left is dropped. A failure or an empty result shows ivShouyi. The adapters call back
 * into click or click1, which read a row position from the view's tag and open a detail activity
 * with that item's id.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.MycanshuAdapter;
import com.welrozo.yangxm.Adapter.MygongxiangAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.MycanyuBean;
import com.welrozo.yangxm.Bean.MygongxiangBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter callbacks Callback and Callback1 deliver row taps to click and click1; the
 * activity's own onItemClick is registered on the list but does nothing.
 */
public class MygongxiangActivity extends Activity implements AdapterView.OnItemClickListener, MygongxiangAdapter.Callback, MycanshuAdapter.Callback1 {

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
    @BindView(R.id.tv_mycanyu)
    TextView tvMycanyu;
    @BindView(R.id.ll_wofabu)
    LinearLayout llWofabu;
    @BindView(R.id.tv_myfabu)
    TextView tvMyfabu;
    @BindView(R.id.ll_wocanyu)
    LinearLayout llWocanyu;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    private List<MygongxiangBean> contentList = new ArrayList<>();
    private List<MycanyuBean> contentList1 = new ArrayList<>();
    /**
     * Names the only list type whose callbacks may still update the views; "0" matches the load
     * that onCreate starts.
     */
    private String currentType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mygongxiang);
        ButterKnife.bind(this);
        tvTitle.setText("共享平台");
        share_list();
    }

    private void share_list() {
        // The overlay is shown before posting and hidden on every callback path that matches the
        // current type.
        rlLoading.setVisibility(View.VISIBLE);
        // Set before posting so that an earlier request of the other type sees a mismatch. For
        // example, if the user taps tv_mycanyu and then tv_myfabu before the type "1" reply
        // arrives, currentType is "0" and that reply returns early.
        currentType = "0";
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map_content = new HashMap<>();
        map_content.put("unionid", unionid);
        map_content.put("type", "0");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_ACTIVITY_LIST, new OkHttpClientManager.ResultCallback<MygongxiangBean>() {

            @Override
            public void onError(Request request, Exception e) {
                // A stale callback returns without touching any view, and it leaves the overlay to
                // the newer request.
                if (!"0".equals(currentType)) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(final MygongxiangBean response) {
                if (!"0".equals(currentType)) {
                    return;
                }
                // A null response hides the loading overlay and returns here.
                if (response == null) {
                    rlLoading.setVisibility(View.GONE);
                    return;
                }
                // A non-empty result hides both the overlay and the empty label; an empty one
                // falls to the else branch, which shows ivShouyi.
                if (response.getAppendData().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    contentList.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        // Adds the whole response, not the item, once per appendData entry. With 3
                        // entries, contentList holds 3 references to one response, and click()
                        // indexes it twice with the same row, as in
                        // contentList.get(2).getAppendData().get(2).
                        contentList.add(response);
                    }
                    // A new adapter replaces whatever the ListView showed, including the type "1"
                    // list; the activity is passed as the row callback.
                    MygongxiangAdapter adapter = new MygongxiangAdapter(MygongxiangActivity.this, contentList, MygongxiangActivity.this);
                    listview.setAdapter(adapter);
                    listview.setOnItemClickListener(MygongxiangActivity.this);

                } else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }


            }
        }, map_content);
    }

    /**
     * Mirrors share_list for type "1", filling contentList1 through MycanshuAdapter and gating its
     * callbacks on currentType "1".
     */
    private void share_list1() {
        rlLoading.setVisibility(View.VISIBLE);
        currentType = "1";
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map_content = new HashMap<>();
        map_content.put("unionid", unionid);
        map_content.put("type", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_ACTIVITY_LIST, new OkHttpClientManager.ResultCallback<MycanyuBean>() {

            @Override
            public void onError(Request request, Exception e) {
                if (!"1".equals(currentType)) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(final MycanyuBean response) {
                if (!"1".equals(currentType)) {
                    return;
                }
                // As in share_list, a null response only hides the loading overlay.
                if (response == null) {
                    rlLoading.setVisibility(View.GONE);
                    return;
                }
                if (response.getAppendData().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    contentList1.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        // Like contentList, contentList1 holds the same response once per entry,
                        // which is the shape click1 depends on.
                        contentList1.add(response);
                    }
                    MycanshuAdapter adapter = new MycanshuAdapter(MygongxiangActivity.this, contentList1, MygongxiangActivity.this);
                    listview.setAdapter(adapter);
                    listview.setOnItemClickListener(MygongxiangActivity.this);
                    // This call replaces the listener set on the previous line, so in the type "1"
                    // tab a row tap goes to this empty listener.
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        }
                    });

                } else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }


            }
        }, map_content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Row taps handled here do nothing; navigation happens only in click and click1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void click(View v) {


        // The tag is cast to Integer, so the adapter must store the row position as an Integer
        // tag, or the cast throws ClassCastException.
        Intent intent = new Intent(this.getApplicationContext(), MyactivitylistActivity.class);
        // The same tag position picks both the list element and the appendData entry, and that
        // entry's getId() is passed on as "getId".
        intent.putExtra("getId", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getId());
        startActivity(intent);
    }

    /**
     * ll_wofabu and ll_wocanyu are listed here but have no case below, so their clicks pass
     * through the switch with no effect.
     */
    @OnClick({R.id.ib_finish, R.id.tv_mycanyu, R.id.tv_myfabu, R.id.ll_wofabu, R.id.ll_wocanyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            // Shows the llWocanyu panel, hides llWofabu and loads the type "1" list; tv_myfabu
            // does the reverse with type "0".
            case R.id.tv_mycanyu:
                llWofabu.setVisibility(View.GONE);
                llWocanyu.setVisibility(View.VISIBLE);
                share_list1();

                break;
            case R.id.tv_myfabu:
                llWofabu.setVisibility(View.VISIBLE);
                llWocanyu.setVisibility(View.GONE);
                share_list();
                break;
        }
    }

    @Override
    public void click1(View v) {
        Intent intent = new Intent(this.getApplicationContext(), MyyongjinActivity.class);
        // Uses contentList1 and passes getShare_id() under the same "getId" key, indexed twice by
        // the tag position as in click.
        intent.putExtra("getId", contentList1.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getShare_id());
        startActivity(intent);
    }


}
