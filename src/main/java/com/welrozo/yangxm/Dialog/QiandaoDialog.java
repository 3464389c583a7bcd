/*
 * Inflates dialog_qiandao and makes tv_qiandao_ok dismiss it. The caller fills integral_num once
 * show() has created the views.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welrozo.yangxm.R;

/**
 * 签到成功框：integral_num 显示获得的积分，“确定”关闭。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class QiandaoDialog extends Dialog {

    public QiandaoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qiandao);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // This is the only view wired here; any other button in the layout needs its listener from
        // the caller.
        findViewById(R.id.tv_qiandao_ok).setOnClickListener(dismiss);
    }
}
