/*
 * Butter Knife binder that finds five required views in source and assigns them to
 * MywenzangActivity's fields. No view gets a click listener, so the unbinder holds only target and
 * unbind has nothing to detach. bind needs the activity's layout already set, because each lookup
 * throws otherwise, and unbind may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MywenzhangList;

/**
 * Binds MywenzangActivity's five view fields. findRequiredViewAsType throws if a view is missing or
 * has the wrong type.
 */
public class MywenzangActivity$$ViewBinder<T extends MywenzangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind returns a fresh unbinder, and the caller keeps it to release the fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MywenzangActivity> implements Unbinder {
    /**
     * This stays set until unbind, which nulls it after clearing the fields.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.ibFinish = finder.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      // ivCollect is typed MywenzhangList, so the layout's iv_collect view must be that class or a
      // subclass.
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", MywenzhangList.class);
    }

    /**
     * Nulls every bound field. A second call throws IllegalStateException because target is
     * already null.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.ivCollect = null;

      this.target = null;
    }
  }
}
