/*
 * A loading dialog made through the static factory, which fixes its style and cancel rules. On
 * first show, onCreate inflates dialog_my and starts the spin animation on its image.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.welrozo.yangxm.R;

/**
 * 上传、删除等请求时的“加载中...”框。
 * 用法：dialog = MyDialog.showDialog(this); dialog.show(); 请求结束后 dialog.dismiss()。
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 创建加载框（还没有显示，由调用方 show()）。
     * 点外面不关闭，返回键可以关闭，这样请求出错没有 dismiss 时也不会卡住页面。
     */
    public static MyDialog showDialog(Context context) {
        // The theme is fixed to R.style.Dialog here; the public constructor remains for callers
        // that pass their own.
        MyDialog dialog = new MyDialog(context, R.style.Dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);
        ImageView loading = (ImageView) findViewById(R.id.iv_my_loading);
        // The animation starts once, in onCreate, and is never stopped here, so it runs for as
        // long as the view is shown.
        loading.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_progress_anim));
    }
}
