/*
 * Fetches a list for the stored unionid from GET_ALBUM_LIST and shows each entry's cover image in
 * a grid. onCreate binds the views, records itself in instance and posts one asynchronous request.
 * The reply fills two index-aligned lists, covers and ids, builds a MymobelAdapter from them and
 * sets a click listener. Tapping an item builds a preview link from that item's id and passes it,
 * with fixed extras, to PerfectinformationActivity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.MymobelAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.MyXiangceBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.MyGridView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GongxiangxiangceActivity extends BaseStatusActivity {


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
    @BindView(R.id.gridview1)
    MyGridView gridview1;
    /**
     * Cover image values, index-aligned with listid. Both lists are cleared and refilled together
     * on each reply.
     */
    List<String> list = new ArrayList<>();
    List<String> listid = new ArrayList<>();
    /**
     * Set in onCreate to the most recently created instance, and cleared when that instance is destroyed.
     */
    public static GongxiangxiangceActivity instance=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guangxiangxiangce);
        ButterKnife.bind(this);
        tvTitle.setText("相册推广");
        instance=this;
        get_album_list();
    }

    @Override
    protected void onDestroy() {
        // This check stops an older instance from clearing a newer one. If B's onCreate ran before
        // A's onDestroy, instance is B and stays B.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
    private void get_album_list() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // Asks for one fixed window, start 0 and length 999. The code never requests a further
        // page.
        map.put("start", "0");
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_ALBUM_LIST, new OkHttpClientManager.ResultCallback<MyXiangceBean>() {

            // A failed request leaves the grid and its listener as they were.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final MyXiangceBean response) {
                // Clearing first makes a repeated reply replace the lists rather than append to
                // them.
                list.clear();
                listid.clear();
                for (int i = 0; i < response.getAppendData().size(); i++) {
                    list.add(response.getAppendData().get(i).getCover_img());
                    listid.add(response.getAppendData().get(i).getId());
                }
                MymobelAdapter mymobelAdapter = new MymobelAdapter(list, listid, getApplicationContext());
                gridview1.setAdapter(mymobelAdapter);
                // The listener reads listid at click time, so it uses the ids from the latest
                // reply. position indexes listid directly, which relies on the grid showing items
                // in listid's order.
                gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                       Intent intent=new Intent(getApplicationContext(),PerfectinformationActivity.class);
                        intent.putExtra("perfectinfor1","相册展示推广");
                        intent.putExtra("type","2");
                        // Example: for an item whose id is 17, the extra becomes getFORMAL() +
                        // "/Home/Share/preview/id/17/mid/1/uid/" followed by NetworkUtils.Id.
                        intent.putExtra("tuiguang",NetworkUtils.getFORMAL()+"/Home/Share/preview/id/"+listid.get(position)+"/mid/1/uid/"+NetworkUtils.Id);
                        startActivity(intent);
                    }
                });

            }
        }, map);

    }
}
