/*
 * Binds six views of IconActivity's layout to its fields and sends clicks on ib_finish to
 * onViewClicked(), which takes no argument. The constructor finds every view and installs the one
 * listener. unbind() clears the six fields, removes that listener, and may be called only once per
 * binding.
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

public class IconActivity_ViewBinding implements Unbinder {
  private IconActivity target;

  /**
   * Kept so unbind() can detach the listener after target.ibFinish has been cleared.
   */
  private View ibFinishView;

  @UiThread
  public IconActivity_ViewBinding(IconActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconActivity_ViewBinding(final IconActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same reference serves both the typed field and the
    // listener; castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets no view, which works here because ib_finish is the only clickable
        // binding.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconActivity target = this.target;
    // Guards against a second unbind(), since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.gridview = null;

    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
  }
}
