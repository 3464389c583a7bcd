/*
 * Looks up ten views. Two of them, ib_finish and tv_fenxiang, get debouncing listeners that call
 * onViewClicked(View). tv_fuzhilianjie is bound only as a field; its click handler is set by the
 * activity itself. unbind() nulls those ten fields, detaches the two listeners through the saved
 * views, and clears target last so a second call throws.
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
 * Binds the WebhuodongxiangqingActivity layout into the activity's fields. Clicks on ib_finish and
 * tv_fenxiang both go to onViewClicked(View), which tells them apart by the view it receives.
 */
public class WebhuodongxiangqingActivity$$ViewBinder<T extends WebhuodongxiangqingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Returns a fresh unbinder per call; the caller keeps it to undo this binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebhuodongxiangqingActivity> implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated unbind() is detected.
     */
    protected T target;

    private View ibFinishView;

    private View tvFenxiangView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string ends up in the exception message if ib_finish is missing from
      // source.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      // Kept so unbind() can detach the listener, which holds a reference to the activity.
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      // tv_fenxiang is both a field and a click source, so it uses findRequiredView plus castView
      // instead of the one-step typed lookup.
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      tvFenxiangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      // No listener is attached here; the activity's onCreate sets one directly, and unbind() does
      // not remove that one.
      target.tvFuzhilianjie = finder.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      target.tvFuzhilianjie = null;
      target.wbLianjie = null;

      // Removing the listeners drops the views' last path back to the activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvFenxiangView.setOnClickListener(null);
      tvFenxiangView = null;

      // Cleared only after all fields and listeners, so an exception part way leaves target set.
      this.target = null;
    }
  }
}
