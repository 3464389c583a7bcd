/*
 * Connects SqFragment's annotated view fields and its click handler to a layout. bind hands the
 * work to InnerUnbinder, whose constructor looks up each required view in the source, stores it on
 * the target and wires two of the views to onViewClicked. unbind later clears those same fields
 * and listeners, so the two calls go in the order bind then unbind, once each.
 */
package com.welrozo.yangxm.Fragment;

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

public class SqFragment$$ViewBinder<T extends SqFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so that unbind can detach exactly the listeners
   * the constructor attached.
   */
  protected static class InnerUnbinder<T extends SqFragment> implements Unbinder {
    protected T target;

    private View view2131296597;

    private View view2131297602;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The untyped lookup is used here because this view is both a field and a click source. The
      // description names both uses, so an error for a missing view says what needed it.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener passes the click to onViewClicked, which tells the two views apart
      // by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Each typed lookup fails if the view is absent or of another class, so the layout must
      // contain all of these ids.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.dropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
      target.etGuanjianci = finder.findRequiredViewAsType(source, R.id.et_guanjianci, "field 'etGuanjianci'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
      target.tvSousuo = (TextView) finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'");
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
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.dropDownMenu = null;
      target.etGuanjianci = null;
      target.tvSousuo = null;

      // The click listeners are removed before the references are dropped, so the views stop
      // holding the fragment through their callbacks.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297602.setOnClickListener(null);
      view2131297602 = null;

      this.target = null;
    }
  }
}
