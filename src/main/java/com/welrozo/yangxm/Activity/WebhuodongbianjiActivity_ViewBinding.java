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
 * Binds the activity's views by id and routes four click sources to one onViewClicked(View).
 */
public class WebhuodongbianjiActivity_ViewBinding implements Unbinder {
  private WebhuodongbianjiActivity target;

  private View ibFinishClick;
  private View rlShanchuClick;
  private View rlBianjiClick;
  private View tvFenxiangClick;

  @UiThread
  public WebhuodongbianjiActivity_ViewBinding(WebhuodongbianjiActivity target) {
    // Searches the decor view, so the layout must already be set. Every lookup here is required
    // and throws when its view is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebhuodongbianjiActivity_ViewBinding(final WebhuodongbianjiActivity target, View source) {
    this.target = target;

    View view;
    // A missing ib_finish throws IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    // Each clickable view is stored in its own field so unbind() can detach it after the
    // activity's field is nulled.
    ibFinishClick = view;
    // Debounced: a second click before the main thread runs again is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view, so onViewClicked must branch on that view to
        // tell ib_finish, rl_shanchu, rl_bianji and tv_fenxiang apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    // Cast to RelativeLayout. Any other type in the layout makes this throw.
    view = Utils.findRequiredView(source, R.id.rl_shanchu, "field 'rlShanchu' and method 'onViewClicked'");
    target.rlShanchu = Utils.castView(view, R.id.rl_shanchu, "field 'rlShanchu'", RelativeLayout.class);
    rlShanchuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bianji, "field 'rlBianji' and method 'onViewClicked'");
    target.rlBianji = Utils.castView(view, R.id.rl_bianji, "field 'rlBianji'", RelativeLayout.class);
    rlBianjiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other web activities here, tv_fenxiang is a click source in this one.
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    tvFenxiangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout's iv_shouyi must be a TextView, or the cast throws.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebhuodongbianjiActivity target = this.target;
    // target is nulled before anything else, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.rlShanchu = null;
    target.rlBianji = null;
    target.tvFenxiang = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
    target.wbLianjie = null;

    // All four listeners are removed, so no click after unbind reaches the activity with nulled
    // fields.
    ibFinishClick.setOnClickListener(null);
    ibFinishClick = null;
    rlShanchuClick.setOnClickListener(null);
    rlShanchuClick = null;
    rlBianjiClick.setOnClickListener(null);
    rlBianjiClick = null;
    tvFenxiangClick.setOnClickListener(null);
    tvFenxiangClick = null;
  }
}
