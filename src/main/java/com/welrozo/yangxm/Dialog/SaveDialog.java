/*
 * Only inflates dialog_save in onCreate. save_btn and cancel_btn2 both do nothing until the caller
 * sets their listeners after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 长按图片后的操作框：save_btn 保存（或识别二维码），cancel_btn2 取消，由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class SaveDialog extends Dialog {

    public SaveDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save);
    }
}
