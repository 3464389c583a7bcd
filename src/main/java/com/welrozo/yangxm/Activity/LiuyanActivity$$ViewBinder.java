/*
 * Binds the views of a LiuyanActivity layout to its fields and sends clicks on the back and
 * confirm views to the activity's onViewClicked. bind only creates an InnerUnbinder, whose
 * constructor does all lookups and listener setup. The unbinder keeps the target and both clicked
 * views, so unbind can null the fields and remove the listeners. A second unbind throws.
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

public class LiuyanActivity$$ViewBinder<T extends LiuyanActivity> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the two views that got listeners until unbind clears them.
   */
  protected static class InnerUnbinder<T extends LiuyanActivity> implements Unbinder {
    protected T target;

    private View view2131296597;

    private View view2131297564;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method, and is used in the error raised when
      // the required view is missing from the layout.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      // Kept here so unbind can still reach this view after the target's field has been set to
      // null.
      view2131296597 = view;
      // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to the
      // target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.etShuruneirong = finder.findRequiredViewAsType(source, R.id.et_shuruneirong, "field 'etShuruneirong'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
      target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
      view2131297564 = view;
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
      // Target is null only after an earlier unbind, so each unbinder can be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.etShuruneirong = null;
      target.tvQueding = null;

      // Listeners are removed through the stored views because the target fields were cleared just
      // above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297564.setOnClickListener(null);
      view2131297564 = null;

      this.target = null;
    }
  }
}
