/*
 * Binds a WebsquareActivity's layout views and click handlers with Butter Knife helpers, then
 * undoes that binding. The constructor finds each required view by resource id under a source
 * view, casts it and stores it in the activity's fields. Two of those views also get click
 * listeners that call the activity's onViewClicked methods. unbind clears the fields and detaches
 * the listeners, and may run only once.
 */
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

public class WebsquareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private WebsquareActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296463;

  private View view2131296981;

  @UiThread
  public WebsquareActivity_ViewBinding(WebsquareActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebsquareActivity_ViewBinding(final WebsquareActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description text names the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    view2131296463 = view;
    // The debouncing listener ignores repeat clicks that follow one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One click runs both overloads, the no-argument one first.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step, throwing if the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", CustomWebView.class);
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvFuzhilianjie = Utils.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fenxiang1, "field 'tvFenxiang1' and method 'onViewClicked'");
    target.tvFenxiang1 = Utils.castView(view, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsquareActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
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
    target.tvFuzhilianjie = null;
    target.tvFenxiang1 = null;

    // The anonymous listeners capture target, so detaching them stops these views from holding the
    // activity.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
