/*
 * Finds the views of a SpecificationsActivity layout by id and assigns them to the activity's
 * fields. Clicks on three of them go through debounced listeners to the activity's single
 * onViewClicked method. After construction, unbind may be called exactly once, and it clears the
 * fields and removes those three listeners.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class SpecificationsActivity_ViewBinding implements Unbinder {
  private SpecificationsActivity target;

  /**
   * Copies of the three clickable views, kept so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ibFinishView;
  private View tvDetermineView;
  private View tvProduct1View;

  /**
   * Searches the activity's decor view, so this must run after the content view is set.
   */
  @UiThread
  public SpecificationsActivity_ViewBinding(SpecificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificationsActivity_ViewBinding(final SpecificationsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException with this description and
    // ends binding at that point.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // All three listeners call the same onViewClicked, so that method must branch on the id of the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlWu = Utils.findRequiredViewAsType(source, R.id.rl_wu, "field 'rlWu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_product1, "field 'tvProduct1' and method 'onViewClicked'");
    // tvProduct1 is cast to RelativeLayout, not TextView, so the activity's field must accept a
    // RelativeLayout.
    target.tvProduct1 = Utils.castView(view, R.id.tv_product1, "field 'tvProduct1'", RelativeLayout.class);
    tvProduct1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container views are only looked up and get no click listener.
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationsActivity target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvDetermine = null;
    target.rlWu = null;
    target.tvProduct1 = null;
    target.linearlayout = null;
    target.scrollView = null;

    // Clearing the listeners drops the path from each view back to the activity through the
    // captured target.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    tvProduct1View.setOnClickListener(null);
    tvProduct1View = null;
  }
}
