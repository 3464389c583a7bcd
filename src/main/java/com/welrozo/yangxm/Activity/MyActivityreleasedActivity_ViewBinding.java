/*
 * Finds eleven views by id under a root view, assigns them to MyActivityreleasedActivity's fields,
 * and routes clicks from ib_finish, tv_advertising and tv_myhome through debounced listeners to
 * the activity's onViewClicked, which must tell them apart by the view passed in. Every lookup
 * happens in the constructor, so a missing id or wrong widget type fails there. unbind reverses
 * this once: it clears the activity fields, then detaches the three listeners kept here.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class MyActivityreleasedActivity_ViewBinding implements Unbinder {
  private MyActivityreleasedActivity target;

  /**
   * The three View fields hold the clickable views so their listeners can be removed in unbind
   * without looking them up again.
   */
  private View ibFinishView;

  private View tvAdvertisingView;

  private View tvMyhomeView;

  @UiThread
  public MyActivityreleasedActivity_ViewBinding(MyActivityreleasedActivity target) {
    // Searching from the decor view requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityreleasedActivity_ViewBinding(final MyActivityreleasedActivity target,
      View source) {
    this.target = target;

    View view;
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
    // Bound without a listener, so taps on tv_manage do not reach onViewClicked on this screen.
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_advertising, "field 'tvAdvertising' and method 'onViewClicked'");
    target.tvAdvertising = Utils.castView(view, R.id.tv_advertising, "field 'tvAdvertising'", TextView.class);
    tvAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myhome, "field 'tvMyhome' and method 'onViewClicked'");
    target.tvMyhome = Utils.castView(view, R.id.tv_myhome, "field 'tvMyhome'", TextView.class);
    tvMyhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field is typed as TextView, so the view at iv_shouyi must be a TextView or a subclass,
    // or the cast check fails here.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityreleasedActivity target = this.target;
    // A second call finds target null and throws, since the line below clears it on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.listview = null;
    target.tvAdvertising = null;
    target.tvMyhome = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;

    // Listeners are removed after the fields are cleared, and these kept references are the only
    // path back to the clickable views at this point.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvAdvertisingView.setOnClickListener(null);
    tvAdvertisingView = null;
    tvMyhomeView.setOnClickListener(null);
    tvMyhomeView = null;
  }
}
