/*
 * Binds the views of a ZhizuoActivity layout to its fields and sends clicks on four views to the
 * activity's onViewClicked. bind does nothing itself: the InnerUnbinder constructor looks up every
 * view, so bind must run after the layout is set. The unbinder keeps its own references to the
 * four clickable views so it can remove their listeners later. unbind can run only once, because
 * it nulls the target and a second call throws.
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

/**
 * Butter Knife calls bind with the activity as target and source. The returned InnerUnbinder is
 * the only handle that can clear these bindings.
 */
public class ZhizuoActivity$$ViewBinder<T extends ZhizuoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhizuoActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. Setting it to null at the end of unbind marks the
     * bindings as cleared.
     */
    protected T target;

    /**
     * Keeps the back-button view so unbind can detach its listener after target.ibFinish has been
     * nulled.
     */
    private View ibFinishView;

    /**
     * Kept for the same reason as ibFinishView, for the "all" tab row.
     */
    private View rlAllView;

    /**
     * Kept for the same reason as ibFinishView, for the seven-days tab row.
     */
    private View rlSevendaysView;

    /**
     * Kept for the same reason as ibFinishView, for the month tab row.
     */
    private View rlMonthView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each view that needs both a typed field and a click listener.
      View view;
      // Fails if the id is missing from source. The description string names the field and the
      // method for that failure message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // Butter Knife's debouncing listener drops rapid repeated clicks before it calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The four clickable views all call this same method, and it chooses what to do by the
          // view id.
          target.onViewClicked(p0);
        }
      });
      // Views that have no click handler are found and cast to the given class in a single call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
      target.viewAll = finder.findRequiredView(source, R.id.view_all, "field 'viewAll'");
      view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
      target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
      rlAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvSevendays = finder.findRequiredViewAsType(source, R.id.tv_sevendays, "field 'tvSevendays'", TextView.class);
      target.viewSevendays = finder.findRequiredView(source, R.id.view_sevendays, "field 'viewSevendays'");
      view = finder.findRequiredView(source, R.id.rl_sevendays, "field 'rlSevendays' and method 'onViewClicked'");
      target.rlSevendays = finder.castView(view, R.id.rl_sevendays, "field 'rlSevendays'");
      rlSevendaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
      target.viewLastmonth = finder.findRequiredView(source, R.id.view_lastmonth, "field 'viewLastmonth'");
      view = finder.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
      target.rlMonth = finder.castView(view, R.id.rl_month, "field 'rlMonth'");
      rlMonthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      // The id iv_shouyi is bound as a TextView, matching the field type declared in the activity.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Fails loudly on a second call instead of nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Removing the listeners drops the anonymous classes, which hold a reference to the
      // activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlAllView.setOnClickListener(null);
      rlAllView = null;
      rlSevendaysView.setOnClickListener(null);
      rlSevendaysView = null;
      rlMonthView.setOnClickListener(null);
      rlMonthView = null;

      this.target = null;
    }
  }
}
