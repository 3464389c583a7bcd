/*
 * Finds PhotoalbumActivity's title bar, tab strip and pager in its view tree and assigns them to
 * the activity's fields. Clicks on the back control and on tvManage are sent to onViewClicked.
 * Binding must happen after the layout is set, because every lookup is required. unbind clears the
 * six fields and both listeners, and it throws if called a second time.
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

public class PhotoalbumActivity_ViewBinding implements Unbinder {
  private PhotoalbumActivity target;

  private View ibFinishView;
  /**
   * Holds the tv_manage view apart from target.tvManage so its listener can still be removed after
   * that field is nulled.
   */
  private View manageView;

  @UiThread
  public PhotoalbumActivity_ViewBinding(PhotoalbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoalbumActivity_ViewBinding(final PhotoalbumActivity target, View source) {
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
    // Unlike PayActivity's binding, tv_manage is clickable here; it is fetched as a plain View
    // first, so the same view can be both cast into the field and given a listener.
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
    // tablayout and viewPager are only stored; nothing here connects the tabs to the pager.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoalbumActivity target = this.target;
    // A non-null target is the only sign the binding is live; once it is cleared, any repeated
    // call throws IllegalStateException.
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
    manageView.setOnClickListener(null);
    manageView = null;
  }
}
