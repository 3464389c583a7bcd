/*
 * Inflates dialog_pictures and docks the window at the bottom at full width. No listeners are set
 * here, so the camera, album and cancel choices, closing included, all come from the caller.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.welrozo.yangxm.R;

/**
 * 底部选图框：拍照 tv_pictures、相册 tv_photoalbum、取消 tv_cancel，点击由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class PicturesDialog extends Dialog {

    public PicturesDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pictures);
        // 贴在屏幕底部，宽度铺满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width with wrapped height keeps the sheet only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
