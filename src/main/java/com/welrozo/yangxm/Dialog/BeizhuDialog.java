/*
 * Shows a dialog that inflates dialog_beizhu in onCreate; reading the entered text and handling
 * the buttons are left to the caller.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 改名/备注框：tv_biaoti 标题，et_beizhu 输入，ok、cancel 的点击由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class BeizhuDialog extends Dialog {

    /**
     * themeResId goes straight to Dialog, so the caller picks the window style.
     */
    public BeizhuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_beizhu);
    }
}
