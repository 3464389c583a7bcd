/*
 * Binds WebfangkeActivity's views to its fields by id and attaches click handlers to the close
 * button and the second share label. The one-argument constructor searches the activity's window
 * decor view, and the two-argument one searches any given root; both are marked for the UI thread.
 * unbind() clears target first, nulls every bound field, and then detaches both listeners through
 * the views it kept, because the target's fields are already null by then.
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

public class WebfangkeActivity_ViewBinding implements Unbinder {
  private WebfangkeActivity target;

  /**
   * The two views that got listeners, held so that unbind() can remove them.
   */
  private View ibFinishClick;
  private View tvFenxiang1Click;

  @UiThread
  public WebfangkeActivity_ViewBinding(WebfangkeActivity target) {
    // The lookup starts at the decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebfangkeActivity_ViewBinding(final WebfangkeActivity target, View source) {
    this.target = target;

    View view;
    // One view feeds a field and two handler methods, so a single listener calls both.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish', method 'onViewClicked', and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler runs before the overload that takes the view; each accepted
        // click reaches both.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // tv_fenxiang1 reaches only the view-taking handler, which receives this view rather than
    // ib_finish.
    view = Utils.findRequiredView(source, R.id.tv_fenxiang1, "field 'tvFenxiang1' and method 'onViewClicked'");
    target.tvFenxiang1 = Utils.castView(view, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
    tvFenxiang1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
  }

  /**
   * A subclass that overrides this must call it, or the fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    WebfangkeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means a second call hits the throw above, even if a
    // later step failed partway.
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

    // Detaching lets the old views release listeners that capture target.
    ibFinishClick.setOnClickListener(null);
    ibFinishClick = null;
    tvFenxiang1Click.setOnClickListener(null);
    tvFenxiang1Click = null;
  }
}
