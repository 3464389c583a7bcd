/*
 * Connects the recharge screen's views to the fields of a RechargeActivity and sends clicks on
 * four of them to its onViewClicked. bind builds an InnerUnbinder whose constructor looks up every
 * view in source and assigns it to the target. For each clickable view it also attaches a
 * debouncing listener and keeps the view so unbind can detach it. unbind nulls the target's
 * fields, removes the listeners through the kept views and clears target, throwing if called a
 * second time.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class RechargeActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.RechargeActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    /**
     * Kept here because the target fields are nulled before listeners are removed, which leaves
     * these as the only references to the clickable views.
     */
    private View rvRechargeView;

    private View moneyEvView;

    private View tvRechargeView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id, or a cast to a field of another type, throws; the description string names
      // the field in that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.recharge_rv, "field 'Rvrecharge' and method 'onViewClicked'");
      target.Rvrecharge = finder.castView(view, R.id.recharge_rv, "field 'Rvrecharge'");
      rvRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The money input also gets a click listener, but the handler's branch for it does nothing,
      // so only the debounce and the forwarding run.
      view = finder.findRequiredView(source, R.id.money_ev, "field 'money_ev' and method 'onViewClicked'");
      target.money_ev = finder.castView(view, R.id.money_ev, "field 'money_ev'");
      moneyEvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.recharge_tv, "field 'TvRecharge' and method 'onViewClicked'");
      target.TvRecharge = finder.castView(view, R.id.recharge_tv, "field 'TvRecharge'");
      tvRechargeView = view;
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
      // Guards against a second unbind, which would otherwise dereference the view fields already
      // set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.Rvrecharge = null;
      target.money_ev = null;
      target.TvRecharge = null;

      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rvRechargeView.setOnClickListener(null);
      rvRechargeView = null;
      moneyEvView.setOnClickListener(null);
      moneyEvView = null;
      tvRechargeView.setOnClickListener(null);
      tvRechargeView = null;

      // Cleared last so that any later unbind call is caught by the check above.
      this.target = null;
    }
  }
}
