/*
 * Shows a dialog that inflates dialog_dazhuanpanchenggong in onCreate; it holds no state, and the
 * caller loads the image, sets the points text and handles both buttons.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 大转盘中奖框：iv_tu 奖品图，tv_shengyujifen 剩余积分，bt_guanbi、bt_zaichou 由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class DazhuanpanchenggongDialog extends Dialog {

    /**
     * themeResId goes straight to Dialog, so the caller picks the window style.
     */
    public DazhuanpanchenggongDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dazhuanpanchenggong);
    }
}
