/*
 * Binds a shared-album screen to a GongxiangxiangceActivity. It fills six view fields under a root
 * view and sends clicks on the finish area to a no-argument onViewClicked. Only that one view is
 * clickable, so it is the only view kept here for unbind, which nulls the fields and detaches its
 * listener.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;

public class GongxiangxiangceActivity_ViewBinding implements Unbinder {
    private GongxiangxiangceActivity target;
    private View ibFinishView;

    @UiThread
    public GongxiangxiangceActivity_ViewBinding(GongxiangxiangceActivity target) {
        // Searches the whole window from its decor view. The content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GongxiangxiangceActivity_ViewBinding(final GongxiangxiangceActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is missing or the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument here. There is only one clickable view, so it
                // needs no information about which view was tapped.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        // The grid is cast to the app's own MyGridView type, so a plain grid under this id in the
        // layout fails the lookup.
        target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GongxiangxiangceActivity target = this.target;
        // Throws if unbind already ran, because ibFinishView would then be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.gridview1 = null;

        // Detaching the listener drops its captured reference to the activity.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
    }
}
