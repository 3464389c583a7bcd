/*
 * Connects ShufflingjyActivity's view fields to the inflated layout and sends clicks on eight of
 * those views to the activity's onViewClicked, then undoes all of it on unbind. bind does no
 * lookups itself; it builds an InnerUnbinder, whose constructor finds every view through the
 * Finder against source. The unbinder keeps the target and each clickable view. That way unbind
 * can null the activity's fields, detach the listeners and drop its own references. The returned
 * Unbinder works once only: a second unbind call throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps2d.MapView;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;

public class ShufflingjyActivity$$ViewBinder<T extends ShufflingjyActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the InnerUnbinder constructor, so when this returns every listed field
   * on target has been assigned. The Finder's required lookups raise an exception for a missing or
   * mistyped view rather than leaving a field null.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the binding state; target is non-null from construction until unbind, and its null value
   * is what marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends ShufflingjyActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its click listener after
     * the activity's own fields are nulled; each is written exactly once, in the constructor.
     */
    private View view2131296597;

    private View view2131297578;

    private View view2131297053;

    private View view2131297657;

    private View view2131297017;

    private View view2131297062;

    private View view2131297515;

    private View view2131296995;

    /**
     * Each clickable view is looked up with findRequiredView, cast into the activity field,
     * remembered in a field here, then given its listener. Plain fields use
     * findRequiredViewAsType, which looks up and casts in one call. The quoted description strings
     * only appear in the Finder's error message when an id is missing or has the wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it,
      // so a rapid double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All eight listeners forward to the same activity method, which tells them apart by the
          // clicked view's id.
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ivHand = finder.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", RoundImageView.class);
      view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
      target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
      view2131297053 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_women, "field 'tvWomen' and method 'onViewClicked'");
      target.tvWomen = finder.castView(view, R.id.tv_women, "field 'tvWomen'");
      view2131297657 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_men, "field 'tvMen' and method 'onViewClicked'");
      target.tvMen = finder.castView(view, R.id.tv_men, "field 'tvMen'");
      view2131297515 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
      target.rlAge = finder.castView(view, R.id.rl_age, "field 'rlAge'");
      view2131296995 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
      target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
      target.rlCode = finder.castView(view, R.id.rl_code, "field 'rlCode'");
      view2131297017 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onViewClicked'");
      target.rlIndustry = finder.castView(view, R.id.rl_industry, "field 'rlIndustry'");
      view2131297062 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.edCompany = finder.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
      target.etPosition = finder.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
      target.edOtherduties = finder.findRequiredViewAsType(source, R.id.ed_otherduties, "field 'edOtherduties'", EditText.class);
      target.edIntroduce = finder.findRequiredViewAsType(source, R.id.ed_introduce, "field 'edIntroduce'", EditText.class);
      target.edLocation = finder.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
      target.stSwitch = finder.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
      view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
      target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
      view2131297578 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
      target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
      target.tvIndustry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
      // mMapView is bound here as well; the activity's onCreate assigns it again from findViewById
      // after binding.
      target.mMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments the activity's view fields are null, so any activity code that
      // touches them after unbind throws a NullPointerException.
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
      target.mMapView = null;

      // Listeners are cleared before the references are dropped; each anonymous listener captures
      // target, so removing them cuts the link from the views back to the activity.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297578.setOnClickListener(null);
      view2131297578 = null;
      view2131297053.setOnClickListener(null);
      view2131297053 = null;
      view2131297657.setOnClickListener(null);
      view2131297657 = null;
      view2131297017.setOnClickListener(null);
      view2131297017 = null;
      view2131297062.setOnClickListener(null);
      view2131297062 = null;
      view2131297515.setOnClickListener(null);
      view2131297515 = null;
      view2131296995.setOnClickListener(null);
      view2131296995 = null;

      // Clearing target last is what makes the guard at the top fire on any later call.
      this.target = null;
    }
  }
}
