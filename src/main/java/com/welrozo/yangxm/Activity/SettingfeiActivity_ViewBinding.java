/*
 * Binds the views of a SettingfeiActivity layout to the activity's fields and sends clicks on the
 * ib_finish container to its onViewClicked method; unbind undoes both. The constructor looks up
 * each required id in the source view and fails at once when one is missing or has the wrong type.
 * unbind may be called once, after which the activity's bound fields are null.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class SettingfeiActivity_ViewBinding implements Unbinder {
  private SettingfeiActivity target;

  private View ibFinishView;

  @UiThread
  public SettingfeiActivity_ViewBinding(SettingfeiActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the content view is
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingfeiActivity_ViewBinding(final SettingfeiActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent.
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
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingfeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.tvBiaoti = null;
    target.tvData = null;
    target.tvNeirong = null;

    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
  }
}
