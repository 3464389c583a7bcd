/*
 * Shows the dialog_error layout and wires only its close icon to dismiss the dialog. Every other
 * view in the layout is filled and wired by the caller after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welrozo.yangxm.R;

/**
 * 扫码加我框：V网码 / 微信码 / 小程序码三个标签切换 im_code，由调用方设置；右上角关闭。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class ErrorDialog extends Dialog {

    public ErrorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // This runs after setContentView, so the close view already exists; the listener does
        // nothing but call dismiss().
        findViewById(R.id.iv_error_close).setOnClickListener(dismiss);
    }
}
