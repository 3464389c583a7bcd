/*
 * Binds seven views of a ProductsortActivity, including a DragGridView, and sends clicks on the
 * finish area and the bt_preview button to the activity's onViewClicked(View). The two clickable
 * views are also kept in private fields so unbind can detach their listeners. unbind first nulls
 * the activity's fields and then removes the listeners. Calls must go constructor, then at most
 * one unbind.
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
import com.welrozo.yangxm.View.DragGridView;

public class ProductsortActivity_ViewBinding implements Unbinder {
  private ProductsortActivity target;

  /**
   * These two views are kept only so their listeners can be cleared in unbind.
   */
  private View ibFinishView;
  private View btPreviewView;

  @UiThread
  public ProductsortActivity_ViewBinding(ProductsortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsortActivity_ViewBinding(final ProductsortActivity target, View source) {
    this.target = target;

    View view;
    // The untyped View is kept here because it feeds both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The listener holds the final target, so the view keeps the activity alive until unbind.
    // Quick repeat clicks are dropped by the debouncing base class.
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
    // The layout must provide a DragGridView at this id; the grid itself gets no listener from
    // this class.
    target.draggridview = Utils.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", DragGridView.class);
    // Both clickable views share one handler, so onViewClicked has to branch on the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
    target.btPreview = Utils.castView(view, R.id.bt_preview, "field 'btPreview'", Button.class);
    btPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.draggridview = null;
    target.btPreview = null;

    // Both fields are non-null here because the constructor assigned them. Clearing the listeners
    // removes the views' hold on the captured activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btPreviewView.setOnClickListener(null);
    btPreviewView = null;
  }
}
