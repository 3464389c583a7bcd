/*
 * Butter Knife binder for GlideFragment: bind creates an InnerUnbinder, whose constructor finds
 * R.id.refresh in source as a MaterialRefreshLayout and stores it in the target's refresh field.
 * unbind clears that field and the held target, so a second unbind throws.
 */
package com.welrozo.yangxm.Square;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;

public class GlideFragment$$ViewBinder<T extends GlideFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GlideFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // GlideFragment's network callbacks check refresh for null to detect this cleared state.
      target.refresh = null;

      this.target = null;
    }
  }
}
