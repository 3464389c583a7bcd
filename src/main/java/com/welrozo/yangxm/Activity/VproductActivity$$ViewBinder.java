/*
 * Puts the activity's layout views into its fields, sends clicks on the ib_finish view to
 * onViewClicked, and undoes all of this on unbind. bind creates an InnerUnbinder, and its
 * constructor looks up each view through the Finder. The unbinder keeps the target and the clicked
 * view so that unbind can null the fields and remove the listener. unbind is meant to run once
 * after bind, because a second call finds the target already cleared and throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class VproductActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.VproductActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.VproductActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's fields so the click listener can still be removed after those
     * fields are nulled.
     */
    private View ibFinishView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The Required lookups throw when the view is absent instead of leaving a null field; the
      // description string names the field and method for that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing listener ignores a repeated click that arrives before the first one is
      // handled, so a fast double tap finishes the activity once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a second unbind fails loudly
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tablayout = null;
      target.viewPager = null;

      ibFinishView.setOnClickListener(null);
      ibFinishView = null;

      // Clearing the target last is what makes the guard above fire on any later call.
      this.target = null;
    }
  }
}
