/*
 * Binds eight views of LinkclassificationActivity's layout and routes clicks on ib_finish,
 * rl_sorting and rl_custom to onViewClicked(View). The lookups run in the constructor against the
 * given root, and any absent id or mismatched widget type throws, leaving the remaining fields
 * unset. The three clickable views are kept as raw references so unbind() can strip their
 * listeners after clearing the activity's fields. A second unbind() is rejected.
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

public class LinkclassificationActivity_ViewBinding implements Unbinder {
  private LinkclassificationActivity target;

  private View ibFinishView;

  /**
   * Raw view for rl_sorting (rlCustomView below is its counterpart for rl_custom); only unbind()
   * reads them.
   */
  private View rlSortingView;

  private View rlCustomView;

  @UiThread
  public LinkclassificationActivity_ViewBinding(LinkclassificationActivity target) {
    // Looks up ids from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkclassificationActivity_ViewBinding(final LinkclassificationActivity target,
      View source) {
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
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // rl_sorting both becomes target.rlSorting and receives a listener, so it is looked up untyped
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.rl_sorting, "field 'rlSorting' and method 'onViewClicked'");
    target.rlSorting = Utils.castView(view, R.id.rl_sorting, "field 'rlSorting'", RelativeLayout.class);
    rlSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // draggridview resolves to a ListView, and this binding attaches no click listener to it.
    target.draggridview = Utils.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
    target.rlCustom = Utils.castView(view, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
    rlCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views use the same handler, and the argument tells them apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkclassificationActivity target = this.target;
    // target is null once unbind() has run, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.rlSorting = null;
    target.draggridview = null;
    target.rlCustom = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlSortingView.setOnClickListener(null);
    rlSortingView = null;
    rlCustomView.setOnClickListener(null);
    rlCustomView = null;
  }
}
