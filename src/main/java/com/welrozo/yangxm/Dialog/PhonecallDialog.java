/*
 * Only inflates dialog_phonecall in onCreate. The caller sets the prompt text and both buttons,
 * and can find them only after show() has run this.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 拨号 / 查看通讯录确认框：tv_address_book 提示，tv_ok、tv_cancel 由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class PhonecallDialog extends Dialog {

    public PhonecallDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phonecall);
    }
}
