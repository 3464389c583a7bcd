/*
 * Binds MyWenzhangActivity's annotated view fields to the views in its layout and wires its click
 * handlers. bind() returns an InnerUnbinder, whose constructor does all the lookups and keeps the
 * clickable views so unbind() can detach their listeners. unbind() is allowed once: it nulls every
 * bound field and listener, and a second call throws.
 */
package com.welrozo.yangxm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class MyWenzhangActivity$$ViewBinder<T extends MyWenzhangActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two views that get click listeners, so unbind() can remove those
   * listeners later.
   */
  protected static class InnerUnbinder<T extends MyWenzhangActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View rlCopyView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is missing, and the message names every binding that
      // depends on this view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing listener drops repeat clicks that arrive too close together. Clicking
      // ib_finish calls both onViewClicked() and onViewClicked(View), in that order.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
          target.onViewClicked(p0);
        }
      });
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.mWebView = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'mWebView'", CustomWebView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.tvFuzhilianjie = finder.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
      // rl_copy only goes to the View overload, which opens the copy-link dialog.
      view = finder.findRequiredView(source, R.id.rl_copy, "field 'rlCopy' and method 'onViewClicked'");
      target.rlCopy = finder.castView(view, R.id.rl_copy, "field 'rlCopy'");
      rlCopyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind() already ran, so a second call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.mWebView = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      target.tvFuzhilianjie = null;
      target.rlCopy = null;
      target.tvCopy = null;

      // Removing the listeners drops their references to the target, so the activity is not held
      // through these views.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlCopyView.setOnClickListener(null);
      rlCopyView = null;

      this.target = null;
    }
  }
}
