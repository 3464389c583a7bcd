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

/**
 * Binds MybizhiActivity's views to its fields. Clicks on ib_finish and bt_queren both go to
 * onViewClicked, which receives the clicked view.
 */
public class MybizhiActivity_ViewBinding implements Unbinder {
  private MybizhiActivity target;

  private View ibFinishView;

  private View btQuerenView;

  @UiThread
  public MybizhiActivity_ViewBinding(MybizhiActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MybizhiActivity_ViewBinding(final MybizhiActivity target, View source) {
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
    // bt_queren must exist and be a Button, otherwise binding throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onViewClicked'");
    target.btQueren = Utils.castView(view, R.id.bt_queren, "field 'btQueren'", Button.class);
    btQuerenView = view;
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
    MybizhiActivity target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.ivView = null;
    target.btQueren = null;

    // Detaching the listeners drops their reference to the activity captured in the constructor.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btQuerenView.setOnClickListener(null);
    btQuerenView = null;
  }
}
