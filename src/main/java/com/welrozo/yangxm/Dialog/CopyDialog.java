/*
 * Shows a dialog that inflates dialog_copy in onCreate; it holds no state, and the caller fills
 * the texts and handles both buttons.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 复制 V网模版时的提示框：tv_address_book 标题，tv_titlele 说明，tv_ok、tv_cancel 由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class CopyDialog extends Dialog {

    /**
     * themeResId goes straight to Dialog, so the caller picks the window style.
     */
    public CopyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_copy);
    }
}
