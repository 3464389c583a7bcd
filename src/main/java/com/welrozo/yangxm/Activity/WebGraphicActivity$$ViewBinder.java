/*
 * Looks up each view WebGraphicActivity declares by id, stores it in the matching field, and
 * attaches onViewClicked() to ib_finish. InnerUnbinder keeps the target and the clicked view so
 * unbind() can clear the fields and detach the listener. bind() must run after the layout is set,
 * and unbind() can run only once.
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

import com.mingle.widget.LoadingView;
import com.welrozo.yangxm.R;

/**
 * Binds WebGraphicActivity's title bar, WebView and loading overlay. Only ib_finish gets a click
 * handler.
 */
public class WebGraphicActivity$$ViewBinder<T extends WebGraphicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebGraphicActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.ibFinish because unbind() nulls that field before it detaches the
     * listener.
     */
    private View ibFinishView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws IllegalStateException naming this field and method if the layout lacks ib_finish;
      // every required lookup below fails the same way.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener drops a second click that arrives before the main thread runs
      // again, so a double tap does not call finish() twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvFenxiang1 = finder.findRequiredViewAsType(source, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
      // iv_shouyi is bound as a TextView, so the layout must hold a TextView under that id or the
      // typed lookup throws.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of this method, so a second unbind() throws here instead of
      // touching views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      ibFinishView.setOnClickListener(null);
      ibFinishView = null;

      this.target = null;
    }
  }
}
