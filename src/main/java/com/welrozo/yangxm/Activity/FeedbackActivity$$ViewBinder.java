/*
 * Binds FeedbackActivity's fields to views in its layout for ButterKnife and routes clicks on the
 * back and submit views to onViewClicked. unbind undoes both, and it can run only once per binder.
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

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FeedbackActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View view2131296597;

    private View view2131296348;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with the given description if the id is missing from the inflated
      // layout.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The listener holds the constructor's target parameter, so it keeps reaching the activity
      // until unbind clears it.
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
      // The three input fields are looked up by type only and get no listeners.
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etMax = finder.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
      target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
      view2131296348 = view;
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
      // A second call throws, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.etName = null;
      target.etPhone = null;
      target.etMax = null;
      target.btSubmit = null;

      // The listeners are removed through the saved views because the activity's own ibFinish and
      // btSubmit fields are already null at this point.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296348.setOnClickListener(null);
      view2131296348 = null;

      this.target = null;
    }
  }
}
