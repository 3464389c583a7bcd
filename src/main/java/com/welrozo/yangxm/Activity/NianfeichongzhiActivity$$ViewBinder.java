/*
 * Butter Knife binder for the annual-fee page. The InnerUnbinder constructor assigns each required
 * view to NianfeichongzhiActivity's fields and puts a debouncing click listener on the back button
 * and the two pay-type rows. Each of those listeners forwards to onViewClicked. The three
 * clickable views are also held in the unbinder's own fields, so unbind can detach their listeners
 * after nulling the activity fields.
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
 * Binds views for NianfeichongzhiActivity. ib_finish, rl_yueka and rl_zhifubao all call
 * onViewClicked(View), which tells them apart by the view passed in.
 */
public class NianfeichongzhiActivity$$ViewBinder<T extends NianfeichongzhiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder is made per call, and every required lookup must succeed or the call throws.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NianfeichongzhiActivity> implements Unbinder {
    protected T target;

    /**
     * One field per view that gets a click listener, so unbind can detach each listener.
     */
    private View view2131296463;

    /**
     * Holds the rl_yueka row, which is assigned in the constructor and needed only to detach its
     * listener.
     */
    private View view2131296799;

    /**
     * Holds the rl_zhifubao row for the same purpose.
     */
    private View view2131296802;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if ib_finish is absent, and the message names both the field and the method that
      // depend on it.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296463 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view itself, which onViewClicked switches on by id.
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // tvJine is bound without a listener, and the activity fills in its price text once the
      // price request returns.
      target.tvJine = finder.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
      target.ivWeixinzhifu = finder.findRequiredViewAsType(source, R.id.iv_weixinzhifu, "field 'ivWeixinzhifu'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_yueka, "field 'rlYueka' and method 'onViewClicked'");
      target.rlYueka = finder.castView(view, R.id.rl_yueka, "field 'rlYueka'");
      view2131296799 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // This image is bound as a field only; clicks land on the rl_zhifubao row, not on the image.
      target.ivZhifubao = finder.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onViewClicked'");
      target.rlZhifubao = finder.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'");
      view2131296802 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tvAnniu gets no listener here, and the activity attaches its own plain OnClickListener
      // after binding, which unbind leaves in place.
      target.tvAnniu = finder.findRequiredViewAsType(source, R.id.tv_anniu, "field 'tvAnniu'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvJine = null;
      target.ivWeixinzhifu = null;
      target.rlYueka = null;
      target.ivZhifubao = null;
      target.rlZhifubao = null;
      target.tvAnniu = null;

      // Detaches every listener set in the constructor; each captures target.
      view2131296463.setOnClickListener(null);
      view2131296463 = null;
      view2131296799.setOnClickListener(null);
      view2131296799 = null;
      view2131296802.setOnClickListener(null);
      view2131296802 = null;

      // Cleared last, so a second unbind stops at the guard instead of dereferencing the view
      // fields nulled above.
      this.target = null;
    }
  }
}
