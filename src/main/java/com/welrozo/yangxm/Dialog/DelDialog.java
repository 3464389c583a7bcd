/*
 * Shows a dialog that inflates dialog_del in onCreate; it holds no state, and the caller decides
 * what ok and cancel do.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 删除确认框：ok 删除、cancel 取消，点击由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class DelDialog extends Dialog {

    /**
     * themeResId goes straight to Dialog, so the caller picks the window style.
     */
    public DelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del);
    }
}
