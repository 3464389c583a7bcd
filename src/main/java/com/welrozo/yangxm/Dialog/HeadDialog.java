/*
 * Inflates dialog_head and wires only iv_head_close to dismiss. The avatar and text views stay
 * empty until the caller fills them after show().
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welrozo.yangxm.R;

/**
 * 名片头像详情框：头像、姓名、公司职位、行业、简介由调用方填写；右上角关闭。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class HeadDialog extends Dialog {

    public HeadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // This runs after setContentView, so the close view already exists in the window.
        findViewById(R.id.iv_head_close).setOnClickListener(dismiss);
    }
}
