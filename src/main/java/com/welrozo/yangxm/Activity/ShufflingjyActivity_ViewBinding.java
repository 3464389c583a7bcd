/*
 * Binds a ShufflingjyActivity to its layout by id and fills the activity's fields with the views
 * it finds. Eight of those views get a debounced click listener, and every one of those listeners
 * calls the activity's single onViewClicked method. It binds the same ids and clickable views as
 * the ShufflingActivity binding, minus the list and loading views. unbind must come after
 * construction and may run only once, and it undoes both the field assignments and the listeners.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;

public class ShufflingjyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here marks the binding as
   * already released.
   */
  private ShufflingjyActivity target;

  /**
   * Private copies of the eight clicked views, so their listeners can be removed after the
   * activity's own fields are nulled.
   */
  private View ibFinishView;
  private View rlHeadView;
  private View tvWomenView;
  private View tvMenView;
  private View rlAgeView;
  private View rlCodeView;
  private View rlIndustryView;
  private View tvSaveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or every required lookup fails.
   */
  @UiThread
  public ShufflingjyActivity_ViewBinding(ShufflingjyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If one id is missing or has the wrong type, an
   * IllegalStateException stops the constructor, and only the fields before it are assigned.
   */
  @UiThread
  public ShufflingjyActivity_ViewBinding(final ShufflingjyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // The view must be a RelativeLayout; any other type is rejected with the same description.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // Repeat clicks are ignored until the main thread re-enables clicking, so a quick double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call this one method, so it has to tell the sources apart by v's id.
        // target is final so that the anonymous class can capture it.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // The ivHand view must be a RoundImageView or a subclass of it.
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_women, "field 'tvWomen' and method 'onViewClicked'");
    target.tvWomen = Utils.castView(view, R.id.tv_women, "field 'tvWomen'", TextView.class);
    tvWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_men, "field 'tvMen' and method 'onViewClicked'");
    target.tvMen = Utils.castView(view, R.id.tv_men, "field 'tvMen'", TextView.class);
    tvMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    rlAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPhone is cast to EditText, so the activity's field must be declared with a type that
    // accepts one.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = Utils.castView(view, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    rlCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onViewClicked'");
    target.rlIndustry = Utils.castView(view, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    rlIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.edOtherduties = Utils.findRequiredViewAsType(source, R.id.ed_otherduties, "field 'edOtherduties'", EditText.class);
    target.edIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_introduce, "field 'edIntroduce'", EditText.class);
    target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
    target.stSwitch = Utils.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // Binding ends with tvIndustry. Unlike the ShufflingActivity binding, it needs no
    // recyclerview, loadView or rl_loading ids.
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy of target before clearing the field, so the fields can still be nulled
    // through it.
    ShufflingjyActivity target = this.target;
    // Unbinding twice throws, which shows up a second call where it happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity keeps no views once it is unbound.
    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.ivHand = null;
    target.rlHead = null;
    target.etName = null;
    target.tvWomen = null;
    target.tvMen = null;
    target.rlAge = null;
    target.tvPhone = null;
    target.etEmail = null;
    target.ivCode = null;
    target.rlCode = null;
    target.rlIndustry = null;
    target.edCompany = null;
    target.etPosition = null;
    target.edOtherduties = null;
    target.edIntroduce = null;
    target.edLocation = null;
    target.stSwitch = null;
    target.tvSave = null;
    target.scrollView1 = null;
    target.tvAge = null;
    target.tvIndustry = null;

    // Detaching the listeners removes the reference each view holds to the activity through its
    // listener, and the private copies are then cleared.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    tvWomenView.setOnClickListener(null);
    tvWomenView = null;
    tvMenView.setOnClickListener(null);
    tvMenView = null;
    rlAgeView.setOnClickListener(null);
    rlAgeView = null;
    rlCodeView.setOnClickListener(null);
    rlCodeView = null;
    rlIndustryView.setOnClickListener(null);
    rlIndustryView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
