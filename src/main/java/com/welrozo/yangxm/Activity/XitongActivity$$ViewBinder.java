/*
 * Connects XitongActivity's title bar, message list and placeholder views, and sends clicks on the
 * back control to its no-argument onViewClicked. The constructor does every lookup at once. Only
 * the clickable view is stored, so that unbind can remove its listener before clearing the fields
 * and the target.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class XitongActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.XitongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, and the returned object undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.XitongActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the only view that has a click listener, so that unbind can detach it.
     */
    private View view2131296597;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The handler takes no argument because only this one view routes to it.
          target.onViewClicked();
        }
      });
      // Views without a click handler are found and cast in one call, and no field is kept for
      // them.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.imQuesheng = finder.findRequiredViewAsType(source, R.id.im_quesheng, "field 'imQuesheng'", ImageView.class);
      target.rlQuesheng = finder.findRequiredViewAsType(source, R.id.rl_quesheng, "field 'rlQuesheng'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls target as its final step, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.recyclerView = null;
      target.imQuesheng = null;
      target.rlQuesheng = null;

      // The anonymous listener captures target, so it is removed before the reference is dropped.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;

      this.target = null;
    }
  }
}
