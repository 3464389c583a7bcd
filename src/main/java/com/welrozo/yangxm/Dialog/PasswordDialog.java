/*
 * Only inflates dialog_password in onCreate. Reading the password, showing the amount and handling
 * both buttons are left to the caller, after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 支付密码框：payment_amount 金额，et_password 密码，tv_ok、tv_cancel 由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class PasswordDialog extends Dialog {

    public PasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
    }
}
