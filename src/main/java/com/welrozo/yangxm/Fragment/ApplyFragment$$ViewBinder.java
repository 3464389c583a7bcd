/*
 * Butter Knife view binder for ApplyFragment: bind returns an InnerUnbinder whose constructor
 * looks up four required views in source by id and writes them into the fragment's package-private
 * fields, and whose unbind sets those fields back to null. The quoted strings name the field in
 * the error raised when a required view is absent.
 */
package com.welrozo.yangxm.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class ApplyFragment$$ViewBinder<T extends ApplyFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup uses the same ids as the @BindView annotations on ApplyFragment, so an id
      // changed there must change here too.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // Dropping the reference marks this unbinder as used and stops it holding the fragment.
      this.target = null;
    }
  }
}
