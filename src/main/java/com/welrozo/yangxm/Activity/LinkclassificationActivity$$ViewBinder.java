/*
 * Binds the views of LinkclassificationActivity onto its fields and connects the ib_finish,
 * rl_sorting and rl_custom views to the target's onViewClicked through debounced click listeners.
 * All binding is done in the InnerUnbinder constructor. The three clickable views are also kept in
 * InnerUnbinder's own fields, so unbind can detach their listeners after it has nulled the
 * target's fields. unbind may run only once per binding.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class LinkclassificationActivity$$ViewBinder<T extends LinkclassificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned InnerUnbinder is the only handle for undoing these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LinkclassificationActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ib_finish view. unbind clears the target's field first, so it needs this copy to
     * remove the listener.
     */
    private View view2131296597;

    private View view2131297022;

    private View view2131297135;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the layout lacks the id, so binding stops
      // at the first missing view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // A debounced listener ignores a second tap that comes right after the first, so a quick
      // double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_sorting, "field 'rlSorting' and method 'onViewClicked'");
      target.rlSorting = finder.castView(view, R.id.rl_sorting, "field 'rlSorting'");
      view2131297135 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.draggridview = finder.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", ListView.class);
      view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
      target.rlCustom = finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
      view2131297022 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null at its end, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlSorting = null;
      target.draggridview = null;
      target.rlCustom = null;

      // Listeners are removed through the saved views because the target fields pointing at them
      // were nulled just above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297022.setOnClickListener(null);
      view2131297022 = null;
      view2131297135.setOnClickListener(null);
      view2131297135 = null;

      this.target = null;
    }
  }
}
