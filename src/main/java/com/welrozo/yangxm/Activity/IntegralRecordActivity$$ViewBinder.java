/*
 * A ButterKnife binder for IntegralRecordActivity. It finds the back button, the two tab labels,
 * the title, the list, the empty-state text and the refresh layout, then assigns them to the
 * target's fields. The three clickable views share one onViewClicked(View), which receives the
 * clicked view so the activity can branch on its id. Each clickable view is kept in its own field
 * so unbind can remove its listener after the target fields are nulled. unbind may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;

public class IntegralRecordActivity$$ViewBinder<T extends IntegralRecordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntegralRecordActivity> implements Unbinder {
    protected T target;

    /**
     * There is one field per clickable view, so its listener can be removed in unbind.
     */
    private View view2131296597;

    private View view2131296594;

    private View view2131297226;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // This throws if the id is missing from the layout; the string names the field and method
      // for that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Passes the clicked view, so the shared handler can tell the three sources apart by id.
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.huoqu, "field 'huoqu' and method 'onViewClicked'");
      target.huoqu = finder.castView(view, R.id.huoqu, "field 'huoqu'");
      view2131296594 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.shiyong, "field 'shiyong' and method 'onViewClicked'");
      target.shiyong = finder.castView(view, R.id.shiyong, "field 'shiyong'");
      view2131297226 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.list_view = finder.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", RecyclerView.class);
      target.iv_shouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'iv_shouyi'", TextView.class);
      // Bound as MaterialRefreshLayout, so the layout's view with this id must be of that type.
      target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.huoqu = null;
      target.shiyong = null;
      target.list_view = null;
      target.iv_shouyi = null;
      target.refresh = null;

      // The listeners are cleared through the stored views, because the target fields were nulled
      // above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296594.setOnClickListener(null);
      view2131296594 = null;
      view2131297226.setOnClickListener(null);
      view2131297226 = null;

      this.target = null;
    }
  }
}
