package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

/**
 * Binds WebGraphicActivity's title bar, WebView and loading overlay. Only ib_finish gets a click
 * handler.
 */
public class WebGraphicActivity_ViewBinding implements Unbinder {
    private WebGraphicActivity target;

    private View ibFinishView;

    @UiThread
    public WebGraphicActivity_ViewBinding(WebGraphicActivity target) {
        // The decor view covers the whole window, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebGraphicActivity_ViewBinding(final WebGraphicActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no ib_finish exists under source.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No argument is passed because ib_finish is the only click source.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        target.tvFenxiang1 = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
        // ivShouyi is bound as a TextView, so the view under this id must be a TextView or a
        // subclass.
        target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        // Throws unless the view under wb_lianjie is a WebView.
        target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebGraphicActivity target = this.target;
        // The first unbind sets target to null, so any repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.tvFenxiang1 = null;
        target.ivShouyi = null;
        target.loadView = null;
        target.rlLoading = null;
        target.wbLianjie = null;

        // Removing the listener drops the reference it keeps to the activity.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
    }
}
