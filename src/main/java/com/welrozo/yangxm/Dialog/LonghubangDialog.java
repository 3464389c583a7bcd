/*
 * Inflates dialog_longhubang and makes tv_longhubang_ok dismiss it. The caller sets the tip text
 * in tv_log after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welrozo.yangxm.R;

/**
 * 龙虎榜提示框：tv_log 提示文字，“知道了”关闭。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class LonghubangDialog extends Dialog {

    public LonghubangDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_longhubang);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Of the layout's views, only this one is made to close the dialog here; any others need
        // listeners from the caller.
        findViewById(R.id.tv_longhubang_ok).setOnClickListener(dismiss);
    }
}
