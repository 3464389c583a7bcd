/*
 * Binds the update-notes activity's views when ButterKnife.bind runs on it, and releases them in
 * unbind. Only the back view gets a click listener, which calls the activity's no-argument
 * onViewClicked. The binder keeps that view in a field of its own so unbind can detach the
 * listener after nulling the activity's fields.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class Mygengxinitem2Activity$$ViewBinder<T extends Mygengxinitem2Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Mygengxinitem2Activity> implements Unbinder {
    /**
     * Binder-owned reference to the one view with a listener, used to remove that listener during
     * unbind.
     */
    private View boundFinishView;

    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the layout lacks ib_finish, so the layout
      // used by the activity must contain every id bound here.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      boundFinishView = view;
      // The debounced listener drops the clicked view and calls onViewClicked(), which takes no
      // parameter.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      // The rest are assigned only; each lookup also checks that the found view is the given
      // widget class.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.rlCopy = finder.findRequiredViewAsType(source, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
      target.tvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", ImageView.class);
      target.tvQueding = finder.findRequiredViewAsType(source, R.id.tv_queding, "field 'tvQueding'", TextView.class);
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvConnect = finder.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ListView.class);
      target.zhanshi = finder.findRequiredViewAsType(source, R.id.zhanshi, "field 'zhanshi'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because target is nulled at the end of the first call.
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
      target.zhanshi = null;

      // The listener is removed through the saved reference, because ibFinish on the activity is
      // already null here.
      boundFinishView.setOnClickListener(null);
      boundFinishView = null;

      this.target = null;
    }
  }
}
