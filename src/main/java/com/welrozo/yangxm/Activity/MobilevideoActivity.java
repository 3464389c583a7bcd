/*
 * Lists the user's video categories and moves the pending items in NetworkUtils.iddle into the
 * category the user selects. onCreate binds the views, puts the pending count on bt_preview and
 * calls user_nav_type, whose response fills parallel title and id lists behind a
 * ProductmobileAdapter. Row taps come back through click, which saves the chosen id and title.
 * bt_preview encodes each pending item as "item=category" in a JSON array for move_type to post.
 * On success the related video screens are closed, and after one second VideolistActivity opens on
 * the chosen category.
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

import com.welrozo.yangxm.Adapter.ProductmobileAdapter;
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

public class MobilevideoActivity extends Activity implements ProductmobileAdapter.Callback {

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
     * Assigned only when the category response has data. click refreshes it after a selection.
     */
    private ProductmobileAdapter productmobileAdapter;
    /**
     * Parallel lists: position i in linktitlelist and in linkidid belongs to the same category.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();
    /**
     * Stays null until a row is tapped. bt_preview shows a prompt instead of moving while it is
     * null.
     */
    private String linkididstr;
    /**
     * JSON text built in onViewClicked and posted by move_type as type_ids.
     */
    private String arraystr;
    private String linktitleliststr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkcategory);
        ButterKnife.bind(this);
        tvTitle.setText("我的视频");
        // The pending count is read from NetworkUtils.iddle once, at creation; nothing in this
        // class changes the label afterwards.
        btPreview.setText("移动到(" + NetworkUtils.iddle.size() + ")");
        user_nav_type();
    }

    private void user_nav_type() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        // The request goes to the USER_VIDEO_TYPE endpoint with unionid from
        // BaseApplication.splogin as its only parameter.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_TYPE,
                new OkHttpClientManager.ResultCallback<LinkBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "请检查网络");
                    }

                    @Override
                    public void onResponse(LinkBean response) {
                        // No data keeps whatever adapter is already set. With data, both lists are
                        // emptied first so that rows are replaced, not duplicated.
                        if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                            linktitlelist.clear();
                            linkidid.clear();
                            for (int i = 0; i < response.getAppendData().size(); i++) {
                                linktitlelist.add(response.getAppendData().get(i).getTitle());
                                linkidid.add(response.getAppendData().get(i).getId());
                            }
                            // The adapter shares these list objects and calls back into this
                            // activity through click.
                            productmobileAdapter = new ProductmobileAdapter(getApplicationContext(), linktitlelist, linkidid, MobilevideoActivity.this);
                            draggridview.setAdapter(productmobileAdapter);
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
                // bt_new_module is bound but does nothing here.
                break;
            case R.id.bt_preview:
                if (linkididstr == null) {
                    ToastUtil.showShort(getApplicationContext(), "请选择分类");
                    break;
                }
                // One entry per pending item, each joined to the chosen category. For example,
                // iddle [4, 9] with category id 2 yields ["4=2","9=2"]. If iddle is empty, [] is
                // still sent.
                JSONArray array = new JSONArray();
                for (int i = 0; i < NetworkUtils.iddle.size(); i++) {
                   array.put(NetworkUtils.iddle.get(i)+"="+linkididstr);
                }
                arraystr = array.toString();
                move_type();
                break;
        }
    }

    @Override
    public void click(View v, int checked1, int click_flag, String linkid) {
        //点击自定义的控件位置，获取点击控件的值和位置
        if (click_flag == R.id.rl_thecustom) {
            // The selection is stored in the static ProductmobileAdapter.checked1, shared across
            // instances, so the redraw requested next can highlight that row.
            ProductmobileAdapter.checked1 = checked1;
            productmobileAdapter.notifyDataSetChanged();
            // checked1 indexes both parallel lists, so it must lie within the range filled by
            // user_nav_type.
            linkididstr = linkidid.get(checked1);
            linktitleliststr = linktitlelist.get(checked1);
        }
    }

    private void move_type() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("type_ids", arraystr);
        // type "2" marks this as a video move; MobiletypeActivity posts the same endpoint with
        // "1".
        param.put("type", "2");
        param.put("is_app","1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MOVE_TYPE,
                new OkHttpClientManager.ResultCallback<ModifyBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "请检查网络");
                    }

                    @Override
                    public void onResponse(ModifyBean response) {
                        // Nothing happens for any resultType other than "0".
                        if (response != null && response.getResultType().equals("0")) {
                            // VideolistActivity.instance is finished only when
                            // VideomobileActivity.instance is also non-null.
                            if(VideomobileActivity.instance!=null){
                                VideomobileActivity.instance.finish();
                                if(VideolistActivity.instance!=null){
                                    VideolistActivity.instance.finish();
                                }
                            }
                            // After a one-second wait the thread finishes this screen and starts
                            // VideolistActivity. An interrupted wait prints its trace and
                            // continues.
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    finish();
                                    Intent intent = new Intent(getApplicationContext(), VideolistActivity.class);
                                    // The extras carry the selected category's id and title, read
                                    // when the thread runs.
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
