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

/**
 * Binds the activity's views by id and routes clicks on two of them to the same
 * onViewClicked(View).
 */
public class WebVGraphicActivity_ViewBinding implements Unbinder {
  private WebVGraphicActivity target;

  private View ibFinishClick;
  private View tvFenxiang1Click;

  @UiThread
  public WebVGraphicActivity_ViewBinding(WebVGraphicActivity target) {
    // Root is the decor view, so call this after the layout is set. A missing view throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebVGraphicActivity_ViewBinding(final WebVGraphicActivity target, View source) {
    this.target = target;

    View view;
    // If ib_finish is absent, this throws IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClick = view;
    // Debounced: a second click before the main thread runs again is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked must tell this button from tv_fenxiang1 by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // Second click source. It shares onViewClicked(View) with ib_finish.
    view = Utils.findRequiredView(source, R.id.tv_fenxiang1, "field 'tvFenxiang1' and method 'onViewClicked'");
    target.tvFenxiang1 = Utils.castView(view, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
    // Both click views are kept so unbind() can detach them after the fields are nulled.
    tvFenxiang1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Must be a TextView in the layout despite the field name, or the lookup throws.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebVGraphicActivity target = this.target;
    // A repeated unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvFenxiang1 = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
    target.wbLianjie = null;

    // Both listeners are removed so no click reaches the cleared activity.
    ibFinishClick.setOnClickListener(null);
    ibFinishClick = null;
    tvFenxiang1Click.setOnClickListener(null);
    tvFenxiang1Click = null;
  }
}
