/*
 * Lets the user search for another user by nickname or phone, pick one result, and pass that
 * choice to JIfenquerenActivity. Clicking rl_sousuo reads the input, and if it passes the checks
 * in onViewClicked, inte_user_list posts it with the stored unionid. The response fills four
 * parallel lists that back the adapter. Tapping a row copies that row's four values into the
 * *_chuan fields and records its index in UIUtils.selectPosition, and tv_tiaozhuan sends those
 * fields as extras.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.JifenzhuanzengAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.JifenzhuanzengBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//积分转赠界面
public class JifenzhuanzengActivity extends BaseStatusActivity {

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
    @BindView(R.id.recyclerView)
    ListView recyclerView;
    @BindView(R.id.et_nichengshoujihao)
    EditText etNichengshoujihao;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.tv_tiaozhuan)
    TextView tvTiaozhuan;
    /**
     * Parallel lists: entry i of each list describes the same result row, because all four are
     * appended together in one loop and cleared together.
     */
    List<String> headimglist = new ArrayList<String>();
    List<String> idlist = new ArrayList<String>();
    List<String> namelist = new ArrayList<String>();
    List<String> phonelist = new ArrayList<String>();
    private JifenzhuanzengAdapter adapter;
    private String etNichengshoujihao_str;
    /**
     * Holds the selection copied from the tapped row. idlist_chuan starts empty and is emptied
     * again on each new response, and onViewClicked treats empty as "nothing chosen yet".
     */
    private String idlist_chuan = "";
    private String headimglist_chuan = "";
    private String namelist_chuan = "";
    private String phonelist_chuan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenzhuanzeng);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tvTitle.setText("积分转赠");
        tvManage.setVisibility(View.GONE);
        // Stays empty until the first search click copies the EditText text into it.
        etNichengshoujihao_str = "";

    }

    //按输入的昵称或手机号搜索用户
    private void inte_user_list() {
        // The unionid read from splogin (an empty string when absent) is sent alongside the query
        // text from the last search click.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("name", etNichengshoujihao_str);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.INTE_USER_LIST, new OkHttpClientManager.ResultCallback<JifenzhuanzengBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(JifenzhuanzengBean response) {
                // Every response, even one with no matches, first drops the old rows and the
                // selection, so a stale pick cannot be sent after a new search.
                headimglist.clear();
                idlist.clear();
                namelist.clear();
                phonelist.clear();
                idlist_chuan = "";
                UIUtils.selectPosition = -1;
                // adapter is null until the first response that carries data. After that it still
                // wraps these same lists, so notifying shows the emptied list at once.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // A resultType of "3" only triggers the toast; rows are still filled below if
                // appendData is present.
                if (response.getResultType().equals("3")) {
                    ToastUtil.showShort(JifenzhuanzengActivity.this.getApplicationContext(), "搜索不到您输入的信息，请重新输入");
                }
                if (response.getAppendData() != null) {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String headimg = response.getAppendData().get(i).getHeadimg();
                        String id = response.getAppendData().get(i).getId();
                        String nick_name = response.getAppendData().get(i).getNick_name();
                        String phone = response.getAppendData().get(i).getPhone();
                        headimglist.add(headimg);
                        idlist.add(id);
                        namelist.add(nick_name);
                        phonelist.add(phone);
                    }
                    // A new adapter is built on every response that has data, wrapping the same
                    // list objects that were just refilled.
                    adapter = new JifenzhuanzengAdapter(JifenzhuanzengActivity.this.getApplicationContext(), headimglist, idlist, namelist, phonelist);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //赋值
                            UIUtils.selectPosition = position;
                            // position indexes all four parallel lists at once. For example,
                            // tapping the third row (position 2) copies element 2 of each list and
                            // sets selectPosition to 2 before the redraw.
                            idlist_chuan = idlist.get(position);
                            headimglist_chuan = headimglist.get(position);
                            namelist_chuan = namelist.get(position);
                            phonelist_chuan = phonelist.get(position);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }, map);

    }

    @OnClick({R.id.ib_finish, R.id.rl_sousuo, R.id.tv_tiaozhuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_sousuo:
                etNichengshoujihao_str = etNichengshoujihao.getText().toString();
                String vipPhone = BaseApplication.splogin.getString("phone", "");
                // Input shorter than six characters is ignored without a message. For example,
                // "12345" sends nothing, while "123456" goes on to the self-check.
                if (etNichengshoujihao_str != null && etNichengshoujihao_str.length() >= 6) {
                    // Only an exact match with the stored phone is refused, and this check runs
                    // before any request is made.
                    if (vipPhone != null && vipPhone.equals(etNichengshoujihao_str)) {
                        ToastUtil.showShort(getApplicationContext(), "不可以转增给自己");
                    } else {
                        inte_user_list();
                    }
                }
                break;
            case R.id.tv_tiaozhuan:
                // A non-empty idlist_chuan means a row was tapped since the last response, and the
                // other three extras come from that same row.
                if (!idlist_chuan.equals("")) {
                    Intent intent = new Intent(this.getApplicationContext(), JIfenquerenActivity.class);
                    intent.putExtra("idlist_chuan", idlist_chuan);
                    intent.putExtra("headimglist_chuan", headimglist_chuan);
                    intent.putExtra("namelist_chuan", namelist_chuan);
                    intent.putExtra("phonelist_chuan", phonelist_chuan);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请选择赠送人");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets the shared selection index when the screen is left, using the same -1 that a new
        // response sets.
        UIUtils.selectPosition = -1;
    }
}
