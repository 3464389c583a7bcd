/*
 * Wires the SetuptheActivity layout to the activity. Five display views are plain field bindings,
 * while five RelativeLayout containers and the exit button are stored both in the activity and in
 * this object's own fields, and each forwards clicks to a single onViewClicked(View). Because
 * every click reaches the same method, the activity must tell the sources apart by the clicked
 * view. unbind reverses the setup: it nulls the activity fields, then detaches each listener
 * through the views kept here.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class SetuptheActivity_ViewBinding implements Unbinder {
  private SetuptheActivity target;

  /**
   * Each field ending in View keeps a clickable view for unbind, because the activity's field is
   * nulled first and the listener must still be removed from the view itself.
   */
  private View ibFinishView;

  private View rlContactView;

  private View rlPasswordView;

  private View rlPayView;

  private View rlPrivacyView;

  private View btExitView;

  private View rlPrivacy1View;

  @UiThread
  public SetuptheActivity_ViewBinding(SetuptheActivity target) {
    // Delegates with the decor view as the root; if the content view has not been set yet, the
    // first required lookup fails with an IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetuptheActivity_ViewBinding(final SetuptheActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if the layout holds another
    // type under ib_finish.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // DebouncingOnClickListener disables clicks when one is handled and re-enables them in a task
    // posted to the view. The flag is shared by all such listeners, so a burst of taps on any
    // bound view runs onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onViewClicked'");
    target.rlContact = Utils.castView(view, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'");
    target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
    target.rlPay = Utils.castView(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    rlPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
    target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The exit control is bound as a Button, unlike the RelativeLayout rows, so a different widget
    // type under bt_exit fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.bt_exit, "field 'btExit' and method 'onViewClicked'");
    target.btExit = Utils.castView(view, R.id.bt_exit, "field 'btExit'", Button.class);
    btExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy1, "field 'rlPrivacy1' and method 'onViewClicked'");
    target.rlPrivacy1 = Utils.castView(view, R.id.rl_privacy1, "field 'rlPrivacy1'", RelativeLayout.class);
    rlPrivacy1View = view;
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
    SetuptheActivity target = this.target;
    // A second unbind call hits this check, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.rlContact = null;
    target.rlPassword = null;
    target.rlPay = null;
    target.rlPrivacy = null;
    target.btExit = null;
    target.rlPrivacy1 = null;

    // Removing each listener drops the anonymous listener that captured the activity, so a view
    // that outlives the activity no longer keeps it reachable through that listener.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    rlPayView.setOnClickListener(null);
    rlPayView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    btExitView.setOnClickListener(null);
    btExitView = null;
    rlPrivacy1View.setOnClickListener(null);
    rlPrivacy1View = null;
  }
}
