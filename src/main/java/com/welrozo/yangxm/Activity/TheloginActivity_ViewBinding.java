/*
 * Binds TheloginActivity's form views to its fields: two EditTexts, three RelativeLayouts, a
 * ProgressBar, two TextViews and an ImageView. Four of these views, the three layouts and the
 * tvLogin text, get debounced click listeners. Each of those listeners forwards the tapped view to
 * the one onViewClicked handler. The other five views are only looked up and cast. unbind reverses
 * both steps, clearing all nine fields and detaching the four listeners.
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

public class TheloginActivity_ViewBinding implements Unbinder {
  private TheloginActivity target;

  /**
   * These untyped copies of the four clickable views let unbind remove their listeners after the
   * typed fields on the activity are nulled.
   */
  private View rlVisibleView;
  private View rlForgetView;
  private View tvLoginView;
  private View rlRegisteredView;

  @UiThread
  public TheloginActivity_ViewBinding(TheloginActivity target) {
    // The window's decor view is the search root, so this constructor needs the content view set
    // first, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheloginActivity_ViewBinding(final TheloginActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found untyped, cast into the field,
    // saved for unbind, and then given its listener.
    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The description text appears only in the IllegalStateException that findRequiredView throws
    // when rl_visible is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_visible, "field 'rlVisible' and method 'onViewClicked'");
    target.rlVisible = Utils.castView(view, R.id.rl_visible, "field 'rlVisible'", RelativeLayout.class);
    rlVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call this same handler with the clicked view. The debouncing drops a
        // second tap that comes before the first has been handled.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forget, "field 'rlForget' and method 'onViewClicked'");
    target.rlForget = Utils.castView(view, R.id.rl_forget, "field 'rlForget'", RelativeLayout.class);
    rlForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that have no listener are only found and cast. A type mismatch makes
    // findRequiredViewAsType throw IllegalStateException.
    target.pbLogin = Utils.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_registered, "field 'rlRegistered' and method 'onViewClicked'");
    target.rlRegistered = Utils.castView(view, R.id.rl_registered, "field 'rlRegistered'", RelativeLayout.class);
    rlRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TheloginActivity target = this.target;
    // Nulling target right after this check means a repeated unbind fails fast instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.rlVisible = null;
    target.rlForget = null;
    target.tvLogin = null;
    target.pbLogin = null;
    target.tvTitle = null;
    target.ivState = null;
    target.rlRegistered = null;

    // Detaching each listener drops the anonymous class and the activity reference it captured.
    rlVisibleView.setOnClickListener(null);
    rlVisibleView = null;
    rlForgetView.setOnClickListener(null);
    rlForgetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlRegisteredView.setOnClickListener(null);
    rlRegisteredView = null;
  }
}
