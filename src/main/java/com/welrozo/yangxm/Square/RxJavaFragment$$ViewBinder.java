/*
 * Looks up the fragment's five annotated views in a source and assigns them to its fields, then
 * clears them again. bind hands all the work to InnerUnbinder, whose constructor does every lookup
 * at once. unbind nulls the same fields and its own target reference, so a second unbind call
 * throws.
 */
package com.welrozo.yangxm.Square;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class RxJavaFragment$$ViewBinder<T extends RxJavaFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound fragment so unbind can reach the same fields; a null target marks the bindings
   * as already cleared.
   */
  protected static class InnerUnbinder<T extends RxJavaFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife's findRequiredViewAsType fails if the id is missing
      // or the view has another type. The string names the field in that error.
      target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
      target.rlVideosquare = finder.findRequiredViewAsType(source, R.id.rl_videosquare, "field 'rlVideosquare'", RelativeLayout.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.listView = null;
      target.rlVideosquare = null;
      target.loadView = null;
      target.rlLoading = null;
      target.refresh = null;

      this.target = null;
    }
  }
}
