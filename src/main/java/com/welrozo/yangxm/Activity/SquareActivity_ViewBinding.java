/*
 * Connects SquareActivity's layout views to its fields and its click handling, and undoes both on
 * request. The constructor looks up each required view by id under a root view and stores it in
 * the activity's field. The close button and the second share text also get a debounced listener
 * that forwards to onViewClicked. unbind later clears every field and detaches those two
 * listeners.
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

public class SquareActivity_ViewBinding implements Unbinder {
  private SquareActivity target;

  /**
   * These raw references exist only so unbind can remove the click listeners, because the
   * activity's typed fields are nulled before that step.
   */
  private View ibFinishView;
  private View tvFenxiang1View;

  @UiThread
  public SquareActivity_ViewBinding(SquareActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareActivity_ViewBinding(final SquareActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message: findRequiredView throws
    // IllegalStateException, naming this field and method, when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same handler and pass it the clicked view.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_fenxiang1, "field 'tvFenxiang1' and method 'onViewClicked'");
    target.tvFenxiang1 = Utils.castView(view, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
    tvFenxiang1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here rather than
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.webView = null;
    target.tvFenxiang1 = null;

    // Removing the listener drops the anonymous class, which holds the activity as its captured
    // target.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvFenxiang1View.setOnClickListener(null);
    tvFenxiang1View = null;
  }
}
