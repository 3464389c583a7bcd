/*
 * Lets the user manage video categories: list, add, rename and delete them, open one, or go to the
 * sorting screen. onResume calls user_nav_type, which loads the categories for the stored unionid
 * into parallel title and id lists and sets a new ProductItemAdapter on the list view. The add,
 * rename and delete requests each post to the server and reload through user_nav_type when
 * resultType is "0". The adapter reports taps through click, which picks the action from the id of
 * the tapped view and uses the item position to index the id and title lists.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ProductItemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Dialog.BeizhuDialog;
import com.welrozo.yangxm.Dialog.DeleteDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频分类管理
 */
public class VideoclassificationActivity extends BaseStatusActivity implements ProductItemAdapter.Callback {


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
    @BindView(R.id.rl_sorting)
    RelativeLayout rlSorting;
    @BindView(R.id.draggridview)
    ListView draggridview;
    @BindView(R.id.rl_custom)
    RelativeLayout rlCustom;
    /**
     * A new instance is created on every reload instead of updating the old one.
     */
    private ProductItemAdapter productItemAdapter;
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();
    /**
     * Holds the most recently opened delete dialog so the delete callback can dismiss it once the
     * server confirms.
     */
    private DeleteDialog deleteDialog;
    ArrayList<String> intlist = new ArrayList<>();
    /**
     * Id of the category chosen for deletion; it is set just before product_del_type sends it as
     * type_ids.
     */
    private String linkidid_str;
    private int position1;
    /**
     * Id of the category being renamed; the rename dialog's OK handler sets it before
     * add_user_nav_type1 sends it as type_id.
     */
    private String linkid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        ButterKnife.bind(this);
        // The list is not loaded here; onResume, which follows onCreate, makes the first request.
        tvTitle.setText("视频分类");
    }

    /**
     * 栏目获取
     */
    private void user_nav_type() {
        // Falls back to an empty string when no unionid is stored, and the request is still sent.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {

                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {
                if (response.getAppendData() != null) {
                    // An empty list empties the grid as well, so a deleted last category goes.
                    linktitlelist.clear();
                    linkidid.clear();
                    for (int i=0;i<response.getAppendData().size();i++){
                        linktitlelist.add(response.getAppendData().get(i).getTitle());
                        linkidid.add(response.getAppendData().get(i).getId());
                    }

                    // The adapter gets both lists and this activity as its Callback, so taps on
                    // items come back through click.
                    productItemAdapter = new ProductItemAdapter(getApplicationContext(), linktitlelist, linkidid, VideoclassificationActivity.this);
                    draggridview.setAdapter(productItemAdapter);
                }
            }
        }, params);
    }

    /**
     * 删除
     */
    private void product_del_type() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid",unionid);
        params.put("type_ids",linkidid_str);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_DEL_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(),"修改错误，请联系管理员",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
                // Only resultType "0" closes the dialog and reloads the list. Any other value
                // shows a toast and leaves the dialog open, and a null appendData does neither.
                if (response.getAppendData()!=null){
                    if (response.getResultType().equals("0")){
                        deleteDialog.dismiss();
                        user_nav_type();
                    }else {
                        Toast.makeText(getApplicationContext(),"您操作有误",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        },params);

    }

    @OnClick({R.id.ib_finish, R.id.rl_sorting, R.id.rl_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_sorting:
                startActivity(new Intent(getApplicationContext(), VideosortingActivity.class));
                break;
            case R.id.rl_custom:
                // The add request is skipped only when exactly four categories are loaded.
                // Otherwise a category with the fixed title below is created.
                if (linktitlelist.size() == 4) {
                    ToastUtil.showShort(getApplicationContext(), "类目最多添加4个");
                } else {
                    add_user_nav_type("自定义类目");
                }
                break;
        }
    }

    @Override
    public void click(View v, final int position, final int gridposition, String my_name) {
        // the third argument carries the id of the clicked item view
        switch (gridposition) {
            case R.id.iv_delete:
                deleteDialog = new DeleteDialog(VideoclassificationActivity.this, R.style.Dialog);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();
                TextView tv_address_book = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_address_book);
                TextView tv_cancel = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_cancel);
                final TextView tv_ok = (TextView)deleteDialog.getWindow().findViewById(R.id.tv_ok);
                // position indexes linktitlelist and linkidid, which line up with the adapter's
                // rows because all three come from the same response.
                tv_address_book.setText("删除<"+linktitlelist.get(position)+">栏目");
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read when OK is tapped. The dialog stays open until the delete
                        // callback dismisses it.
                        linkidid_str = linkidid.get(position);
                        product_del_type();
                    }
                });
                break;
            case R.id.rl_thecustom:
                // Opens the video list for the tapped category, passing its id as "link_id" and
                // its title under the key "linktitlelist".
                Intent intent = new Intent(getApplicationContext(), VideolistActivity.class);
                intent.putExtra("link_id",linkidid.get(position));
                intent.putExtra("linktitlelist",linktitlelist.get(position));

                startActivity(intent);
                break;
            case R.id.iv_editor:
                final BeizhuDialog beizhuDialog = new BeizhuDialog(VideoclassificationActivity.this, R.style.Dialog);
                beizhuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                beizhuDialog.show();
                TextView tv_biaoti = (TextView) beizhuDialog.getWindow().findViewById(R.id.tv_biaoti);
                final EditText et_beizhu = (EditText) beizhuDialog.getWindow().findViewById(R.id.et_beizhu);
                TextView cancel = (TextView) beizhuDialog.getWindow().findViewById(R.id.cancel);
                TextView ok = (TextView) beizhuDialog.getWindow().findViewById(R.id.ok);
                tv_biaoti.setText("修改分类名称");
                et_beizhu.setText(my_name);
                // The field starts with the current name and the cursor goes after its last
                // character; for a two-character name the selection index is 2.
                et_beizhu.setSelection(my_name.length());
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        beizhuDialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linkid = linkidid.get(position);
                        // The dialog closes at once, without waiting for the response; after a
                        // successful rename the list reloads with the new title.
                        add_user_nav_type1(et_beizhu.getText().toString());
                        beizhuDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 添加栏目
     */
    private void add_user_nav_type(String title) {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("title", title);
        // Only unionid and title are sent; when resultType is "0" the categories are reloaded so
        // the new one shows up.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_USER_VIDEO_TYPE, new OkHttpClientManager.ResultCallback<GarbageBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "修改错误，请联系管理员");
            }

            @Override
            public void onResponse(GarbageBean response) {
                if (response.getAppendData()!=null){
                    if (response.getResultType().equals("0")){
                        user_nav_type();
                    }
                }
            }
        }, params);
    }

    /**
     * 修改栏目名称
     */
    private void add_user_nav_type1(String title) {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("title", title);
        // The extra type_id is the only difference from the add request; both post to the same
        // endpoint.
        params.put("type_id",linkid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_USER_VIDEO_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "修改错误，请联系管理员");
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (response.getAppendData()!=null){
                    if (response.getResultType().equals("0")){
                        // After a successful rename the whole list is fetched again and the
                        // adapter is rebuilt.
                        user_nav_type();
                    }
                }
            }
        }, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads every time this screen comes back to the front, including right after
        // onCreate.
        user_nav_type();
    }
}
