/*
 * Binds four views of LianjieinActivity's layout and routes clicks on ib_finish to the no-argument
 * onViewClicked(). One of the four is a WebView from com.tencent.smtt.sdk rather than the
 * platform's. unbind() nulls the four fields, removes the single listener, and throws if it is
 * called a second time.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.tencent.smtt.sdk.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class LianjieinActivity_ViewBinding implements Unbinder {
  private LianjieinActivity target;

  private View ibFinishView;

  @UiThread
  public LianjieinActivity_ViewBinding(LianjieinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianjieinActivity_ViewBinding(final LianjieinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    // The type check is against com.tencent.smtt.sdk.WebView, so if wb_lianjie is a platform
    // android.webkit.WebView in the layout, this line throws.
    target.wbLianjie = Utils.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianjieinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.wbLianjie = null;

    // Only ib_finish has a listener, so it is the only raw view kept and released.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
  }
}
