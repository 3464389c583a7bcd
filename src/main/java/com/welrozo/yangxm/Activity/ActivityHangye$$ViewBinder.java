/*
 * Binds the views of ActivityHangye and wires its back button, then undoes that on request. bind
 * creates an InnerUnbinder whose constructor looks up each required view in the source and stores
 * it in the matching field of the target. It also sets a debounced click listener on ib_finish
 * that forwards to onViewClicked. unbind must come after bind and can run only once.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class ActivityHangye$$ViewBinder<T extends ActivityHangye> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ActivityHangye> implements Unbinder {
    protected T target;

    /**
     * Keeps the ib_finish view so unbind can still detach its listener after target.ibFinish has
     * been nulled.
     */
    private View view2131296597;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.lvHangye = finder.findRequiredViewAsType(source, R.id.lv_hangye, "field 'lvHangye'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.lvHangye = null;

      view2131296597.setOnClickListener(null);
      view2131296597 = null;

      this.target = null;
    }
  }
}
