/*
 * Binds the main screen's tab bar and content frame to the activity's fields and routes clicks
 * from eight tab containers to the activity's single onViewClicked method. Each listener passes
 * the clicked view, and that view is the only thing separating the eight calls. The icons, labels,
 * R.id.view and the FrameLayout are bound without listeners. The eight clickable views are also
 * kept in this object, so unbind can detach their listeners after nulling the activity's twenty
 * view fields. unbind can run only once.
 */
package com.welrozo.yangxm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and nulled in unbind, which uses null to detect a second call.
   */
  private MainActivity target;

  /**
   * There is one ...ClickView field per clickable tab, eight in all. Each holds its view so the
   * listener can be removed in unbind.
   */
  private View tabSet1ClickView;

  private View tabFriend1ClickView;

  private View tabMe1ClickView;

  private View tabWeixinClickView;

  private View tabTongxunluClickView;

  private View tabFriendClickView;

  private View tabSetClickView;

  private View tabMeClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches under the decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused for each of the eight clickable lookups and saved into the matching
    // ...ClickView field before the next one.
    View view;
    // Bound as a plain View with no type check, so any widget under R.id.view satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tabSetImg1 = Utils.findRequiredViewAsType(source, R.id.tab_set_img1, "field 'tabSetImg1'", ImageButton.class);
    target.tvVwang1 = Utils.findRequiredViewAsType(source, R.id.tv_vwang1, "field 'tvVwang1'", TextView.class);
    // The description string appears in the IllegalStateException thrown if tab_set1 is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tab_set1, "field 'tabSet1' and method 'onViewClicked'");
    target.tabSet1 = Utils.castView(view, R.id.tab_set1, "field 'tabSet1'", LinearLayout.class);
    tabSet1ClickView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so tapping two tabs at once reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_friend1, "field 'tabFriend1' and method 'onViewClicked'");
    // tabFriend1 is cast to RelativeLayout, while the other seven clickable tabs are cast to
    // LinearLayout. castView throws if the layout's widget type differs.
    target.tabFriend1 = Utils.castView(view, R.id.tab_friend1, "field 'tabFriend1'", RelativeLayout.class);
    tabFriend1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabSetMe1 = Utils.findRequiredViewAsType(source, R.id.tab_set_me1, "field 'tabSetMe1'", ImageButton.class);
    target.tvMe1 = Utils.findRequiredViewAsType(source, R.id.tv_me1, "field 'tvMe1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_me1, "field 'tabMe1' and method 'onViewClicked'");
    target.tabMe1 = Utils.castView(view, R.id.tab_me1, "field 'tabMe1'", LinearLayout.class);
    tabMe1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // idContent is bound without a listener. The activity has to do any use of this FrameLayout.
    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_weixin, "field 'tabWeixin' and method 'onViewClicked'");
    target.tabWeixin = Utils.castView(view, R.id.tab_weixin, "field 'tabWeixin'", LinearLayout.class);
    tabWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab icons here and at the other ImageButton lookups have no listener of their own; only
    // their containing tab views receive clicks through this binding.
    target.tabTongxunluImg = Utils.findRequiredViewAsType(source, R.id.tab_tongxunlu_img, "field 'tabTongxunluImg'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tab_tongxunlu, "field 'tabTongxunlu' and method 'onViewClicked'");
    target.tabTongxunlu = Utils.castView(view, R.id.tab_tongxunlu, "field 'tabTongxunlu'", LinearLayout.class);
    tabTongxunluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_friend, "field 'tabFriend' and method 'onViewClicked'");
    target.tabFriend = Utils.castView(view, R.id.tab_friend, "field 'tabFriend'", LinearLayout.class);
    tabFriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabSetImg = Utils.findRequiredViewAsType(source, R.id.tab_set_img, "field 'tabSetImg'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tab_set, "field 'tabSet' and method 'onViewClicked'");
    target.tabSet = Utils.castView(view, R.id.tab_set, "field 'tabSet'", LinearLayout.class);
    tabSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabSetMe = Utils.findRequiredViewAsType(source, R.id.tab_set_me, "field 'tabSetMe'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tab_me, "field 'tabMe' and method 'onViewClicked'");
    target.tabMe = Utils.castView(view, R.id.tab_me, "field 'tabMe'", LinearLayout.class);
    tabMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three labels are bound with a type check only and get no click handling.
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvVwang = Utils.findRequiredViewAsType(source, R.id.tv_vwang, "field 'tvVwang'", TextView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target was nulled on the first call, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these twenty assignments the activity holds none of the bound views, so code that
    // reads them after unbind sees null.
    target.view = null;
    target.tabSetImg1 = null;
    target.tvVwang1 = null;
    target.tabSet1 = null;
    target.tabFriend1 = null;
    target.tabSetMe1 = null;
    target.tvMe1 = null;
    target.tabMe1 = null;
    target.idContent = null;
    target.tabWeixin = null;
    target.tabTongxunluImg = null;
    target.tabTongxunlu = null;
    target.tabFriend = null;
    target.tabSetImg = null;
    target.tabSet = null;
    target.tabSetMe = null;
    target.tabMe = null;
    target.tvBusiness = null;
    target.tvVwang = null;
    target.tvMe = null;

    // Each of the eight listeners captures the activity, so each is set to null and its stored
    // view dropped to release that reference.
    tabSet1ClickView.setOnClickListener(null);
    tabSet1ClickView = null;
    tabFriend1ClickView.setOnClickListener(null);
    tabFriend1ClickView = null;
    tabMe1ClickView.setOnClickListener(null);
    tabMe1ClickView = null;
    tabWeixinClickView.setOnClickListener(null);
    tabWeixinClickView = null;
    tabTongxunluClickView.setOnClickListener(null);
    tabTongxunluClickView = null;
    tabFriendClickView.setOnClickListener(null);
    tabFriendClickView = null;
    tabSetClickView.setOnClickListener(null);
    tabSetClickView = null;
    tabMeClickView.setOnClickListener(null);
    tabMeClickView = null;
  }
}
