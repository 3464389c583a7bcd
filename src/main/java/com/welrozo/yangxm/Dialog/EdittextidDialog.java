/*
 * A dialog pinned to the bottom edge at full width that inflates dialog_edittextid on first show
 * and resizes its window for the soft keyboard. It sets no listeners, so sending is wired by the
 * caller.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welrozo.yangxm.R;

/**
 * 底部评论输入框：et_pinlun 输入，tv_send 发送由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class EdittextidDialog extends Dialog {

    /**
     * themeResId goes straight to Dialog, so the look of the window comes entirely from the
     * caller's theme.
     */
    public EdittextidDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edittextid);
        // 贴在屏幕底部，宽度铺满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 输入法弹出时把输入框顶上去
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
