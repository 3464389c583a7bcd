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
 * Binds the activity's views by id into its fields and hooks the finish button to onViewClicked().
 * unbind() reverses this.
 */
public class WebLinkActivity_ViewBinding implements Unbinder {
  private WebLinkActivity target;

  private View ibFinishClick;

  @UiThread
  public WebLinkActivity_ViewBinding(WebLinkActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebLinkActivity_ViewBinding(final WebLinkActivity target, View source) {
    this.target = target;

    View view;
    // A missing ib_finish view fails here with IllegalStateException naming this field and method.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    // Held separately so unbind() can remove the listener after the field is nulled.
    ibFinishClick = view;
    // Repeat clicks that land before the main thread runs again are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // Bound as a TextView, so the layout's iv_shouyi must be one, or the cast throws.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvFenxiang1 = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
    target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLinkActivity target = this.target;
    // Unbinding twice throws; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
    target.tvFenxiang1 = null;
    target.wbLianjie = null;

    // Stops clicks after unbind from calling into the activity.
    ibFinishClick.setOnClickListener(null);
    ibFinishClick = null;
  }
}
