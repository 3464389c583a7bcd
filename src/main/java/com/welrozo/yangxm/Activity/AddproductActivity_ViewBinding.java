package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

/**
 * Binds AddproductActivity's views to its fields and sends clicks on five of them to
 * onViewClicked. unbind reverses this.
 */
public class AddproductActivity_ViewBinding implements Unbinder {
  private AddproductActivity target;

  private View ibFinishView;

  private View rlCoverView;

  private View rlParameterView;

  private View btPreviewView;

  private View btKeepView;

  @UiThread
  public AddproductActivity_ViewBinding(AddproductActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddproductActivity_ViewBinding(final AddproductActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ib_finish is not under source. The quoted text only names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // ib_finish, rl_cover, rl_parameter, bt_preview and bt_keep share this debounced handler. A
    // click arriving while an earlier one is being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler must tell the five sources apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.etProducttitle = Utils.findRequiredViewAsType(source, R.id.et_producttitle, "field 'etProducttitle'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    // ivCover gets no listener here. Of the cover views, only rl_cover is bound to take clicks.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_parameter, "field 'rlParameter' and method 'onViewClicked'");
    target.rlParameter = Utils.castView(view, R.id.rl_parameter, "field 'rlParameter'", RelativeLayout.class);
    rlParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerview, recyclerview1 and scrollView1 are only type-checked and stored. Each throws if
    // its view is missing or of another class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
    target.btPreview = Utils.castView(view, R.id.bt_preview, "field 'btPreview'", Button.class);
    btPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
    target.btKeep = Utils.castView(view, R.id.bt_keep, "field 'btKeep'", Button.class);
    btKeepView = view;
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
    AddproductActivity target = this.target;
    // A second unbind fails here, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.etProducttitle = null;
    target.etDescribe = null;
    target.ivCover = null;
    target.rlCover = null;
    target.etPrice = null;
    target.etPlace = null;
    target.rlParameter = null;
    target.recyclerview = null;
    target.recyclerview1 = null;
    target.scrollView1 = null;
    target.btPreview = null;
    target.btKeep = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    rlParameterView.setOnClickListener(null);
    rlParameterView = null;
    btPreviewView.setOnClickListener(null);
    btPreviewView = null;
    btKeepView.setOnClickListener(null);
    btKeepView = null;
  }
}
