/*
 * Shows the user's product categories in a list and lets them add, rename, delete, sort or open a
 * category. Every request posts the stored unionid. After a successful add, rename or delete,
 * user_nav_type runs again, rebuilding the title and id lists and creating a new adapter. onResume
 * also reloads, which covers the first display and any return from another screen. linktitlelist
 * and linkidid are parallel lists, and the adapter's callback passes back a position that indexes
 * both. Rename and delete hand the chosen id to their request through the fields linkid and
 * linkidid_str, set just before the call.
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

/*
產品分類
 */
public class ProductclassificationActivity extends BaseStatusActivity implements ProductItemAdapter.Callback {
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
     * A category's title and its id share one index, and user_nav_type clears and refills both
     * lists together.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();
    /**
     * Kept in a field so that product_del_type's response handler can dismiss it after a
     * successful delete.
     */
    private DeleteDialog deleteDialog;
    ArrayList<String> intlist = new ArrayList<>();
    private ProductItemAdapter productItemAdapter;
    /**
     * Id of the category picked for deletion, set by the dialog's OK handler just before
     * product_del_type reads it.
     */
    private String linkidid_str;
    private int position1;
    /**
     * Id of the category being renamed, read by add_user_nav_type1 and sent as type_id.
     */
    private String linkid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        // Must come after setContentView, because the views are found in the inflated layout;
        // until then tvTitle is null.
        ButterKnife.bind(this);
        tvTitle.setText("产品分类");

    }

    /*
使用PostAsyn请求网络
*/
    private void user_nav_type() {
        // Fetches the category list for the stored unionid (an empty string if none is saved);
        // onError only shows a toast and leaves the current list unchanged.
        String owid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("unionid", owid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean linkBean) {
                // A null list leaves the titles, ids and adapter from the last load in place, so a
                // previous list stays on screen; an empty list clears them.
                if (linkBean.getAppendData() == null) {

                } else if (linkBean.getAppendData().size() == 0) {
                    linktitlelist.clear();
                    linkidid.clear();
                    // The adapter gets these same list objects and this activity as its Callback,
                    // so taps inside a row arrive in click().
                    productItemAdapter = new ProductItemAdapter(getApplicationContext(), linktitlelist, linkidid, ProductclassificationActivity.this);
                    draggridview.setAdapter(productItemAdapter);
                } else {
                    linktitlelist.clear();
                    linkidid.clear();

                    // For example, entries {A, 7} and {B, 9} give titles [A, B] and ids [7, 9], so
                    // position 1 maps to B and 9.
                    for (int i = 0; i < linkBean.getAppendData().size(); i++) {
                        linktitlelist.add(linkBean.getAppendData().get(i).getTitle());
                        linkidid.add(linkBean.getAppendData().get(i).getId());
                    }
                    productItemAdapter = new ProductItemAdapter(getApplicationContext(), linktitlelist, linkidid, ProductclassificationActivity.this);
                    draggridview.setAdapter(productItemAdapter);

                }
            }
        }, paramsMap);
    }

    private void product_del_type() {

        String owid = BaseApplication.splogin.getString("unionid", "");


        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("unionid", owid);
        // type_ids carries one id, taken from linkidid at the tapped position.
        paramsMap.put("type_ids", linkidid_str);


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_DEL_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(), "修改错误，请联系管理员", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean modifyBean) {
                // A null appendData skips all handling, so the delete dialog stays open.
                if (modifyBean.getAppendData() == null) {
                } else {


                    // A resultType of "0" means success: the dialog closes and the list is
                    // reloaded from the server, not edited in place.
                    if (modifyBean.getResultType().equals("0")) {
                        deleteDialog.dismiss();
                        user_nav_type();
                    } else {

                        Toast.makeText(getApplicationContext(), "您操作有误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, paramsMap);

    }

    @OnClick({R.id.ib_finish, R.id.rl_custom, R.id.rl_sorting})
    public void onViewClicked(View view) {
        // All three bound views share this handler, which picks the action by view id.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            //排序
            case R.id.rl_sorting:
                // When the user comes back from sorting, onResume reloads the categories.
                Intent intent = new Intent(getApplicationContext(), ProductsortingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_custom:
                //添加自定义栏目
                if (linktitlelist.size() == 4) {
                    ToastUtil.showShort(getApplicationContext(), "类目最多添加4个");
                } else {
                    add_user_nav_type("自定义类目");
                }

                break;
        }
    }

    @Override
    public void click(View view, int position, int condition, String content) {


        // condition is the id of the view tapped inside a row; position indexes both parallel
        // lists.
        switch (condition) {
            //单个栏目的修改
            case R.id.iv_editor:
                BeizhuDialog beizhuDialog = new BeizhuDialog(ProductclassificationActivity.this, R.style.Dialog);
                beizhuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                beizhuDialog.show();
                TextView tv_biaoti = (TextView) beizhuDialog.getWindow().findViewById(R.id.tv_biaoti);//标题
                final EditText et_beizhu = (EditText) beizhuDialog.getWindow().findViewById(R.id.et_beizhu);
                TextView cancel = (TextView) beizhuDialog.getWindow().findViewById(R.id.cancel);
                TextView ok = (TextView) beizhuDialog.getWindow().findViewById(R.id.ok);
                tv_biaoti.setText("修改分类名称");
                et_beizhu.setText(content);
                // Moves the cursor to the end of the current name.
                et_beizhu.setSelection(content.length());

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        beizhuDialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read from linkidid when OK is tapped and stored in linkid,
                        // because add_user_nav_type1 reads that field rather than taking a
                        // parameter.
                        linkid = linkidid.get(position);
                        add_user_nav_type1(et_beizhu.getText().toString());
                        beizhuDialog.dismiss();
                    }
                });
                break;
            //删除栏目
            case R.id.iv_delete:
                // A new dialog replaces this field each time, so product_del_type dismisses the
                // one shown most recently.
                deleteDialog = new DeleteDialog(ProductclassificationActivity.this, R.style.Dialog);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();
                TextView tv_address_book = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_address_book);
                TextView tv_cancel = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_cancel);
                TextView tv_ok = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_ok);
                tv_address_book.setText("删除<" + linktitlelist.get(position) + ">栏目");
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        deleteDialog.dismiss();
                    }
                });
                // OK does not close the dialog; it stays open until the delete request reports
                // success.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linkidid_str = linkidid.get(position);
                        product_del_type();
                    }
                });
                break;
            //点击自定义栏目的某个类目
            case R.id.rl_thecustom:
                Intent intent = new Intent(getApplicationContext(), ProductlistActivity.class);
                // Passes the category's id and title to the list screen under the keys link_id and
                // linktitlelist.
                intent.putExtra("link_id", linkidid.get(position));
                intent.putExtra("linktitlelist", linktitlelist.get(position));
                startActivity(intent);
                break;
        }
    }

    /*
使用PostAsyn添加产品分类
*/
    private void add_user_nav_type(String link_title) {
        String owid = BaseApplication.splogin.getString("unionid", "");


        Map<String, String> paramsMap = new HashMap<String, String>();

        // Unlike the rename request in add_user_nav_type1, no type_id is sent.
        paramsMap.put("unionid", owid);
        paramsMap.put("title", link_title);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "修改错误，请联系管理员");
            }

            @Override
            public void onResponse(GarbageBean gl) {
                if (gl.getAppendData() == null) {

                } else {

                    // Only a resultType of "0" reloads the list; any other result is ignored
                    // without a message.
                    if (gl.getResultType().equals("0")) {
                        user_nav_type();
                    }
                }
            }
        }, paramsMap);

    }

    private void add_user_nav_type1(String link_title) {
        // Renames the category whose id is in linkid. It posts to the same URL as
        // add_user_nav_type, adds type_id and parses the reply as ModifyBean.
        String owid = BaseApplication.splogin.getString("unionid", "");


        Map<String, String> paramsMap = new HashMap<String, String>();

        paramsMap.put("unionid", owid);
        paramsMap.put("title", link_title);
        paramsMap.put("type_id", linkid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "修改错误，请联系管理员");
            }

            @Override
            public void onResponse(ModifyBean gl) {
                if (gl.getAppendData() == null) {

                } else {

                    if (gl.getResultType().equals("0")) {
                        user_nav_type();
                    }
                }
            }
        }, paramsMap);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate makes no request, so this call also loads the list the first time, and it picks
        // up changes made on other screens such as sorting.
        user_nav_type();
    }
}
