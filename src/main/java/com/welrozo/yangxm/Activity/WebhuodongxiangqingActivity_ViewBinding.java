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
 * Binds views from the WebhuodongxiangqingActivity layout into the activity's fields. Clicks on
 * ib_finish and tv_fenxiang both go to onViewClicked(View), which must tell them apart by the view
 * it receives.
 */
public class WebhuodongxiangqingActivity_ViewBinding implements Unbinder {
    private WebhuodongxiangqingActivity target;

    private View ibFinishView;
    private View tvFenxiangView;

    @UiThread
    public WebhuodongxiangqingActivity_ViewBinding(WebhuodongxiangqingActivity target) {
        // The search root is the window's decor view, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebhuodongxiangqingActivity_ViewBinding(final WebhuodongxiangqingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if the id is
        // absent. castView throws if the view is not a RelativeLayout. Binding stops at the first
        // failure, leaving later fields unset.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        // Kept so unbind() can detach the listener, which holds a reference to the activity.
        ibFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
        target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        tvFenxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.tvFuzhilianjie = Utils.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
        target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    /**
     * Overrides must call super. target is cleared before anything else, so a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        WebhuodongxiangqingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.ivShouyi = null;
        target.loadView = null;
        target.rlLoading = null;
        target.tvFuzhilianjie = null;
        target.wbLianjie = null;

        // Removing the listeners drops the views' last path back to the activity.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
        tvFenxiangView.setOnClickListener(null);
        tvFenxiangView = null;
    }
}
