/*
 * Binds MygongxiangActivity's views by id and routes clicks on five views to the one
 * onViewClicked(View), passing the clicked view so the method can switch on its id. The five views
 * are the back area, two tab labels and two layouts. Each clickable view is also kept in its own
 * private field, because unbind nulls the target's fields before it detaches the listeners. All
 * lookups run in the InnerUnbinder constructor when bind is called, and unbind clears everything
 * once; a second unbind throws.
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
import com.mingle.widget.LoadingView;

public class MygongxiangActivity$$ViewBinder<T extends MygongxiangActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MygongxiangActivity> implements Unbinder {
    protected T target;

    /**
     * One field per clickable view, each holding a view whose listener unbind must later set to
     * null.
     */
    private View ibFinishView;

    private View tvMycanyuView;

    private View llWofabuView;

    private View tvMyfabuView;

    private View llWocanyuView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The local view is reused for each clickable lookup: it is found, cast into the target
      // field, saved, and then given its listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Passing the clicked view p0 lets one handler tell the five views apart by getId().
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // The tv_mycanyu and tv_myfabu labels are the two tabs; their clicks switch which list the
      // activity loads.
      view = finder.findRequiredView(source, R.id.tv_mycanyu, "field 'tvMycanyu' and method 'onViewClicked'");
      target.tvMycanyu = finder.castView(view, R.id.tv_mycanyu, "field 'tvMycanyu'");
      tvMycanyuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ll_wofabu and ll_wocanyu get the same listener, so their clicks also reach onViewClicked
      // and are matched against its cases there.
      view = finder.findRequiredView(source, R.id.ll_wofabu, "field 'llWofabu' and method 'onViewClicked'");
      target.llWofabu = finder.castView(view, R.id.ll_wofabu, "field 'llWofabu'");
      llWofabuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_myfabu, "field 'tvMyfabu' and method 'onViewClicked'");
      target.tvMyfabu = finder.castView(view, R.id.tv_myfabu, "field 'tvMyfabu'");
      tvMyfabuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wocanyu, "field 'llWocanyu' and method 'onViewClicked'");
      target.llWocanyu = finder.castView(view, R.id.ll_wocanyu, "field 'llWocanyu'");
      llWocanyuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // This one ListView shows whichever of the two lists was loaded last.
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
      // ivShouyi is bound as a TextView; the activity shows it when a load fails or returns no
      // entries.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      // loadView and rlLoading make up the loading overlay that the activity shows while a request
      // is in flight.
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    public void unbind() {
      T target = this.target;
      // Setting target to null at the end makes this check reject a repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvMycanyu = null;
      target.llWofabu = null;
      target.tvMyfabu = null;
      target.llWocanyu = null;
      target.listview = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // The listeners are removed through the saved views, since target's copies are already null;
      // each listener holds the target.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvMycanyuView.setOnClickListener(null);
      tvMycanyuView = null;
      llWofabuView.setOnClickListener(null);
      llWofabuView = null;
      tvMyfabuView.setOnClickListener(null);
      tvMyfabuView = null;
      llWocanyuView.setOnClickListener(null);
      llWocanyuView = null;

      this.target = null;
    }
  }
}
