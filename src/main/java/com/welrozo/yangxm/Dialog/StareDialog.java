/*
 * Inflates dialog_stare, docks it at the bottom at full width and makes tv_stare_cancel dismiss
 * it. The share targets get their listeners from the caller after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welrozo.yangxm.R;

/**
 * 底部分享框：微信好友 im_code、朋友圈、QQ、QQ空间、新浪微博由调用方设置；“取消”关闭。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class StareDialog extends Dialog {

    public StareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stare);
        // 贴在屏幕底部，宽度铺满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Wrapped height keeps the sheet as tall as its content, while matching width spans the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Only the cancel text closes the dialog here; a share choice leaves it open unless the
        // caller dismisses it.
        findViewById(R.id.tv_stare_cancel).setOnClickListener(dismiss);
    }
}
