package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

/**
 * 视频教程（设置页和版本更新页的 rl_jieshao，不带 extra）：网页框与 WebHekaActivity 同一个布局。
 * 代码里没有教程页的地址，所以这里只显示标题和“暂无”标记。
 */
public class WebvideojiaochengActivity extends BaseStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webheka);
        ((TextView) findViewById(R.id.tv_title)).setText("视频教程");
        findViewById(R.id.tv_manage).setVisibility(View.GONE);
        findViewById(R.id.tv_fenxiang1).setVisibility(View.GONE);
        findViewById(R.id.rl_loading).setVisibility(View.GONE);
        findViewById(R.id.iv_shouyi).setVisibility(View.VISIBLE);
        findViewById(R.id.ib_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
