package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

/**
 * Connects MembersActivity's layout views to its fields and sends clicks on nine of them to
 * target.onViewClicked. unbind() releases both.
 */
public class MembersActivity_ViewBinding implements Unbinder {
  private MembersActivity target;

  /**
   * Each *View field keeps a clickable view so that unbind() can detach its listener after the
   * target's own field is cleared.
   */
  private View ibFinishView;

  private View rlGuestView;

  private View rlExperienceView;

  private View rlWechatView;

  private View rlTreasureView;

  private View rlSmallmiView;

  private View btPayView;

  private View rlGuest1View;

  private View tvTuichuView;

  /**
   * Looks views up from the window's decor view, so this works only once the activity's content
   * view is set. Before that, every required lookup throws.
   */
  @UiThread
  public MembersActivity_ViewBinding(MembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersActivity_ViewBinding(final MembersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent. The description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // ib_finish must be a RelativeLayout in the layout. Any other view class fails this cast at
    // bind time.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method, which has to tell the views apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guest, "field 'rlGuest' and method 'onViewClicked'");
    target.rlGuest = Utils.castView(view, R.id.rl_guest, "field 'rlGuest'", RelativeLayout.class);
    rlGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvExperienceAmoun = Utils.findRequiredViewAsType(source, R.id.tv_experience_amoun, "field 'tvExperienceAmoun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_experience, "field 'rlExperience' and method 'onViewClicked'");
    target.rlExperience = Utils.castView(view, R.id.rl_experience, "field 'rlExperience'", RelativeLayout.class);
    rlExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTreasure = Utils.findRequiredViewAsType(source, R.id.iv_treasure, "field 'ivTreasure'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_treasure, "field 'rlTreasure' and method 'onViewClicked'");
    target.rlTreasure = Utils.castView(view, R.id.rl_treasure, "field 'rlTreasure'", RelativeLayout.class);
    rlTreasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSmallmi = Utils.findRequiredViewAsType(source, R.id.iv_smallmi, "field 'ivSmallmi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_smallmi, "field 'rlSmallmi' and method 'onViewClicked'");
    target.rlSmallmi = Utils.castView(view, R.id.rl_smallmi, "field 'rlSmallmi'", RelativeLayout.class);
    rlSmallmiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Because of the debouncing listener, a double tap on bt_pay reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to tv_amount2 are bound for access only and get no listener, so unbind()
    // just nulls their fields.
    target.tvTheuser = Utils.findRequiredViewAsType(source, R.id.tv_theuser, "field 'tvTheuser'", TextView.class);
    target.llMethodofpayment = Utils.findRequiredViewAsType(source, R.id.ll_methodofpayment, "field 'llMethodofpayment'", LinearLayout.class);
    target.etInvitecode = Utils.findRequiredViewAsType(source, R.id.et_invitecode, "field 'etInvitecode'", EditText.class);
    target.llInvitecode = Utils.findRequiredViewAsType(source, R.id.ll_invitecode, "field 'llInvitecode'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvTheuser1 = Utils.findRequiredViewAsType(source, R.id.tv_theuser1, "field 'tvTheuser1'", TextView.class);
    target.tvTheuser2 = Utils.findRequiredViewAsType(source, R.id.tv_theuser2, "field 'tvTheuser2'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guest1, "field 'rlGuest1' and method 'onViewClicked'");
    target.rlGuest1 = Utils.castView(view, R.id.rl_guest1, "field 'rlGuest1'", RelativeLayout.class);
    rlGuest1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", TextView.class);
    tvTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super so that every field and listener is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MembersActivity target = this.target;
    // A second call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvAmount = null;
    target.rlGuest = null;
    target.tvExperienceAmoun = null;
    target.rlExperience = null;
    target.ivWechat = null;
    target.rlWechat = null;
    target.ivTreasure = null;
    target.rlTreasure = null;
    target.ivSmallmi = null;
    target.rlSmallmi = null;
    target.btPay = null;
    target.tvTheuser = null;
    target.llMethodofpayment = null;
    target.etInvitecode = null;
    target.llInvitecode = null;
    target.progressbar = null;
    target.tvTheuser1 = null;
    target.tvTheuser2 = null;
    target.tvAmount2 = null;
    target.rlGuest1 = null;
    target.tvTuichu = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlGuestView.setOnClickListener(null);
    rlGuestView = null;
    rlExperienceView.setOnClickListener(null);
    rlExperienceView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlTreasureView.setOnClickListener(null);
    rlTreasureView = null;
    rlSmallmiView.setOnClickListener(null);
    rlSmallmiView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    rlGuest1View.setOnClickListener(null);
    rlGuest1View = null;
    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
  }
}
