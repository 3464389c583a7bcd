/*
 * Binds SettingActivity's layout views into its fields and routes clicks from ibFinish, btJujue
 * and btTongyi to the shared onViewClicked. Each clicked view is kept here, because unbind needs
 * it to remove the listener. The other fields are typed lookups only. unbind nulls every bound
 * field and every listener, and throws if called again after that.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. It is nulled first there, so that a repeat unbind call
   * throws.
   */
  private SettingActivity target;

  private View ibFinishView;

  private View btJujueView;

  private View btTongyiView;

  /**
   * Searches from the activity window's decor view. Calling this before the content view exists
   * makes the first required lookup throw.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids and wrong view classes both fail here, and the quoted field name appears in the
    // exception.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    // btJujue and btTongyi are separate buttons, but both call onViewClicked. Each has its own
    // debouncing listener, which drops repeat taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.bt_jujue, "field 'btJujue' and method 'onViewClicked'");
    target.btJujue = Utils.castView(view, R.id.bt_jujue, "field 'btJujue'", Button.class);
    btJujueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tongyi, "field 'btTongyi' and method 'onViewClicked'");
    target.btTongyi = Utils.castView(view, R.id.bt_tongyi, "field 'btTongyi'", Button.class);
    btTongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llXiaoxi is bound as a LinearLayout, so the layout element at this id must be of that class.
    target.llXiaoxi = Utils.findRequiredViewAsType(source, R.id.ll_xiaoxi, "field 'llXiaoxi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards the one-time contract: once target is null, every later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.tvBiaoti = null;
    target.tvData = null;
    target.tvNeirong = null;
    target.btJujue = null;
    target.btTongyi = null;
    target.llXiaoxi = null;

    // Removes the three listeners and drops this object's view references, releasing the captured
    // activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btJujueView.setOnClickListener(null);
    btJujueView = null;
    btTongyiView.setOnClickListener(null);
    btTongyiView = null;
  }
}
