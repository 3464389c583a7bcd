package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

/**
 * Binds MybizhishezhiActivity4's views to its fields. Clicks on ib_finish, rl_shanchu and
 * rl_bianji all reach the single onViewClicked, distinguished only by the view passed in.
 */
public class MybizhishezhiActivity4_ViewBinding implements Unbinder {
  private MybizhishezhiActivity4 target;

  private View ibFinishView;

  private View rlShanchuView;

  private View rlBianjiView;

  @UiThread
  public MybizhishezhiActivity4_ViewBinding(MybizhishezhiActivity4 target) {
    // Views are found under the decor view, so this needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MybizhishezhiActivity4_ViewBinding(final MybizhishezhiActivity4 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has the wrong type. Fields bound before
    // the failure stay assigned.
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
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shanchu, "field 'rlShanchu' and method 'onViewClicked'");
    target.rlShanchu = Utils.castView(view, R.id.rl_shanchu, "field 'rlShanchu'", RelativeLayout.class);
    rlShanchuView = view;
    // Debouncing ignores a click arriving while the main thread has not yet finished the previous
    // one, so rapid taps on delete or edit call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bianji, "field 'rlBianji' and method 'onViewClicked'");
    target.rlBianji = Utils.castView(view, R.id.rl_bianji, "field 'rlBianji'", RelativeLayout.class);
    rlBianjiView = view;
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
    MybizhishezhiActivity4 target = this.target;
    // A repeat call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.ivView = null;
    target.rlShanchu = null;
    target.rlBianji = null;

    // Clears the three listeners, which hold the activity, along with the stored views.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlShanchuView.setOnClickListener(null);
    rlShanchuView = null;
    rlBianjiView.setOnClickListener(null);
    rlBianjiView = null;
  }
}
