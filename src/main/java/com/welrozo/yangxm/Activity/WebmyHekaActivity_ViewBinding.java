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
 * Binds views from the WebmyHekaActivity layout into the activity's fields. Four views are
 * clickable: ib_finish, rl_shanchu, rl_bianji and tv_fenxiang. All four share onViewClicked(View),
 * so that method has to branch on the clicked view.
 */
public class WebmyHekaActivity_ViewBinding implements Unbinder {
    private WebmyHekaActivity target;

    private View ibFinishView;
    private View rlShanchuView;
    private View rlBianjiView;
    private View tvFenxiangView;

    @UiThread
    public WebmyHekaActivity_ViewBinding(WebmyHekaActivity target) {
        // The search root is the window's decor view, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebmyHekaActivity_ViewBinding(final WebmyHekaActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException quoting this description. A view of another
        // type fails the cast. Either way binding stops there, and later fields stay unset.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        // Each clickable view is kept in a field so that unbind() can detach its listener.
        ibFinishView = view;
        // The debouncing listener ignores extra clicks that arrive before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_shanchu, "field 'rlShanchu' and method 'onViewClicked'");
        target.rlShanchu = Utils.castView(view, R.id.rl_shanchu, "field 'rlShanchu'", RelativeLayout.class);
        rlShanchuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bianji, "field 'rlBianji' and method 'onViewClicked'");
        target.rlBianji = Utils.castView(view, R.id.rl_bianji, "field 'rlBianji'", RelativeLayout.class);
        rlBianjiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    /**
     * Overrides must call super. target is cleared first, so calling this twice throws instead of
     * nulling fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        WebmyHekaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.rlShanchu = null;
        target.rlBianji = null;
        target.tvFenxiang = null;
        target.ivShouyi = null;
        target.loadView = null;
        target.rlLoading = null;
        target.wbLianjie = null;

        // The listeners capture the activity, so removing them ends the views' hold on it.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
        rlShanchuView.setOnClickListener(null);
        rlShanchuView = null;
        rlBianjiView.setOnClickListener(null);
        rlBianjiView = null;
        tvFenxiangView.setOnClickListener(null);
        tvFenxiangView = null;
    }
}
