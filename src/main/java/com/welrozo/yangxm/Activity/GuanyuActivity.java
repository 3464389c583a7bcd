/*
 * Shows a fixed information screen and handles three taps: closing the screen, opening the dialer
 * with a preset number, and opening a chat in an external messaging client when its package is
 * installed. onCreate binds views through ButterKnife, then sets the title and visibilities;
 * onViewClicked receives every bound click and picks the action by view id.
 */
package com.welrozo.yangxm.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.R;

import java.util.List;

public class GuanyuActivity extends BaseStatusActivity {


    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_iphone)
    TextView tvIphone;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_huayu)
    TextView tvHuayu;
    @BindView(R.id.tv_huayu1)
    TextView tvHuayu1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu);
        // Binding must follow setContentView, since views are looked up in the inflated layout and
        // the lines below use the bound fields.
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("关于我们");
        tvHuayu.setVisibility(View.VISIBLE);
        tvHuayu1.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_finish, R.id.tv_iphone, R.id.tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_iphone:
                try {
                    // ACTION_DIAL only fills in the number in a dialer; if no app handles it, the
                    // exception is caught and the tap has no visible effect.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02100000000")));
                } catch (ActivityNotFoundException e) {
                    e.getMessage();
                }
                break;
            case R.id.tv_kefu:
                // The chat link is opened only when the package check passes; otherwise a toast is
                // shown and nothing is started.
                if (isQQClientAvailable(this)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                } else {
                    Toast.makeText(this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Scans the installed packages, fetched with no flags, and returns true on the first exact
        // package-name match; a null list or no match gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


}
