package com.welrozo.yangxm.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

/**
 * Binds MyVwanglvActivity's views and wires the back and share buttons. Each lookup throws if its
 * id is absent from source.
 */
public class MyVwanglvActivity_ViewBinding implements Unbinder {
  private MyVwanglvActivity target;

  private View ibFinishView;

  private View fenxiangView;

  @UiThread
  public MyVwanglvActivity_ViewBinding(MyVwanglvActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVwanglvActivity_ViewBinding(final MyVwanglvActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both overloads run on every click, and the no-argument one runs first.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // Stored only so that unbind() can remove this listener.
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'mWebView'", CustomWebView.class);
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvFuzhilianjie = Utils.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVwanglvActivity target = this.target;
    // unbind() may run only once. The first call nulls target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.mWebView = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
    target.tvFuzhilianjie = null;

    // Removing the listeners drops the references they captured to the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
