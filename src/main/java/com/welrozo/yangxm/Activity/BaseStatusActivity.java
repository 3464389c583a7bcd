package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 普通页面的基类：状态栏与标题栏同色。
 */
public class BaseStatusActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }
}
