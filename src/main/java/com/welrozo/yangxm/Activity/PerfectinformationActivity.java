/*
 * Confirms a promotion target before an ad is published. onCreate shows the category name and link
 * from the intent. onViewClicked, reached through the generated ViewBinder's listeners, handles
 * back, cover picking and confirm. Confirming copies type and tuiguang into NetworkUtils' static
 * fields, then finishes both a still-open GongxiangxiangceActivity and this page.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.RoundAngleImageView;

/**
 * 完善推广信息：发布广告时选中的推广内容（V网、相册或文章）在这里确认。打开者传来推广类目的名字
 * (perfectinfor1)、类目编号 type（1 V网，2 相册，3 文章）和推广页的地址 tuiguang。确定后把类目记进
 * NetworkUtils.fenxiang、推广页记进 NetworkUtils.fenxiang1（AdvertisingActivity 以它作 share_id
 * 发布），再关掉选择的页面，回到发布广告。
 */
public class PerfectinformationActivity extends BaseStatusActivity {

    /** 从相册挑选封面图。 */
    private static final int PICK_IMAGE = 1;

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
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.img)
    RoundAngleImageView img;
    @BindView(R.id.ed_biaoti)
    EditText edBiaoti;
    @BindView(R.id.ed_fenxiang)
    EditText edFenxiang;
    @BindView(R.id.tv_queding)
    TextView tvQueding;

    private String type;
    private String tuiguang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfectinformation);
        ButterKnife.bind(this);
        tvTitle.setText("完善信息");
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        // An absent extra leaves null here, which confirm then copies into NetworkUtils unchanged.
        type = intent.getStringExtra("type");
        tuiguang = intent.getStringExtra("tuiguang");
        tvType.setText(intent.getStringExtra("perfectinfor1"));
        tvLink.setText(tuiguang);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.img:
                // 挑一张图作封面
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_IMAGE);
                break;
            case R.id.tv_queding:
                NetworkUtils.fenxiang = type;
                NetworkUtils.fenxiang1 = tuiguang;
                // 相册推广是从相册列表选进来的，一并关掉
                if (GongxiangxiangceActivity.instance != null) {
                    GongxiangxiangceActivity.instance.finish();
                    GongxiangxiangceActivity.instance = null;
                }
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are ignored, which leaves
        // img unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri picture = data.getData();
            // Glide loads the URI asynchronously and ties the load to this activity's lifecycle.
            Glide.with(this).load(picture).into(img);
        }
    }
}
