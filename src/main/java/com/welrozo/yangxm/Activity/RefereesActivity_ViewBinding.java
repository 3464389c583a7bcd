/*
 * Connects RefereesActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it to the matching field's type and stores it on the activity. Two of those
 * views are also wired to the activity's onViewClicked through debounced listeners. unbind
 * reverses all of this, clearing the fields and both listeners, and may succeed only once per
 * instance.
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

public class RefereesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private RefereesActivity target;

  /**
   * Kept in this object, apart from target.ibFinish, so that unbind can remove the listener after
   * the activity's field has been nulled.
   */
  private View ibFinishView;

  private View tvLoginView;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view; otherwise every required lookup fails.
   */
  @UiThread
  public RefereesActivity_ViewBinding(RefereesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefereesActivity_ViewBinding(final RefereesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id. The description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // Both clickable views share onViewClicked, so the activity must tell them apart by the
    // clicked view, for example by its id. The debouncing wrapper drops repeat taps that arrive in
    // quick succession.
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
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pbLogin = Utils.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefereesActivity target = this.target;
    // A second call finds target already null and fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.ivState = null;
    target.tvTitle1 = null;
    target.etPhone = null;
    target.tvLogin = null;
    target.pbLogin = null;

    // Removing the listeners ends the anonymous classes' hold on the activity, which they captured
    // through the final target parameter.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
