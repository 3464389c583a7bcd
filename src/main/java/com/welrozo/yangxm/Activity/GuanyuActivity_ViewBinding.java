/*
 * Looks up seven views in GuanyuActivity's layout by id, stores each in a field of the activity,
 * and sends clicks on three of them to the activity's onViewClicked(View). The constructor does
 * every lookup and listener hookup at once, so the activity's fields can be used as soon as it
 * returns. unbind() reverses this: it clears the fields and detaches the three listeners it kept
 * references to. The binding must be constructed first, and unbind may run only once, because a
 * second call finds target null and throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class GuanyuActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity; it is set to null there, which is how a repeated
   * unbind is detected.
   */
  private GuanyuActivity target;

  /**
   * Raw views are kept for the clickable ids so unbind() can remove their listeners even after the
   * activity's typed fields are nulled.
   */
  private View ibFinishView;

  private View tvIphoneView;

  private View tvKefuView;

  @UiThread
  public GuanyuActivity_ViewBinding(GuanyuActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanyuActivity_ViewBinding(final GuanyuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing; the string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the clicked view, so the activity tells
        // ib_finish, tv_iphone and tv_kefu apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_iphone, "field 'tvIphone' and method 'onViewClicked'");
    target.tvIphone = Utils.castView(view, R.id.tv_iphone, "field 'tvIphone'", TextView.class);
    tvIphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHuayu = Utils.findRequiredViewAsType(source, R.id.tv_huayu, "field 'tvHuayu'", TextView.class);
    target.tvHuayu1 = Utils.findRequiredViewAsType(source, R.id.tv_huayu1, "field 'tvHuayu1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanyuActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.tvIphone = null;
    target.tvKefu = null;
    target.tvHuayu = null;
    target.tvHuayu1 = null;

    // Detaching the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvIphoneView.setOnClickListener(null);
    tvIphoneView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
  }
}
