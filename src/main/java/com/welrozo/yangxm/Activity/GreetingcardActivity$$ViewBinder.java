/*
 * Binds the greeting-card screen's views into the target's fields and sends their clicks to the
 * target's onViewClicked. bind hands off to InnerUnbinder, whose constructor looks up each
 * required view in source and assigns it to the target. It also keeps the three clickable views in
 * its own fields so that unbind can later detach their listeners. unbind is meant to run once
 * after bind: it nulls the target's view fields, clears the listeners, then drops target, and a
 * second call throws.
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

public class GreetingcardActivity$$ViewBinder<T extends GreetingcardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind call creates a fresh InnerUnbinder, and the caller keeps it to release these
    // bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GreetingcardActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the close view so unbind can remove its click listener; the next two view fields do
     * the same for the manage text and the my-home view.
     */
    private View view2131296597;

    private View view2131297511;

    private View view2131297523;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is what Finder reports if the view is missing; this one view serves
      // both as a target field and as a click source.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three listeners forward to the same onViewClicked, which tells the sources apart
          // by view id.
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
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      // tv_myhome is only a click source, so no target field is set and only this unbinder's field
      // holds the view.
      view = finder.findRequiredView(source, R.id.tv_myhome, "method 'onViewClicked'");
      view2131297523 = view;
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
      // target doubles as the bound flag: null means unbind already ran, so a repeat call fails
      // here before it touches the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tablayout = null;
      target.viewPager = null;

      // Removing the listeners drops the views' references to the inner classes, which capture
      // target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297511.setOnClickListener(null);
      view2131297511 = null;
      view2131297523.setOnClickListener(null);
      view2131297523 = null;

      this.target = null;
    }
  }
}
