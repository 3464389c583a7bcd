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
 * Binds views from the WebzhanshiActivity layout into the activity's fields. Only ib_finish and
 * tv_fenxiang1 receive click listeners. tv_fenxiang is bound as a plain field, so clicks on it
 * reach no handler here.
 */
public class WebzhanshiActivity_ViewBinding implements Unbinder {
    private WebzhanshiActivity target;

    private View ibFinishView;
    private View tvFenxiang1View;

    @UiThread
    public WebzhanshiActivity_ViewBinding(WebzhanshiActivity target) {
        // The search root is the window's decor view, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebzhanshiActivity_ViewBinding(final WebzhanshiActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException quoting this description. A view that is not a
        // RelativeLayout fails the cast.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        // Each click runs both handlers, the no-argument one first. If the first one throws, the
        // second does not run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        // This is the clickable share view. The tv_fenxiang bound above has no listener.
        view = Utils.findRequiredView(source, R.id.tv_fenxiang1, "field 'tvFenxiang1' and method 'onViewClicked'");
        target.tvFenxiang1 = Utils.castView(view, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
        tvFenxiang1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    /**
     * Overrides must call super. target is cleared first, so a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        WebzhanshiActivity target = this.target;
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

        // Detaching the listeners drops the views' references to the activity.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
        tvFenxiang1View.setOnClickListener(null);
        tvFenxiang1View = null;
    }
}
