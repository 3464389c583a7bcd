/*
 * Binds the SharingplatformActivity layout to the activity: a back container, two clickable text
 * views, a list, a loading indicator with its container, and several plain text and image fields.
 * The three clickable views all send clicks to onViewClicked(View), each through a debouncing
 * listener. This object keeps those three views so unbind can detach them after clearing the
 * activity's fields. Lookups run in constructor order and stop at the first missing or mistyped
 * id.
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

public class SharingplatformActivity_ViewBinding implements Unbinder {
  private SharingplatformActivity target;

  private View ibFinishView;

  /**
   * Kept so unbind can detach the listener, because the activity's own tvAdvertising field is
   * nulled before that happens.
   */
  private View tvAdvertisingView;

  private View tvMyhomeView;

  @UiThread
  public SharingplatformActivity_ViewBinding(SharingplatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharingplatformActivity_ViewBinding(final SharingplatformActivity target, View source) {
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
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // Only the ListView reference is bound; this binder sets no adapter.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_advertising, "field 'tvAdvertising' and method 'onViewClicked'");
    target.tvAdvertising = Utils.castView(view, R.id.tv_advertising, "field 'tvAdvertising'", TextView.class);
    tvAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myhome, "field 'tvMyhome' and method 'onViewClicked'");
    target.tvMyhome = Utils.castView(view, R.id.tv_myhome, "field 'tvMyhome'", TextView.class);
    tvMyhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ivShouyi field is cast to TextView, so the view under iv_shouyi must be a TextView or a
    // subclass, or binding throws.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    // LoadingView comes from the com.mingle widget library; findRequiredViewAsType checks the
    // found view against that class.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharingplatformActivity target = this.target;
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

    // Listeners are removed in the order they were set. Each stored view is non-null here because
    // the constructor either assigns all three or throws.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvAdvertisingView.setOnClickListener(null);
    tvAdvertisingView = null;
    tvMyhomeView.setOnClickListener(null);
    tvMyhomeView = null;
  }
}
