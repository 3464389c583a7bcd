/*
 * Shows a dialog that inflates dialog_dazhuanpan in onCreate; it holds no state, and the caller
 * sets the points text and both button actions.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 大转盘未中奖框：显示剩余积分，bt_guanbi 关闭、bt_zaichou 再抽一次由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class DazhuanpanDialog extends Dialog {

    /**
     * themeResId goes straight to Dialog, so the caller picks the window style.
     */
    public DazhuanpanDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dazhuanpan);
    }
}
