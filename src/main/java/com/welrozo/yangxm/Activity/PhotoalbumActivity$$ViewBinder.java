/*
 * Connects a PhotoalbumActivity to its layout. The InnerUnbinder constructor looks up each view by
 * id, fills the activity's fields, and routes clicks on three views to onViewClicked. unbind
 * clears the fields and listeners and may run only once.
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

public class PhotoalbumActivity$$ViewBinder<T extends PhotoalbumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoalbumActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View tvManageView;

    /**
     * The tv_myhome view gets a click listener but no field on the activity, so this reference is
     * unbind's only handle for detaching it.
     */
    private View tvMyhomeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing required id makes the lookup fail at bind time, with the quoted description in
      // the error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
      target.tvManage = finder.castView(view, R.id.tv_manage, "field 'tvManage'");
      tvManageView = view;
      // tv_manage forwards clicks like the others, although onViewClicked does nothing for that
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      // TabLayout and ViewPager are cast to the support-library classes declared on the activity's
      // fields.
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      // The description mentions only the method because no field receives this view.
      view = finder.findRequiredView(source, R.id.tv_myhome, "method 'onViewClicked'");
      tvMyhomeView = view;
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
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tablayout = null;
      target.viewPager = null;

      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvManageView.setOnClickListener(null);
      tvManageView = null;
      // Detaching the listener removes the view's hold on the listener, which captures the
      // activity.
      tvMyhomeView.setOnClickListener(null);
      tvMyhomeView = null;

      this.target = null;
    }
  }
}
