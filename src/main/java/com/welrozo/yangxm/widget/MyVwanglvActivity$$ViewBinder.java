/*
 * Does the view lookups for MyVwanglvActivity. bind creates an InnerUnbinder, whose constructor
 * finds each required view by id, casts it into the activity's fields, and sets debounced click
 * listeners on the two clickable views. The unbinder keeps those two views so unbind can remove
 * their listeners after clearing the activity's fields. unbind works once; a second call throws
 * IllegalStateException.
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

import com.mingle.widget.LoadingView;
import com.welrozo.yangxm.R;

/**
 * Binds MyVwanglvActivity's views and wires the back and share buttons. A click on ib_finish
 * runs both onViewClicked overloads, the no-argument one first.
 */
public class MyVwanglvActivity$$ViewBinder<T extends MyVwanglvActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyVwanglvActivity> implements Unbinder {
    /**
     * Nulled at the end of unbind. A null target is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Held only so that unbind can remove this listener, because the matching activity field is
     * cleared first.
     */
    private View ibFinishView;

    private View tvFenxiangView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is missing from the layout. The
      // text names every binding that depends on the view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // A debounced listener ignores a quick second tap until the first tap's click has been
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked();
          target.onViewClicked(v);
        }
      });
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      tvFenxiangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Cast to CustomWebView, so wb_lianjie in the layout must be that class or the lookup fails.
      target.mWebView = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'mWebView'", CustomWebView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.tvFuzhilianjie = finder.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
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

      // Listeners are removed through the saved views, not the activity fields, because those
      // fields were nulled just above.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvFenxiangView.setOnClickListener(null);
      tvFenxiangView = null;

      this.target = null;
    }
  }
}
