/*
 * Wires the AdvertisingActivity layout into its fields and click handling, and later undoes that
 * wiring. bind hands everything to InnerUnbinder. Its constructor looks up each required view in
 * source, stores it on the target, and routes clicks on the finish area, the category label and
 * the confirm button to the target's onViewClicked. Those three clickable views are also kept in
 * private fields so that unbind can detach their listeners and then clear every bound field.
 * unbind may run only once per bind.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class AdvertisingActivity$$ViewBinder<T extends AdvertisingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AdvertisingActivity> implements Unbinder {
    /**
     * Holds the target between bind and unbind; a null target marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the finish view; view2131297357 and
     * view2131296343 below do the same for the other two clickable views.
     */
    private View view2131296597;

    private View view2131297357;

    private View view2131296343;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error naming this description if the layout lacks the id,
      // so each bound field is non-null once the constructor returns.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener drops a tap that arrives while an earlier one is still being
      // handled. All three listeners share one handler, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are found and cast in a single call and need no saved
      // reference.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_activitytype, "field 'tvActivitytype' and method 'onViewClicked'");
      target.tvActivitytype = (TextView) finder.castView(view, R.id.tv_activitytype, "field 'tvActivitytype'");
      view2131297357 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvAdvertising = finder.findRequiredViewAsType(source, R.id.tv_advertising, "field 'tvAdvertising'", EditText.class);
      target.tvExposure = finder.findRequiredViewAsType(source, R.id.tv_exposure, "field 'tvExposure'", EditText.class);
      target.tvSingle = finder.findRequiredViewAsType(source, R.id.tv_single, "field 'tvSingle'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_queding, "field 'btQueding' and method 'onViewClicked'");
      target.btQueding = (Button) finder.castView(view, R.id.bt_queding, "field 'btQueding'");
      view2131296343 = view;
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
      // A second unbind on the same instance throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.imHead = null;
      target.tvName = null;
      target.tvActivitytype = null;
      target.tvAdvertising = null;
      target.tvExposure = null;
      target.tvSingle = null;
      target.btQueding = null;

      // Listeners are removed before the references are dropped, so the views no longer hold the
      // anonymous listeners, which hold the target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297357.setOnClickListener(null);
      view2131297357 = null;
      view2131296343.setOnClickListener(null);
      view2131296343 = null;

      // Nulling target last makes any later unbind fail the check above.
      this.target = null;
    }
  }
}
