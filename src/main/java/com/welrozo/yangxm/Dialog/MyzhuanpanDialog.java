/*
 * Only inflates dialog_myzhuanpan in onCreate. Tab switching, the border views and the prize grid
 * are all driven by the caller, which looks them up after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 我的奖品框：积分 / 电子卡 / 实物奖品三个标签（top、bot、left、right 为标签边框），gridView 奖品列表，由调用方切换。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class MyzhuanpanDialog extends Dialog {

    public MyzhuanpanDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_myzhuanpan);
    }
}
