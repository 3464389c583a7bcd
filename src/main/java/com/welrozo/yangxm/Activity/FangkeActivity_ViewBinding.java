/*
 * Binds the views of a FangkeActivity layout into its fields, including a WebView and a
 * LoadingView, and sends clicks on the ib_finish view to the activity's no-argument onViewClicked.
 * The constructor does all the lookups in one pass. unbind reverses them once: it nulls the fields
 * and detaches the one listener, which is kept in a private field.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class FangkeActivity_ViewBinding implements Unbinder {
  private FangkeActivity target;

  /**
   * Only ib_finish gets a listener, so this is the only view unbind has to detach.
   */
  private View view2131296463;

  @UiThread
  public FangkeActivity_ViewBinding(FangkeActivity target) {
    // The search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangkeActivity_ViewBinding(final FangkeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, since only one view routes to it and there is nothing to
        // tell apart.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    target.tvFenxiang1 = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
    // ivShouyi is cast to TextView, so the lookup throws unless the layout holds a TextView or a
    // subclass under iv_shouyi.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangkeActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.wbLianjie = null;
    target.tvFenxiang1 = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;

    // Removing the listener drops the activity reference captured by the anonymous listener, so
    // the view no longer keeps the activity reachable.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
