/*
 * Only inflates dialog_fang in onCreate, with no listeners and no window changes, so every button
 * and text in it is wired by the caller after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 确认框：tv_address_book 提示，dialog_tips 补充说明（默认隐藏），tv_ok、tv_cancel 由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class FangDialog extends Dialog {

    public FangDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fang);
    }
}
