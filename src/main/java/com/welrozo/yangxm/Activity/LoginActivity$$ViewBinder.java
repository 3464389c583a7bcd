/*
 * Binds the views of a LoginActivity layout to its fields. Clicks on three of them, the back view,
 * the code-request view and the submit button, are sent to the activity's onViewClicked. bind only
 * creates an InnerUnbinder, whose constructor does every lookup in layout order. Views that need a
 * click listener are fetched with findRequiredView, cast and stored. The rest go straight to their
 * fields through findRequiredViewAsType. unbind nulls all eleven fields, detaches the three
 * listeners through the stored views and drops the target. A second unbind throws.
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

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three views that got listeners until unbind clears them.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View view2131296597;

    private View view2131297668;

    private View view2131296331;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the method, and is used in the error
      // raised if the view is missing from the layout.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      // Stored so unbind can detach the listener after the target's field is already null.
      view2131296597 = view;
      // ButterKnife's debouncing listener filters rapid repeat clicks before calling the target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
      // listener.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.etPoss = finder.findRequiredViewAsType(source, R.id.et_poss, "field 'etPoss'", EditText.class);
      target.etPayPoss = finder.findRequiredViewAsType(source, R.id.et_pay_poss, "field 'etPayPoss'", EditText.class);
      target.etYanzhengma = finder.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
      target.tvYanzhengma = finder.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'");
      // Second stored view, for the code-request text whose clickability the activity's timer
      // changes.
      view2131297668 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_button, "field 'btButton' and method 'onViewClicked'");
      target.btButton = finder.castView(view, R.id.bt_button, "field 'btButton'");
      // Third stored view, for the submit button.
      view2131296331 = view;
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
      // Target is null only after an earlier unbind, so each unbinder can be used once.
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

      // The three listeners are removed through the stored views, since the target fields were
      // cleared above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297668.setOnClickListener(null);
      view2131297668 = null;
      view2131296331.setOnClickListener(null);
      view2131296331 = null;

      this.target = null;
    }
  }
}
