/*
 * Finds six views by id under a root view for MybizhishezhiActivity and sends debounced clicks
 * from ib_finish and bt_queren to its onViewClicked. The constructor does every lookup, so a
 * missing or mistyped view fails at creation. unbind, allowed once, clears the six fields and then
 * detaches the two listeners kept here.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class MybizhishezhiActivity_ViewBinding implements Unbinder {
  private MybizhishezhiActivity target;

  private View ibFinishView;

  private View btQuerenView;

  @UiThread
  public MybizhishezhiActivity_ViewBinding(MybizhishezhiActivity target) {
    // The decor view is searched, so this constructor needs the activity's content view set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MybizhishezhiActivity_ViewBinding(final MybizhishezhiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    // bt_queren is cast to Button, and the same View reference is kept so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onViewClicked'");
    target.btQueren = Utils.castView(view, R.id.bt_queren, "field 'btQueren'", Button.class);
    btQuerenView = view;
    // Both clickable views share onViewClicked, which must branch on the clicked view to act
    // differently.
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
    MybizhishezhiActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.ivView = null;
    target.btQueren = null;

    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btQuerenView.setOnClickListener(null);
    btQuerenView = null;
  }
}
