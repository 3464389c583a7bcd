/*
 * Connects a PayActivity instance to its inflated layout. bind creates an InnerUnbinder whose
 * constructor looks up each view by resource id, stores it in the matching field of the activity,
 * and attaches click handlers that all forward to onViewClicked. The returned Unbinder must have
 * unbind called once to clear those fields and detach the listeners; a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listener attachments happen inside this constructor call, so the activity's
    // fields are filled as soon as bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PayActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the same view that received it; the three
     * View fields match the three clickable ids.
     */
    private View ibFinishView;

    private View tvYanzhengmaView;

    private View btButtonView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error naming the quoted field and method if the id is
      // absent from the layout, so a missing view shows up at bind time rather than as a later
      // null. The view is fetched untyped first because it serves both the field and the click
      // listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing listener swallows a rapid repeat tap, so onViewClicked runs once per
      // deliberate click; the clicked view is passed through so onViewClicked can switch on its
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handlers are fetched and cast to the declared class in one step.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.etPoss = finder.findRequiredViewAsType(source, R.id.et_poss, "field 'etPoss'", EditText.class);
      target.etPayPoss = finder.findRequiredViewAsType(source, R.id.et_pay_poss, "field 'etPayPoss'", EditText.class);
      target.etYanzhengma = finder.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
      target.tvYanzhengma = finder.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'");
      tvYanzhengmaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_button, "field 'btButton' and method 'onViewClicked'");
      target.btButton = finder.castView(view, R.id.bt_button, "field 'btButton'");
      btButtonView = view;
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
      // A null target means unbind already ran, so a repeat call is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.etPoss = null;
      target.etPayPoss = null;
      target.etYanzhengma = null;
      target.tvYanzhengma = null;
      target.tvPhone = null;
      target.btButton = null;

      // Listeners are cleared before the held views are dropped, so the anonymous listeners, which
      // capture the target, no longer keep the activity reachable through those views.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvYanzhengmaView.setOnClickListener(null);
      tvYanzhengmaView = null;
      btButtonView.setOnClickListener(null);
      btButtonView = null;

      this.target = null;
    }
  }
}
