/*
 * Binds twelve views of the product list screen into a ProductlistActivity and routes clicks on
 * five of them (ib_finish, tv_mobile, tv_batchdelete, tv_sorting and rl_custom) to the activity's
 * single onViewClicked(View). That handler receives the clicked view, so it has to tell the five
 * apart itself. The constructor keeps each clickable view in a private field so that unbind can
 * later detach its listener. unbind nulls the activity's fields first, then clears those
 * listeners, and it may run only once per binding.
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
import com.welrozo.yangxm.View.ProductViewCompat;

public class ProductlistActivity_ViewBinding implements Unbinder {
  private ProductlistActivity target;

  /**
   * These hold only the views that got listeners; they exist so unbind can reach them after the
   * activity's own fields are nulled.
   */
  private View ibFinishView;
  private View tvMobileView;
  private View tvBatchdeleteView;
  private View tvSortingView;
  private View rlCustomView;

  @UiThread
  public ProductlistActivity_ViewBinding(ProductlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductlistActivity_ViewBinding(final ProductlistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // untyped View is needed both for the listener and for ibFinishView.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The anonymous listener captures the final target, so this view keeps the activity reachable
    // until unbind removes it. The debouncing base class drops a second click that arrives before
    // the first has been handled.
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
    // Same pattern as ib_finish: one lookup serves the typed field, the stored view and the
    // listener, and every click lands in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batchdelete, "field 'tvBatchdelete' and method 'onViewClicked'");
    target.tvBatchdelete = Utils.castView(view, R.id.tv_batchdelete, "field 'tvBatchdelete'", TextView.class);
    tvBatchdeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sorting, "field 'tvSorting' and method 'onViewClicked'");
    target.tvSorting = Utils.castView(view, R.id.tv_sorting, "field 'tvSorting'", TextView.class);
    tvSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
    target.rlCustom = Utils.castView(view, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
    rlCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must hold a ProductViewCompat under iv_collect; a plain ImageView there would
    // fail the type check and throw.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ProductViewCompat.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductlistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvMobile = null;
    target.tvBatchdelete = null;
    target.tvSorting = null;
    target.rlCustom = null;
    target.ivCollect = null;
    target.tvName = null;
    target.tvNumber = null;

    // Removing the listeners breaks the reference from each view back to the captured activity.
    // All five fields are non-null here because the constructor sets every one of them before it
    // can return.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    tvBatchdeleteView.setOnClickListener(null);
    tvBatchdeleteView = null;
    tvSortingView.setOnClickListener(null);
    tvSortingView = null;
    rlCustomView.setOnClickListener(null);
    rlCustomView = null;
  }
}
