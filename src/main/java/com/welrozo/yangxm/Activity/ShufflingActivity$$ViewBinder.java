/*
 * Binds ShufflingActivity's layout views to its fields and sends clicks on eight of them to its
 * single onViewClicked handler. bind only builds an InnerUnbinder, and that constructor does every
 * lookup through the Finder against the given source. If any required id is missing, the lookup
 * fails at bind time with the quoted field description. The unbinder keeps the target and each
 * clickable view, so unbind can null every field, detach each listener and drop its own
 * references. After the first unbind, a second call throws.
 */
package com.welrozo.yangxm.Activity;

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
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps2d.MapView;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyListView;
import com.mingle.widget.LoadingView;

/**
 * Holds no state of its own. Everything one binding needs lives in the returned unbinder, so the
 * same binder can serve repeated binds.
 */
public class ShufflingActivity$$ViewBinder<T extends ShufflingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * target stays non-null from construction until unbind, and the null check in unbind relies on
   * that to refuse a second call. It is protected so subclasses can reach the bound activity.
   */
  protected static class InnerUnbinder<T extends ShufflingActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the eight view fields keeps one clickable view. unbind can then remove that view's
     * listener even though the target's matching field has already been set to null by then.
     */
    private View view2131296597;

    private View view2131297053;

    private View view2131297657;

    private View view2131297515;

    private View view2131296995;

    private View view2131297017;

    private View view2131297062;

    private View view2131297578;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // One scratch variable is reused for the clickable views. Their lookup result is needed both
      // for castView and for setOnClickListener. Views without a click handler go straight through
      // findRequiredViewAsType.
      View view;
      // The description string is only used in the error raised when the id is absent from the
      // source. It names both the field and the handler that depend on this view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener forwards each accepted click to doClick. All eight listeners call
      // the same onViewClicked, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Each lookup is independent of the others. The first required view that is missing stops
      // the constructor, leaving later fields unassigned.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ivHand = finder.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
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
      // tvPhone is looked up as an EditText, matching its declared type in the activity rather
      // than its prefix.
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
      target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      // The map view is bound here as well; onCreate later looks up the same id again and assigns
      // it to this field.
      target.mMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
      target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    }

    @Override
    public void unbind() {
      // Copying into a local lets the state check and all of the clears below work on one
      // reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The target's fields are cleared first so the activity stops holding views. The listener
      // removal that follows uses the saved view fields, because the target's fields are already
      // null by that point.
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
      target.mMapView = null;
      target.lv = null;

      // Each saved view has its listener removed and is then dropped, so the activity is no longer
      // referenced from any view through these listeners.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297053.setOnClickListener(null);
      view2131297053 = null;
      view2131297657.setOnClickListener(null);
      view2131297657 = null;
      view2131297515.setOnClickListener(null);
      view2131297515 = null;
      view2131296995.setOnClickListener(null);
      view2131296995 = null;
      view2131297017.setOnClickListener(null);
      view2131297017 = null;
      view2131297062.setOnClickListener(null);
      view2131297062 = null;
      view2131297578.setOnClickListener(null);
      view2131297578 = null;

      // Clearing target last marks this unbinder as spent. Any later unbind hits the state check
      // and throws.
      this.target = null;
    }
  }
}
