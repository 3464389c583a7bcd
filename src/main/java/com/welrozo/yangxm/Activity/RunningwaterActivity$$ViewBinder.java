/*
 * Binds a RunningwaterActivity's views to its fields and sends clicks on the close button and
 * three tab views to its onViewClicked method, then undoes this on unbind. bind creates an
 * InnerUnbinder. Its constructor looks up each id through the Finder, stores the result in the
 * target's field, and gives ib_finish, rl_all, rl_sevendays and rl_month a debouncing click
 * listener. The unbinder keeps those four views so unbind can detach their listeners before
 * nulling every bound field. unbind clears its own target reference last, so a second call throws
 * IllegalStateException.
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
import com.mingle.widget.LoadingView;

public class RunningwaterActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.RunningwaterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned unbinder keeps the activity reachable until unbind is called, so the caller
    // must keep it and call it once to release the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.RunningwaterActivity> implements Unbinder {
    /**
     * Cleared by unbind; null here means the bindings are already released.
     */
    protected T target;

    /**
     * Keeps the view bound to ib_finish for unbind; the next three view fields hold rl_all,
     * rl_sevendays and rl_month, in that order.
     */
    private View view2131296597;

    private View view2131296996;

    private View view2131297124;

    private View view2131297089;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is not in the source, so a layout
      // without ib_finish stops binding at this point.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener drops clicks that come too quickly after one another, so a rapid
      // double tap on a tab starts only one reload.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are found and cast in one call and are not kept by the
      // unbinder, because unbind only has to null the target field for them.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
      // viewAll, viewSevendays and viewLastmonth are declared as plain View, so findRequiredView
      // is used with no cast or type check.
      target.viewAll = finder.findRequiredView(source, R.id.view_all, "field 'viewAll'");
      view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
      target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
      view2131296996 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvSevendays = finder.findRequiredViewAsType(source, R.id.tv_sevendays, "field 'tvSevendays'", TextView.class);
      target.viewSevendays = finder.findRequiredView(source, R.id.view_sevendays, "field 'viewSevendays'");
      view = finder.findRequiredView(source, R.id.rl_sevendays, "field 'rlSevendays' and method 'onViewClicked'");
      target.rlSevendays = finder.castView(view, R.id.rl_sevendays, "field 'rlSevendays'");
      view2131297124 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
      target.viewLastmonth = finder.findRequiredView(source, R.id.view_lastmonth, "field 'viewLastmonth'");
      view = finder.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
      target.rlMonth = finder.castView(view, R.id.rl_month, "field 'rlMonth'");
      view2131297089 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Binding the list, empty-state text and loading overlay is what lets the activity's request
      // callbacks switch between them.
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      // ivShouyi is bound as a TextView to match its field type; findRequiredViewAsType fails if
      // the view with this id in the layout is not a TextView.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because this.target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is nulled, so the activity no longer holds its views
      // after unbinding.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvAll = null;
      target.viewAll = null;
      target.rlAll = null;
      target.tvSevendays = null;
      target.viewSevendays = null;
      target.rlSevendays = null;
      target.tvMonth = null;
      target.viewLastmonth = null;
      target.rlMonth = null;
      target.lvListview = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // Listeners are removed before the stored views are dropped; each anonymous listener
      // captures target, so leaving them would keep the activity reachable through its views.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296996.setOnClickListener(null);
      view2131296996 = null;
      view2131297124.setOnClickListener(null);
      view2131297124 = null;
      view2131297089.setOnClickListener(null);
      view2131297089 = null;

      // Clearing this last is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
