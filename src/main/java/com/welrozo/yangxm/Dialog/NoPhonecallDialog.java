/*
 * Inflates dialog_nophonecall and makes tv_nophone_ok dismiss it. The caller can swap the icon and
 * the text afterwards, because both views exist once show() has run onCreate.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welrozo.yangxm.R;

/**
 * “电话显示未开启”提示框，调用方可换 iv_img 图标和 tv_cancel1 文字；“知道了”关闭。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class NoPhonecallDialog extends Dialog {

    public NoPhonecallDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nophonecall);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Only this view is made to close the dialog here, and closing clears nothing the caller
        // set.
        findViewById(R.id.tv_nophone_ok).setOnClickListener(dismiss);
    }
}
