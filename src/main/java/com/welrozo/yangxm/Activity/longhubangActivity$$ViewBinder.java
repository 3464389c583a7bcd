/*
 * Connects longhubangActivity to its layout. bind builds an InnerUnbinder whose constructor looks
 * up sixteen views from source, stores each one in the matching activity field, and wires the
 * three clickable ones to the activity's onViewClicked. The returned Unbinder is the only handle
 * for undoing this. Its unbind nulls those fields, detaches the three listeners and refuses any
 * second call.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.CountdownView;
import com.mingle.widget.LoadingView;

public class longhubangActivity$$ViewBinder<T extends longhubangActivity> implements ViewBinder<T> {
  /**
   * All lookups run eagerly inside the InnerUnbinder constructor, so a view that is missing from
   * source fails here rather than at first use.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the three views that carry click listeners, which is the state
   * unbind needs to reverse the binding.
   */
  protected static class InnerUnbinder<T extends longhubangActivity> implements Unbinder {
    /**
     * Becomes null at the end of unbind, and unbind checks this to detect a repeated call.
     */
    protected T target;

    /**
     * Kept apart from the activity's own field so the listener can still be removed after that
     * field is nulled; the next two fields work the same way.
     */
    private View view2131296597;

    private View view2131297126;

    private View view2131297165;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is not found in source, and the quoted text names the
      // field and method for that error. castView then casts the view to the field's declared
      // type.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // Clicks go through Butter Knife's debouncing listener, which drops a click that arrives
      // before the previous one has been handled. They then reach onViewClicked, which decides
      // what to do by the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType combines the lookup and the cast in one call for views that need no
      // listener.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.cvCountdownViewTest4 = finder.findRequiredViewAsType(source, R.id.cv_countdownViewTest4, "field 'cvCountdownViewTest4'", CountdownView.class);
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_shang, "field 'rlShang' and method 'onViewClicked'");
      target.rlShang = finder.castView(view, R.id.rl_shang, "field 'rlShang'");
      view2131297126 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_xia, "field 'rlXia' and method 'onViewClicked'");
      target.rlXia = finder.castView(view, R.id.rl_xia, "field 'rlXia'");
      view2131297165 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      target.ivOver = finder.findRequiredViewAsType(source, R.id.iv_over, "field 'ivOver'", ImageView.class);
      target.tvKaijiang = finder.findRequiredViewAsType(source, R.id.tv_kaijiang, "field 'tvKaijiang'", TextView.class);
      target.rlTime = finder.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
      target.rlBack = finder.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws, because the first call nulled target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.cvCountdownViewTest4 = null;
      target.lvListview = null;
      target.loadView = null;
      target.rlLoading = null;
      target.rlShang = null;
      target.rlXia = null;
      target.tvData = null;
      target.ivOver = null;
      target.tvKaijiang = null;
      target.rlTime = null;
      target.rlBack = null;

      // Listeners are removed through the stored views, because the activity fields that pointed
      // at them were just nulled.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297126.setOnClickListener(null);
      view2131297126 = null;
      view2131297165.setOnClickListener(null);
      view2131297165 = null;

      this.target = null;
    }
  }
}
