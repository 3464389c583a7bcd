/*
 * Binds seven views of a baiduActivity layout to its fields by id, with no click listeners. The
 * constructor does all the lookups, and unbind only nulls those fields and the target, so it can
 * run once.
 */
package com.welrozo.yangxm.Activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.tencent.smtt.sdk.WebView;

public class baiduActivity$$ViewBinder<T extends baiduActivity> implements ViewBinder<T> {
  /**
   * All the work happens in the InnerUnbinder constructor, so bind must run after the layout is
   * inflated.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends baiduActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing or the view is not of the given class.
      target.ibFinish = finder.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
      target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Fails on a second call, because the target is nulled at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.webView = null;
      target.progressbar = null;
      target.tvFenxiang = null;

      this.target = null;
    }
  }
}
