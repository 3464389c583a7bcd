/*
 * Connects the product page's views to its fields and attaches click listeners to the back and
 * share views. bind() only creates an InnerUnbinder, and that constructor does all the lookups in
 * one pass. The unbinder keeps the activity and the two clickable views, so unbind() can clear the
 * fields and detach both listeners. unbind() may run only once.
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

/**
 * Binds MyvproductitemActivity's views, with a CustomWebView, and wires the back and share
 * buttons. Any absent id throws while binding.
 */
public class MyvproductitemActivity$$ViewBinder<T extends MyvproductitemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the only handle for undoing these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity and the two views that got listeners, from binding until unbind().
   */
  protected static class InnerUnbinder<T extends MyvproductitemActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View fenxiangView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the error raised when the view is absent, and it names
      // the field and both handler bindings.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
      // castView converts the found view to the field's declared type, RelativeLayout, so a view
      // of another kind fails here.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // A back click calls both handler overloads, the no-argument one first.
          target.onViewClicked();
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType does the lookup and the cast in one call.
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      // Held only so that unbind() can clear this listener.
      fenxiangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mWebView = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'mWebView'", CustomWebView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      // A local copy is taken so the null check and the clearing use the same reference.
      T target = this.target;
      // Only one unbind() is allowed, since target is nulled on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field stops the activity from holding its views after unbind.
      target.ibFinish = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.mWebView = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // Clearing the listeners releases their captured reference to the activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      fenxiangView.setOnClickListener(null);
      fenxiangView = null;

      // This is cleared last, and it is what makes a second unbind() call throw.
      this.target = null;
    }
  }
}
