/*
 * Binds seven GuanyuActivity view fields and routes clicks on ib_finish, tv_iphone and tv_kefu to
 * onViewClicked, keeping those three views so unbind can detach their listeners. Construction does
 * every lookup; unbind clears fields, listeners and target, and throws if called twice.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

/**
 * bind only constructs InnerUnbinder, which throws if any required id is missing from source or a
 * view has the wrong type.
 */
public class GuanyuActivity$$ViewBinder<T extends GuanyuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuanyuActivity> implements Unbinder {
    protected T target;

    private View view2131296597;

    private View view2131297471;

    private View view2131297487;

    /**
     * The final target parameter is what each listener captures, so forwarding does not depend on
     * this.target.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      // tvIphone and tvKefu are TextViews yet clickable; the activity's switch on view id sends
      // each one to its own action.
      view = finder.findRequiredView(source, R.id.tv_iphone, "field 'tvIphone' and method 'onViewClicked'");
      target.tvIphone = finder.castView(view, R.id.tv_iphone, "field 'tvIphone'");
      view2131297471 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
      target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'");
      view2131297487 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // tvHuayu and tvHuayu1 get no listener, so they are not stored here and unbind only nulls
      // their fields.
      target.tvHuayu = finder.findRequiredViewAsType(source, R.id.tv_huayu, "field 'tvHuayu'", TextView.class);
      target.tvHuayu1 = finder.findRequiredViewAsType(source, R.id.tv_huayu1, "field 'tvHuayu1'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.tvIphone = null;
      target.tvKefu = null;
      target.tvHuayu = null;
      target.tvHuayu1 = null;

      // Listeners are removed through the stored views because the activity's fields were nulled
      // just above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297471.setOnClickListener(null);
      view2131297471 = null;
      view2131297487.setOnClickListener(null);
      view2131297487 = null;

      // Clearing target last makes any later unbind hit the guard and throw IllegalStateException.
      this.target = null;
    }
  }
}
