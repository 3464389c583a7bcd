/*
 * Looks up PayActivity's title bar, three text inputs, the tvYanzhengma text, the phone text and
 * the submit button in a view tree, and stores each in a field of the activity. Clicks on the back
 * control, tvYanzhengma and btButton all go to the one onViewClicked method. The one-argument
 * constructor binds against the window's decor view, so it must run after the activity's content
 * view is set. unbind then nulls every field and detaches the three listeners, and it may be
 * called only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the binding as already
   * cleared; that is why a second unbind throws.
   */
  private PayActivity target;

  /**
   * The three views that get click listeners are kept here so unbind can still detach those
   * listeners after the activity's own fields are cleared.
   */
  private View ibFinishView;
  private View yanzhengmaView;
  private View buttonView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Delegates with the decor view as the root; if setContentView has not run yet, the required
    // lookups below find no ids and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ib_finish is absent from the tree, so a layout without it fails
    // here rather than later with a null field; the message names both the field and the method
    // that need the id.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // All three clickable views share one handler, so onViewClicked has to tell them apart by the
    // clicked view's id; the debouncing base class drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.etPoss = Utils.findRequiredViewAsType(source, R.id.et_poss, "field 'etPoss'", EditText.class);
    target.etPayPoss = Utils.findRequiredViewAsType(source, R.id.et_pay_poss, "field 'etPayPoss'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
    target.tvYanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    yanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_button, "field 'btButton' and method 'onViewClicked'");
    target.btButton = Utils.castView(view, R.id.bt_button, "field 'btButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Guards against a double unbind: after the first call target is null, so a second call throws
    // instead of silently clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listener removal comes after the fields are cleared but uses this object's own references,
    // so it still reaches views the activity no longer holds.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    yanzhengmaView.setOnClickListener(null);
    yanzhengmaView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
