package com.welrozo.yangxm.wxapi;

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

/**
 * Binds WXPayEntryActivity's views and click handlers; unbind() undoes it and can run only once.
 */
public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  private View view2131296463;

  private View view2131296977;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the decor view as the search root; every required id must exist there or binding
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    view2131296463 = view;
    // Repeat clicks are ignored until the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fanhuizhumian, "field 'tvFanhuizhumian' and method 'onViewClicked'");
    target.tvFanhuizhumian = Utils.castView(view, R.id.tv_fanhuizhumian, "field 'tvFanhuizhumian'", TextView.class);
    view2131296977 = view;
    // Shares the same handler as the back view; the clicked view is passed to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhifuchenggong = Utils.findRequiredViewAsType(source, R.id.tv_zhifuchenggong, "field 'tvZhifuchenggong'", TextView.class);
    target.tvZhifushibai = Utils.findRequiredViewAsType(source, R.id.tv_zhifushibai, "field 'tvZhifushibai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFanhuizhumian = null;
    target.tvZhifuchenggong = null;
    target.tvZhifushibai = null;

    // Detaching the listeners drops their reference to the activity.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
  }
}
