/*
 * Shows the signed-in user's saved card contacts in a list sorted by pinyin, with a letter index
 * bar, keyword search and a multi-select delete mode. initData posts the stored unionid, plus the
 * keyword when set, to the card-wallet endpoint, turns each named result row into a Person, sorts
 * the rows and rebuilds the adapter through initListView; onResume calls it each time the screen
 * shows. Delete mode reaches the adapter through the static NetworkUtils.tagint, which the manage
 * button sets and onPause resets. Deletion gathers checked ids into NetworkUtils.iddleid, joins
 * them, and del_card_linkman posts them and reloads.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.VwebcliAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.Person;
import com.welrozo.yangxm.Bean.VwebclipBean;
import com.welrozo.yangxm.Dialog.FangDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.WordsNavigation;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the index bar's listener, which jumps the list to a letter, and as the list's scroll
 * listener, which moves the index bar highlight to the first visible row's letter.
 */
public class VwebclipActivity extends BaseStatusActivity implements WordsNavigation.onWordsChangeListener, AbsListView.OnScrollListener {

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
    @BindView(R.id.tv_photoisreceived)
    TextView tvPhotoisreceived;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_management)
    TextView tvManagement;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.suoyinlist)
    WordsNavigation suoyinlist;
    @BindView(R.id.tv_textview)
    TextView tvTextview;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Created in onCreate and used only to hide the floating letter popup after a delay.
     */
    private Handler handler;
    /**
     * Replaced by a new instance on every non-empty load and null until the first one, which is
     * why the click handlers check it.
     */
    private VwebcliAdapter adapter;
    /**
     * Search text for the next load; an empty string means no keyword parameter is sent.
     */
    private String keyword = "";
    /**
     * Rows behind the adapter, kept in pinyin order; each load clears and refills it.
     */
    private ArrayList<Person> list = new ArrayList<Person>();
    /**
     * Passed unchanged to every new adapter; the live delete mode travels through
     * NetworkUtils.tagint instead.
     */
    private String tagint = "0";

    /**
     * True while delete mode is on; tv_management toggles it, and item clicks and onResume read
     * it.
     */
    boolean isChanged = false;
    /**
     * Cleared before each row's id is added, so after a load it holds at most the last row's id.
     */
    List<String> idlist = new ArrayList<String>();
    /**
     * Builds up the comma-joined ids during a delete and is reset at the start of each confirm.
     */
    private String ct = "";
    /**
     * Comma-separated ids sent as card_id by del_card_linkman; it is set only when at least one id
     * was queued.
     */
    private String sq_type_idstr;
    /**
     * This field and the four after it take the first result's fields when a keyword search
     * returns rows.
     */
    private String Realname;
    private String Phone;
    private String Unionid;
    private String getId;
    private String headimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vwebclip);
        ButterKnife.bind(this);
        tvTitle.setText("V网夹");
        handler = new Handler();
        // Registered before any data arrives; a letter drag on an empty list simply finds no
        // matching row.
        suoyinlist.setOnWordsChangeListener(this);
    }

    @OnClick({R.id.ib_finish, R.id.tv_photoisreceived, R.id.tv_search, R.id.tv_management, R.id.bt_delete})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_photoisreceived:
                startActivity(new Intent(getApplicationContext(), MingpianActivity.class));
                break;
            case R.id.tv_search:
                //搜索你所添加的V网夹,传参keyword
                keyword = etSousuo.getText().toString();
                // On a response with a data list, initData resets keyword to "", so later reloads
                // such as onResume fetch without the keyword filter. After an error or a response
                // without a data list the keyword is kept.
                initData();
                break;
            case R.id.tv_management:
                //操作下面listview
                if (isChanged) {
                    NetworkUtils.tagint = 0;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    rlDelete.setVisibility(View.GONE);
                } else {
                    NetworkUtils.tagint = 1;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    rlDelete.setVisibility(View.VISIBLE);
                }
                isChanged = !isChanged;

                break;
            case R.id.bt_delete:
                //根据adapter中check的状态收集要删除的id
                final FangDialog dialog = new FangDialog(this, R.style.Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                TextView tv_address_book = (TextView) dialog.getWindow().findViewById(R.id.tv_address_book);
                tv_address_book.setText("确定删除该V网？");
                TextView tv_ok = (TextView) dialog.getWindow().findViewById(R.id.tv_ok);
                final TextView tv_cancel = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
                //点击事件
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each delete starts from the rows ticked now.
                        NetworkUtils.iddleid.clear();
                        ct = "";
                        // With no list loaded there is nothing to delete, so the dialog just
                        // closes.
                        if (adapter == null) {
                            dialog.dismiss();
                            return;
                        }
                        Map<Integer, Boolean> map = adapter.getCheckMap();
                        int totalCount = adapter.getCount();
                        for (int i = 0; i < totalCount; i++) {
                            // realPos equals i as long as the adapter's count does not change
                            // during the loop.
                            int realPos = i - (totalCount - adapter.getCount());

                            // A null entry means the row was never ticked. A ticked row that can
                            // be removed queues the id taken from list at the same index; one that
                            // cannot be removed has its tick cleared instead.
                            if(map.get(i)!= null && map.get(i)) {
                                if(((Person) adapter.getItem(realPos)).isCanRemove()) {
                                    NetworkUtils.iddleid.add(list.get(i).getid_id());
                                } else {
                                    map.put(realPos, false);
                                }
                            }
                        }
                        // sq_type_idstr is recomputed on each pass, so after the loop it holds
                        // every queued id without the trailing comma. With no ids queued no
                        // request is sent.
                        for (int i = 0; i < NetworkUtils.iddleid.size(); i++) {
                            // For queued ids 7 and 9, ct becomes 7, and then 7,9, so sq_type_idstr
                            // ends as 7,9.
                            ct += NetworkUtils.iddleid.get(i) + ",";
                            sq_type_idstr = ct.substring(0, ct.length() - 1);
                        }
                        if (!NetworkUtils.iddleid.isEmpty()) {
                            del_card_linkman();
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    private void initData() {

        // The loading overlay is hidden on error and on any response. ivShouyi is shown on error
        // or zero results, and zero results also empty the list. If getAppendData() is null, only
        // the overlay is hidden.
        rlLoading.setVisibility(View.VISIBLE);
        // A missing unionid is sent as an empty string.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        if(!keyword.equals("")) {
            params.put("keyword", keyword);
        }
        // Both callbacks run later, so the loading overlay stays visible until one of them
        // arrives.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_CARD_WALLET, new OkHttpClientManager.ResultCallback<VwebclipBean>() {
            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(VwebclipBean response) {
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() == 0) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.VISIBLE);
                        keyword = "";
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                                // After a keyword search the first result's fields are stored
                                // before keyword is cleared.
                                if (!keyword.equals("")) {
                                    keyword = "";
                                    headimg = response.getAppendData().get(0).getHeadimg();
                                    Realname = response.getAppendData().get(0).getRealname();
                                    Phone = response.getAppendData().get(0).getPhone();
                                    Unionid = response.getAppendData().get(0).getUnionid();
                                    getId = response.getAppendData().get(0).getId();
                                        }
                        keyword = "";
                        String title;
                        //名字
                        String headimg;
                        //头像
                        String email;
                        //电话
                        String id_id;
                        //id
                        String id;
                        //unionid
                        list.clear();
                        // Null entries are skipped and rows with a null or empty name are dropped,
                        // so list can end up shorter than the response.
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            if (response.getAppendData().get(i) != null) {
                                idlist.clear();
                                title = (response.getAppendData().get(i).getRealname());
                                headimg = (response.getAppendData().get(i).getHeadimg());
                                email = (response.getAppendData().get(i).getPhone());
                                id = (response.getAppendData().get(i).getUnionid());
                                id_id = (response.getAppendData().get(i).getId());
                                idlist.add(id_id);
                                if (title != null && !title.equals("")) {
                                    Person person = new Person(title, headimg, email, id, id_id,true);
                                    person.setid_id(id_id);
                                    person.setName(title);
                                    person.setnick_name(headimg);
                                    person.setadd_time(email);
                                    person.setid(id);
                                    list.add(person);
                                }
                            }
                        }
                        //以汉字的拼音排序
                        Collections.sort(list, new Comparator<Person>() {
                            @Override
                            public int compare(Person lhs, Person rhs) {
                                return lhs.getPinyin().compareTo(rhs.getPinyin());
                            }
                        });
                        // A new adapter, scroll listener and item click listener are installed
                        // after every non-empty load.
                        initListView();
                    }
                } else {
                    rlLoading.setVisibility(View.GONE);
                }
            }
        }, params);
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        adapter = new VwebcliAdapter(getApplicationContext(), list, tagint);
        listview.setAdapter(adapter);
        listview.setOnScrollListener(this);

        //设置选项的点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // In delete mode a row tap opens nothing.
                    if (isChanged) {

                    } else {
                        // A row with no unionid opens MingpianActivity with its record id.
                        // Otherwise Webviewlog is set to 0 and MyVwanglvActivity opens a card_jump
                        // URL built from the user's stored unionid and the row's unionid.
                        if (list.get(position).getid() == null) {
                            Intent intent = new Intent(getApplicationContext(), MingpianActivity.class);
                            intent.putExtra("id", list.get(position).getid_id());
                            startActivity(intent);
                        } else {
                            NetworkUtils.Webviewlog="0";
                            Intent intent_card = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                            intent_card.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Vhome/card_jump&unionid=" + BaseApplication.splogin.getString("unionid", "") + "&touid=" + list.get(position).getid());
                            Log.i("liu", "id:" + NetworkUtils.getFORMAL() + "/Home/Nologin/card_jump/unionid/" + list.get(position).getid() + "/uuid/" + BaseApplication.splogin.getString("uuid", ""));
                            startActivity(intent_card);
                        }
                    }
            }
        });
    }

    /**
     * 监听索引表返回过来的单词
     *
     * @param word 单词
     */
    @Override
    public void wordsChange(String word) {
        // Shows the letter popup first, then scrolls to the first row whose header word matches.
        updateWord(word);
        updateListView(word);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * list滚动的时候调用的方法，firstVisibleItem为当前第一个可见的item的position
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The guard avoids indexing into an empty list before the first load or after a load with
        // zero results.
        if (list.size() != 0) {
            suoyinlist.setTouchIndex(list.get(firstVisibleItem).getHeaderWord());
        }
    }

    /**
     * 监听索引表
     *
     * @param word:拖动索引表传过来的字符
     */
    private void updateListView(String word) {
        // The scan stops at the first match, the top of that letter's group; with no match the
        // list stays where it is.
        for (int i = 0; i < list.size(); i++) {
            if (word.equals(list.get(i).getHeaderWord())) {
                listview.setSelection(i);
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen is shown, including right after onCreate, so the list reloads
        // after returning from other screens. Delete mode, whose shared flag onPause resets, is
        // restored first.
        if (isChanged) {
            NetworkUtils.tagint = 1;
        }
        initData();
    }

    /**
     * 用来显示当前选中的单词
     */
    private void updateWord(String word) {
        // Removing pending callbacks before posting restarts the 500 ms timer on each new letter.
        // The popup stays up while the user keeps dragging and hides 500 ms after the last change.
        tvTextview.setText(word);
        tvTextview.setVisibility(View.VISIBLE);

        //清空所有的任务和通知
        handler.removeCallbacksAndMessages(null);
        //500毫秒后隐藏
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvTextview.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Relies on the confirm handler having built sq_type_idstr, and sends it as card_id along with
     * the user's unionid. A resultType of 0 shows a toast, empties list and starts a reload;
     * errors and other results leave the list as it is.
     */
    private void del_card_linkman() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("card_id", sq_type_idstr);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_CARD_LINKMAN, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GarbageBean response) {
                if (response.getResultType().equals("0")) {
                    ToastUtil.showShort(getApplicationContext(),"删除成功");
                    // Emptying list before the async reload means the adapter shows no rows until
                    // initData installs the new data.
                    list.clear();
                    initData();
                    adapter.notifyDataSetChanged();

                }
            }
        }, params);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Resets the shared flag whenever the screen is left; onResume sets it back while
        // isChanged is still true.
        NetworkUtils.tagint = 0;
    }
}
