/*
 * Binds MywordviewActivity's title bar, share button, web view and loading views from its layout,
 * and sends clicks on both the back container and the share text view to one onViewClicked(View),
 * which receives the clicked view to tell them apart. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView. unbind clears every field and both
 * listeners and may be called once.
 */
package com.welrozo.yangxm.widget;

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

public class MywordviewActivity_ViewBinding implements Unbinder {
  private MywordviewActivity target;

  /**
   * These are held apart from target.ibFinish and target.tvFenxiang because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View ibFinishView;

  private View fenxiangView;

  @UiThread
  public MywordviewActivity_ViewBinding(MywordviewActivity target) {
    // Searching from the decor view reaches every id in the content layout set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MywordviewActivity_ViewBinding(final MywordviewActivity target, View source) {
    this.target = target;

    View view;
    // If ib_finish is absent, findRequiredView throws an IllegalStateException naming this
    // description; castView then checks the RelativeLayout type on its own.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so both bound views can share one onViewClicked handler.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MywordviewActivity target = this.target;
    // target is nulled first, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.wbLianjie = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
