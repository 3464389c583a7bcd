/*
 * Binds GraphicsortingActivity's views to its fields with the same ids, types and two click
 * handlers as the GraphicsortActivity binding: ib_finish and bt_preview both call onViewClicked.
 * Required lookups throw if the layout lacks an id. unbind nulls seven fields, removes both
 * listeners and rejects a repeat call.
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

public class GraphicsortingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which marks the binding as spent.
   */
  private GraphicsortingActivity target;

  /**
   * Kept only so that unbind can reach the view and remove its listener.
   */
  private View ibFinishView;

  private View btPreviewView;

  @UiThread
  public GraphicsortingActivity_ViewBinding(GraphicsortingActivity target) {
    // Passing the decor view means the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphicsortingActivity_ViewBinding(final GraphicsortingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the string is used only in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The listener captures target, so this view holds the activity until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // The lookup fails unless the view is the app's DragGridView.
    target.draggridview = Utils.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", DragGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
    target.btPreview = Utils.castView(view, R.id.bt_preview, "field 'btPreview'", Button.class);
    btPreviewView = view;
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
    GraphicsortingActivity target = this.target;
    // If this is a second call, target is already null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.draggridview = null;
    target.btPreview = null;

    // The listeners are removed after the fields are cleared, through the references stored in the
    // constructor.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btPreviewView.setOnClickListener(null);
    btPreviewView = null;
  }
}
