/*
 * Binds the views of a SpecificationsActivity into its fields and routes taps on three of them to
 * the activity's onViewClicked. bind hands the work to the InnerUnbinder constructor, which looks
 * up each required view by id, casts it to the field's type and stores it on the target. For the
 * three clickable views the constructor also keeps its own reference, so unbind can later detach
 * their listeners. unbind clears every bound field and these references, then nulls the target, so
 * a second call fails instead of doing nothing.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class SpecificationsActivity$$ViewBinder<T extends SpecificationsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listener registrations happen at once inside the constructor; the returned
    // Unbinder is the only handle for reversing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SpecificationsActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind; null is how unbind detects that bindings were
     * already cleared.
     */
    protected T target;

    /**
     * This field and the two below each hold one of the three clickable views (finish, determine,
     * product1), so unbind can remove their listeners without going through the target.
     */
    private View view2131296597;

    private View view2131297415;

    private View view2131297552;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup: if the id is missing from source, the call fails and the description
      // string names the field and method in the error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing wrapper keeps rapid repeated taps from reaching onViewClicked twice; the
      // same wrapper is used for all three clickable views.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These fields take no click handler, so they are bound with a typed lookup and no reference
      // is kept here.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
      target.tvDetermine = finder.castView(view, R.id.tv_determine, "field 'tvDetermine'");
      view2131297415 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlWu = finder.findRequiredViewAsType(source, R.id.rl_wu, "field 'rlWu'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_product1, "field 'tvProduct1' and method 'onViewClicked'");
      target.tvProduct1 = finder.castView(view, R.id.tv_product1, "field 'tvProduct1'");
      view2131297552 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws rather than silently succeeding, because the target reference was
      // cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvDetermine = null;
      target.rlWu = null;
      target.tvProduct1 = null;
      target.linearlayout = null;
      target.scrollView = null;

      // Listeners are removed because each anonymous listener captures the target; leaving them
      // attached would keep the activity reachable from its views.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297415.setOnClickListener(null);
      view2131297415 = null;
      view2131297552.setOnClickListener(null);
      view2131297552 = null;

      // Nulling the target last marks this unbinder as used, which the check at the top of unbind
      // relies on.
      this.target = null;
    }
  }
}
