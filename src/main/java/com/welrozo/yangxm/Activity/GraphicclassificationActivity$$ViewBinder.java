/*
 * Connects the fields and click handler of GraphicclassificationActivity to the views of its
 * layout, and later undoes that link. bind hands the work to InnerUnbinder, whose constructor
 * looks up each required view through the Finder and stores it in the activity's field. It also
 * attaches a debounced listener to the three clickable views, and all three listeners call
 * onViewClicked. Those three views are also kept in the unbinder's own fields, so unbind can
 * detach their listeners after the activity's fields are nulled.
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

public class GraphicclassificationActivity$$ViewBinder<T extends GraphicclassificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views from the constructor until unbind, which needs
   * them to clear the listeners.
   */
  protected static class InnerUnbinder<T extends GraphicclassificationActivity> implements Unbinder {
    protected T target;

    private View view2131296597;

    private View view2131297135;

    private View view2131297022;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws instead of returning null when the id is absent, and the
      // description string names the field and method for that error. The same view is then cast
      // to the field's type and kept, so that unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener drops clicks that arrive too soon after an earlier one, so a
      // fast double tap calls onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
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
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.draggridview = finder.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", ListView.class);
      view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
      target.rlCustom = finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
      view2131297022 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlSorting = null;
      target.draggridview = null;
      target.rlCustom = null;

      // Listeners are cleared before the references are dropped, so the views stop holding the
      // anonymous listeners, which capture the target.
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
