/*
 * Binds seven GraphicmobileActivity views to its fields, with the same ids and types as the
 * delete-screen binding and no click listeners. unbind nulls the seven fields, and calling it
 * again throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class GraphicmobileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which lets the method reject a repeat call.
   */
  private GraphicmobileActivity target;

  @UiThread
  public GraphicmobileActivity_ViewBinding(GraphicmobileActivity target) {
    // Delegates with the decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphicmobileActivity_ViewBinding(GraphicmobileActivity target, View source) {
    this.target = target;

    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // The view under lvListView is cast to GridView, and a different class in the layout makes
    // this throw.
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lvListView, "field 'lvListView'", GridView.class);
    // The button under R.id.bt_preview is stored in btnDelete.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.bt_preview, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicmobileActivity target = this.target;
    // Nulling target before clearing the fields makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.lvListView = null;
    target.btnDelete = null;
  }
}
