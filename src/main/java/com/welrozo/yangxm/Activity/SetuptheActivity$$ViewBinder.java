/*
 * Binds views from a SetuptheActivity layout to the activity's fields and sends clicks on fourteen
 * of those views to its onViewClicked method, then undoes both on request. bind does no lookups
 * itself; it passes the target, finder and source to a new InnerUnbinder, whose constructor finds
 * every view at once. Views that get a click listener are also kept in the unbinder's own fields,
 * so unbind can still reach them after it has cleared the target's fields. Call bind once, after
 * the layout exists, and unbind at most once; a second unbind throws.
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
 * The type parameter allows a subclass of SetuptheActivity as the target, and the same field
 * assignments apply to it.
 */
public class SetuptheActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.SetuptheActivity> implements ViewBinder<T> {
  /**
   * A new InnerUnbinder is made on each call, so each bind has its own unbinder. A required view
   * missing from source fails here, inside the constructor, before the caller gets an Unbinder
   * back.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.SetuptheActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind uses null to mean the bindings are
     * already cleared.
     */
    protected T target;

    /**
     * Each of the fourteen View fields keeps one clicked view. unbind nulls the target's fields
     * before it removes the listeners, so without these fields it could not reach the views.
     */
    private View view2131296597;

    private View view2131297018;

    private View view2131297101;

    private View view2131297102;

    private View view2131297108;

    private View view2131296334;

    private View view2131297109;

    private View view2131297051;

    private View view2131297075;

    private View view2131297044;

    private View view2131297095;

    private View view2131297085;

    private View view2131297007;

    private View view2131296990;

    /**
     * Each clickable view is handled the same way: look it up, cast it and assign it to the
     * target, keep it here, then attach a listener. Views without a click handler get only a typed
     * lookup.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only appears in the error raised when R.id.ib_finish is absent from
      // source, so it names both the field and the click method that need it.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView converts the view to the declared type of target.ibFinish, which is a
      // RelativeLayout.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
      // debounced click is still being handled, so one fast double tap runs doClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener passes the clicked view itself, so onViewClicked tells the fourteen
          // sources apart only by view.getId().
          target.onViewClicked(p0);
        }
      });
      // This is a lookup and cast in one call with no listener, so no view field is kept.
      // Unbinding these five plain fields only needs them set to null.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onViewClicked'");
      target.rlContact = finder.castView(view, R.id.rl_contact, "field 'rlContact'");
      view2131297018 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'");
      target.rlPassword = finder.castView(view, R.id.rl_password, "field 'rlPassword'");
      view2131297101 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
      target.rlPay = finder.castView(view, R.id.rl_pay, "field 'rlPay'");
      view2131297102 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
      target.rlPrivacy = finder.castView(view, R.id.rl_privacy, "field 'rlPrivacy'");
      view2131297108 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // btExit is the one clickable field cast to Button; the other clickables here are
      // RelativeLayout fields.
      view = finder.findRequiredView(source, R.id.bt_exit, "field 'btExit' and method 'onViewClicked'");
      target.btExit = finder.castView(view, R.id.bt_exit, "field 'btExit'");
      view2131296334 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_privacy1, "field 'rlPrivacy1' and method 'onViewClicked'");
      target.rlPrivacy1 = finder.castView(view, R.id.rl_privacy1, "field 'rlPrivacy1'");
      view2131297109 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_hangye, "field 'rlHangye' and method 'onViewClicked'");
      target.rlHangye = finder.castView(view, R.id.rl_hangye, "field 'rlHangye'");
      view2131297051 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_jieshao, "field 'rlJieshao' and method 'onViewClicked'");
      target.rlJieshao = finder.castView(view, R.id.rl_jieshao, "field 'rlJieshao'");
      view2131297075 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_gengxin, "field 'rlGengxin' and method 'onViewClicked'");
      target.rlGengxin = finder.castView(view, R.id.rl_gengxin, "field 'rlGengxin'");
      view2131297044 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_nolook, "field 'rlNolook' and method 'onViewClicked'");
      target.rlNolook = finder.castView(view, R.id.rl_nolook, "field 'rlNolook'");
      view2131297095 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_look, "field 'rlLook' and method 'onViewClicked'");
      target.rlLook = finder.castView(view, R.id.rl_look, "field 'rlLook'");
      view2131297085 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onViewClicked'");
      target.rlCache = finder.castView(view, R.id.rl_cache, "field 'rlCache'");
      view2131297007 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
      target.rlAbout = finder.castView(view, R.id.rl_about, "field 'rlAbout'");
      view2131296990 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // This binding comes last. onCreate writes the cache size into cache_num as soon as bind
      // returns.
      target.cache_num = finder.findRequiredViewAsType(source, R.id.cache_num, "field 'cache_num'", TextView.class);
    }

    /**
     * Clears all nineteen target fields first and then removes the fourteen listeners. The
     * listeners hold the target, so removing them stops later clicks from reaching a finished
     * activity.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, rather than failing with a
      // NullPointerException on the view fields, which are null by then.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlContact = null;
      target.rlPassword = null;
      target.rlPay = null;
      target.rlPrivacy = null;
      target.btExit = null;
      target.rlPrivacy1 = null;
      target.rlHangye = null;
      target.rlJieshao = null;
      target.rlGengxin = null;
      target.rlNolook = null;
      target.rlLook = null;
      target.rlCache = null;
      target.rlAbout = null;
      target.cache_num = null;

      // The listeners are removed through the stored views because the matching target fields were
      // set to null just above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297018.setOnClickListener(null);
      view2131297018 = null;
      view2131297101.setOnClickListener(null);
      view2131297101 = null;
      view2131297102.setOnClickListener(null);
      view2131297102 = null;
      view2131297108.setOnClickListener(null);
      view2131297108 = null;
      view2131296334.setOnClickListener(null);
      view2131296334 = null;
      view2131297109.setOnClickListener(null);
      view2131297109 = null;
      view2131297051.setOnClickListener(null);
      view2131297051 = null;
      view2131297075.setOnClickListener(null);
      view2131297075 = null;
      view2131297044.setOnClickListener(null);
      view2131297044 = null;
      view2131297095.setOnClickListener(null);
      view2131297095 = null;
      view2131297085.setOnClickListener(null);
      view2131297085 = null;
      view2131297007.setOnClickListener(null);
      view2131297007 = null;
      view2131296990.setOnClickListener(null);
      view2131296990 = null;

      // This is cleared last, so the guard above only trips once every other field has been
      // released.
      this.target = null;
    }
  }
}
