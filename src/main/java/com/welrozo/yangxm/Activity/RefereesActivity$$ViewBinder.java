/*
 * Binds a RefereesActivity's views to its fields and sends clicks on four of them to its
 * onViewClicked method, then undoes all of this on unbind. bind passes the work to InnerUnbinder.
 * Its constructor looks up each view by id through the Finder, stores it in the target's field,
 * and attaches a debouncing click listener to the clickable ones. It keeps those four clickable
 * views in its own fields so unbind can later detach their listeners. unbind clears the target
 * reference at its end, so it works only once and a second call throws IllegalStateException.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class RefereesActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.RefereesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned unbinder keeps the activity reachable until unbind is called, so the caller
    // must hold on to it to release the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.RefereesActivity> implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    protected T target;

    /**
     * Keeps the view bound to ib_finish so unbind can remove its listener; the next three view
     * fields do the same for tv_login, user_agreement and privacy_agreement, in that order.
     */
    private View view2131296597;

    private View view2131297510;

    private View view2131297716;

    private View view2131296943;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is not found in the source, so a
      // layout without ib_finish stops binding here instead of leaving a null field.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener ignores clicks that come in too quickly after one another, so a
      // rapid double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are found and cast in one call and are not kept by the
      // unbinder, because unbind only has to null the target's field for them.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ivState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
      target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
      target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      view2131297510 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.pbLogin = finder.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
      view = finder.findRequiredView(source, R.id.user_agreement, "field 'user_agreement' and method 'onViewClicked'");
      target.user_agreement = finder.castView(view, R.id.user_agreement, "field 'user_agreement'");
      view2131297716 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.privacy_agreement, "field 'privacy_agreement' and method 'onViewClicked'");
      target.privacy_agreement = finder.castView(view, R.id.privacy_agreement, "field 'privacy_agreement'");
      view2131296943 = view;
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
      // Stops a second unbind, because this.target is set to null at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field lets the activity let go of its view hierarchy once it is
      // finished.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ivState = null;
      target.tvTitle1 = null;
      target.etPhone = null;
      target.tvLogin = null;
      target.pbLogin = null;
      target.user_agreement = null;
      target.privacy_agreement = null;

      // Listeners are removed before the stored views are dropped; each anonymous listener
      // captures target, so leaving them attached would keep the activity reachable from its
      // views.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297510.setOnClickListener(null);
      view2131297510 = null;
      view2131297716.setOnClickListener(null);
      view2131297716 = null;
      view2131296943.setOnClickListener(null);
      view2131296943 = null;

      this.target = null;
    }
  }
}
