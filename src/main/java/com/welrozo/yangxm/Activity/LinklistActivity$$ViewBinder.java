/*
 * Binds LinklistActivity's layout views to its fields and routes clicks on five of them to
 * onViewClicked. The returned unbinder later clears the same fields and detaches those listeners.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.ListViewCompat;

public class LinklistActivity$$ViewBinder<T extends LinklistActivity> implements ViewBinder<T> {

  /**
   * bind does no lookups itself; all of them run in the InnerUnbinder constructor, so the target's
   * fields are filled by the time bind returns.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the five clickable views so that unbind can detach their listeners.
   * Setting target to null at the end of unbind is what marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends LinklistActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields hold the views that received click listeners, for use by unbind.
     */
    private View ibFinishView;

    private View tvMobileView;

    private View tvBatchdeleteView;

    private View tvSortingView;

    private View rlCustomView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is the text the finder reports if the id is not found in the
      // layout. The view is kept uncast so it can take a listener after the field is set.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener filters rapid repeat clicks, so a double tap calls onViewClicked
      // once. All five clickable views share the same target method, which tells them apart by
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are found and cast in a single call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
      target.tvMobile = (TextView) finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
      tvMobileView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_batchdelete, "field 'tvBatchdelete' and method 'onViewClicked'");
      target.tvBatchdelete = (TextView) finder.castView(view, R.id.tv_batchdelete, "field 'tvBatchdelete'");
      tvBatchdeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sorting, "field 'tvSorting' and method 'onViewClicked'");
      target.tvSorting = (TextView) finder.castView(view, R.id.tv_sorting, "field 'tvSorting'");
      tvSortingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
      target.rlCustom = (RelativeLayout) finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
      rlCustomView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ivCollect is typed as ListViewCompat, the list the activity later fills with its
      // SlideAdapter.
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ListViewCompat.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvMobile = null;
      target.tvBatchdelete = null;
      target.tvSorting = null;
      target.rlCustom = null;
      target.ivCollect = null;
      target.tvName = null;
      target.tvNumber = null;

      // The anonymous listeners capture target, so detaching them stops the views from keeping the
      // activity reachable.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvMobileView.setOnClickListener(null);
      tvMobileView = null;
      tvBatchdeleteView.setOnClickListener(null);
      tvBatchdeleteView = null;
      tvSortingView.setOnClickListener(null);
      tvSortingView = null;
      rlCustomView.setOnClickListener(null);
      rlCustomView = null;

      this.target = null;
    }
  }
}
