/*
 * Binds WebsquareActivity's annotated fields and click handlers to views found in a layout source.
 * bind returns an InnerUnbinder, and its constructor does every lookup and attaches two debounced
 * click listeners. The Unbinder it returns later reverses that work. The target reference held by
 * the unbinder is the shared state: unbind uses it to clear the fields and then nulls it, so a
 * second unbind fails.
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

public class WebsquareActivity$$ViewBinder<T extends WebsquareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two views that got listeners, so unbind can detach exactly those
   * listeners without looking the views up again.
   */
  protected static class InnerUnbinder<T extends WebsquareActivity> implements Unbinder {
    protected T target;

    private View ibFinishClickView;

    private View tvFenxiang1ClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws if the id is missing from the layout, so a layout without
      // ib_finish fails at bind time instead of leaving a null field.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Both handlers are bound to ib_finish, so a click runs the no-argument overload first
          // and then the View overload.
          target.onViewClicked();
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", CustomWebView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.tvFuzhilianjie = finder.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_fenxiang1, "field 'tvFenxiang1' and method 'onViewClicked'");
      target.tvFenxiang1 = finder.castView(view, R.id.tv_fenxiang1, "field 'tvFenxiang1'");
      tvFenxiang1ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is nulled at the end, so only the first unbind gets
      // past this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.wbLianjie = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      target.tvFuzhilianjie = null;
      target.tvFenxiang1 = null;

      // Removing the listeners means these views stop holding the anonymous listeners, which
      // capture the target.
      ibFinishClickView.setOnClickListener(null);
      ibFinishClickView = null;
      tvFenxiang1ClickView.setOnClickListener(null);
      tvFenxiang1ClickView = null;

      this.target = null;
    }
  }
}
