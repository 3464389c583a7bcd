/*
 * Binds the views of MygengxinitemActivity's layout to its fields by resource id, and sends clicks
 * on the ib_finish view to onViewClicked through a debouncing listener. bind hands all lookups to
 * the InnerUnbinder constructor, which fills the target's fields in one pass. A later unbind nulls
 * those fields, detaches the click listener and clears the target reference, so each unbinder can
 * be unbound exactly once.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class MygengxinitemActivity$$ViewBinder<T extends MygengxinitemActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds the target and must be unbound to release the views bound here.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MygengxinitemActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the clicked view apart from target.ibFinish so unbind can still reach it to remove the
     * listener after the target's fields are nulled.
     */
    private View ibFinishView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the method, so a missing ib_finish view
      // gives an error that says which binding needed it.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // Butter Knife's debouncing listener drops a tap that arrives while an earlier one is still
      // pending, so a quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.rlCopy = finder.findRequiredViewAsType(source, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
      // The view is cast to ImageView to match the type that tvCopy is declared with in the
      // activity.
      target.tvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", ImageView.class);
      target.tvQueding = finder.findRequiredViewAsType(source, R.id.tv_queding, "field 'tvQueding'", TextView.class);
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvConnect = finder.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
      // ivCollect is the ListView that the activity later fills with update entries.
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ListView.class);
    }

    public void unbind() {
      T target = this.target;
      // The target is cleared at the end of unbind, so a second call fails here instead of running
      // on views that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlCopy = null;
      target.tvCopy = null;
      target.tvQueding = null;
      target.viewView = null;
      target.tvName = null;
      target.tvConnect = null;
      target.ivCollect = null;

      // Removes the listener first, because the anonymous listener holds the target and would keep
      // the activity reachable from the view.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;

      this.target = null;
    }
  }
}
