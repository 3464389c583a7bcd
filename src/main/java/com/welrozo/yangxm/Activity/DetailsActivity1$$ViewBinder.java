/*
 * Connects a DetailsActivity1 to its layout: bind creates an InnerUnbinder whose constructor looks
 * up each required view in the source, stores it in the activity's field and wires the finish
 * button's click to onViewClicked, and a later unbind call reverses that. The binding must be made
 * after the layout is set, since every lookup is required and fails when a view is absent.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class DetailsActivity1$$ViewBinder<T extends DetailsActivity1> implements ViewBinder<T> {
  protected static class InnerUnbinder<T extends DetailsActivity1> implements Unbinder {
    protected T target;

    private View viewIbFinish;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is used only in the error raised when the id is not found, so a
      // layout without ib_finish fails here rather than later.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      viewIbFinish = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvIphone = finder.findRequiredViewAsType(source, R.id.tv_iphone, "field 'tvIphone'", TextView.class);
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      target.tvNeirong = finder.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call lands here, because the first one nulls this.target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.tvName = null;
      target.tvIphone = null;
      target.tvData = null;
      target.tvNeirong = null;

      // Removing the listener drops the anonymous listener's reference to the activity, which the
      // view would otherwise keep holding.
      viewIbFinish.setOnClickListener(null);
      viewIbFinish = null;

      this.target = null;
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }
}
