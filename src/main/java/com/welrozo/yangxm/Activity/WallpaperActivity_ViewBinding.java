/*
 * Binds WallpaperActivity's header widgets, grid and loading overlay to its fields by id, and
 * sends clicks on ib_finish to the no-argument onViewClicked. unbind clears those fields and that
 * one listener. A missing id or a wrong widget type throws IllegalStateException during
 * construction, and so does a second unbind call.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class WallpaperActivity_ViewBinding implements Unbinder {
    private WallpaperActivity target;

    private View ibFinishView;

    @UiThread
    public WallpaperActivity_ViewBinding(WallpaperActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WallpaperActivity_ViewBinding(final WallpaperActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        // The debounced listener skips a click that arrives while another debounced click is still
        // pending, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
        // ivShouyi is bound as a TextView. A different widget type under that id makes castView
        // throw.
        target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WallpaperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before anything else makes a repeated unbind call fail fast.
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.gridview1 = null;
        target.ivShouyi = null;
        target.loadView = null;
        target.rlLoading = null;

        // The saved reference is used because target.ibFinish is already null here. Removing the
        // listener also drops its reference to the activity.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
    }
}
