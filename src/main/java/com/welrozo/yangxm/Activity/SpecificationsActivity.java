/*
 * Edits the list of title/content parameter pairs for one product and sends the edited list back
 * to the server. onCreate reads the product id from the launching intent and requests the
 * product's details. When the response arrives, inited creates three parallel lists and addBtn
 * adds one row per stored parameter; each row holds a title field, a content field and a delete
 * button. Further rows can be added, and a row's delete button removes it by its list index. The
 * confirm button reads every row in order, turns the rows into a JSON array of pairs and posts it
 * to the server, and the screen closes once the server answers.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ProducteditorBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.BaseResponse;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class SpecificationsActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.rl_wu)
    RelativeLayout rlWu;
    @BindView(R.id.tv_product1)
    RelativeLayout tvProduct1;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Product id taken from the intent extra; it stays null if the extra is absent and is sent
     * as-is in both requests.
     */
    private String chanpinidid;
    /**
     * These two fields are overwritten by every addBtn call, so they only refer to the most
     * recently added row; the lists below hold all rows.
     */
    private EditText editText;
    private EditText editText1;
    /**
     * Delete buttons, index-aligned with ListBtn_Show and ListBtn_Show1: position i in all three
     * lists belongs to the same row.
     */
    private LinkedList<TextView> ListText_Def;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_specifications);
        ButterKnife.bind(this);
        tvTitle.setText("规格设置");

        Intent intent = getIntent();
        if (intent != null) {
            chanpinidid = intent.getStringExtra("chanpinidid");
        }
        // The request is asynchronous, so the row lists stay null until its response arrives.
        product_detail();

    }

    /**
     * Posts the stored unionid and product id; on success the parameter list is replaced and the
     * rows are built, and on error only a toast is shown, so the lists stay null.
     */
    public void product_detail() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("unionid", unionid);
        mapParams.put("product_id", chanpinidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_DETAIL, new
                OkHttpClientManager.ResultCallback<ProducteditorBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "服务器异常");

                    }

                    @Override
                    public void onResponse(ProducteditorBean response) {

                        getProduct_parameter = response.getAppendData().getProduct_parameter();
                        inited();

                    }


                }, mapParams);

    }

    @OnClick({R.id.ib_finish, R.id.tv_determine, R.id.tv_product1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_determine:
                uploadContent();
                break;
            case R.id.tv_product1:
                // A null list means the detail response has not arrived, or the request failed;
                // addBtn would fail on the uninitialised lists, so the tap is ignored.
                if (ListBtn_Show == null) {
                    break;
                }
                rlWu.setVisibility(View.GONE);
                //添加一行空的参数和标题
                addBtn(null);
                break;
        }
    }

    /**
     * Content fields per row; ListBtn_Show1 below holds the title fields. Both are created only in
     * inited.
     */
    private LinkedList<EditText> ListBtn_Show;
    private LinkedList<EditText> ListBtn_Show1;

    private void inited() {
        //为了保存显示 自定义的按钮，用这个LinkedList
        ListBtn_Show = new LinkedList<EditText>();
        ListBtn_Show1 = new LinkedList<EditText>();
        ListText_Def = new LinkedList<TextView>();

        // rlWu is hidden here only when at least one stored parameter exists; otherwise it stays
        // visible until a row is added by hand.
        if (getProduct_parameter.size() != 0) {
            rlWu.setVisibility(View.GONE);
        }
        for (ProducteditorBean.AppendDataBean.ProductParameterBean bean : getProduct_parameter) {
            addBtn(bean);
            bean.getTitle();
        }
    }

    /**
     * Empty until the detail response replaces it, so inited always sees a list, possibly of size
     * zero.
     */
    List<ProducteditorBean.AppendDataBean.ProductParameterBean> getProduct_parameter = new ArrayList<>();

    /**
     * Builds one horizontal row of title field, content field and delete button and appends it to
     * linearlayout; a null bean gives a blank row that shows only the hints.
     */
    private void addBtn(ProducteditorBean.AppendDataBean.ProductParameterBean bean) {
        //子布局
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, NetworkUtils.dip2px(50));
        ll.setLayoutParams(params);
        editText = new EditText(this);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams
                (NetworkUtils.dip2px(130), NetworkUtils.dip2px(40));
        // Width and height are converted from dp, but these margins are passed as raw pixels.
        params2.setMargins(20, 30, 0, 0);
        editText.setLayoutParams(params2);
        editText.setHint("参数");
        editText.setGravity(Gravity.CENTER);
        editText.setTextSize(14);
        editText.setTextColor(Color.argb(255, 102, 102, 102));
        editText.setBackgroundColor(Color.argb(255, 255, 255, 255));


        editText1 = new EditText(this);
        LinearLayout.LayoutParams editText_params = new LinearLayout.LayoutParams
                (NetworkUtils.dip2px(130), NetworkUtils.dip2px(40));
        editText_params.setMargins(5, 30, 0, 0);
        editText1.setLayoutParams(editText_params);
        editText1.setGravity(Gravity.CENTER);
        editText1.setHint("标题");
        editText1.setTextSize(14);
        editText1.setTextColor(Color.argb(255, 102, 102, 102));
        editText1.setBackgroundColor(Color.argb(255, 255, 255, 255));
        if (bean != null) {
            editText1.setText(bean.getTitle());
            editText.setText(bean.getContent());
        }


        // Each widget is added to its list in the same call as the others, which keeps index i
        // pointing to the same row in all three lists.
        ll.addView(editText1);
        ListBtn_Show1.add(editText1);


        ll.addView(editText);
        ListBtn_Show.add(editText);


        TextView tb = new TextView(this);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(25, 30, 0, 0);
        tb.setLayoutParams(params1);
        tb.setGravity(Gravity.CENTER);
        tb.setTextColor(Color.argb(255, 255, 255, 255));
        tb.setBackgroundResource(R.mipmap.share);
        //点击后 对应删除本组件
        tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delBtn(v);

            }
        });
        ll.addView(tb);
        ListText_Def.add(tb);
        linearlayout.addView(ll);

    }

    /**
     * Finds the tapped delete button's index in ListText_Def and removes that index from all three
     * lists and from the layout; a view not found in the list is ignored.
     */
    private void delBtn(View v) {
        if (v == null) {
            return;
        }
        //默认没有其下标，就是没找到
        int delindex = -1;
        for (int i = 0; i < ListBtn_Show.size(); i++) {

            // Compares references, not contents, so only the exact button instance matches.
            if (ListText_Def.get(i) == v) {
                delindex = i;
                break;
            }
        }
        if (delindex < 0) {
            return;
        }
        ListBtn_Show.remove(delindex);//删除size中对应的对象
        ListBtn_Show1.remove(delindex);//删除size中对应的对象
        ListText_Def.remove(delindex);//删除size中对应的对象


        // Row i is expected at child position i + 2 of linearlayout; for example, deleting the
        // first row removes child 2.
        linearlayout.removeViewAt(delindex + 2);//在父布局中删除对应的linearlayout
    }

    private void uploadContent() {

        JSONArray array = new JSONArray();

        // Nothing is posted when the detail response never arrived, since no rows exist to send.
        if (ListBtn_Show == null) {
            return;
        }
        for (int i = 0; i < ListBtn_Show.size(); i++) {
            JSONArray array1 = new JSONArray();

            // Each row becomes a [title, content] pair in row order; two rows give [[t1, c1], [t2,
            // c2]].
            array1.put(ListBtn_Show1.get(i).getText());
            array1.put(ListBtn_Show.get(i).getText());
            array.put(array1);
        }

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils
                .ADD_EDIT_PRODUCT_PARA, new OkHttpClientManager.ResultCallback<BaseResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");
            }

            @Override
            public void onResponse(BaseResponse response) {
                // Only ResultType "0" shows the success toast; the screen closes after either
                // answer, while a network error leaves it open.
                if (TextUtils.equals(response.ResultType, "0")) {
                    ToastUtil.showLong(getApplicationContext(), "保存成功");
                    finish();
                } else {
                    finish();
                }
            }
        }, new OkHttpClientManager.Param("product_para", array.toString()), new OkHttpClientManager.Param("product_id",
                chanpinidid), new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", "")), new OkHttpClientManager
                .Param("is_app", "1"));

    }
}
