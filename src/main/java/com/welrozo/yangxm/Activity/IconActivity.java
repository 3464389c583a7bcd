/*
 * Fetches a list of icons from the server for the stored unionid and shows them in a grid. Tapping
 * a cell writes that icon's id, its image and the launching intent's "tag" into static
 * NetworkUtils fields, then closes. ButterKnife binding in onCreate must come before quick_img,
 * whose callback uses gridview.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.IconAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Iconbean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IconActivity extends BaseStatusActivity {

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
    @BindView(R.id.gridview)
    GridView gridview;
   /**
    * Copied from the launching intent and handed back through NetworkUtils.tag; it stays null if
    * the extra is absent.
    */
   private String tag;
    /**
     * listid and list are parallel, because entry i of both comes from the same AppendData item; a
     * grid position therefore indexes both.
     */
    List<String> listid=new ArrayList<>();
    List<String> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        if (intent!=null)
        {
            tag=intent.getStringExtra("tag");
        }

        quick_img();
        tvTitle.setText("按钮图标");
    }




    public void quick_img() {


        // Without a stored unionid, an empty string is sent as the parameter.
        String unionid= BaseApplication.splogin.getString("unionid","");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.QUICK_IMG, new OkHttpClientManager.ResultCallback<Iconbean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getApplicationContext(), "图标加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Iconbean bean) {
                        // A null data list leaves the grid without an adapter and gives no
                        // message.
                        if (bean.getAppendData()!=null)
                        {
                            // The lists are appended to and never cleared, so each call adds its
                            // entries after any earlier ones.
                            for (int i=0;i<bean.getAppendData().size();i++)
                            {
                                list.add(bean.getAppendData().get(i).getImg());
                                listid.add(bean.getAppendData().get(i).getId());
                            }
                            IconAdapter adapter=new IconAdapter(getApplicationContext(),list);
                            //添加并且显示
                            gridview.setAdapter(adapter);
                            //添加消息处理
                            gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
                            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                                    // arg2 is the cell position; the adapter was built from list,
                                    // so it indexes list and listid alike.
                                    NetworkUtils.listidstr=listid.get(arg2);
                                    NetworkUtils.liststr=list.get(arg2);
                                    String img=list.get(arg2);
                                    NetworkUtils.tag=tag;

                                    // The choice reaches the caller only through the static fields
                                    // set above; no result intent is set.
                                    finish();
                                }
                            });
                        }
                    }
                }

                , params);
    }


    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
