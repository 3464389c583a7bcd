/*
 * Connects RegisteredActivity's annotated view fields to the views in its layout and sends taps on
 * eight of those views to the activity's onViewClicked. bind creates an InnerUnbinder, and its
 * constructor does all the work. It looks up each id in the source through the Finder, casts the
 * view to the field's type and stores it on the target. For each clickable view it also keeps a
 * reference in its own field and attaches a DebouncingOnClickListener. unbind undoes this: it
 * nulls every field it set, detaches the eight listeners and drops the target, so a second unbind
 * throws.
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
import com.welrozo.yangxm.View.RoundImageView;

/**
 * Typed on RegisteredActivity or a subclass, so every field assigned below must be reachable from
 * this package (not private) on that class.
 */
public class RegisteredActivity$$ViewBinder<T extends RegisteredActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring run in the InnerUnbinder constructor, so a missing view id
    // fails here at bind time rather than on a later tap.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views only for as long as the bindings live; unbind releases
   * every reference it keeps.
   */
  protected static class InnerUnbinder<T extends RegisteredActivity> implements Unbinder {
    /**
     * Set once in the constructor and cleared last in unbind; null here marks bindings that were
     * already released.
     */
    protected T target;

    /**
     * Each *ClickView field remembers a view that was given a listener, so that unbind can detach
     * exactly those listeners.
     */
    private View ibFinishClickView;

    private View tvVerificationClickView;

    private View tvLoginClickView;

    private View tvShengfenClickView;

    private View tvShiquClickView;

    private View tvXianzhenClickView;

    private View userAgreementClickView;

    private View privacyAgreementClickView;

    /**
     * The description string passed with each lookup names the field (and method) and is used in
     * the error raised when the id is not in the layout.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Clickable views share this local: one findRequiredView lookup feeds both the castView
      // assignment to the field and the listener attachment.
      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishClickView = view;
      // The debouncing listener suppresses a repeat click that arrives right after another, so a
      // quick double tap runs onViewClicked once; every click goes to the same method, which
      // branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler use findRequiredViewAsType, which finds and casts in one
      // call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
      target.tvTuijianren = finder.findRequiredViewAsType(source, R.id.tv_tuijianren, "field 'tvTuijianren'", TextView.class);
      target.pbLogin = finder.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
      target.ivState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
      target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
      target.tvVerification = finder.castView(view, R.id.tv_verification, "field 'tvVerification'");
      tvVerificationClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlForget = finder.findRequiredViewAsType(source, R.id.rl_forget, "field 'rlForget'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
      target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      tvLoginClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shengfen, "field 'tvShengfen' and method 'onViewClicked'");
      target.tvShengfen = finder.castView(view, R.id.tv_shengfen, "field 'tvShengfen'");
      tvShengfenClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shiqu, "field 'tvShiqu' and method 'onViewClicked'");
      target.tvShiqu = finder.castView(view, R.id.tv_shiqu, "field 'tvShiqu'");
      tvShiquClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_xianzhen, "field 'tvXianzhen' and method 'onViewClicked'");
      target.tvXianzhen = finder.castView(view, R.id.tv_xianzhen, "field 'tvXianzhen'");
      tvXianzhenClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // viewView is declared as a plain View, so no cast type is given.
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.pbLogin1 = finder.findRequiredViewAsType(source, R.id.pb_login1, "field 'pbLogin1'", ProgressBar.class);
      target.ivState1 = finder.findRequiredViewAsType(source, R.id.iv_state1, "field 'ivState1'", ImageView.class);
      target.tvTitle11 = finder.findRequiredViewAsType(source, R.id.tv_title11, "field 'tvTitle11'", TextView.class);
      target.pbLogin2 = finder.findRequiredViewAsType(source, R.id.pb_login2, "field 'pbLogin2'", ProgressBar.class);
      target.ivState2 = finder.findRequiredViewAsType(source, R.id.iv_state2, "field 'ivState2'", ImageView.class);
      target.tvTitle12 = finder.findRequiredViewAsType(source, R.id.tv_title12, "field 'tvTitle12'", TextView.class);
      // The two agreement links follow the same find, cast, remember and listen sequence as the
      // other clickable views.
      view = finder.findRequiredView(source, R.id.user_agreement, "field 'user_agreement' and method 'onViewClicked'");
      target.user_agreement = finder.castView(view, R.id.user_agreement, "field 'user_agreement'");
      userAgreementClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.privacy_agreement, "field 'privacy_agreement' and method 'onViewClicked'");
      target.privacy_agreement = finder.castView(view, R.id.privacy_agreement, "field 'privacy_agreement'");
      privacyAgreementClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so the null check and all the clearing below use one reference.
      T target = this.target;
      // Bindings are one-shot: once this.target is null, any further unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each view field on the activity drops its references to the layout's views.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ivHead = null;
      target.tvTuijianren = null;
      target.pbLogin = null;
      target.ivState = null;
      target.tvTitle1 = null;
      target.etPhone = null;
      target.etPassword = null;
      target.tvVerification = null;
      target.rlForget = null;
      target.tvLogin = null;
      target.tvShengfen = null;
      target.tvShiqu = null;
      target.tvXianzhen = null;
      target.viewView = null;
      target.pbLogin1 = null;
      target.ivState1 = null;
      target.tvTitle11 = null;
      target.pbLogin2 = null;
      target.ivState2 = null;
      target.tvTitle12 = null;
      target.user_agreement = null;
      target.privacy_agreement = null;

      // Detaching the listeners matters because each anonymous listener captures the target; after
      // this, the views no longer reach the activity.
      ibFinishClickView.setOnClickListener(null);
      ibFinishClickView = null;
      tvVerificationClickView.setOnClickListener(null);
      tvVerificationClickView = null;
      tvLoginClickView.setOnClickListener(null);
      tvLoginClickView = null;
      tvShengfenClickView.setOnClickListener(null);
      tvShengfenClickView = null;
      tvShiquClickView.setOnClickListener(null);
      tvShiquClickView = null;
      tvXianzhenClickView.setOnClickListener(null);
      tvXianzhenClickView = null;
      userAgreementClickView.setOnClickListener(null);
      userAgreementClickView = null;
      privacyAgreementClickView.setOnClickListener(null);
      privacyAgreementClickView = null;

      // Cleared last, so the guard above rejects a repeated call only after all cleanup has run.
      this.target = null;
    }
  }
}
