/*
 * Binds six views of a ProductsquareActivity, including a GridView, and attaches a click listener
 * only to the finish area. Unlike the other screens, that listener calls the activity's
 * no-argument onViewClicked(). The finish view is kept in a private field so unbind can remove its
 * listener after nulling the activity's view fields, and unbind may be called once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class ProductsquareActivity_ViewBinding implements Unbinder {
  private ProductsquareActivity target;

  /**
   * This is the only clickable view here, stored so unbind can detach its listener.
   */
  private View ibFinishView;

  @UiThread
  public ProductsquareActivity_ViewBinding(ProductsquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsquareActivity_ViewBinding(final ProductsquareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so onViewClicked() cannot learn which view fired.
        // That works only as long as this stays the single view wired to it.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // The GridView is only found and stored here; any adapter or item listener is left to the
    // activity.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsquareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.gridview = null;

    // Removing the listener ends the view's reference to the captured activity. The field is
    // non-null because the constructor always sets it.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
  }
}
