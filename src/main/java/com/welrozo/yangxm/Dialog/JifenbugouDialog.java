/*
 * Only inflates dialog_jifenbugou in onCreate. No view is wired here, so even bt_guanbi closes
 * nothing unless the caller sets its click listener after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 积分不足框：去签到、发文章、做相册三个入口和 bt_guanbi，点击由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class JifenbugouDialog extends Dialog {

    public JifenbugouDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jifenbugou);
    }
}
