/*
 * Binds ten of AwesomeActivity's fields: the title bar, a ListView, a LoadingView with a
 * RelativeLayout, and a MaterialRefreshLayout. It makes the back control call
 * target.onViewClicked() with no argument. Only that view gets a listener, so it alone is kept for
 * unbind(), which clears all ten fields and detaches it. A second unbind() throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class AwesomeActivity_ViewBinding implements Unbinder {
  private AwesomeActivity target;

  private View ibFinishClickView;

  /**
   * Roots the lookups at the window's decor view.
   */
  @UiThread
  public AwesomeActivity_ViewBinding(AwesomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwesomeActivity_ViewBinding(final AwesomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because onViewClicked here takes no parameters; the
        // handler serves only this one view.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    // ivShouyi is cast to TextView, so the layout must hold a TextView or a subclass under
    // iv_shouyi.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    // LoadingView and MaterialRefreshLayout come from third-party libraries; the layout's tags
    // must match these classes for castView to succeed.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwesomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.lvListview = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
    target.refresh = null;

    // There is only one listener to remove; dropping it frees the captured activity reference.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
  }
}
