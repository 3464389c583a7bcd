/*
 * Inflates dialog_guige, pins the window to the bottom at full width, and makes both the close
 * icon and the confirm text dismiss it. The two lists get their adapters from the caller.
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
 * 底部产品参数框：lv_canshumin 参数名、lv_canshu 参数值由调用方设置适配器；关闭和“完成”关闭。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class GuigeDialog extends Dialog {

    public GuigeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guige);
        // 贴在屏幕底部，宽度铺满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Wrapped height lets the sheet grow with the two lists instead of filling the screen,
        // while matching width spans it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One listener instance serves both views, so both close the dialog the same way.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.iv_guige_close).setOnClickListener(dismiss);
        findViewById(R.id.tv_guige_ok).setOnClickListener(dismiss);
    }
}
