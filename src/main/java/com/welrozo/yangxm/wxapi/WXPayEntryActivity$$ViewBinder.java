/*
 * Connects the payment result screen's views to its fields and attaches click listeners to the
 * back view and the return-home view. bind() hands back an InnerUnbinder whose constructor does
 * every lookup. The unbinder keeps the activity and the two clickable views, so unbind() can null
 * the fields and detach both listeners. A second unbind() throws.
 */
package com.welrozo.yangxm.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

/**
 * Binds WXPayEntryActivity's views and click handlers; unbind() undoes it and can run only once.
 */
public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Lives from bind() to unbind() and owns the references unbind() needs.
   */
  protected static class InnerUnbinder<T extends WXPayEntryActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ib_finish view so its listener can be removed in unbind().
     */
    private View view2131296463;

    /**
     * Holds the tv_fanhuizhumian view for the same reason.
     */
    private View view2131296977;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is used in the error raised if ib_finish is missing from the
      // layout.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296463 = view;
      // Repeat clicks are ignored until the listener re-enables itself.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Each of these lookups also casts the view to TextView or ImageView, and a mismatch fails
      // here.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_fanhuizhumian, "field 'tvFanhuizhumian' and method 'onViewClicked'");
      target.tvFanhuizhumian = finder.castView(view, R.id.tv_fanhuizhumian, "field 'tvFanhuizhumian'");
      view2131296977 = view;
      // Shares the same handler as the back view; the clicked view is passed to tell them apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The success and failure texts get fields only, with no listeners.
      target.tvZhifuchenggong = finder.findRequiredViewAsType(source, R.id.tv_zhifuchenggong, "field 'tvZhifuchenggong'", TextView.class);
      target.tvZhifushibai = finder.findRequiredViewAsType(source, R.id.tv_zhifushibai, "field 'tvZhifushibai'", TextView.class);
    }

    @Override
    public void unbind() {
      // A local copy lets the check and the clearing use one reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every bound field is nulled so the activity no longer holds its views.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFanhuizhumian = null;
      target.tvZhifuchenggong = null;
      target.tvZhifushibai = null;

      // Detaching the listeners drops their reference to the activity.
      view2131296463.setOnClickListener(null);
      view2131296463 = null;
      view2131296977.setOnClickListener(null);
      view2131296977 = null;

      // Clearing this last is what makes a repeated unbind() call throw.
      this.target = null;
    }
  }
}
