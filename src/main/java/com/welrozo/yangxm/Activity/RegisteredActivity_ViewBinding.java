/*
 * Binds RegisteredActivity's layout views into its fields by id and routes six of them to the
 * single onViewClicked method through debounced click listeners. Each clickable view is remembered
 * in a private field of this object, because unbind needs it to detach the listener. The
 * constructor must run after the layout exists. unbind must then be called exactly once, after
 * which both the activity's view fields and this object's references are null.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a later unbind call sees that null and throws.
   */
  private RegisteredActivity target;

  /**
   * The six View fields below each mirror one clickable target field. They exist only so unbind
   * can clear that view's listener.
   */
  private View ibFinishView;

  private View tvVerificationView;

  private View tvLoginView;

  private View tvShengfenView;

  private View tvShiquView;

  private View tvXianzhenView;

  /**
   * Uses the decor view of the activity's window as the search root, so setContentView must
   * already have been called.
   */
  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split for clickable views, because the uncast View is also needed as the
    // listener holder. castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // Every listener below forwards to the same onViewClicked. Adding a new clickable view
    // therefore means handling its id there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // The layout must declare a RoundImageView at this id, or the typed lookup throws when the
    // cast fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvTuijianren = Utils.findRequiredViewAsType(source, R.id.tv_tuijianren, "field 'tvTuijianren'", TextView.class);
    target.pbLogin = Utils.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // tvVerification is both stored as a TextView and made clickable, the same pattern as
    // ibFinish.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlForget = Utils.findRequiredViewAsType(source, R.id.rl_forget, "field 'rlForget'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvShengfen, tvShiqu and tvXianzhen are each bound the same way. Each one gets its own
    // listener instance, and all three report to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_shengfen, "field 'tvShengfen' and method 'onViewClicked'");
    target.tvShengfen = Utils.castView(view, R.id.tv_shengfen, "field 'tvShengfen'", TextView.class);
    tvShengfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shiqu, "field 'tvShiqu' and method 'onViewClicked'");
    target.tvShiqu = Utils.castView(view, R.id.tv_shiqu, "field 'tvShiqu'", TextView.class);
    tvShiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianzhen, "field 'tvXianzhen' and method 'onViewClicked'");
    target.tvXianzhen = Utils.castView(view, R.id.tv_xianzhen, "field 'tvXianzhen'", TextView.class);
    tvXianzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    // Guards against double unbinding. this.target is nulled first, so even a partly failed unbind
    // cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released along with the old layout while the
    // activity object lives on.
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

    // Detaches all six listeners, in the order they were attached, and drops this object's
    // references to the views.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvShengfenView.setOnClickListener(null);
    tvShengfenView = null;
    tvShiquView.setOnClickListener(null);
    tvShiquView = null;
    tvXianzhenView.setOnClickListener(null);
    tvXianzhenView = null;
  }
}
