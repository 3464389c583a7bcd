/*
 * Shows a setup page with a profile card, a single row of style images and entries that open other
 * screens. Each time the screen resumes, user_detail posts the stored unionid, fills the profile
 * views, caches the nickname and head image in the login preferences, and on success chains into
 * style_list, which rebuilds the image row. Whichever request ends the chain hides the loading
 * overlay. music_name and auto_music are filled by user_detail and read when the music entry is
 * clicked.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Adapter.GridViewAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.StylelistBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VmakingActivity extends BaseStatusActivity {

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
    @BindView(R.id.grid)
    GridView grid;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.rl_link)
    RelativeLayout rlLink;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_graphic)
    RelativeLayout rlGraphic;
    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    @BindView(R.id.bt_preview)
    Button btPreview;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Filled from the profile response and handed to MusicActivity; both stay null until the first
     * successful user_detail response.
     */
    private String music_name;
    private String auto_music;
    private String style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up every bound view in
        // it and throws if one is missing.
        setContentView(R.layout.activity_vmaking);
        ButterKnife.bind(this);
        tvTitle.setText("V网制作");
        // The loading overlay stays up until the style list arrives or loading fails. onCreate sends no request;
        // onResume starts it.
        rlLoading.setVisibility(View.VISIBLE);
    }
    /**
     * Lays the grid out as one row, with one column per image, each length dp wide, and makes the
     * grid wide enough for all of them plus 4 dp per item. For example, 3 images at density 2.0
     * give a grid width of 3 * (100 + 4) * 2 = 624 px and columns of 100 * 2 = 200 px. With an
     * empty list, both the width and the column count are zero.
     */
    private void setGridView() {

        int size = cityList.size();
        int length = 100;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);
        // The LayoutParams class has to match the grid's parent layout type; MATCH_PARENT keeps
        // the full height while the width is fixed.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        grid.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        grid.setColumnWidth(itemWidth); // 设置列表项宽
        // NO_STRETCH keeps the columns at itemWidth instead of spreading them across the wide
        // grid.
        grid.setStretchMode(GridView.NO_STRETCH);
        grid.setNumColumns(size); // 设置列数量=列表集合数
        // cityList and cityListid are passed together, so entry i of each must describe the same
        // style.
        GridViewAdapter adapter = new GridViewAdapter(getApplicationContext(),cityList,cityListid);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setAdapter(adapter);
}

    /**
     * Called only from a successful user_detail response. The overlay is hidden in onResponse or
     * onError here.
     */
    public void style_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.STYLE_LIST, new OkHttpClientManager.ResultCallback<StylelistBean>() {
            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(StylelistBean stylelistBean) {
                rlLoading.setVisibility(View.GONE);
                // Both lists are cleared before refilling, so a repeated resume does not append
                // duplicate entries.
                cityList.clear();
                cityListid.clear();
                // If the data field is null, the lists are left empty and setGridView is not
                // called.
                if (stylelistBean.getAppendData()!=null){
                    for (int i = 0; i < stylelistBean.getAppendData().size(); i++) {
                        cityList.add(stylelistBean.getAppendData().get(i).getImg());
                        cityListid.add(stylelistBean.getAppendData().get(i).getId());
                    }
                    setGridView();
                }
            }
        }, params);

    }

    @OnClick({R.id.ib_finish, R.id.rl_more, R.id.rl_link, R.id.rl_product, R.id.rl_video, R.id.rl_graphic, R.id.rl_information, R.id.rl_music, R.id.bt_preview,R.id.rl_other})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id. The preview button and the back area both close the
        // screen, and every other entry starts its own activity.
        switch (view.getId()) {
            case R.id.bt_preview:
                finish();
                break;
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_information:
                //轮播图片
                startActivity(new Intent(getApplicationContext(),ShufflingActivity.class));
                break;
            case R.id.rl_link: //链接
                startActivity(new Intent(getApplicationContext(),LinkclassificationActivity.class));
                break;
            case R.id.rl_product:
                startActivity(new Intent(getApplicationContext(),ProductclassificationActivity.class));
                break;
            case R.id.rl_video: //视频
                startActivity(new Intent(getApplicationContext(),VideoclassificationActivity.class));
                break;
            case R.id.rl_graphic: //图文
                startActivity(new Intent(getApplicationContext(),GraphicclassificationActivity.class));
                break;
            case R.id.rl_music: //音乐
                // The music screen receives the current music values, and both extras are null if
                // user_detail has not yet succeeded.
                Intent intent = new Intent(getApplicationContext(),MusicActivity.class);
                intent.putExtra("auto_music",auto_music);
                intent.putExtra("music_name",music_name);
                startActivity(intent);
                break;
            case R.id.rl_more: //模板
                startActivity(new Intent(getApplicationContext(), TemplateActivity.class));
                break;
            case R.id.rl_other: //其他设置
                startActivity(new Intent(getApplicationContext(), othersettingsActivity.class));
                break;
        }
    }
    /**
     * Parallel lists for the style row, holding getImg and getId of the same entry at the same
     * index; style_list refills them and GridViewAdapter reads them.
     */
    List<String> cityList = new ArrayList<String>();
    List<String> cityListid = new ArrayList<String>();
    /**
     * Fetches the profile for the stored unionid. With data, it saves the nickname and head image,
     * sets NetworkUtils.style, shows the name, company, music and a round head image, then calls
     * style_list. Missing data or an error hides the overlay at once and skips the style list.
     */
    public void user_detail() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(User_detailBean user_detailBean) {
                if (user_detailBean.getAppendData()!=null){
                    user_detailBean.getAppendData().getId();
                    String head_img = user_detailBean.getAppendData().getHeadimg();
                    SharedPreferences.Editor edit = BaseApplication.splogin.edit();
                    edit.putString("nick_name",user_detailBean.getAppendData().getNick_name());
                    edit.putString("headimg",user_detailBean.getAppendData().getHeadimg());
                    // commit writes the preferences synchronously, so code that reads splogin
                    // afterwards sees the new values.
                    edit.commit();


                    String nick_name = user_detailBean.getAppendData().getNick_name();
                    String company = user_detailBean.getAppendData().getCompany();
                    music_name = user_detailBean.getAppendData().getMusic_name();
                    // This is a static field, so the value is visible to any code that reads
                    // NetworkUtils.style, not only to this activity.
                    NetworkUtils.style = user_detailBean.getAppendData().getStyle();
                    // Loads the head image cropped to a circle, shows a thumbnail at a tenth of
                    // full size while loading, and caches the source data on disk.
                    Glide.with(getApplicationContext()).
                            load(head_img).
                            centerCrop().
                            bitmapTransform(new GlideCircleTransform(VmakingActivity.this)).
                            crossFade().thumbnail(0.1f).
                            diskCacheStrategy(DiskCacheStrategy.SOURCE).
                            into(imHead);

                    tvName.setText(nick_name);
                    tvCompany.setText(company);
                    tvMusic.setText(music_name);
                    auto_music = user_detailBean.getAppendData().getAuto_music();
                    // Called last so that the overlay, which is hidden only when the style request
                    // ends, covers both requests.
                    style_list();
                } else {
                    rlLoading.setVisibility(View.GONE);
                }
            }
        }, params);
    }

    /**
     * Reloading on every resume refreshes the page after returning from any of the opened screens.
     * Only onCreate shows the overlay, so later reloads run without it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        user_detail();
    }
}
