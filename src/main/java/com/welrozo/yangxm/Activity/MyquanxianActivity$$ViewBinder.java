/*
 * Binds the MyquanxianActivity layout views to the activity's fields and sends clicks on ib_finish
 * to its onViewClicked. The constructor does the lookups and keeps the ib_finish view in a private
 * field. unbind nulls the target's fields, removes that one listener and clears target, and it
 * throws if run a second time.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class MyquanxianActivity$$ViewBinder<T extends MyquanxianActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyquanxianActivity> implements Unbinder {
    protected T target;

    /**
     * Only ib_finish gets a click listener, so it is the only view kept for unbind to detach.
     */
    private View viewIbFinish;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the layout, putting this description in
      // its message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      viewIbFinish = view;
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
      // The two Switch views are bound here without listeners; the activity registers its own
      // change listeners in onCreate.
      target.stSwitch = finder.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
      target.stSwitch1 = finder.findRequiredViewAsType(source, R.id.st_switch1, "field 'stSwitch1'", Switch.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.stSwitch = null;
      target.stSwitch1 = null;

      viewIbFinish.setOnClickListener(null);
      viewIbFinish = null;

      // Clearing target makes a repeated unbind hit the exception above.
      this.target = null;
    }
  }
}
