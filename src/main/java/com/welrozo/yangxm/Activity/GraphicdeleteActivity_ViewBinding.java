/*
 * Binds seven GraphicdeleteActivity views to the activity's fields in one required, type-checked
 * lookup each, and attaches no click listeners. unbind nulls those seven fields and throws if it
 * is called a second time.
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

public class GraphicdeleteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private GraphicdeleteActivity target;

  @UiThread
  public GraphicdeleteActivity_ViewBinding(GraphicdeleteActivity target) {
    // Uses the window's decor view as the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphicdeleteActivity_ViewBinding(GraphicdeleteActivity target, View source) {
    this.target = target;

    // Each call throws if its id is absent or the view is not of the given class.
    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // The lvListView field is filled with a GridView, despite its name.
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lvListView, "field 'lvListView'", GridView.class);
    // btnDelete is looked up under R.id.bt_preview, so the button with that id fills this field.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.bt_preview, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicdeleteActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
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
