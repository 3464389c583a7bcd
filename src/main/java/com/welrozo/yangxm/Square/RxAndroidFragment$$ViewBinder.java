/*
 * Binds five views of an RxAndroidFragment into its package-visible fields when bind is called,
 * looking each one up by id in source through the Finder, and clears them again on unbind.
 * InnerUnbinder keeps the target until unbind, so each bind can be undone exactly once.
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

public class RxAndroidFragment$$ViewBinder<T extends RxAndroidFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Square.RxAndroidFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent from source or the view has another type;
      // the quoted field name is used only in that failure message.
      target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
      target.rlVideosquare = finder.findRequiredViewAsType(source, R.id.rl_videosquare, "field 'rlVideosquare'", RelativeLayout.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so callers must unbind once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.listView = null;
      target.rlVideosquare = null;
      target.loadView = null;
      target.rlLoading = null;
      target.refresh = null;

      // Clearing the reference is what makes the check above reject a repeated unbind.
      this.target = null;
    }
  }
}
