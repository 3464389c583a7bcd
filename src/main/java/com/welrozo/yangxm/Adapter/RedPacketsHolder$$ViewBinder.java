/*
 * Binds and unbinds the tv_name view of a RedPacketsHolder for Butter Knife. bind creates an
 * InnerUnbinder, which looks the view up at once, and unbind clears both the field and the target
 * reference.
 */
package com.welrozo.yangxm.Adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class RedPacketsHolder$$ViewBinder<T extends RedPacketsHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RedPacketsHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The row must hold a TextView tv_name, or binding throws.
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first one cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the field drops the holder's link to the row view.
      target.tv_name = null;

      this.target = null;
    }
  }
}
