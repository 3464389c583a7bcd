/*
 * Connects GraphicActivity's twelve view fields and its click handler to the inflated layout. bind
 * hands everything to the InnerUnbinder constructor, which finds each required view by id and
 * stores it in the matching field on the target. For the five clickable views it also attaches a
 * listener that forwards to target.onViewClicked, and it keeps each of those views so the listener
 * can be removed later. unbind reverses all of this once: it nulls the fields, detaches the
 * listeners and drops the target, so a second call fails.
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

public class GraphicActivity$$ViewBinder<T extends GraphicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle the caller has for releasing the bindings, so it
    // must be kept until unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GraphicActivity> implements Unbinder {
    protected T target;

    /**
     * These five click-view fields hold the exact view instances that got listeners, so unbind can
     * still reach them after the target's fields have been nulled.
     */
    private View ibFinishClickView;

    private View tvMobileClickView;

    private View tvBatchdeleteClickView;

    private View tvSortingClickView;

    private View rlCustomClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method; the lookup uses it in its failure
      // message when the id is not in the layout.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView converts the found view to the field's declared type, here RelativeLayout,
      // inferred from the assignment target.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishClickView = view;
      // The debouncing listener ignores a click that arrives while an earlier one is still
      // pending, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views with no click handler use findRequiredViewAsType, which finds and casts in one call,
      // and no view reference is kept for them.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
      target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
      tvMobileClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_batchdelete, "field 'tvBatchdelete' and method 'onViewClicked'");
      target.tvBatchdelete = finder.castView(view, R.id.tv_batchdelete, "field 'tvBatchdelete'");
      tvBatchdeleteClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sorting, "field 'tvSorting' and method 'onViewClicked'");
      target.tvSorting = finder.castView(view, R.id.tv_sorting, "field 'tvSorting'");
      tvSortingClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
      target.rlCustom = finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
      rlCustomClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind already ran, so a repeated call fails here instead of
      // calling setOnClickListener on null click views.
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
      target.tvName = null;
      target.tvNumber = null;
      target.gridview = null;

      // Each listener is removed through the stored view, not the target field, because the fields
      // were nulled just above.
      ibFinishClickView.setOnClickListener(null);
      ibFinishClickView = null;
      tvMobileClickView.setOnClickListener(null);
      tvMobileClickView = null;
      tvBatchdeleteClickView.setOnClickListener(null);
      tvBatchdeleteClickView = null;
      tvSortingClickView.setOnClickListener(null);
      tvSortingClickView = null;
      rlCustomClickView.setOnClickListener(null);
      rlCustomClickView = null;

      // Nulling the target last is what arms the already-cleared check for any later call.
      this.target = null;
    }
  }
}
