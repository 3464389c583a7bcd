/*
 * Binding runs once in the constructor against a root view, which by default is the activity's
 * decor view, so the content view must already be set. Each required lookup throws if its id is
 * missing or the view has a different class. Three views get debounced click listeners that all
 * call the same onViewClicked, and this object keeps their references for unbind. unbind reverses
 * the constructor: it nulls the seven activity fields, detaches the three listeners and refuses a
 * second call.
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
 * Binds PosterActivity's title bar, tab layout and pager; back, the manage text and the my-home
 * text route clicks to onViewClicked.
 */
public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  private View ibFinishView;
  private View manageView;
  /**
   * Every view given a listener in the constructor needs a field like this; without it unbind
   * could not detach the listener.
   */
  private View myhomeView;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(final PosterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The clickable tv_myhome is fetched as a plain View and then cast, so one lookup serves both
    // the field and the listener; castView throws if the layout's view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_myhome, "field 'tvMyhome' and method 'onViewClicked'");
    target.tvMyhome = Utils.castView(view, R.id.tv_myhome, "field 'tvMyhome'", TextView.class);
    myhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the rest of the method can still clear
    // the activity's fields.
    PosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvMyhome = null;

    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    myhomeView.setOnClickListener(null);
    myhomeView = null;
  }
}
