package com.welrozo.yangxm.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.welrozo.yangxm.R;

/**
 * 含 Fragment 页面的基类：状态栏与标题栏同色。
 */
public class BaseStatusFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }
}
