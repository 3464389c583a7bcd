/*
 * Connects a VideoclassificationActivity's views to its fields and routes clicks on three of them
 * to the single onViewClicked(View) handler. The constructor does the lookups and sets up the
 * listeners. unbind nulls the eight view fields, detaches the three listeners and drops the
 * target, and it may run only once. Because every listener passes the clicked view along, the
 * handler tells the controls apart by their ids.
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

public class VideoclassificationActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.VideoclassificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.VideoclassificationActivity> implements Unbinder {
    /**
     * The three stored views are the ones the constructor assigns for ib_finish, rl_sorting and
     * rl_custom, in that order; they are kept so their listeners can be removed later.
     */
    private View view2131296597;

    private View view2131297135;

    private View view2131297022;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view p0 is forwarded so the shared handler can switch on its id.
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // The same local variable is reused for each clickable view, so it must be saved into its
      // own field before the next lookup overwrites it.
      view = finder.findRequiredView(source, R.id.rl_sorting, "field 'rlSorting' and method 'onViewClicked'");
      target.rlSorting = finder.castView(view, R.id.rl_sorting, "field 'rlSorting'");
      view2131297135 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // draggridview is looked up as a ListView; if the layout has a view of another type under
      // this id, the lookup fails.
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
      // Guards against a repeated unbind, since target is set to null on the last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlSorting = null;
      target.draggridview = null;
      target.rlCustom = null;

      // Listeners are detached through the stored views because the target's fields were already
      // nulled above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297135.setOnClickListener(null);
      view2131297135 = null;
      view2131297022.setOnClickListener(null);
      view2131297022 = null;

      this.target = null;
    }
  }
}
