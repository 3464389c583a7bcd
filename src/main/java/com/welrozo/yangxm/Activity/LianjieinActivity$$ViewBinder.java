/*
 * Wires LianjieinActivity's annotated fields to views found in a source and forwards clicks on
 * ib_finish to the no-argument onViewClicked. bind returns an InnerUnbinder that does the lookups
 * in its constructor. unbind clears the four fields and removes the single click listener, and it
 * throws if called a second time.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.tencent.smtt.sdk.WebView;

public class LianjieinActivity$$ViewBinder<T extends LianjieinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LianjieinActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately so the listener can still be detached after target.ibFinish is cleared.
     */
    private View ibFinishView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      // The lookup casts to the imported com.tencent.smtt.sdk WebView type declared on the target
      // field, not the platform WebView.
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      T target = this.target;

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.wbLianjie = null;

      ibFinishView.setOnClickListener(null);
      ibFinishView = null;

      this.target = null;
    }
  }
}
