/*
 * Binds twenty-six views of MembersActivity's layout to its fields. For nine of them (the back
 * button, six rows, the pay button and tvTuichu) it installs a debounced listener that forwards
 * the clicked View to onViewClicked. Everything happens in the InnerUnbinder constructor in layout
 * order, so a missing or wrongly typed view aborts bind with an exception naming the field. unbind
 * must follow exactly once: it nulls all twenty-six fields, detaches the nine listeners through
 * the private view references and drops the activity.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

/**
 * Connects MembersActivity's layout views to its fields and sends clicks on nine of them to
 * target.onViewClicked. unbind() releases both.
 */
public class MembersActivity$$ViewBinder<T extends MembersActivity> implements ViewBinder<T> {
  /**
   * The Finder decides how source is searched (as an Activity, View or Dialog); this class only
   * supplies the ids and descriptions.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the only references through which the listeners can still be removed after the
   * activity's fields have been cleared.
   */
  protected static class InnerUnbinder<T extends MembersActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the nine View fields pairs with a clickable target field and is non-null from
     * construction until unbind.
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
     * target is final because every anonymous listener captures it, so the views keep the activity
     * reachable until unbind detaches them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The raw View is fetched once and used twice: cast into the field and given the listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // These header views get no listener, so nothing of theirs is kept for unbind.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_guest, "field 'rlGuest' and method 'onViewClicked'");
      target.rlGuest = finder.castView(view, R.id.rl_guest, "field 'rlGuest'");
      rlGuestView = view;
      // All nine listeners call the same onViewClicked, which must tell rows apart by the View it
      // receives. The debounce flag is shared, so a quick second tap on any debounced view is
      // dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Each icon or amount view is bound just before its row but gets no listener.
      target.tvExperienceAmoun = finder.findRequiredViewAsType(source, R.id.tv_experience_amoun, "field 'tvExperienceAmoun'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_experience, "field 'rlExperience' and method 'onViewClicked'");
      target.rlExperience = finder.castView(view, R.id.rl_experience, "field 'rlExperience'");
      rlExperienceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivWechat = finder.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
      target.rlWechat = finder.castView(view, R.id.rl_wechat, "field 'rlWechat'");
      rlWechatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivTreasure = finder.findRequiredViewAsType(source, R.id.iv_treasure, "field 'ivTreasure'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_treasure, "field 'rlTreasure' and method 'onViewClicked'");
      target.rlTreasure = finder.castView(view, R.id.rl_treasure, "field 'rlTreasure'");
      rlTreasureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivSmallmi = finder.findRequiredViewAsType(source, R.id.iv_smallmi, "field 'ivSmallmi'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_smallmi, "field 'rlSmallmi' and method 'onViewClicked'");
      target.rlSmallmi = finder.castView(view, R.id.rl_smallmi, "field 'rlSmallmi'");
      rlSmallmiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // btPay follows the same pattern; a rapid double tap reaches onViewClicked once, because the
      // second click arrives before the debouncer re-enables itself.
      view = finder.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
      target.btPay = finder.castView(view, R.id.bt_pay, "field 'btPay'");
      btPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The payment-method and invite-code containers, the progress bar and the extra text views
      // are display-only bindings whose types are checked here rather than at first use.
      target.tvTheuser = finder.findRequiredViewAsType(source, R.id.tv_theuser, "field 'tvTheuser'", TextView.class);
      target.llMethodofpayment = finder.findRequiredViewAsType(source, R.id.ll_methodofpayment, "field 'llMethodofpayment'", LinearLayout.class);
      target.etInvitecode = finder.findRequiredViewAsType(source, R.id.et_invitecode, "field 'etInvitecode'", EditText.class);
      target.llInvitecode = finder.findRequiredViewAsType(source, R.id.ll_invitecode, "field 'llInvitecode'", LinearLayout.class);
      target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
      target.tvTheuser1 = finder.findRequiredViewAsType(source, R.id.tv_theuser1, "field 'tvTheuser1'", TextView.class);
      target.tvTheuser2 = finder.findRequiredViewAsType(source, R.id.tv_theuser2, "field 'tvTheuser2'", TextView.class);
      target.tvAmount2 = finder.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
      // Clicks on rlGuest1 and on rlGuest reach the same handler and differ only in the View
      // passed.
      view = finder.findRequiredView(source, R.id.rl_guest1, "field 'rlGuest1' and method 'onViewClicked'");
      target.rlGuest1 = finder.castView(view, R.id.rl_guest1, "field 'rlGuest1'");
      rlGuest1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // tvTuichu is checked by castView against whatever type its field declares, then made
      // clickable like the rows.
      view = finder.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
      target.tvTuichu = finder.castView(view, R.id.tv_tuichu, "field 'tvTuichu'");
      tvTuichuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    /**
     * Valid only after a successful bind. A second call throws because target is cleared at the
     * end.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // All twenty-six fields are cleared, in the order they were bound, before any listener is
      // touched.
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

      // Listeners are detached through the private references because the activity's fields are
      // already null at this point.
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

      // With target null this unbinder holds no views or activity, and the check at the top
      // rejects any further call.
      this.target = null;
    }
  }
}
