/*
 * Shows one template style, picked by the "idid" extra, as a paged gallery over a background
 * image, and lets the user apply that style. onCreate binds the views and reads the extra, then
 * calls style_list. style_list posts unionid and style_id, and on reply it fills cityList with the
 * detail image URLs and attaches a ViewAdapter to the ViewPager. The start button calls
 * edit_style, which posts the same two fields to the edit endpoint. The close button finishes
 * directly. Both requests read unionid from the shared login preferences and use an empty string
 * when it is missing.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ViewAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.MobanBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.GalleryPageTransformer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectatemplateActivity extends BaseStatusActivity {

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
    @BindView(R.id.gallery)
    ViewPager gallery;
    @BindView(R.id.rl_beijing)
    ImageView rlBeijing;
    @BindView(R.id.tv_textview)
    TextView tvTextview;
    /**
     * Style id from the launching intent. It stays null when there is no intent or no extra, and
     * it is put into both requests' maps as it stands.
     */
    private String idid;
    @BindView(R.id.bt_start)
    Button btStart;

    /**
     * Image URLs for the gallery pages, filled in server order by style_list. The adapter is given
     * this same list.
     */
    List<String> cityList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    List<String> idList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select);
        //绑定
        ButterKnife.bind(this);
        //获取内容
        Intent intent = getIntent();
        if (intent != null){
            idid = intent.getStringExtra("idid");
        }
        // Runs after idid is read so the request carries the style id.
        style_list();

        tvTitle.setText("模板详情");

    }

    public void style_list(){
        /**
         * 模板风格接口
         */
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> maps = new HashMap<>();
        maps.put("unionid", unionid);
        maps.put("style_id",idid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.STYLE_LIST, new OkHttpClientManager.ResultCallback<MobanBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "加载失败，请检查网络");
            }

            @Override
            public void onResponse(MobanBean response) {

                // When appendData is missing, no adapter is set and no message is shown, so the
                // gallery stays empty.
                if (response.getAppendData() != null){

                        // Appends each detail entry's img without clearing the list first. For
                        // example, three detail entries add three URLs and produce three gallery
                        // pages.
                        for (int i = 0; i < response.getAppendData().getDetail().size(); i ++){

                            cityList.add(response.getAppendData().getDetail().get(i).getImg());
                        }
                    ImageLoader.getInstance().displayImage(response.getAppendData().getBackground(), rlBeijing);

                    // The adapter is built after the loop, so it starts with every URL already in
                    // the list.
                    ViewAdapter galleryAdapter = new ViewAdapter(SelectatemplateActivity.this,cityList);
                    gallery.setAdapter(galleryAdapter);
// 设置两个view的间隙
                    gallery.setPageMargin(20);
// 设置左右预加载的页面数量
                    gallery.setOffscreenPageLimit(3);
                    // Passing true makes ViewPager draw pages from last to first, so earlier pages
                    // are drawn on top of later ones while GalleryPageTransformer moves them.
                    gallery.setPageTransformer(true, new GalleryPageTransformer());

                }
            }
        },maps);

    }

    /**
     * Dispatches both bound clicks by view id. An id with no case does nothing.
     */
    @OnClick({R.id.ib_finish, R.id.bt_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_start:
                edit_style();
                break;
        }
    }
    /**
     * Asks the server to switch to this style. The screen closes only when appendData is present
     * and resultType is "0"; otherwise it stays open, with a message only when the request fails.
     */
    public void edit_style(){
        /**
         * 选择模板接口
         */
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> maps = new HashMap<>();
        maps.put("unionid", unionid);
        maps.put("style_id",idid);
        // Sends the same idid as style_id that style_list used, so the style applied is the one
        // shown in the gallery.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.EDIT_STYLE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "修改失败，请检查网络");
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (response.getAppendData() != null && response.getResultType().equals("0")){
                    ToastUtil.showShort(getApplicationContext(), "修改成功");
                    finish();

                }
            }
        },maps);

    }
}
