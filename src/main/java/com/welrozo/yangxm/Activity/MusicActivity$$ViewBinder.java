/*
 * Binds MusicActivity's view fields to the views found in a source, and sends clicks on four of
 * them to the activity's onViewClicked. bind only creates an InnerUnbinder, whose constructor does
 * every lookup and wires every listener. unbind reverses that work by nulling each target field,
 * removing the listeners from the four stored clickable views, and dropping the target. It may be
 * called once per binding, because a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class MusicActivity$$ViewBinder<T extends MusicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The constructor runs every lookup at once, so a required view that is absent from source
    // fails at bind time rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MusicActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ib_finish view so unbind can detach its listener after the target's field is
     * cleared. The next three fields do the same for tv_manage, tv_shaixuan and tv_send_item, in
     * that order.
     */
    private View view2131296597;

    private View view2131297511;

    private View view2131297587;

    private View view2131297584;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Views that also get a click listener go through findRequiredView and then castView,
      // because the plain View is needed for storing and wiring. Views without clicks use
      // findRequiredViewAsType in one step.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // All four listeners pass the clicked view to the same onViewClicked, which tells them apart
      // by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
      target.tvManage = finder.castView(view, R.id.tv_manage, "field 'tvManage'");
      view2131297511 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
      target.tvShaixuan = finder.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'");
      view2131297587 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.stSwitch = finder.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
      target.tvLinsheng = finder.findRequiredViewAsType(source, R.id.tv_linsheng, "field 'tvLinsheng'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_send_item, "field 'tvSendItem' and method 'onViewClicked'");
      target.tvSendItem = finder.castView(view, R.id.tv_send_item, "field 'tvSendItem'");
      view2131297584 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so any later call throws here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.tablayout = null;
      target.viewPager = null;
      target.tvShaixuan = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.stSwitch = null;
      target.tvLinsheng = null;
      target.tvSendItem = null;

      // Listeners are removed through the stored views because the target's own fields were
      // already set to null above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297511.setOnClickListener(null);
      view2131297511 = null;
      view2131297587.setOnClickListener(null);
      view2131297587 = null;
      view2131297584.setOnClickListener(null);
      view2131297584 = null;

      // Clearing target last releases the activity and arms the guard at the top of unbind.
      this.target = null;
    }
  }
}
