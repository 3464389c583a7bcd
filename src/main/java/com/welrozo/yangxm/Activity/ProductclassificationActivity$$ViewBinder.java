/*
 * Binds the product category screen's views to the activity's fields and sends taps on three of
 * them to the activity's onViewClicked. bind creates an InnerUnbinder, whose constructor looks up
 * each required view in the source, stores it in the target, and sets click listeners on
 * ib_finish, rl_sorting and rl_custom. unbind undoes this: it nulls the target's view fields,
 * removes those three listeners and drops the target, so each binding can be released only once.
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

public class ProductclassificationActivity$$ViewBinder<T extends ProductclassificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views, because unbind needs them later to remove
   * their listeners.
   */
  protected static class InnerUnbinder<T extends ProductclassificationActivity> implements Unbinder {
    protected T target;

    private View view2131296597;

    private View view2131297135;

    private View view2131297022;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the click method, and is used in the error
      // that ButterKnife raises when the id is not found.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      // Kept so that unbind can clear this view's listener.
      view2131296597 = view;
      // Each of the three listeners passes the tapped view through, so onViewClicked can switch on
      // its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickView) {
          target.onViewClicked(clickView);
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
        public void doClick(View clickView) {
          target.onViewClicked(clickView);
        }
      });
      // The view with this id is looked up as a ListView, which matches the field type in the
      // activity.
      target.draggridview = finder.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", ListView.class);
      view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
      target.rlCustom = finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
      view2131297022 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickView) {
          target.onViewClicked(clickView);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlSorting = null;
      target.draggridview = null;
      target.rlCustom = null;

      // Removing the listeners releases the anonymous classes, which still hold the activity as
      // target.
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
