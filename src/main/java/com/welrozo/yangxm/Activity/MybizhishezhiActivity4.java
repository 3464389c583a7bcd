/*
 * Displays one saved wallpaper at full size from the URL passed in the intent. The generated
 * ViewBinder routes taps on back, delete and edit to onViewClicked, which tells them apart by view
 * id. The two extras read in onCreate are kept in fields, so the later click branches can use
 * them.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;


/**
 * 我的壁纸（MymobleFragment“锁屏壁纸”的格子，my_bizhixiu 图片地址、my_bizhixiuid 壁纸 id）：
 * 看大图、删除（WALLPAPER_DEL），或交给 MybizhiActivity 设为手机壁纸。
 */
public class MybizhishezhiActivity4 extends BaseStatusActivity {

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
    @BindView(R.id.iv_view)
    ImageView ivView;
    @BindView(R.id.rl_shanchu)
    RelativeLayout rlShanchu;
    @BindView(R.id.rl_bianji)
    RelativeLayout rlBianji;

    private String my_bizhixiu;
    private String my_bizhixiuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybizhishezhi4);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout, and it must come before tvTitle is first used.
        ButterKnife.bind(this);
        tvTitle.setText("我的壁纸");
        tvManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.GONE);
        // An absent extra leaves the field null, and that null is passed on unchanged to
        // displayImage or confirmDelete.
        my_bizhixiu = getIntent().getStringExtra("my_bizhixiu");
        my_bizhixiuid = getIntent().getStringExtra("my_bizhixiuid");
        ImageLoader.getInstance().displayImage(my_bizhixiu, ivView);
    }

    @OnClick({R.id.ib_finish, R.id.rl_shanchu, R.id.rl_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_shanchu:
                // Deletion is keyed by the wallpaper id, not by its URL, and this branch does not
                // itself finish the page.
                WebmyHekaActivity.confirmDelete(this, NetworkUtils.WALLPAPER_DEL, my_bizhixiuid);
                break;
            case R.id.rl_bianji:
                // 设为壁纸：与壁纸模板的预览页相同
                Intent intent = new Intent(this, MybizhiActivity.class);
                // The URL is passed under the key bizhixiu, which differs from the my_bizhixiu key
                // this page received.
                intent.putExtra("bizhixiu", my_bizhixiu);
                startActivity(intent);
                break;
        }
    }
}
