/*
 * Binds a DetailsActivity's views to its fields and later releases them. bind returns an
 * InnerUnbinder. Its constructor finds each required view in the source by id, casts it to the
 * field's type and stores it on the target. The finish view also gets a debouncing click listener
 * that calls the target's onViewClicked. unbind nulls each of those fields, removes that listener
 * and forgets the target, so it can succeed only once.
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

// Generated code from Butter Knife. Do not modify!
public class DetailsActivity$$ViewBinder<T extends DetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the finish view so that unbind can remove its click listener even after the target's
     * field has been cleared.
     */
    private View view2131296597;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing view makes the lookup fail, and the description string names the field and the
      // method bound to this id.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        // The debouncing wrapper keeps a rapid double tap from calling onViewClicked twice.
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      // findRequiredViewAsType also checks the view's class, so a layout whose view at this id has
      // another type fails at bind time.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvSmallmi = finder.findRequiredViewAsType(source, R.id.tv_smallmi, "field 'tvSmallmi'", TextView.class);
      target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvReferees = finder.findRequiredViewAsType(source, R.id.tv_referees, "field 'tvReferees'", TextView.class);
      target.spendingtime = finder.findRequiredViewAsType(source, R.id.spendingtime, "field 'spendingtime'", TextView.class);
      target.tvConsumption = finder.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvSmallmi = null;
      target.tvAccount = null;
      target.tvName = null;
      target.tvReferees = null;
      target.spendingtime = null;
      target.tvConsumption = null;

      // The listener is cleared before the stored view is dropped, so the released target no
      // longer receives clicks.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;

      this.target = null;
    }
  }
}
