/*
 * Attaches RunningwaterActivity to its layout views. It looks up a title bar, three selectable
 * rows (each made of a label, a plain view and a clickable RelativeLayout), a list, a loading view
 * and its container. Four views send clicks to the activity's onViewClicked. The stored view
 * references let unbind later strip those listeners. unbind also nulls every field it filled and
 * refuses to run a second time.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class RunningwaterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null as its already-cleared marker.
   */
  private RunningwaterActivity target;

  private View ibFinishView;

  /**
   * rlAllView, rlSevendaysView and rlMonthView hold the three clickable rows, so their listeners
   * can be cleared in unbind.
   */
  private View rlAllView;

  private View rlSevendaysView;

  private View rlMonthView;

  /**
   * Searches from the window's decor view, which holds views only after the activity has set its
   * content.
   */
  @UiThread
  public RunningwaterActivity_ViewBinding(RunningwaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunningwaterActivity_ViewBinding(final RunningwaterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at this point, with the quoted description
    // in the message.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Bound with no cast, so any view class at this id is accepted. The same applies to
    // viewSevendays and viewLastmonth.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // The row layout itself takes the click, so a tap anywhere on the row reaches onViewClicked,
    // which must distinguish the three rows by view.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSevendays = Utils.findRequiredViewAsType(source, R.id.tv_sevendays, "field 'tvSevendays'", TextView.class);
    target.viewSevendays = Utils.findRequiredView(source, R.id.view_sevendays, "field 'viewSevendays'");
    view = Utils.findRequiredView(source, R.id.rl_sevendays, "field 'rlSevendays' and method 'onViewClicked'");
    target.rlSevendays = Utils.castView(view, R.id.rl_sevendays, "field 'rlSevendays'", RelativeLayout.class);
    rlSevendaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewLastmonth = Utils.findRequiredView(source, R.id.view_lastmonth, "field 'viewLastmonth'");
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining fields are non-clickable and bound only by type. The LoadingView comes from an
    // external widget library.
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningwaterActivity target = this.target;
    // Failing here makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eighteen activity fields that the constructor set, including the three plain
    // views.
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

    // Each clickable view loses its listener. Otherwise it would keep a reference to the activity
    // after unbinding.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlSevendaysView.setOnClickListener(null);
    rlSevendaysView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
  }
}
