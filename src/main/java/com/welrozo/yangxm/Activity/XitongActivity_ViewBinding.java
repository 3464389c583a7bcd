/*
 * Finds six views of XitongActivity's layout under a root view and stores them in the activity's
 * fields. Only ib_finish is wired to a click handler. unbind clears the fields, detaches that
 * handler, and may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class XitongActivity_ViewBinding implements Unbinder {
  private XitongActivity target;

  private View ibFinishView;

  @UiThread
  public XitongActivity_ViewBinding(XitongActivity target) {
    // The search root is the window's decor view, so the activity's content must be set before
    // this runs, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XitongActivity_ViewBinding(final XitongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here onViewClicked takes no argument, so the clicked view p0 is discarded, which works
        // because only one view is routed to it.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imQuesheng = Utils.findRequiredViewAsType(source, R.id.im_quesheng, "field 'imQuesheng'", ImageView.class);
    target.rlQuesheng = Utils.findRequiredViewAsType(source, R.id.rl_quesheng, "field 'rlQuesheng'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XitongActivity target = this.target;
    // Nulling target before clearing anything makes a repeat unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.recyclerView = null;
    target.imQuesheng = null;
    target.rlQuesheng = null;

    // The listener holds the activity, so removing it lets the activity be released.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
  }
}
