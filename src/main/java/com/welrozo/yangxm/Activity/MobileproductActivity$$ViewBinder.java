/*
 * Wires MobileproductActivity to its layout in the same way. The InnerUnbinder made by bind looks
 * up every required view in source, assigns it to the target field of the same name, and forwards
 * clicks on ib_finish, bt_new_module and bt_preview to target.onViewClicked. It keeps those three
 * views so unbind can remove their listeners later, and unbind can succeed only once.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class MobileproductActivity$$ViewBinder<T extends MobileproductActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MobileproductActivity> implements Unbinder {
    protected T target;

    private View view2131296339;

    private View view2131296342;

    private View view2131296597;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A view missing from source makes findRequiredView throw, with the quoted text naming the
      // field and method; castView then casts it to the field's type.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // Debounced listeners drop a click that comes in before the previous debounced click has
      // been handled, so quick repeated taps call onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Plain views are looked up and cast in a single call and need no reference here, as they
      // carry no listener to remove.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.draggridview = finder.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", ListView.class);
      view = finder.findRequiredView(source, R.id.bt_new_module, "field 'btNewModule' and method 'onViewClicked'");
      target.btNewModule = finder.castView(view, R.id.bt_new_module, "field 'btNewModule'");
      view2131296339 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
      target.btPreview = finder.castView(view, R.id.bt_preview, "field 'btPreview'");
      view2131296342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared as the final step of unbind, so calling it again fails at this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.draggridview = null;
      target.btNewModule = null;
      target.btPreview = null;

      // The stored views are used because the target fields no longer point at them after the
      // nulling above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296339.setOnClickListener(null);
      view2131296339 = null;
      view2131296342.setOnClickListener(null);
      view2131296342 = null;

      this.target = null;
    }
  }
}
