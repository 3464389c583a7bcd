/*
 * Shows the user's categories in a list fetched from the server, and lets the user add, rename,
 * delete or open them. onResume and each successful add, rename or delete call user_nav_type,
 * which refills two parallel lists of titles and ids and rebuilds the adapter. Taps inside a row
 * come back from the adapter through click. For delete and rename, the dialog's confirm button
 * copies the row's id into a field before calling the request method that reads it. The custom row
 * adds a fixed default title while fewer than four categories are loaded, and the sorting row
 * opens GraphicsortingActivity.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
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

public class GraphicclassificationActivity extends Activity implements ProductItemAdapter.Callback {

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
     * linktitlelist and linkidid are parallel: index i holds the title and the id of the same
     * category, and the adapter position passed to click indexes into both lists.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();
    private ProductItemAdapter productItemAdapter;
    ArrayList<String> intlist = new ArrayList<>();
    /**
     * linkidid_str and linkid carry the id chosen in a dialog into product_del_type and
     * add_user_nav_type1, which read the field instead of taking a parameter, so each must be set
     * before its request method runs.
     */
    private String linkidid_str;
    private int position1;
    /**
     * Kept as a field so that the delete response can dismiss the dialog that started the request.
     */
    private DeleteDialog deleteDialog;
    private String linkid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        // Binding must come before any use of the view fields. The list itself is fetched in
        // onResume, which runs after onCreate.
        ButterKnife.bind(this);
        tvTitle.setText("图文分类");
    }

    public void showInput(final EditText et) {
        // The edit text must have focus for showSoftInput to target it, and SHOW_IMPLICIT marks
        // this as an implicit keyboard request.
        et.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    private void user_nav_type() {
        // Every request identifies the user by the unionid stored in the login preferences.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_TYPE,
                new OkHttpClientManager.ResultCallback<LinkBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure, the lists and the adapter are left as they were, so the
                        // earlier contents stay on screen.
                        ToastUtil.showShort(getApplicationContext(), "请检查网络");
                    }

                    @Override
                    public void onResponse(LinkBean response) {
                        // The lists are always cleared, and refilled when the server returns a
                        // non-empty list. On a null or empty list, the grid is shown empty.
                        linktitlelist.clear();
                        linkidid.clear();
                        if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                            // Each title and its id are appended in the same step, which keeps the
                            // two lists aligned by index.
                            for (int i = 0; i < response.getAppendData().size(); i++) {
                                linktitlelist.add(response.getAppendData().get(i).getTitle());
                                linkidid.add(response.getAppendData().get(i).getId());
                            }
                        }
                        // A new adapter is built on each load over the same two list objects. It
                        // is given this activity as its Callback, which is how taps inside a row
                        // reach click.
                        productItemAdapter = new ProductItemAdapter(getApplicationContext(), linktitlelist, linkidid, GraphicclassificationActivity.this);
                        draggridview.setAdapter(productItemAdapter);
                    }
                }, map);
    }

    /**
     * 删除栏目
     */
    private void product_del_type() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // type_ids carries the single id that the delete dialog's confirm button copied from
        // linkidid.
        map.put("type_ids", linkidid_str);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_DEL_TYPE,
                new OkHttpClientManager.ResultCallback<ModifyBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getApplicationContext(), "修改错误，请联系管理员", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ModifyBean response) {
                        // The dialog is dismissed only when the result type is "0". If there is no
                        // append data, nothing happens and the dialog stays open. Any other result
                        // type shows a toast and also leaves the dialog open.
                        if (response.getAppendData() != null) {
                            if (response.getResultType().equals("0")) {
                                deleteDialog.dismiss();
                                user_nav_type();
                            } else {
                                Toast.makeText(getApplicationContext(), "您操作有误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, map);
    }

    @OnClick({R.id.ib_finish, R.id.rl_sorting, R.id.rl_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                this.finish();
                break;
            case R.id.rl_sorting:
                startActivity(new Intent(getApplicationContext(), GraphicsortingActivity.class));
                break;
            case R.id.rl_custom:
                // The cap counts the titles from the last load. With three loaded, a tap adds a
                // category and the reload raises the count to four; after that, taps only show the
                // toast. Before the first response arrives, the count is zero.
                if (linktitlelist.size() >= 4) {
                    ToastUtil.showShort(getApplicationContext(), "类目最多添加4个");
                } else {
                    add_user_nav_type("自定义类目");
                }
                break;
        }
    }

    @Override
    public void click(View v, final int position, int num, String title1) {
        switch (num) {
            case R.id.iv_delete:
                deleteDialog = new DeleteDialog(GraphicclassificationActivity.this, R.style.Dialog);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();
                TextView tv_address_book = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_address_book);
                TextView tv_cancel = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_cancel);
                TextView tv_ok = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_ok);
                // The prompt names the category by its title at this position.
                tv_address_book.setText("删除<" + linktitlelist.get(position) + ">栏目");
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is copied into linkidid_str only on confirm, so cancelling sends
                        // no request.
                        linkidid_str = linkidid.get(position);
                        product_del_type();
                    }
                });
                break;
            case R.id.iv_editor:
                final BeizhuDialog beizhuDialog = new BeizhuDialog(GraphicclassificationActivity.this, R.style.Dialog);
                beizhuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                beizhuDialog.show();
                TextView tv_biaoti = (TextView) beizhuDialog.getWindow().findViewById(R.id.tv_biaoti);
                final EditText et_beizhu = (EditText) beizhuDialog.getWindow().findViewById(R.id.et_beizhu);
                TextView cancel = (TextView) beizhuDialog.getWindow().findViewById(R.id.cancel);
                TextView ok = (TextView) beizhuDialog.getWindow().findViewById(R.id.ok);
                tv_biaoti.setText("修改分类名称");
                et_beizhu.setText(title1);
                // Moves the cursor to the end of the prefilled title, so typing appends to it.
                et_beizhu.setSelection(title1.length());
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        beizhuDialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // linkid must be set before add_user_nav_type1 reads it. The dialog closes
                        // right after the request is sent, whatever the server replies, and the
                        // list is refreshed only on success.
                        linkid = linkidid.get(position);

                        add_user_nav_type1(et_beizhu.getText().toString());

                        beizhuDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_thecustom:
                // The chosen category's id and title go to GraphicActivity as the extras link_id
                // and linktitlelist.
                Intent intent = new Intent(getApplicationContext(), GraphicActivity.class);
                intent.putExtra("link_id", linkidid.get(position));
                intent.putExtra("linktitlelist", linktitlelist.get(position));
                startActivity(intent);
                break;
        }
    }

    /**
     * 添加栏目
     */
    private void add_user_nav_type(String title) {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // No type_id is sent here, unlike add_user_nav_type1, which posts to the same endpoint.
        map.put("title", title);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_SHOW_LIST_TYPE,
                new OkHttpClientManager.ResultCallback<GarbageBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "修改错误，请联系管理员");
                    }

                    @Override
                    public void onResponse(GarbageBean response) {
                        // Only a reply that has append data and a result type of "0" triggers the
                        // reload. Any other reply is ignored without a message.
                        if (response.getAppendData() != null) {
                            if (response.getResultType().equals("0")) {
                                user_nav_type();
                            }
                        }
                    }
                }, map);
    }

    /**
     * 修改栏目名称
     */
    private void add_user_nav_type1(String title) {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("title", title);
        // The id that the rename dialog copied from linkidid. Apart from this, the request matches
        // add_user_nav_type's, but the reply is parsed as ModifyBean.
        map.put("type_id",linkid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_SHOW_LIST_TYPE,
                new OkHttpClientManager.ResultCallback<ModifyBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "修改错误，请联系管理员");
                    }

                    @Override
                    public void onResponse(ModifyBean response) {
                        if (response.getAppendData() != null) {
                            if (response.getResultType().equals("0")) {
                                user_nav_type();
                            }
                        }
                    }
                }, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again each time the activity comes to the front, including its first
        // start and returns from GraphicsortingActivity or GraphicActivity.
        user_nav_type();
    }
}
