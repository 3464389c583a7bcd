/*
 * Shows the user's link categories in a list and lets the user add, rename, delete, sort or open
 * them. Each load posts the stored unionid to the server, refills linktitlelist and linkidid in
 * the same order, and installs a new ListItemAdapter. That adapter reports row taps back through
 * click. Add, rename and delete each post a request and, when the result type is "0", call
 * user_nav_type again. The list therefore changes only by reloading from the server, never by
 * local edits. The ids taken from a row's position are copied into linkid or linkidid_str just
 * before the request that reads them.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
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

import com.welrozo.yangxm.Adapter.ListItemAdapter;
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

public class LinkclassificationActivity extends Activity implements ListItemAdapter.Callback{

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

    private ListItemAdapter listItemAdapter;
    /**
     * Category titles. Entry i matches entry i of linkidid and row i of the adapter.
     */
    List<String> linktitlelist = new ArrayList<>();
    /**
     * Id of the category being renamed. The rename dialog's OK handler sets it just before
     * add_user_nav_type1 reads it.
     */
    private String linkid;
    /**
     * Kept in a field so that the delete request's callback can dismiss it after the server
     * succeeds.
     */
    private DeleteDialog deleteDialog;
    List<String> linkidid = new ArrayList<>();
    /**
     * Id of the category to delete. It is set just before user_nav_del_type sends it as type_ids.
     */
    private String linkidid_str;
    private int position1;
    ArrayList<String> intlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        // Binds the annotated fields. No view field can be used before this call.
        ButterKnife.bind(this);
        // The categories are not loaded here. onResume runs after onCreate and does the first
        // load.
        tvTitle.setText("链接分类");
    }

    private void user_nav_type() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> info = new HashMap<>();
        info.put("unionid", unionid);
        // The request is asynchronous, so the lists and adapter change only later, inside these
        // callbacks.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {
                // A null result leaves the lists and adapter as they were.
                if (response.getAppendData() != null) {
                    // Both lists are cleared before refilling, so a reload after an add or delete
                    // does not duplicate rows and the two lists stay the same length.
                    linktitlelist.clear();
                    linkidid.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        linktitlelist.add(response.getAppendData().get(i).getTitle());
                        linkidid.add(response.getAppendData().get(i).getId());
                    }

                    // A new adapter is built on every load. The activity is passed as its
                    // Callback, so row taps arrive at click.
                    listItemAdapter = new ListItemAdapter(getApplicationContext(), linktitlelist, linkidid, LinkclassificationActivity.this);
                    draggridview.setAdapter(listItemAdapter);
                }
            }
        }, info);
    }

    private void user_nav_del_type() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> info = new HashMap<>();
        info.put("unionid", unionid);
        // Only one id is sent, the one copied from the tapped row.
        info.put("type_ids", linkidid_str);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_DEL_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(), "修改错误，请联系管理员", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (response.getAppendData() != null) {
                    // A result type of "0" means success: the dialog closes and the list reloads.
                    // Any other result type leaves the dialog open and shows a toast.
                    if (response.getResultType().equals("0")) {
                        deleteDialog.dismiss();
                        user_nav_type();
                    }else {
                        Toast.makeText(getApplicationContext(),"您操作有误",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, info);
    }

    @OnClick({R.id.ib_finish, R.id.rl_sorting, R.id.rl_custom})
    public void onViewClicked(View view) {
        // Dispatches on the id of the view that was tapped. These three ids are the ones the
        // binder connects to this method.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_sorting:
                // When the user returns from the sorting screen, onResume reloads the list from
                // the server.
                startActivity(new Intent(getApplicationContext(),LinksortingActivity.class));
                break;
            case R.id.rl_custom:
                // 自定义分类
                if (linktitlelist.size()==4) {
                    ToastUtil.showShort(getApplicationContext(),"类目最多添加4个");
                    }else{
                    add_user_nav_type("自定义类目");
                }
                break;
        }
    }

    @Override
    public void click(View view, final int position, int i, String s) {
        switch (i) {
            case R.id.iv_editor:
                final BeizhuDialog beizhuDialog = new BeizhuDialog(this, R.style.Dialog);
                beizhuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                beizhuDialog.show();

                TextView tv_biaoti = (TextView) beizhuDialog.getWindow().findViewById(R.id.tv_biaoti);
                final EditText et_beizhu = (EditText) beizhuDialog.getWindow().findViewById(R.id.et_beizhu);
                TextView cancel = (TextView) beizhuDialog.getWindow().findViewById(R.id.cancel);
                TextView ok = (TextView) beizhuDialog.getWindow().findViewById(R.id.ok);

                tv_biaoti.setText("修改分类名称");
                et_beizhu.setText(s);
                // Puts the cursor at the end of the starting text.
                et_beizhu.setSelection(s.length());
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        beizhuDialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copied into the field because add_user_nav_type1 takes the id from
                        // linkid rather than from a parameter.
                        linkid = linkidid.get(position);
                        add_user_nav_type1(et_beizhu.getText().toString());
                        // The dialog closes without waiting for the server. A failed rename shows
                        // only the error toast.
                        beizhuDialog.dismiss();

                    }
                });
                break;

            case R.id.iv_delete:
                // Assigned to the field, not a local, so that user_nav_del_type's success path can
                // dismiss it.
                deleteDialog = new DeleteDialog(LinkclassificationActivity.this,R.style.Dialog);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();

                TextView tv_address_book = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_address_book);
                TextView tv_cancel = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_cancel);
                TextView tv_ok = (TextView) deleteDialog.getWindow().findViewById(R.id.tv_ok);


                tv_address_book.setText("删除<"+linktitlelist.get(position)+">栏目");

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is deleted until OK is tapped. The dialog stays open until the
                        // server reports success.
                        linkidid_str = linkidid.get(position);
                        user_nav_del_type();

                    }
                });
                break;
            case R.id.rl_thecustom:
               //展示增加的自定义分类的链接列表
                Intent intent = new Intent(getApplicationContext(),LinklistActivity.class);
                // Gives LinklistActivity the row's id under "link_id" and its title under
                // "linktitlelist".
                intent.putExtra("link_id",linkidid.get(position));
                intent.putExtra("linktitlelist",linktitlelist.get(position));
                startActivity(intent);
                break;
        }
    }

    /**
     * Creates a category from only unionid and title. A result type of "0" reloads the list; any
     * other result type does nothing visible.
     */
    private void add_user_nav_type(String title) {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String,String> info = new HashMap<>();
        info.put("unionid",unionid);
        info.put("title",title);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<GarbageBean>() {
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
        }, info);
    }

    /**
     * Posts to the same endpoint as add_user_nav_type but adds type_id from linkid. The rename
     * dialog uses it, and it must run after linkid has been set.
     */
    private void add_user_nav_type1(String title) {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String,String> info = new HashMap<>();
        info.put("unionid",unionid);
        info.put("title",title);
        info.put("type_id",linkid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "修改错误，请联系管理员");
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (response.getAppendData()!=null){
                    if (response.getResultType().equals("0")){
                        user_nav_type();
                    }
                }
            }
        }, info);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume covers the first display after onCreate. It also refreshes the
        // list after returning from the sorting or link-list screens.
        user_nav_type();
    }
}
