/*
 * Binds the DazhuanpanActivity views by resource id, wires two of them to the activity's
 * onViewClicked handler, and undoes all of it on unbind. bind creates an InnerUnbinder. Its
 * constructor assigns the five target fields and keeps the two clickable views so their listeners
 * can be removed later. Every lookup uses the required-view methods, and each gets a description
 * naming the field and method involved. unbind may run only once for each binding.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.TextSwitcherView;

public class DazhuanpanActivity$$ViewBinder<T extends DazhuanpanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DazhuanpanActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are held here because unbind nulls the target's fields, but the
     * listeners on these views still have to be cleared.
     */
    private View view2131296597;

    private View view2131296338;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.textgundong = finder.findRequiredViewAsType(source, R.id.textgundong, "field 'textgundong'", TextSwitcherView.class);
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener is ButterKnife's click wrapper that ignores clicks arriving in
      // quick succession. Both views forward to the same handler, which tells them apart by view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_myjiangpin, "field 'btMyjiangpin' and method 'onViewClicked'");
      target.btMyjiangpin = (Button) finder.castView(view, R.id.bt_myjiangpin, "field 'btMyjiangpin'");
      view2131296338 = view;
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
      // A second unbind, after target has been nulled below, throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.textgundong = null;
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.btMyjiangpin = null;

      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296338.setOnClickListener(null);
      view2131296338 = null;

      this.target = null;
    }
  }
}
