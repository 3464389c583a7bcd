/*
 * Binds XiaoxiActivity's close control and its title and manage text views from its window, and
 * routes debounced clicks on ib_finish to the no-argument onViewClicked. unbind later clears those
 * fields and the listener, and throws if it is called twice.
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

public class XiaoxiActivity_ViewBinding implements Unbinder {
  private XiaoxiActivity target;

  private View ibFinishClickView;

  @UiThread
  public XiaoxiActivity_ViewBinding(XiaoxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoxiActivity_ViewBinding(final XiaoxiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed here; ib_finish is the only view whose listener reaches
        // this handler.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoxiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;

    // Removing the listener releases the target it captured; once target.ibFinish is null,
    // ibFinishClickView is the only route to this view.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
  }
}
