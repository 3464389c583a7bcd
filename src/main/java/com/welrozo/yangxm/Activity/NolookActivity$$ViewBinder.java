/*
 * Wires NolookActivity's views to its fields and routes clicks on the back arrow and the confirm
 * view to onViewClicked, looking each view up in source through butterknife's Finder. The
 * constructor does every lookup and listener setup, and unbind clears those same fields and
 * listeners. A binding added or removed in one place must therefore be matched in the other.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class NolookActivity$$ViewBinder<T extends NolookActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so that unbind can detach their listeners. A
   * non-null target also marks the binding as still live.
   */
  protected static class InnerUnbinder<T extends NolookActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View tvQuedingView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from source, and the description names both
      // the field and the click method in that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing listener filters repeated taps before forwarding to onViewClicked, so a
      // fast double tap does not start two actions.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
      target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
      tvQuedingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.no_data = finder.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
      target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", GridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws rather than touching views that are already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvQueding = null;
      target.viewView = null;
      target.no_data = null;
      target.recyclerview = null;

      // Removing the listeners drops the anonymous classes' reference to the captured target.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvQuedingView.setOnClickListener(null);
      tvQuedingView = null;

      this.target = null;
    }
  }
}
