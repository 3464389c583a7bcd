/*
 * Binds GroupBuyDetailsActivity's annotated fields and its click handler to views in the inflated
 * layout, and undoes that wiring on request. bind creates an InnerUnbinder. Its constructor looks
 * up each required view by id through the Finder, casts it to the field's type and assigns it to
 * the target. It also attaches debouncing click listeners to three views, and all three forward to
 * onViewClicked. The unbinder keeps the target and those three views so unbind can null each
 * field, detach the listeners and then refuse a second call.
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

public class GroupBuyDetailsActivity$$ViewBinder<T extends GroupBuyDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups run at once in the constructor, so a required id missing from the layout fails
    // inside bind rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GroupBuyDetailsActivity> implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the finish button; the next two
     * fields do the same for open_immediately and delete_orders.
     */
    private View view2131296597;

    private View view2131296906;

    private View view2131296415;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is used in the error message if the id is missing or the view has
      // the wrong type.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener drops clicks that arrive while an earlier bound click is still
      // pending, so a quick double tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", TextView.class);
      target.top_name = finder.findRequiredViewAsType(source, R.id.top_name, "field 'top_name'", TextView.class);
      target.ending_time_tv = finder.findRequiredViewAsType(source, R.id.ending_time_tv, "field 'ending_time_tv'", TextView.class);
      // name_line is bound as a plain View, so no type cast is needed.
      target.name_line = finder.findRequiredView(source, R.id.name_line, "field 'name_line'");
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.opening_num = finder.findRequiredViewAsType(source, R.id.opening_num, "field 'opening_num'", TextView.class);
      target.user_name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
      target.k_price = finder.findRequiredViewAsType(source, R.id.k_price, "field 'k_price'", TextView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.name_tv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
      target.name_left = finder.findRequiredViewAsType(source, R.id.name_left, "field 'name_left'", TextView.class);
      target.geoup_num_tv = finder.findRequiredViewAsType(source, R.id.geoup_num_tv, "field 'geoup_num_tv'", TextView.class);
      target.geoup_price_tv = finder.findRequiredViewAsType(source, R.id.geoup_price_tv, "field 'geoup_price_tv'", TextView.class);
      target.orderno_name = finder.findRequiredViewAsType(source, R.id.orderno_name, "field 'orderno_name'", TextView.class);
      target.payment_num = finder.findRequiredViewAsType(source, R.id.payment_num, "field 'payment_num'", RelativeLayout.class);
      target.balance_tv = finder.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
      // The same local is reused for each clickable view, which is why its value is copied into a
      // dedicated field before being overwritten.
      view = finder.findRequiredView(source, R.id.open_immediately, "field 'open_immediately' and method 'onViewClicked'");
      target.open_immediately = finder.castView(view, R.id.open_immediately, "field 'open_immediately'");
      view2131296906 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.delete_orders, "field 'delete_orders' and method 'onViewClicked'");
      target.delete_orders = finder.castView(view, R.id.delete_orders, "field 'delete_orders'");
      view2131296415 = view;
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
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.top_img = null;
      target.top_name = null;
      target.ending_time_tv = null;
      target.name_line = null;
      target.num_tv = null;
      target.opening_num = null;
      target.user_name = null;
      target.k_price = null;
      target.orderno_tv = null;
      target.time_tv = null;
      target.name_tv = null;
      target.name_left = null;
      target.geoup_num_tv = null;
      target.geoup_price_tv = null;
      target.orderno_name = null;
      target.payment_num = null;
      target.balance_tv = null;
      target.open_immediately = null;
      target.delete_orders = null;

      // Listeners are removed so the views no longer hold the anonymous listeners, which capture
      // the target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296906.setOnClickListener(null);
      view2131296906 = null;
      view2131296415.setOnClickListener(null);
      view2131296415 = null;

      // Clearing target makes any later unbind hit the IllegalStateException above.
      this.target = null;
    }
  }
}
