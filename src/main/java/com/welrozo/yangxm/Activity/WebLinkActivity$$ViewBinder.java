/*
 * Binds WebLinkActivity's layout views to its fields and routes taps on ib_finish to
 * onViewClicked() without the clicked view. It binds the same views as the WebHeka binder in a
 * different order, and the order only decides which missing view is reported first. unbind()
 * undoes every binding and refuses a second call.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class WebLinkActivity$$ViewBinder<T extends WebLinkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a fresh InnerUnbinder, so each binding has its own once-only unbind().
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebLinkActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ib_finish view so its listener can still be removed after target.ibFinish is set
     * to null.
     */
    private View ibFinishClick;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishClick = view;
      // The debouncing listener ignores a repeat click that comes before the main thread's next
      // pass, so a fast double tap does not run onViewClicked() twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.tvFenxiang1 = finder.findRequiredViewAsType(source, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
      // wbLianjie must be a WebView in the layout, or castView throws.
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared only at the end of unbind(), so this check turns a second call into an
      // IllegalStateException instead of a NullPointerException on ibFinishClick.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      target.tvFenxiang1 = null;
      target.wbLianjie = null;

      ibFinishClick.setOnClickListener(null);
      ibFinishClick = null;

      this.target = null;
    }
  }
}
