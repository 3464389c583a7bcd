/*
 * Binds a CollectActivity's views to its fields and later releases them. bind returns an
 * InnerUnbinder. Its constructor looks up each required view in the source by id, casts it to the
 * field's type and assigns it to the target. The finish view also gets a debouncing click listener
 * that calls the target's onViewClicked. unbind clears every field it set, detaches that listener
 * and drops the target.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.ListViewCompat1;
import com.welrozo.yangxm.View.RoundImageView;

// Generated code from Butter Knife. Do not modify!
public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ViewBinder<T> {
  /**
   * The unbinder returned here is the only handle to undo these bindings, so the caller must keep
   * it in order to call unbind later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CollectActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the finish view so that unbind can still reach it and remove its click listener after
     * the target's field is nulled.
     */
    private View view2131296597;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the method, so a failed lookup reports
      // everything that depends on this view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ListViewCompat1.class);
      target.ibHead = finder.findRequiredViewAsType(source, R.id.ib_head, "field 'ibHead'", RoundImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvIdid = finder.findRequiredViewAsType(source, R.id.tv_idid, "field 'tvIdid'", TextView.class);
      target.tvVip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once, because the first call sets target to null and any later call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.tvNum = null;
      target.ivCollect = null;
      target.ibHead = null;
      target.tvName = null;
      target.tvIdid = null;
      target.tvVip = null;

      // The listener is removed before the reference is dropped, so a later click cannot call
      // onViewClicked on a released target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;

      this.target = null;
    }
  }
}
