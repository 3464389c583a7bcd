/*
 * Same registration and status bar tint as BaseStatusActivity, but built on AppCompatActivity so
 * subclasses get support fragments and the AppCompat theme. Subclasses still have to call super in
 * onCreate and onDestroy.
 */
package com.welrozo.yangxm.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.ActivityCollector;

/**
 * 含 Fragment 页面的基类：状态栏与标题栏同色，页面登记在 ActivityCollector。
 */
public class BaseStatusFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //退出应用时由 ActivityCollector.finishAll() 一并关闭
        ActivityCollector.addActivity(this);
        // The version check is needed because Window.setStatusBarColor was added in API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate, so each page is listed in the collector only while
        // it exists.
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
