/*
 * Connects ProductclassificationActivity to its layout by finding the title bar, two clickable
 * rows (rl_sorting and rl_custom) and a list, and storing them in the activity. Clicks on the back
 * control and on both rows are routed to onViewClicked. The default constructor needs the content
 * view already set, because every lookup throws on a missing id or the wrong class. unbind clears
 * the eight fields and the three listeners, and it can run only once.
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

public class ProductclassificationActivity_ViewBinding implements Unbinder {
  private ProductclassificationActivity target;

  /**
   * One saved reference for each clickable view (back, the sorting row and the custom row), which
   * unbind uses to detach each listener.
   */
  private View ibFinishView;
  private View sortingView;
  private View customView;

  @UiThread
  public ProductclassificationActivity_ViewBinding(ProductclassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root that contains these ids; passing a root other than the decor view, such
   * as an inflated layout, binds against that root instead.
   */
  @UiThread
  public ProductclassificationActivity_ViewBinding(final ProductclassificationActivity target,
      View source) {
    this.target = target;

    View view;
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
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sorting, "field 'rlSorting' and method 'onViewClicked'");
    target.rlSorting = Utils.castView(view, R.id.rl_sorting, "field 'rlSorting'", RelativeLayout.class);
    sortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // draggridview is cast to ListView, so the layout's view must be a ListView or a subclass of
    // it; castView throws otherwise.
    target.draggridview = Utils.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
    target.rlCustom = Utils.castView(view, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so the fields below can still be nulled through
    // the copy.
    ProductclassificationActivity target = this.target;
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

    // No null checks are needed: these three fields are set in the constructor, which either
    // completes or throws before the binding exists.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    sortingView.setOnClickListener(null);
    sortingView = null;
    customView.setOnClickListener(null);
    customView = null;
  }
}
