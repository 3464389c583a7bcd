/*
 * Binds the about-screen activity's views and click handlers when ButterKnife.bind runs on it, and
 * releases them again in unbind. The constructor looks up each annotated field by resource id and
 * assigns it to the activity. For the six clickable views it also attaches a debounced listener
 * that forwards to the activity's single onViewClicked(View). Each of those six views is kept in a
 * field of its own, so unbind can detach the listeners after the activity's fields have been
 * cleared. unbind may run only once per binding.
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

/**
 * The binder is generic over subclasses of MygengxinActivity, so a subclass reuses these bindings
 * unless it has a binder of its own.
 */
public class MygengxinActivity$$ViewBinder<T extends MygengxinActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the views that carry listeners, for the lifetime of one binding.
   */
  protected static class InnerUnbinder<T extends MygengxinActivity> implements Unbinder {
    /**
     * The six boundXxxView fields are the binder's own references to the views given click
     * listeners; they let unbind remove those listeners without going through the activity's
     * fields.
     */
    private View boundFinishView;

    private View boundJieshaoView;

    private View boundGengxinView;

    private View boundInspectView;

    private View boundAgreementView;

    private View boundPolicyView;

    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the layout, and the description string
      // names the field and method in that failure, so a renamed id breaks binding at startup
      // rather than later.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      boundFinishView = view;
      // Each debounced listener passes the clicked view on, so onViewClicked can tell the six
      // sources apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These views are only assigned, with no listener; findRequiredViewAsType also checks that
      // each found view is the given class.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.rlCopy = finder.findRequiredViewAsType(source, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
      target.tvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", ImageView.class);
      target.tvQueding = finder.findRequiredViewAsType(source, R.id.tv_queding, "field 'tvQueding'", TextView.class);
      // viewView is declared as a plain View, so it is bound without a cast.
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ListView.class);
      target.version_tv = finder.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
      // rl_jieshao, rl_gengxin, inspect, agreement and policy follow the same find, cast, remember
      // and listen steps as ibFinish.
      view = finder.findRequiredView(source, R.id.rl_jieshao, "field 'rl_jieshao' and method 'onViewClicked'");
      target.rl_jieshao = finder.castView(view, R.id.rl_jieshao, "field 'rl_jieshao'");
      boundJieshaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_gengxin, "field 'rl_gengxin' and method 'onViewClicked'");
      target.rl_gengxin = finder.castView(view, R.id.rl_gengxin, "field 'rl_gengxin'");
      boundGengxinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.inspect, "field 'inspect' and method 'onViewClicked'");
      target.inspect = finder.castView(view, R.id.inspect, "field 'inspect'");
      boundInspectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_xinban = finder.findRequiredViewAsType(source, R.id.tv_xinban, "field 'tv_xinban'", TextView.class);
      view = finder.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
      target.agreement = finder.castView(view, R.id.agreement, "field 'agreement'");
      boundAgreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.policy, "field 'policy' and method 'onViewClicked'");
      target.policy = finder.castView(view, R.id.policy, "field 'policy'");
      boundPolicyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind on the same binding throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references to the view tree.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlCopy = null;
      target.tvCopy = null;
      target.tvQueding = null;
      target.viewView = null;
      target.ivCollect = null;
      target.version_tv = null;
      target.rl_jieshao = null;
      target.rl_gengxin = null;
      target.inspect = null;
      target.tv_xinban = null;
      target.agreement = null;
      target.policy = null;

      // Listeners are removed through the saved views, since the activity fields were nulled just
      // above; without this the views would keep listeners that reference the activity.
      boundFinishView.setOnClickListener(null);
      boundFinishView = null;
      boundJieshaoView.setOnClickListener(null);
      boundJieshaoView = null;
      boundGengxinView.setOnClickListener(null);
      boundGengxinView = null;
      boundInspectView.setOnClickListener(null);
      boundInspectView = null;
      boundAgreementView.setOnClickListener(null);
      boundAgreementView = null;
      boundPolicyView.setOnClickListener(null);
      boundPolicyView = null;

      // Clearing target last marks the binding as released, which makes any later unbind throw.
      this.target = null;
    }
  }
}
