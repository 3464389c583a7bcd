/*
 * Wires ForgotpasswordActivity's view fields to the views found in source by id, and sends clicks
 * on six of those views to the activity's onViewClicked. unbind later undoes all of this. bind
 * creates an InnerUnbinder whose constructor does every lookup, and that same object is the
 * Unbinder returned, so the caller must keep it until unbind. The constructor keeps its own
 * reference to each view that got a listener, so unbind can still detach those listeners after the
 * target's fields are nulled. unbind may run only once; a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

/**
 * Holds no state of its own; all per-binding state lives in the returned InnerUnbinder, so one
 * instance can bind several targets.
 */
public class ForgotpasswordActivity$$ViewBinder<T extends ForgotpasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the six clickable views between bind and unbind; target is set to null by
   * unbind, which is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends ForgotpasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately from target.ibFinish so the listener can still be removed even though unbind
     * clears the target field first.
     */
    private View ibFinishView;

    private View etVerificationView;

    private View tvVerificationView;

    private View etPasswordView;

    private View etOkPasswordView;

    private View tvLoginView;

    /**
     * Each findRequiredView or findRequiredViewAsType call throws an exception naming the field
     * when the id is not found in source, so a layout lacking any of these twenty ids stops the
     * binding partway, with the earlier fields already assigned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only feeds the failure message; it has no effect when the view is
      // found.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable
      // has run on the main thread, so a fast double tap reaches onViewClicked once; the activity
      // tells the six views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handling are looked up and cast in one step, and no reference to them
      // is kept here because there is no listener to remove later.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.pbLogin = finder.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
      target.ivState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
      target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      // The three text fields also get click listeners, so tapping them reaches onViewClicked,
      // which hides the error shown for the code row.
      view = finder.findRequiredView(source, R.id.et_verification, "field 'etVerification' and method 'onViewClicked'");
      target.etVerification = finder.castView(view, R.id.et_verification, "field 'etVerification'");
      etVerificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
      target.tvVerification = finder.castView(view, R.id.tv_verification, "field 'tvVerification'");
      tvVerificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
      target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
      etPasswordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_ok_password, "field 'etOkPassword' and method 'onViewClicked'");
      target.etOkPassword = finder.castView(view, R.id.et_ok_password, "field 'etOkPassword'");
      etOkPasswordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
      target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      tvLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.pbLogin2 = finder.findRequiredViewAsType(source, R.id.pb_login2, "field 'pbLogin2'", ProgressBar.class);
      target.ivState2 = finder.findRequiredViewAsType(source, R.id.iv_state2, "field 'ivState2'", ImageView.class);
      target.tvTitle12 = finder.findRequiredViewAsType(source, R.id.tv_title12, "field 'tvTitle12'", TextView.class);
      target.pbLogin1 = finder.findRequiredViewAsType(source, R.id.pb_login1, "field 'pbLogin1'", ProgressBar.class);
      target.ivState1 = finder.findRequiredViewAsType(source, R.id.iv_state1, "field 'ivState1'", ImageView.class);
      target.tvTitle11 = finder.findRequiredViewAsType(source, R.id.tv_title11, "field 'tvTitle11'", TextView.class);
    }

    @Override
    public void unbind() {
      // Read once into a local so the null check and all the clearing below use the same
      // reference.
      T target = this.target;
      // Fires on a second unbind, because the first call set this.target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.pbLogin = null;
      target.ivState = null;
      target.tvTitle1 = null;
      target.etPhone = null;
      target.etVerification = null;
      target.tvVerification = null;
      target.etPassword = null;
      target.etOkPassword = null;
      target.tvLogin = null;
      target.pbLogin2 = null;
      target.ivState2 = null;
      target.tvTitle12 = null;
      target.pbLogin1 = null;
      target.ivState1 = null;
      target.tvTitle11 = null;

      // Removing the listeners drops the anonymous listeners' hold on target, so these views no
      // longer keep the activity reachable.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      etVerificationView.setOnClickListener(null);
      etVerificationView = null;
      tvVerificationView.setOnClickListener(null);
      tvVerificationView = null;
      etPasswordView.setOnClickListener(null);
      etPasswordView = null;
      etOkPasswordView.setOnClickListener(null);
      etOkPasswordView = null;
      tvLoginView.setOnClickListener(null);
      tvLoginView = null;

      // Marks this unbinder as spent for the check at the top of unbind.
      this.target = null;
    }
  }
}
