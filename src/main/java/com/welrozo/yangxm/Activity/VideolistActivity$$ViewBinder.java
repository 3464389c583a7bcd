/*
 * Connects VideolistActivity's layout to its fields and click handler through ButterKnife. bind
 * hands the work to InnerUnbinder, whose constructor finds each required view by id, casts it and
 * stores it in the target's matching field. Five of those views also get a debouncing click
 * listener that forwards to target.onViewClicked. unbind undoes this: it nulls all twelve fields,
 * detaches the five listeners and drops the target, so a second unbind throws.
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
import com.welrozo.yangxm.View.VideoViewCompat;

public class VideolistActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.VideolistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup runs eagerly in the InnerUnbinder constructor, so when bind returns all fields
    // are set; with ButterKnife.bind(this) the activity itself is the source searched for views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.VideolistActivity> implements Unbinder {
    /**
     * Kept so unbind can null the target's fields; set to null at the end of unbind, which is what
     * the already-cleared check tests.
     */
    protected T target;

    /**
     * This and the next four fields keep the views that received click listeners, so unbind can
     * detach exactly those listeners.
     */
    private View view2131296597;

    private View view2131297516;

    private View view2131297373;

    private View view2131297601;

    private View view2131297022;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the layout; the description string names
      // the field and method in that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
      // click's reset has run, so a quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are looked up and cast in one step.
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
      // The list is cast to VideoViewCompat, so the layout's view with this id must be of that
      // type.
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", VideoViewCompat.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind after target was cleared.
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

      // Listeners are removed because each anonymous listener captures target and would otherwise
      // keep the activity reachable from its views.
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

      // Cleared last, after every field and listener, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
