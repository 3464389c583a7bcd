/*
 * Binds GraphicsortActivity's views, including a DragGridView, to its fields and sends clicks on
 * ib_finish and bt_preview to onViewClicked. The constructor throws if any id is missing or of the
 * wrong class. unbind nulls the seven fields and detaches both listeners, and it may run once.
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

public class GraphicsortActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it so a second call can be detected.
   */
  private GraphicsortActivity target;

  /**
   * This and the next View field hold the clicked views so that unbind can remove their listeners.
   */
  private View ibFinishView;

  private View btPreviewView;

  @UiThread
  public GraphicsortActivity_ViewBinding(GraphicsortActivity target) {
    // The decor view is the search root, covering the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphicsortActivity_ViewBinding(final GraphicsortActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The debounced listener lets a fast double tap reach onViewClicked only once, and its
    // captured target keeps the activity reachable until unbind.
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
    // The view must be an instance of the app's DragGridView class, or the cast throws.
    target.draggridview = Utils.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", DragGridView.class);
    // Unlike in the delete and mobile screens, bt_preview here goes to a field named btPreview and
    // also gets a click handler.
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
    GraphicsortActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.draggridview = null;
    target.btPreview = null;

    // Clearing the listeners removes the views' references to the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btPreviewView.setOnClickListener(null);
    btPreviewView = null;
  }
}
