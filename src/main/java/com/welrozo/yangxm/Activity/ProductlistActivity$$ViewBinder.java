/*
 * Connects ProductlistActivity's annotated view fields to its layout and routes five clickable
 * views to its onViewClicked handler. bind creates an InnerUnbinder whose constructor does every
 * lookup at once, so the target's content view must already be set when bind runs. The constructor
 * keeps each clickable view in its own field so that unbind can later detach the listeners. unbind
 * then nulls the target's fields and its own, and it may run only once per binding.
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
import com.welrozo.yangxm.View.ProductViewCompat;

public class ProductlistActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.ProductlistActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder itself; the binding work happens inside its constructor, so this call
   * fails if a required view is missing.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return (Unbinder) new ProductlistActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.ProductlistActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;

    /**
     * Each of the five view fields holds one clickable view found in the constructor, kept so
     * unbind can detach its listener.
     */
    private View view2131296597;

    private View view2131297516;

    private View view2131297373;

    private View view2131297601;

    private View view2131297022;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Looks the view up by id and fails with this description if the layout lacks it; the same
      // view is then cast to the field's type.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener drops rapid repeat clicks and forwards the view to onViewClicked,
      // which switches on the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handlers are looked up and cast in one call; no reference is kept here
      // because unbind only nulls them on the target.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
      target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
      view2131297516 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_batchdelete, "field 'tvBatchdelete' and method 'onViewClicked'");
      target.tvBatchdelete = finder.castView(view, R.id.tv_batchdelete, "field 'tvBatchdelete'");
      view2131297373 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sorting, "field 'tvSorting' and method 'onViewClicked'");
      target.tvSorting = finder.castView(view, R.id.tv_sorting, "field 'tvSorting'");
      view2131297601 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
      target.rlCustom = finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
      view2131297022 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ivCollect is the list whose adapter the activity replaces after each non-empty load.
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ProductViewCompat.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of touching views that were already
      // cleared.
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

      // Each anonymous listener captures target, so removing it stops the views from keeping the
      // activity reachable.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297516.setOnClickListener(null);
      view2131297516 = null;
      view2131297373.setOnClickListener(null);
      view2131297373 = null;
      view2131297601.setOnClickListener(null);
      view2131297601 = null;
      view2131297022.setOnClickListener(null);
      view2131297022 = null;

      this.target = null;
    }
  }
}
