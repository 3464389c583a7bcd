/*
 * Loads the current user's videos of one type into a grid whose items can be dragged into a new
 * order, then sends that order to the server. onCreate reads the type and title from the intent
 * and starts the list request. The response builds dataSourceList, one map per video, along with
 * the adapter. A change listener keeps dataSourceList in the displayed order while items are
 * dragged. Pressing bt_preview turns the current order into comma-joined "id=position" pairs, and
 * age_group posts them. Only a success result closes the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.VideoitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.VideoBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.DragGridView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频排序
 */
public class VideosortActivity extends BaseStatusActivity {
    /**
     * 拖动GridView
     */
    @BindView(R.id.draggridview)
    DragGridView draggridview;
    /**
     * Clicks on ibFinish and btPreview reach onViewClicked through the generated binder.
     */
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
    @BindView(R.id.bt_preview)
    Button btPreview;

    /**
     * s and item_id_num are scratch values rebuilt for each item in onViewClicked.
     */
    private String type_id, linktitlelist1,sortlist,s,item_id_num;
    List<String> linktitlelist = new ArrayList<String>();
    List<String> linkimg = new ArrayList<String>();
    List<String> idlist = new ArrayList<String>();
    /**
     * One map per video with the keys item_title, item_image and item_id. Its order is both the
     * displayed order and the order sent when saving.
     */
    private List<HashMap<String, String>> dataSourceList = new ArrayList<HashMap<String, String>>();
    List<String> sq_type_idlist = new ArrayList<String>();
    /**
     * sq_type_idstr holds the content sent by age_group and stays null until bt_preview is pressed
     * with at least one item.
     */
    private String ct = "", arraystr,sq_type_idstr,itemint[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linksorting);
        // Must run before tvTitle is used below.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            type_id = intent.getStringExtra("type_id");
            linktitlelist1 = intent.getStringExtra("linktitlelist");
        }
        // The request is asynchronous, so the title shows before the grid fills.
        tvTitle.setText(linktitlelist1);
        product_list();

    }

    //视频列表联网请求
    private void product_list() {
        // The user id comes from the stored login preferences and is "" when none is saved.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);//用户id
        map.put("type_id", type_id);
        map.put("start", "0");
        // Asks for entries from offset 0 with a length of 999, so all items come in one request.
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VIDEO_LIST, new OkHttpClientManager.ResultCallback<VideoBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(VideoBean response) {
                if (response.getAppendData() == null) {
                } else {
                    if (response.getAppendData().size() == 0) {
                    } else {
                        linktitlelist.clear();
                        linkimg.clear();
                        dataSourceList.clear();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            linktitlelist.add(response.getAppendData().get(i).getTitle());
                            linkimg.add(response.getAppendData().get(i).getVideo_cover());
                            idlist.add(response.getAppendData().get(i).getId());
                        }
                        for (int i = 0; i < linktitlelist.size(); i++) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.clear();
                            map.put("item_title", linktitlelist.get(i));
                            map.put("item_image", linkimg.get(i));
                            map.put("item_id", idlist.get(i));
                            dataSourceList.add(map);
                        }
                        // Declared final so the drag listener can reach the adapter.
                        final VideoitemAdapter mDragAdapter = new VideoitemAdapter(getApplicationContext(), dataSourceList);
                        draggridview.setAdapter(mDragAdapter);
                        // The listener is only installed when the list came back non-empty.
                        draggridview.setOnChangeListener(new DragGridView.OnChanageListener() {
                            @Override
                            public void onChange(int from, int to) {
                                HashMap<String, String> temp = dataSourceList.get(from);//获取移动的数据
                                // The dragged item moves by adjacent swaps, so the items in
                                // between each shift one place. For example, from 1 to 4 swaps
                                // (1,2), (2,3), (3,4): the item ends at 4 and the old items 2 to 4
                                // move up to 1 to 3.
                                if (from < to) {
                                    for (int i = from; i < to; i++) {
                                        Collections.swap(dataSourceList, i, i + 1);//理解成相邻两个List交换，自行脑补一下这个过程
                                    }
                                } else if (from > to) {
                                    // Moving backwards works the same way. For example, from 4 to
                                    // 1 swaps (4,3), (3,2), (2,1).
                                    for (int i = from; i > to; i--) {
                                        Collections.swap(dataSourceList, i, i - 1);
                                    }
                                }
                                mDragAdapter.setItemHide(to);//to就是移动后的位置
                            }
                        });
                    }
                }
            }
        }, map);
    }

    //排序
    private void age_group() {
        // The user id comes from the stored login preferences and is "" when none is saved.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map2 = new HashMap<>();
        map2.put("unionid", unionid);//用户id
        // The content has the form "idA=1,idB=2", built in onViewClicked from the current grid
        // order.
        map2.put("content", sq_type_idstr);//排序内容
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_SORT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(), "修改错误，请联系管理员",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
                // A response with no appendData does nothing: there is no message and the screen
                // stays open.
                if (response.getAppendData() == null) {
                } else {
                    // A result type of "0" closes the screen. Any other value shows an error toast
                    // and keeps the current order on screen.
                    if (response.getResultType().equals("0")) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "您操作有误",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, map2);
    }
    @OnClick({R.id.ib_finish, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_preview:
                // Reset so each press builds a fresh string.
                ct = "";
                for (int i=0;i<dataSourceList.size();i++){
                    s = dataSourceList.get(i).get("item_id");
                    // Positions are 1-based, so the first item gets "=1".
                    item_id_num = s+"="+ (i+1);
                    sq_type_idlist.add(item_id_num);
                    ct = ct + item_id_num + ",";
                    // The trailing comma is dropped on every pass, and the value from the last
                    // pass is the one kept. For example, items a and b give ct "a=1,b=2," and
                    // content "a=1,b=2".
                    sq_type_idstr = ct.substring(0, ct.length() - 1);
                }
                // Called even when the list is empty, in which case the content keeps its earlier
                // value, or null on the first press.
                age_group();
                break;
        }
    }
}
