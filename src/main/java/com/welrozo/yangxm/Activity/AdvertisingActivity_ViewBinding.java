/*
 * Binds the views of AdvertisingActivity's layout to its fields and sends clicks on three of them
 * to target.onViewClicked(View). The constructor runs every lookup once against a root view. The
 * three clickable views are also kept privately, so unbind() can take their listeners off after it
 * has cleared the activity's fields. unbind() may run only once per binding.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View ibFinishClickView;

  private View activityTypeClickView;

  private View quedingClickView;

  /**
   * Searches the activity's whole window through its decor view, so the content view must already
   * be set.
   */
  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // imHead is bound as the project's RoundImageView; the layout must declare that class (or a
    // subclass) or castView throws.
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvActivitytype is a TextView that also takes clicks. It is fetched raw, cast, stored in
    // activityTypeClickView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_activitytype, "field 'tvActivitytype' and method 'onViewClicked'");
    target.tvActivitytype = Utils.castView(view, R.id.tv_activitytype, "field 'tvActivitytype'", TextView.class);
    activityTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAdvertising and tvExposure are bound as EditText, so the layout must use EditText or a
    // subclass for these ids.
    target.tvAdvertising = Utils.findRequiredViewAsType(source, R.id.tv_advertising, "field 'tvAdvertising'", EditText.class);
    target.tvExposure = Utils.findRequiredViewAsType(source, R.id.tv_exposure, "field 'tvExposure'", EditText.class);
    target.tvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'tvSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_queding, "field 'btQueding' and method 'onViewClicked'");
    target.btQueding = Utils.castView(view, R.id.bt_queding, "field 'btQueding'", Button.class);
    quedingClickView = view;
    // This is the same debounced forwarder as on the other two clickable views; onViewClicked
    // tells them apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // A second unbind() finds target already null and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.imHead = null;
    target.tvName = null;
    target.tvActivitytype = null;
    target.tvAdvertising = null;
    target.tvExposure = null;
    target.tvSingle = null;
    target.btQueding = null;

    // Detaching the listeners drops the anonymous listener objects and, with them, their captured
    // reference to the activity.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    activityTypeClickView.setOnClickListener(null);
    activityTypeClickView = null;
    quedingClickView.setOnClickListener(null);
    quedingClickView = null;
  }
}
