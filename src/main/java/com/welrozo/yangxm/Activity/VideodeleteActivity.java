/*
 * Lists the videos of one type and lets the user tick rows and delete them on the server. onCreate
 * binds the views, reads the type id and title from the intent and starts link_list, which fetches
 * up to 999 videos and builds the adapter. onClick works on the adapter's check map: select-all
 * sets every check, and delete takes the ticked rows out of the adapter, joins their ids with
 * commas and hands the string to all_del. The rows leave the list before the server answers,
 * whatever the answer is.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.yangxm.Adapter.BatchdeleteAdapter;
import com.welrozo.yangxm.Adapter.VideodeleteAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.VideoBean;
import com.welrozo.yangxm.Dialog.MyDialog;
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
 * 视频链接删除类
 *
 */
public class VideodeleteActivity extends BaseStatusActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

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
    @BindView(R.id.lvListView)
    ListView lvListView;
    @BindView(R.id.bt_preview)
    Button btnDelete;

    /**
     * Stays null until a list response with at least one video arrives, and until then the delete
     * and select-all buttons do nothing.
     */
    private VideodeleteAdapter adpAdapter;

    private String type_id;

    private String linktitlelist1;

    private String ct = "";

    /**
     * Comma-joined ids of the rows removed by the last delete press, sent as video_ids.
     */
    private String sq_type_idstr;

    List<String> linktitlelist = new ArrayList<>();

    List<String> linkimg = new ArrayList<>();

    /**
     * Ids in load order, kept parallel to linktitlelist and linkimg by index.
     */
    List<String> idlist = new ArrayList<>();

    List<String> iddle = new ArrayList<>();

    private ViewGroup btnAdd = null;
    private TextView btnSelectAll = null;
    private MyDialog dialog;
    private String idlistid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batchdelete);
        ButterKnife.bind(this);
        lvListView.setOnItemClickListener(this);
        // Looked up by hand rather than bound; its text label is the only state the select-all
        // toggle keeps.
        btnSelectAll = (TextView) findViewById(R.id.rl_delete);
        btnDelete.setText("删 除");
        btnSelectAll.setOnClickListener(this);
        ibFinish.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            type_id = intent.getStringExtra("type_id");
            linktitlelist1 = intent.getStringExtra("linktitlelist");
        }
        // The request is asynchronous, so the list fills later, while the title is set at once
        // from the intent and may be null.
        link_list();
        tvTitle.setText(linktitlelist1);
    }

    private void link_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("type_id", type_id);
        params.put("start", "0");
        // Asks for the first 999 videos in one page, and nothing here asks for a further page.
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VIDEO_LIST, new OkHttpClientManager.ResultCallback<VideoBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }
            @Override
            public void onResponse(VideoBean jsonBean) {
                // An empty or missing list leaves the adapter as it was.
                if (jsonBean.getAppendData() != null && jsonBean.getAppendData().size() != 0){
                    linktitlelist.clear();
                    linkimg.clear();
                    for (int j = 0; j < jsonBean.getAppendData().size(); j++) {
                        linktitlelist.add(jsonBean.getAppendData().get(j).getTitle());
                        linkimg.add(jsonBean.getAppendData().get(j).getVideo_cover());
                        idlist.add(jsonBean.getAppendData().get(j).getId());
                    }
                    List<BatchdeleteBean> tasks = new ArrayList<BatchdeleteBean>();
                    for (int i=0;i<idlist.size();i++) {
                        // Position i in the adapter matches position i in the three lists, and
                        // each row is created with the flag true.
                        tasks.add(new BatchdeleteBean(linktitlelist.get(i), linkimg.get(i), idlist.get(i), true));
                    }
                    adpAdapter = new VideodeleteAdapter(getApplicationContext(),tasks);
                    lvListView.setAdapter(adpAdapter);
                }
            }
        },params);
    }

    @Override
    public void onClick(View v) {
        if (v == ibFinish) {
            finish();
        }
        if (v == btnDelete && adpAdapter != null) {
            // Each delete starts from the rows ticked now.
            iddle.clear();
            ct = "";
            Map<Integer, Boolean> map = adpAdapter.getCheckMap();
            // size is the count before any removal, and the check map keys stay on these original
            // positions while the adapter shrinks.
            int size = adpAdapter.getCount();
            for (int i = 0; i < (size); i++) {
                // newpos lowers the original index by the number of rows removed so far. Example:
                // with 4 rows and rows 1 and 2 ticked, i=1 gives newpos 1 and removes it, the
                // count drops to 3, then i=2 gives 2-(4-3)=1, the row that moved into place 1.
                int newpos = i - (size - (adpAdapter.getCount()));
                if (map.get(i) != null && map.get(i)) {
                    //adpAdapter.getItem(newpos) 这个方法获取的是现在存活的对象，填入错误或者已经删除的id 则会出错
                    BatchdeleteBean task = (BatchdeleteBean) adpAdapter.getItem(newpos);
                    //判断是否可以删除
                    if (task.isCanRemove()) {
                        // The map entry goes by the original index i, while the adapter row goes
                        // by the shifted newpos.
                        adpAdapter.getCheckMap().remove(i);
                        adpAdapter.remove(newpos);
                        // The row's own id: idlist keeps the rows of the first load, also
                        // those that an earlier delete took away.
                        iddle.add(task.getId());
                    } else {
                        map.put(newpos, false);
                    }
                }
            }
            //List集合转成字符串
            for (int i = 0; i < iddle.size(); i++) {
                ct = ct + iddle.get(i) +",";
                // Recomputed on each pass to drop the trailing comma: ids 7 and 9 give ct "7,9,"
                // and sq_type_idstr "7,9".
                sq_type_idstr = ct.substring(0, ct.length() - 1);
            }
            // No request is sent when nothing was removed, as on a press with nothing ticked.
            if (!iddle.isEmpty()) {
                all_del();
            }
            adpAdapter.notifyDataSetChanged();
        }
        if (v == btnSelectAll && adpAdapter != null) {
            // The label reads 全选 when the next press should tick everything, and it is swapped
            // after each press.
            if (btnSelectAll.getText().toString().trim().equals("全选")) {
                adpAdapter.configCheckMap(true);
                adpAdapter.notifyDataSetChanged();
                btnSelectAll.setText("全不选");
            } else {
                adpAdapter.configCheckMap(false);
                adpAdapter.notifyDataSetChanged();
                btnSelectAll.setText("全选");
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The checkbox is toggled only when the row view's tag is a BatchdeleteAdapter holder;
        // with any other tag the click has no effect.
        if (view.getTag() instanceof BatchdeleteAdapter.ViewHolder) {
            //调用view中holder的checkbox的toggle方法
            ((BatchdeleteAdapter.ViewHolder) view.getTag()).cbCheck.toggle();
        }
    }

    private void all_del() {
        // The dialog is dismissed on a network error, or when any response arrives.
        dialog = MyDialog.showDialog(this);
        dialog.show();
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        // Uses the id string built by the delete press that called this method.
        params.put("video_ids", sq_type_idstr);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_DEL, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
                dialog.dismiss();
            }
            @Override
            public void onResponse(ModifyBean deleted) {
                dialog.dismiss();
                // Only resultType "0" shows a message; any other answer or a null body just closes
                // the dialog, and the removed rows stay gone from the list.
                if (deleted!=null && "0".equals(deleted.getResultType())){
                    ToastUtil.showShort(getApplicationContext(), "删除成功");
                }
            }
        }, params);
    }
}
