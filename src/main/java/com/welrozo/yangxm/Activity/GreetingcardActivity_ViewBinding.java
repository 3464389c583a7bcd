/*
 * Binds GreetingcardActivity's views, including a TabLayout and a ViewPager, to its fields and
 * wires three click handlers that share onViewClicked. tv_myhome is looked up only for its
 * listener and fills no activity field. unbind nulls the six fields, detaches the three listeners
 * and throws if it is called again.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

/**
 * Binds GreetingcardActivity views. Clicks on ib_finish, tv_manage and tv_myhome go to onViewClicked.
 * iv_manage gets no listener.
 */
public class GreetingcardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; its null value is how unbind detects a repeat call.
   */
  private GreetingcardActivity target;

  /**
   * This and the next two View fields exist only so that unbind can remove their listeners.
   */
  private View ibFinishView;

  private View tvManageView;

  private View tvMyhomeView;

  @UiThread
  public GreetingcardActivity_ViewBinding(GreetingcardActivity target) {
    // Uses the decor view, so the lookups search the whole window and need the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreetingcardActivity_ViewBinding(final GreetingcardActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and used for the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The debounced listener lets a fast double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_manage is looked up with findRequiredView, not the typed lookup, because it needs a
    // listener as well as a field.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    // Each lookup throws if the view under the id is not a TabLayout or ViewPager.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The tv_myhome view has no activity field, so only tvMyhomeView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_myhome, "method 'onViewClicked'");
    tvMyhomeView = view;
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
    GreetingcardActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tablayout = null;
    target.viewPager = null;

    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    // Without this step the tv_myhome view would keep its listener, and with it the activity.
    tvMyhomeView.setOnClickListener(null);
    tvMyhomeView = null;
  }
}
