/*
 * Looks up the views of a ShufflingActivity layout by id and stores them in the activity's fields.
 * Clicks on eight of those views go to the activity's one onViewClicked handler, which tells them
 * apart by the View it receives. The constructor must run after the activity's content is in
 * place, because every lookup is required and throws if its id is absent. unbind reverses the work
 * once: it clears the activity's fields, detaches the listeners and rejects a second call.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.mingle.widget.LoadingView;

public class ShufflingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null after unbind, and that is how a repeated unbind
   * is detected.
   */
  private ShufflingActivity target;

  /**
   * Each clickable view is also kept here so that unbind can still remove its listener after it
   * has cleared the activity's fields.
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
   * Binds against the activity's whole window through its decor view, so an id anywhere in the
   * window is found. Calling this before the content view is set makes the required lookups throw.
   */
  @UiThread
  public ShufflingActivity_ViewBinding(ShufflingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches only the subtree under source. A root that lacks any listed id stops
   * binding partway with an IllegalStateException, and the fields assigned before that point stay
   * set.
   */
  @UiThread
  public ShufflingActivity_ViewBinding(final ShufflingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and the
    // method, so the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // castView checks that the view is a RelativeLayout and reports a mismatch with the same
    // description, not with a bare ClassCastException.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The debouncing wrapper drops further clicks until the main thread runs the reset it posts
    // after the first one, so a fast double tap normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves all eight clickable views, so onViewClicked must branch on v's
        // id. The captured target keeps the activity reachable from the view until unbind removes
        // this listener.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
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
    // tvPhone is bound as an EditText, so the activity's field must have a type that accepts one.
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
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    // The RecyclerView, the LoadingView and rl_loading are bound only in this class, so this
    // layout must contain all three ids or binding fails here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity.
    ShufflingActivity target = this.target;
    // A second call finds target null and throws, and does not touch views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.recyclerview = null;
    target.loadView = null;
    target.rlLoading = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // listener's captured target. The stored references are then dropped as well.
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
