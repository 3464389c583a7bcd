/*
 * Looks up seven views by resource id in the window of a ProductdeleteActivity and stores them in
 * the activity's fields, then hands them back as nulls on unbind. The one-argument constructor
 * searches the window's decor view, so it must run after the content view has been set. No click
 * listeners are attached, so unbind only has fields to clear, and it may be called once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class ProductdeleteActivity_ViewBinding implements Unbinder {
  private ProductdeleteActivity target;

  @UiThread
  public ProductdeleteActivity_ViewBinding(ProductdeleteActivity target) {
    // Searching from the decor view covers the whole window hierarchy; each lookup below throws if
    // the id is missing or the view is not of the requested class.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductdeleteActivity_ViewBinding(ProductdeleteActivity target, View source) {
    this.target = target;

    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lvListView, "field 'lvListView'", ListView.class);
    // The Button field is filled from the bt_preview id, so the layout must hold a Button under
    // that id.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.bt_preview, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductdeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind fail at the check above.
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
