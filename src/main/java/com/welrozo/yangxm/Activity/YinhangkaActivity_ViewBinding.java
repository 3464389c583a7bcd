/*
 * Finds YinhangkaActivity's title-bar views, a ListView and the im_quesheng/rl_quesheng pair under
 * a root view, and stores them in the activity's fields. Taps on ib_finish and tv_manage go to
 * onViewClicked with the tapped view. unbind nulls every field, detaches both listeners, and
 * throws if it is called again.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class YinhangkaActivity_ViewBinding implements Unbinder {
  private YinhangkaActivity target;

  private View ibFinishView;

  private View tvManageView;

  @UiThread
  public YinhangkaActivity_ViewBinding(YinhangkaActivity target) {
    // Searches from the window's decor view, so the layout must already be set or the lookups
    // throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhangkaActivity_ViewBinding(final YinhangkaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    // Both clickable views share one handler, and the activity tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound for display only and get no listener, so unbind does not need to keep
    // a separate reference to them.
    target.mainListview = Utils.findRequiredViewAsType(source, R.id.main_listview, "field 'mainListview'", ListView.class);
    target.imQuesheng = Utils.findRequiredViewAsType(source, R.id.im_quesheng, "field 'imQuesheng'", ImageView.class);
    target.rlQuesheng = Utils.findRequiredViewAsType(source, R.id.rl_quesheng, "field 'rlQuesheng'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinhangkaActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.mainListview = null;
    target.imQuesheng = null;
    target.rlQuesheng = null;

    // Removing the listeners drops their captured references to the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
  }
}
