/*
 * Finds eleven views by id under a root view, stores them in MusicActivity's fields, and sends
 * clicks from four of them through debounced listeners to the activity. Every lookup happens in
 * the constructor, so a missing id or a wrong widget type fails at construction rather than on
 * later use. The four clickable views are also kept here so that unbind can detach their listeners
 * after it clears the activity fields, and unbind may run only once per binding.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

/**
 * Binds MusicActivity's layout views to its fields. Clicks on ib_finish, tv_manage, tv_shaixuan
 * and tv_send_item all go to the single onViewClicked, so that method can tell them apart only by
 * the view passed in.
 */
public class MusicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MusicActivity target;

  private View ibFinishView;

  private View tvManageView;

  private View tvShaixuanView;

  private View tvSendItemView;

  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same reference is both cast into the field and
    // kept for listener removal; the message names the field and method in the error raised if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, because
    // unbind has no listener to detach from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    tvShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.stSwitch = Utils.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
    target.tvLinsheng = Utils.findRequiredViewAsType(source, R.id.tv_linsheng, "field 'tvLinsheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_item, "field 'tvSendItem' and method 'onViewClicked'");
    target.tvSendItem = Utils.castView(view, R.id.tv_send_item, "field 'tvSendItem'", TextView.class);
    tvSendItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second unbind call hits the check above and throws
    // instead of repeating the work.
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvShaixuan = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.stSwitch = null;
    target.tvLinsheng = null;
    target.tvSendItem = null;

    // Only the four clickable views are kept, since the other fields have no listener to remove.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    tvShaixuanView.setOnClickListener(null);
    tvShaixuanView = null;
    tvSendItemView.setOnClickListener(null);
    tvSendItemView = null;
  }
}
