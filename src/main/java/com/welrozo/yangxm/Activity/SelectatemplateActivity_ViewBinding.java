/*
 * Fills SelectatemplateActivity's view fields from its layout, including a support-library
 * ViewPager. It sends clicks on two views, ibFinish and btStart, to the activity's onViewClicked
 * through debounced listeners. The two clickable views are also held here, so that unbind can
 * remove their listeners once it has nulled the activity's fields. A second unbind throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class SelectatemplateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state makes any further unbind call fail.
   */
  private SelectatemplateActivity target;

  private View ibFinishView;

  private View btStartView;

  /**
   * The decor view is only populated after setContentView, so this constructor belongs after that
   * call.
   */
  @UiThread
  public SelectatemplateActivity_ViewBinding(SelectatemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectatemplateActivity_ViewBinding(final SelectatemplateActivity target, View source) {
    this.target = target;

    View view;
    // Split into find and cast, because the raw View is also kept in ibFinishView for unbind.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // Each typed lookup throws if the id is missing or the view's class does not match the stated
    // type.
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ViewPager.class);
    target.rlBeijing = Utils.findRequiredViewAsType(source, R.id.rl_beijing, "field 'rlBeijing'", ImageView.class);
    target.tvTextview = Utils.findRequiredViewAsType(source, R.id.tv_textview, "field 'tvTextview'", TextView.class);
    // btStart shares onViewClicked with ibFinish; the handler must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.bt_start, "field 'btStart' and method 'onViewClicked'");
    target.btStart = Utils.castView(view, R.id.bt_start, "field 'btStart'", Button.class);
    btStartView = view;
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
    SelectatemplateActivity target = this.target;
    // Stops double unbinding by failing once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.gallery = null;
    target.rlBeijing = null;
    target.tvTextview = null;
    target.btStart = null;

    // Clears both listeners, so neither view keeps a reference back to the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btStartView.setOnClickListener(null);
    btStartView = null;
  }
}
