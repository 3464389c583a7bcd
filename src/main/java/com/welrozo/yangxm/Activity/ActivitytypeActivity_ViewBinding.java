/*
 * Binds the activity's header views and four RelativeLayout rows by id. It attaches a debounced
 * click listener to ib_finish and to each row, and every listener forwards to the activity's
 * onViewClicked with the clicked view. One handler serves five views, so the view passed in is
 * what tells them apart. The binding keeps those five views in its own fields. unbind nulls the
 * activity's nine view fields, detaches the five listeners, and can run only once.
 */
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

public class ActivitytypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the binding as already
   * released.
   */
  private ActivitytypeActivity target;

  /**
   * Held apart from target.ibFinish so the listener can still be removed in unbind after that
   * field is nulled.
   */
  private View ibFinishClickView;

  private View rlVwangzhanshiClickView;

  private View rlXiangcetuiguangClickView;

  private View rlWenzhangtuiguangClickView;

  private View rlHuodongzhengjiClickView;

  @UiThread
  public ActivitytypeActivity_ViewBinding(ActivitytypeActivity target) {
    // Requires the content view to be set first. Otherwise the first findRequiredView throws an
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitytypeActivity_ViewBinding(final ActivitytypeActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and each value is saved into its ...ClickView
    // field before being overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds the view and checks
    // its type in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // Each row follows the same steps as ib_finish: find it, cast it to RelativeLayout and store
    // it, then save it and attach a listener. A different widget type under the id throws at bind
    // time.
    view = Utils.findRequiredView(source, R.id.rl_vwangzhanshi, "field 'rlVwangzhanshi' and method 'onViewClicked'");
    target.rlVwangzhanshi = Utils.castView(view, R.id.rl_vwangzhanshi, "field 'rlVwangzhanshi'", RelativeLayout.class);
    rlVwangzhanshiClickView = view;
    // The debounce drops a second tap that arrives before the main thread re-enables clicks, so
    // two rapid taps, even on different rows, reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiangcetuiguang, "field 'rlXiangcetuiguang' and method 'onViewClicked'");
    target.rlXiangcetuiguang = Utils.castView(view, R.id.rl_xiangcetuiguang, "field 'rlXiangcetuiguang'", RelativeLayout.class);
    rlXiangcetuiguangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wenzhangtuiguang, "field 'rlWenzhangtuiguang' and method 'onViewClicked'");
    target.rlWenzhangtuiguang = Utils.castView(view, R.id.rl_wenzhangtuiguang, "field 'rlWenzhangtuiguang'", RelativeLayout.class);
    rlWenzhangtuiguangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huodongzhengji, "field 'rlHuodongzhengji' and method 'onViewClicked'");
    target.rlHuodongzhengji = Utils.castView(view, R.id.rl_huodongzhengji, "field 'rlHuodongzhengji'", RelativeLayout.class);
    rlHuodongzhengjiClickView = view;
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
    ActivitytypeActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the nine fields means the activity no longer holds the views; code that reads them
    // after unbind gets null.
    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.rlVwangzhanshi = null;
    target.rlXiangcetuiguang = null;
    target.rlWenzhangtuiguang = null;
    target.rlHuodongzhengji = null;

    // Each of the five listeners captures the activity, so each is cleared and its stored view
    // dropped.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    rlVwangzhanshiClickView.setOnClickListener(null);
    rlVwangzhanshiClickView = null;
    rlXiangcetuiguangClickView.setOnClickListener(null);
    rlXiangcetuiguangClickView = null;
    rlWenzhangtuiguangClickView.setOnClickListener(null);
    rlWenzhangtuiguangClickView = null;
    rlHuodongzhengjiClickView.setOnClickListener(null);
    rlHuodongzhengjiClickView = null;
  }
}
