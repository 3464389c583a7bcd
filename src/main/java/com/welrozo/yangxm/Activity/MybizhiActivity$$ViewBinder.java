/*
 * bind returns an InnerUnbinder that assigns six of MybizhiActivity's view fields and attaches
 * debounced click listeners to ib_finish and bt_queren. unbind nulls all six fields, detaches both
 * listeners and clears target; calling it a second time throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

/**
 * Binds MybizhiActivity's views to its fields. Clicks on ib_finish and bt_queren both go to
 * onViewClicked, which receives the clicked view.
 */
public class MybizhiActivity$$ViewBinder<T extends MybizhiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MybizhiActivity> implements Unbinder {
    /**
     * The bound activity; null after unbind.
     */
    protected T target;

    /**
     * ibFinishView and btQuerenView are kept only so unbind can remove their listeners.
     */
    private View ibFinishView;

    private View btQuerenView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing ib_finish throws here, and the description string appears in the error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      // iv_view is the ImageView the activity loads the wallpaper preview into.
      target.ivView = finder.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
      // bt_queren must exist and be a Button, otherwise binding throws IllegalStateException.
      view = finder.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onViewClicked'");
      target.btQueren = finder.castView(view, R.id.bt_queren, "field 'btQueren'");
      btQuerenView = view;
      // Debouncing drops an immediate second tap; the activity also disables btQueren itself while
      // a download runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may be called only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.ivView = null;
      target.btQueren = null;

      // Detaching the listeners drops their reference to the activity captured in the constructor.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      btQuerenView.setOnClickListener(null);
      btQuerenView = null;

      this.target = null;
    }
  }
}
