/*
 * Attaches PrivacyprotectionActivity to its layout. It fetches the title bar, four custom Switch
 * controls, the five rl rows, the exit button and a keyword EditText, and assigns each to a field
 * of the activity. Only the back control and btExit get listeners, and both feed onViewClicked;
 * nothing here gives the rows or switches a listener. unbind must be called at most once; it nulls
 * all sixteen fields and then removes the two listeners.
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
import com.welrozo.yangxm.View.Switch;

public class PrivacyprotectionActivity_ViewBinding implements Unbinder {
  private PrivacyprotectionActivity target;

  private View ibFinishView;
  /**
   * Holds bt_exit so unbind can remove its listener; the activity's btExit field is cleared
   * separately.
   */
  private View exitView;

  @UiThread
  public PrivacyprotectionActivity_ViewBinding(PrivacyprotectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyprotectionActivity_ViewBinding(final PrivacyprotectionActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast with a message naming ibFinish and onViewClicked if the layout lacks ib_finish.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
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
    // The switches are cast to com.welrozo.yangxm.View.Switch, not the platform Switch, so the layout
    // must use that class or castView throws.
    target.switchShangmai = Utils.findRequiredViewAsType(source, R.id.switch_shangmai, "field 'switchShangmai'", Switch.class);
    // The rows are bound with findRequiredViewAsType only, so they are plain fields with no click
    // handler from this binding.
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.switchVwang = Utils.findRequiredViewAsType(source, R.id.switch_vwang, "field 'switchVwang'", Switch.class);
    target.rlPrivacy = Utils.findRequiredViewAsType(source, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    target.switchShouji = Utils.findRequiredViewAsType(source, R.id.switch_shouji, "field 'switchShouji'", Switch.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    target.switchWeixin = Utils.findRequiredViewAsType(source, R.id.switch_weixin, "field 'switchWeixin'", Switch.class);
    target.rlWei = Utils.findRequiredViewAsType(source, R.id.rl_wei, "field 'rlWei'", RelativeLayout.class);
    // bt_exit shares onViewClicked with the back control, so the handler has to branch on the view
    // id; the debouncing listener suppresses a rapid second tap.
    view = Utils.findRequiredView(source, R.id.bt_exit, "field 'btExit' and method 'onViewClicked'");
    target.btExit = Utils.castView(view, R.id.bt_exit, "field 'btExit'", Button.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lookups run in order and the first failing one throws, so a missing et_guanjianci leaves
    // every earlier field assigned and this one unassigned.
    target.etGuanjianci = Utils.findRequiredViewAsType(source, R.id.et_guanjianci, "field 'etGuanjianci'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyprotectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.switchShangmai = null;
    target.rlPassword = null;
    target.rlPay = null;
    target.switchVwang = null;
    target.rlPrivacy = null;
    target.switchShouji = null;
    target.rlContact = null;
    target.switchWeixin = null;
    target.rlWei = null;
    target.btExit = null;
    target.etGuanjianci = null;

    // Listeners are removed only for the two views that got one; the switches and rows never had
    // one set here.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
