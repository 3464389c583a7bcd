/*
 * Connects a GraphicsortActivity to its layout through ButterKnife. bind hands the activity to a
 * new InnerUnbinder. Its constructor looks up each required view by id, stores it in the matching
 * activity field, and routes clicks on the finish and preview views to onViewClicked. unbind
 * reverses that work once, clearing the fields and detaching the two listeners.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.DragGridView;

public class GraphicsortActivity$$ViewBinder<T extends GraphicsortActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GraphicsortActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the finish view so unbind can still remove its click listener after the activity field
     * has been cleared.
     */
    private View view2131296597;

    private View view2131296342;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws, naming the field and method, if the layout lacks this id, so a
      // layout change breaks binding at once rather than leaving a null field.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener drops clicks that repeat in quick succession before forwarding to
      // onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.draggridview = finder.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", DragGridView.class);
      view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
      target.btPreview = finder.castView(view, R.id.bt_preview, "field 'btPreview'");
      view2131296342 = view;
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
      // A second call is rejected, because target is set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.draggridview = null;
      target.btPreview = null;

      // Detaching the listeners drops their references to target, which both anonymous listeners
      // capture.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296342.setOnClickListener(null);
      view2131296342 = null;

      this.target = null;
    }
  }
}
