/*
 * Binds the views of WebHekaActivity's layout to the activity's fields and sends clicks on
 * ib_finish to the no-argument onViewClicked(). The InnerUnbinder constructor looks up and casts
 * each view against source. unbind() reverses this by nulling the ten fields, then detaching the
 * single listener, then clearing target, in that order.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class WebHekaActivity$$ViewBinder<T extends WebHekaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Keep the returned Unbinder, since it is the only handle that can release these references.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebHekaActivity> implements Unbinder {
    protected T target;

    /**
     * Kept because unbind() nulls target.ibFinish but still has to detach this listener.
     */
    private View ibFinishView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing ib_finish makes findRequiredView throw, with the description string as part of
      // the message, and the same holds for each required lookup below.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is dropped because this handler takes no argument.
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      // iv_shouyi is cast to TextView, so the layout must declare a TextView or a subclass there
      // or binding fails.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.tvFenxiang1 = finder.findRequiredViewAsType(source, R.id.tv_fenxiang1, "field 'tvFenxiang1'", TextView.class);
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because target is cleared at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.loadView = null;
      target.rlLoading = null;
      target.ivShouyi = null;
      target.tvFenxiang1 = null;
      target.wbLianjie = null;

      // Detached through the kept reference because target.ibFinish was nulled above.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;

      this.target = null;
    }
  }
}
