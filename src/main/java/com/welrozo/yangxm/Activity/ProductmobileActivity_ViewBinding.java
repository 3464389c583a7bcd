/*
 * Looks up seven views by id in the window of a ProductmobileActivity and writes them into its
 * fields, with the same ids and types as the delete screen. Because no listeners are attached,
 * unbind only has to null those fields. The constructor must run after the content view exists,
 * and unbind is allowed a single call.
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

public class ProductmobileActivity_ViewBinding implements Unbinder {
  private ProductmobileActivity target;

  @UiThread
  public ProductmobileActivity_ViewBinding(ProductmobileActivity target) {
    // Uses the decor view as the search root, so every lookup spans the full window; a missing id
    // or a wrong view class throws at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductmobileActivity_ViewBinding(ProductmobileActivity target, View source) {
    this.target = target;

    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lvListView, "field 'lvListView'", ListView.class);
    // btnDelete is taken from the bt_preview id, so the layout needs a Button there.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.bt_preview, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductmobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of silently running
    // again.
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
