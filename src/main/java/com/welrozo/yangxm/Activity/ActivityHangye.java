/*
 * Shows the industry screen: onCreate inflates the layout, binds views and requests the industry
 * list from the server with the stored unionid. The reply fills two index-aligned lists, with
 * names in list and each entry's two_list in list1, and HangyeAdapter renders them in lvHangye.
 * The back button finishes the screen. getData separately reads id and name pairs from the local
 * DataBase table into TwoListBean objects.
 */
package com.welrozo.yangxm.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.HangyeAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DataBase;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityHangye extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.lv_hangye)
    ListView lvHangye;
    List<String> list = new ArrayList<>();
    /**
     * list1.get(i) holds the second-level entries of the industry whose name is list.get(i).
     */
    List<List<IndustryBean.AppendDataBean.TwoListBean>> list1 = new ArrayList<>();
    List<List<IndustryBean.AppendDataBean.TwoListBean>> listid = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // in it, and binding must come before tvTitle.setText.
        setContentView(R.layout.activity_hangye);
        ButterKnife.bind(this);
        tvTitle.setText("行业");
        industry_list();
    }


    private void industry_list() {
        // A missing unionid is sent as an empty string rather than left out of the request.
        String unionid=BaseApplication.splogin.getString("unionid","");
        Map<String,String> map=new HashMap<>();
        map.put("unionid",unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.INDUSTRY_LIST, new OkHttpClientManager.ResultCallback<IndustryBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(ActivityHangye.this, "行业列表加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(IndustryBean industryBean) {
                // Both lists grow in the same loop, so for a reply of three industries each ends
                // with three entries at matching positions.
                for (int i=0;i<industryBean.getAppendData().size();i++){
                    list.add(industryBean.getAppendData().get(i).getName());
                    list1.add(industryBean.getAppendData().get(i).getTwo_list());
                }
                HangyeAdapter hangyeAdapter=new HangyeAdapter(list,list1,getApplicationContext());
                lvHangye.setAdapter(hangyeAdapter);
            }
        },map);
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
        }
    }
    protected ArrayList<IndustryBean.AppendDataBean.TwoListBean> getData(){
        ArrayList<IndustryBean.AppendDataBean.TwoListBean> beanList = new ArrayList<>();
        DataBase db = DataBase.getInstances(getApplicationContext());
        Cursor cursor = db.query(); //查询所有数据
        // moveToFirst returns false for an empty result, so no rows are read and an empty list is
        // returned.
        if (cursor.moveToFirst()){
           do{
              IndustryBean.AppendDataBean.TwoListBean model = new IndustryBean.AppendDataBean.TwoListBean();
                        // Column h_id becomes the bean's id and column channel becomes its name.
                        String h_id=cursor.getString(cursor.getColumnIndex("h_id"));
                      String channel=cursor.getString(cursor.getColumnIndex("channel"));
                     model.setId(h_id);

                       model.setName(channel);
                      beanList.add(model);  //保存在一个 List里
                   }while (cursor.moveToNext());



                  }
                  // The cursor is closed on both the empty and the non-empty path before the list
                  // is returned.
                  cursor.close(); //关闭游标，释放空间
                  return beanList;  //返回这个List
              }


}
