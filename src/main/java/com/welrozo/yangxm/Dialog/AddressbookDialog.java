/*
 * Shows a dialog that inflates dialog_addressbook in onCreate and leaves every view lookup and
 * listener to the code that shows it.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 通讯录二维码框：rl_delete 关闭，长按 iv_qr_code 导入通讯录，点击由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class AddressbookDialog extends Dialog {

    /**
     * themeResId goes straight to Dialog, so the caller picks the window style.
     */
    public AddressbookDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_addressbook);
    }
}
