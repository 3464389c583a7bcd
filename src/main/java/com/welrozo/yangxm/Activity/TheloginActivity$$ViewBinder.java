/*
 * Connects the login screen's views to TheloginActivity fields via ButterKnife. Clicks on four
 * views (visibility toggle, forgot, login and registered) are routed to the single
 * onViewClicked(View), which tells them apart by id. The InnerUnbinder constructor does every
 * lookup and listener registration. It also keeps each clickable view in its own field so unbind
 * can detach the listeners after the activity fields are nulled. unbind clears the target last and
 * throws if called a second time.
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

public class TheloginActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.TheloginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the bindings from construction until unbind; the target reference doubles as the "still
   * bound" flag.
   */
  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.TheloginActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields keep the clickable views: rl_visible, rl_forget, tv_login and
     * rl_registered, in that order, each needed by unbind to remove its listener.
     */
    private View view2131297156;

    private View view2131297042;

    private View view2131297510;

    private View view2131297119;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each clickable lookup; each value is copied into its own field
      // before the next reassignment.
      View view;
      // findRequiredViewAsType both requires the view and checks it against the given class, so a
      // layout element of the wrong type fails at bind time.
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_visible, "field 'rlVisible' and method 'onViewClicked'");
      target.rlVisible = finder.castView(view, R.id.rl_visible, "field 'rlVisible'");
      view2131297156 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so onViewClicked can switch on its id; all four
          // listeners share that one method.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_forget, "field 'rlForget' and method 'onViewClicked'");
      target.rlForget = finder.castView(view, R.id.rl_forget, "field 'rlForget'");
      view2131297042 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
      target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      view2131297510 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handling are only looked up and cast; they need no stored copy for
      // unbind.
      target.pbLogin = finder.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_registered, "field 'rlRegistered' and method 'onViewClicked'");
      target.rlRegistered = finder.castView(view, R.id.rl_registered, "field 'rlRegistered'");
      view2131297119 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivYanjing = finder.findRequiredViewAsType(source, R.id.iv_yanjing, "field 'ivYanjing'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etPhone = null;
      target.etPassword = null;
      target.rlVisible = null;
      target.rlForget = null;
      target.tvLogin = null;
      target.pbLogin = null;
      target.tvTitle = null;
      target.ivState = null;
      target.rlRegistered = null;
      target.ivYanjing = null;

      // Listeners are removed through the stored views, since the activity's own fields were just
      // nulled.
      view2131297156.setOnClickListener(null);
      view2131297156 = null;
      view2131297042.setOnClickListener(null);
      view2131297042 = null;
      view2131297510.setOnClickListener(null);
      view2131297510 = null;
      view2131297119.setOnClickListener(null);
      view2131297119 = null;

      this.target = null;
    }
  }
}
