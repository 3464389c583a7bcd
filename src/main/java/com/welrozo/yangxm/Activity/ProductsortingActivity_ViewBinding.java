/*
 * Binds seven views into a ProductsortingActivity, using the same ids and types as the sort
 * screen, and routes clicks on ib_finish and bt_preview to its onViewClicked(View). The
 * constructor records both clickable views in private fields. unbind uses them to detach the
 * listeners after nulling the activity's view fields. The constructor must run after the content
 * view is set, and unbind may be called once.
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

public class ProductsortingActivity_ViewBinding implements Unbinder {
  private ProductsortingActivity target;

  /**
   * These fields exist only so unbind can detach the listeners it set; the activity never sees
   * them.
   */
  private View ibFinishView;
  private View btPreviewView;

  @UiThread
  public ProductsortingActivity_ViewBinding(ProductsortingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsortingActivity_ViewBinding(final ProductsortingActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup fills the typed field, the stored view and the listener, and it throws if
    // ib_finish is missing or is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // Each listener captures the final target, so the view references the activity until unbind
    // clears it. Repeat clicks arriving before the first is handled are ignored by the debouncing
    // base class.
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
    target.draggridview = Utils.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", DragGridView.class);
    // The same handler serves this button and the finish area, so onViewClicked tells them apart
    // by the View argument.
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
    ProductsortingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first lets the null check above reject any later unbind.
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.draggridview = null;
    target.btPreview = null;

    // No null check is needed because the constructor always set these fields before returning.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btPreviewView.setOnClickListener(null);
    btPreviewView = null;
  }
}
