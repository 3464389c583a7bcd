/*
 * Binds a WordsActivity's views for Butter Knife. bind creates an InnerUnbinder, and its
 * constructor looks up each required view by id, casts it and stores it in the activity's fields.
 * It also routes clicks on the finish button to onViewClicked through a debouncing listener. The
 * unbinder keeps the target and that button so unbind can later null every bound field, detach the
 * listener and clear the target. A second unbind call then throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class WordsActivity$$ViewBinder<T extends WordsActivity> implements ViewBinder<T> {
  /**
   * All binding happens inside the InnerUnbinder constructor, so the returned object is the only
   * handle for releasing the views again.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WordsActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the finish button so unbind can still remove its click listener after the activity's
     * ibFinish field has been set to null.
     */
    private View view2131296597;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the method that depend on this id, so a
      // lookup failure reports which binding broke.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The clicked view is passed on because onViewClicked switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.main_listview, "field 'listView'", ListView.class);
      target.operateSelect = finder.findRequiredViewAsType(source, R.id.operate_select, "field 'operateSelect'", TextView.class);
      target.operateDelete = finder.findRequiredViewAsType(source, R.id.operate_delete, "field 'operateDelete'", TextView.class);
      target.lay = finder.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.listView = null;
      target.operateSelect = null;
      target.operateDelete = null;
      target.lay = null;

      view2131296597.setOnClickListener(null);
      view2131296597 = null;

      this.target = null;
    }
  }
}
