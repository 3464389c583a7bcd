/*
 * Binds the views of RechargeDetailedActivity's layout into the activity's fields and sends clicks
 * on three of them to its onViewClicked. bind creates an InnerUnbinder. Its constructor looks up
 * each required view through the Finder, and it keeps the three clickable views so their listeners
 * can be removed later. unbind then clears the fields and those listeners. Only one unbind is
 * allowed, because a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class RechargeDetailedActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.RechargeDetailedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.RechargeDetailedActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ib_finish view so unbind can still detach its click listener after target.ibFinish
     * has been nulled. The next two fields do the same for already_tv and not_tv.
     */
    private View view2131296597;

    private View view2131296294;

    private View view2131296887;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails the bind if the id is absent, so all five views must exist in the
      // layout that is passed as source.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // All three clickable views share one handler, so target.onViewClicked has to tell them
      // apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.already_tv, "field 'already_tv' and method 'onViewClicked'");
      target.already_tv = finder.castView(view, R.id.already_tv, "field 'already_tv'");
      view2131296294 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.not_tv, "field 'not_tv' and method 'onViewClicked'");
      target.not_tv = finder.castView(view, R.id.not_tv, "field 'not_tv'");
      view2131296887 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.recycler_view = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target serves as the bound flag. It is set to null only at the end of this method, so any
      // later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.ibFinish = null;
      target.tvTitle = null;
      target.already_tv = null;
      target.not_tv = null;
      target.recycler_view = null;

      // The kept views are used here because the matching target fields were nulled just above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296294.setOnClickListener(null);
      view2131296294 = null;
      view2131296887.setOnClickListener(null);
      view2131296887 = null;

      this.target = null;
    }
  }
}
