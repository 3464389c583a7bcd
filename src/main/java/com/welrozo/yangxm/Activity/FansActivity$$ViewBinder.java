/*
 * Connects FansActivity to its layout for ButterKnife. bind creates an InnerUnbinder whose
 * constructor looks up each view by id and stores it in the activity's field. It also sets click
 * listeners on the four clickable views, and all four forward to target.onViewClicked, which tells
 * them apart by view id. unbind reverses this by nulling the activity's fields and removing the
 * listeners, and it can run only once per bind.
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

public class FansActivity$$ViewBinder<T extends FansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a fresh InnerUnbinder, so unbind must be called on the object returned by
    // that particular bind.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clickable views so that unbind can undo exactly what the constructor
   * set up.
   */
  protected static class InnerUnbinder<T extends FansActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the click listener set on this view; the three view fields
     * below serve the same purpose for the tab rows.
     */
    private View view2131296597;

    private View view2131296996;

    private View view2131297124;

    private View view2131297089;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is not in the inflated layout, and the description
      // string goes into its error message; castView then converts the view to the field's
      // declared type.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The listener captures the constructor's target parameter, not the field, so it keeps
      // calling the activity until unbind removes it. ButterKnife's debouncing listener drops
      // repeated clicks that arrive in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
      // viewAll, viewSevendays and viewLastmonth are declared as plain View, so they are looked up
      // without a cast type.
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
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      // ivShouyi is looked up and checked as a TextView because that is the declared type of the
      // field.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after the target was cleared, throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields drops the activity's references to its views.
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
      target.tvAmount = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // The listeners must be removed because each one still reaches the activity through the
      // captured target. The saved view fields are needed here because the activity's own fields
      // were just cleared.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296996.setOnClickListener(null);
      view2131296996 = null;
      view2131297124.setOnClickListener(null);
      view2131297124 = null;
      view2131297089.setOnClickListener(null);
      view2131297089 = null;

      // Clearing target last is what makes the check at the top of unbind reject a repeat call.
      this.target = null;
    }
  }
}
