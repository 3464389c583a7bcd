/*
 * Only inflates dialog_qrcodeecall in onCreate. Tab switching, and even closing through rl_delete,
 * depend on listeners the caller sets after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 名片二维码框：二维码 / 微信 / 公众号三个标签切换 iv_qr_code，rl_delete 关闭，均由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class QrcodeecallDialog extends Dialog {

    public QrcodeecallDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcodeecall);
    }
}
