/*
 * Binds the views of MytaskActivity's layout into its fields, wires three of them to its click
 * handler, and undoes both on unbind. bind hands the work to InnerUnbinder, whose constructor
 * looks up each required view by id and casts it into the target's field. For ib_finish,
 * rl_integraldetails and tv_zengsong it also keeps the view in a private field and sets a
 * DebouncingOnClickListener that forwards the tap to onViewClicked. unbind nulls the target's
 * fields, detaches those listeners and drops the target.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class MytaskActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.MytaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call builds a new InnerUnbinder, so the bindings from one call are released only
    // through the unbinder that call returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.MytaskActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the ib_finish view; the next two fields do
     * the same for rl_integraldetails and tv_zengsong.
     */
    private View view2131296597;

    private View view2131297066;

    private View view2131297676;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is missing from source; the
      // description string names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_integraldetails, "field 'rlintegraldetails' and method 'onViewClicked'");
      target.rlintegraldetails = finder.castView(view, R.id.rl_integraldetails, "field 'rlintegraldetails'");
      view2131297066 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ibHead = finder.findRequiredViewAsType(source, R.id.ib_head, "field 'ibHead'", ImageView.class);
      target.tvJifen = finder.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
      target.day_list = finder.findRequiredViewAsType(source, R.id.day_list_view, "field 'day_list'", RecyclerView.class);
      target.new_list = finder.findRequiredViewAsType(source, R.id.new_list_view, "field 'new_list'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_zengsong, "field 'tvZengsong' and method 'onViewClicked'");
      target.tvZengsong = finder.castView(view, R.id.tv_zengsong, "field 'tvZengsong'");
      view2131297676 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder can be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.rlintegraldetails = null;
      target.ibHead = null;
      target.tvJifen = null;
      target.day_list = null;
      target.new_list = null;
      target.tvZengsong = null;

      // Listeners are removed through the saved views rather than the target's fields, which were
      // set to null just above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297066.setOnClickListener(null);
      view2131297066 = null;
      view2131297676.setOnClickListener(null);
      view2131297676 = null;

      this.target = null;
    }
  }
}
