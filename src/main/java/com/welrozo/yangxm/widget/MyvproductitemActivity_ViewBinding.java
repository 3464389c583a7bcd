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
 * Binds MyvproductitemActivity's views, with a CustomWebView, and wires the back and share
 * buttons. Any absent id throws while binding.
 */
public class MyvproductitemActivity_ViewBinding implements Unbinder {
  private MyvproductitemActivity target;

  private View ibFinishView;

  private View fenxiangView;

  @UiThread
  public MyvproductitemActivity_ViewBinding(MyvproductitemActivity target) {
    // Looks up views under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyvproductitemActivity_ViewBinding(final MyvproductitemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A back click calls both handler overloads, the no-argument one first.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // Held only so that unbind() can clear this listener.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyvproductitemActivity target = this.target;
    // Only one unbind() is allowed, since target is nulled on the first call.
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

    // Clearing the listeners releases their captured reference to the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
