/*
 * Inflates dialog_map and pins the window to the bottom edge at full width. The map choices and
 * the cancel button get no listeners here, so even cancel is wired by the caller.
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
 * 底部地图选择框：baidu_btn、gaode_btn、cancel_btn2，点击由调用方设置。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class MapDialog extends Dialog {

    public MapDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map);
        // 贴在屏幕底部，宽度铺满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The size is set inside onCreate after setContentView, so it applies from the first
        // show().
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
