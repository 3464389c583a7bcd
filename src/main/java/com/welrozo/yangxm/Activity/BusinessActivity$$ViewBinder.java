/*
 * Connects BusinessActivity's layout views to its annotated fields and routes taps on two of them
 * to onViewClicked, then undoes all of it on unbind. bind hands the work to an InnerUnbinder,
 * whose constructor does every lookup and listener assignment at once. That object keeps the
 * target and the two clickable views so unbind can release them. It is meant to be unbound once:
 * afterwards its target is null and a second unbind throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.DropDownMenu;

public class BusinessActivity$$ViewBinder<T extends BusinessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the two views that received click listeners, so unbind can detach
   * exactly those listeners.
   */
  protected static class InnerUnbinder<T extends BusinessActivity> implements Unbinder {
    protected T target;

    /**
     * Finish button view, kept only so unbind can remove its listener.
     */
    private View view2131296597;

    /**
     * Search text view, kept only so unbind can remove its listener.
     */
    private View view2131297602;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the layout lacks this view; the description string names the
      // field and the method so the error says what needed it.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener filters rapid repeat taps before doClick forwards the view to
      // the activity's handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These views only need a field, so lookup and cast happen in one call and no listener is
      // set.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.dropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
      target.etGuanjianci = finder.findRequiredViewAsType(source, R.id.et_guanjianci, "field 'etGuanjianci'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
      target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'");
      view2131297602 = view;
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
      // A null target marks a finished unbind, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.dropDownMenu = null;
      target.etGuanjianci = null;
      target.tvSousuo = null;

      // Clearing the listeners drops the anonymous classes, which hold a reference to the
      // activity.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297602.setOnClickListener(null);
      view2131297602 = null;

      this.target = null;
    }
  }
}
