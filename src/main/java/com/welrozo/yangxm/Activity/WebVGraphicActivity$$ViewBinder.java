/*
 * Binds WebVGraphicActivity's layout views to its fields and wires two clickable views, ib_finish
 * and tv_fenxiang1, to onViewClicked(View). The InnerUnbinder constructor looks up each view in
 * source and casts it to its field type. The returned Unbinder clears all ten fields, removes both
 * listeners and then clears target, after which a further unbind() throws.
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

public class WebVGraphicActivity$$ViewBinder<T extends WebVGraphicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebVGraphicActivity> implements Unbinder {
    protected T target;

    /**
     * The two clicked views are kept here because unbind() nulls the target fields first and still
     * needs the views to detach their listeners.
     */
    private View ibFinishView;

    private View tvFenxiang1View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so onViewClicked can tell ib_finish from tv_fenxiang1.
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // tv_fenxiang1 is fetched with findRequiredView because the raw view is also needed for the
      // listener and for tvFenxiang1View.
      view = finder.findRequiredView(source, R.id.tv_fenxiang1, "field 'tvFenxiang1' and method 'onViewClicked'");
      target.tvFenxiang1 = finder.castView(view, R.id.tv_fenxiang1, "field 'tvFenxiang1'");
      tvFenxiang1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached on a second call, since this.target is cleared at the very end of the first.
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
      // Both kept views are detached and dropped, so the unbinder no longer references the layout.
      tvFenxiang1View.setOnClickListener(null);
      tvFenxiang1View = null;

      this.target = null;
    }
  }
}
