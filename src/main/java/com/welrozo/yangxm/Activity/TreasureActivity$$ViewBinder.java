/*
 * Binds TreasureActivity's views to its fields by id, routes clicks on the finish button to
 * onViewClicked, and clears all of it again in unbind. bind only creates an InnerUnbinder; its
 * constructor does every lookup and keeps the clickable view so unbind can later detach that
 * view's listener. unbind may run once: it nulls target, so a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class TreasureActivity$$ViewBinder<T extends TreasureActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TreasureActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the finish-button view only so unbind can remove the listener from the same view the
     * constructor put it on.
     */
    private View view2131296597;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the layout; the description string
      // names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener hands each accepted click to doClick, which passes the view on
      // so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
      target.tablayout2 = finder.findRequiredViewAsType(source, R.id.tablayout2, "field 'tablayout2'", TabLayout.class);
      target.classification_list = finder.findRequiredViewAsType(source, R.id.classification_list, "field 'classification_list'", RecyclerView.class);
      target.list_view = finder.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tablayout = null;
      target.tablayout2 = null;
      target.classification_list = null;
      target.list_view = null;

      // Removing the listener drops the view's reference to the anonymous listener, which holds
      // the target activity.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;

      this.target = null;
    }
  }
}
