/*
 * Binds the article screen's views for the ButterKnife runtime. bind returns an InnerUnbinder
 * whose constructor finds each required view, stores it into the activity's field and attaches
 * debounced listeners to ib_finish and tv_fenxiang1. ib_finish forwards to both onViewClicked
 * overloads, and tv_fenxiang1 forwards only to the View one. unbind reverses this once: fields
 * first, then listeners, then target.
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

/**
 * Binds the WebwenzhangActivity layout into the activity's fields. Only ib_finish and
 * tv_fenxiang1 receive click listeners; tv_fenxiang is bound as a plain field.
 */
public class WebwenzhangActivity$$ViewBinder<T extends WebwenzhangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding is done eagerly in the constructor, so any missing view fails this call.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebwenzhangActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener from this exact view.
     */
    private View ibFinishView;

    private View tvFenxiang1View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both handlers because both are bound to this id; it is the text
      // quoted if the view is missing.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // Each click runs both handlers, the no-argument one first.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked();
          target.onViewClicked(v);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // This is the clickable share view.
      view = finder.findRequiredView(source, R.id.tv_fenxiang1, "field 'tvFenxiang1' and method 'onViewClicked'");
      target.tvFenxiang1 = finder.castView(view, R.id.tv_fenxiang1, "field 'tvFenxiang1'");
      tvFenxiang1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Bound as a TextView; the layout view must be one, or the lookup fails.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      // wb_lianjie is the last lookup, so once the constructor returns every field is non-null.
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call reaches this line with target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every field the constructor set, including those without listeners.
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

      // Detaching the listeners drops the views' references to the activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvFenxiang1View.setOnClickListener(null);
      tvFenxiang1View = null;

      this.target = null;
    }
  }
}
