/*
 * Binds the poster screen's views into the activity's fields and sends clicks on three of them to
 * its onViewClicked method. bind creates an InnerUnbinder. Its constructor looks up each view in
 * the source, stores it on the target and attaches debounced click listeners. It also keeps its
 * own references to the three clickable views so that unbind can detach their listeners later.
 * unbind is meant to run once after binding: it nulls the target's fields, removes the listeners
 * and drops the target, and a second call throws.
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

public class PosterActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.PosterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target from construction until unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.PosterActivity> implements Unbinder {
    protected T target;

    private View view2131296597;

    private View view2131297511;

    private View view2131297523;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the id is not found, so every id used
      // here must exist in the layout passed as source.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession,
      // so a fast double tap on these views reaches onViewClicked once.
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
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.tv_myhome, "field 'tvMyhome' and method 'onViewClicked'");
      target.tvMyhome = finder.castView(view, R.id.tv_myhome, "field 'tvMyhome'");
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
      // Guards against a second unbind, after which the fields and kept views below would already
      // be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tablayout = null;
      target.viewPager = null;
      target.tvMyhome = null;

      // Listeners are removed through the kept view references rather than the target's fields,
      // which were nulled just above.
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
