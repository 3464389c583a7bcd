/*
 * Binds the eleven views of the region screen to the activity's fields. Clicks on four of them,
 * the back area, both region rows and the submit text, are routed to onViewClicked. The
 * constructor does every lookup when bind runs. unbind nulls the fields, removes the four click
 * listeners and marks the binder as cleared, so a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class BelongingActivity$$ViewBinder<T extends BelongingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BelongingActivity> implements Unbinder {
    protected T target;

    /**
     * The four clickable views are held apart from the target's fields, so unbind can still reach
     * them to detach their listeners after those fields are nulled.
     */
    private View ibFinishBound;

    private View rlPleaseBound;

    private View rlPlease1Bound;

    private View tvLoginBound;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView and castView check presence and type in two steps, because the same view
      // is needed as a plain View to attach the listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishBound = view;
      // The debouncing listener drops a second click that arrives before the first one has been
      // handled, then calls onViewClicked with the clicked view.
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
      view = finder.findRequiredView(source, R.id.rl_please, "field 'rlPlease' and method 'onViewClicked'");
      target.rlPlease = (RelativeLayout) finder.castView(view, R.id.rl_please, "field 'rlPlease'");
      rlPleaseBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_please1, "field 'rlPlease1' and method 'onViewClicked'");
      target.rlPlease1 = (RelativeLayout) finder.castView(view, R.id.rl_please1, "field 'rlPlease1'");
      rlPlease1Bound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // etInstructions is only stored in its field; no listener is attached.
      target.etInstructions = finder.findRequiredViewAsType(source, R.id.et_instructions, "field 'etInstructions'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
      target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      tvLoginBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvQuyu1 = finder.findRequiredViewAsType(source, R.id.tv_quyu1, "field 'tvQuyu1'", TextView.class);
      target.tvQuyu2 = finder.findRequiredViewAsType(source, R.id.tv_quyu2, "field 'tvQuyu2'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and calling it again throws instead of failing on
      // the nulled listener views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlPlease = null;
      target.rlPlease1 = null;
      target.etInstructions = null;
      target.tvLogin = null;
      target.tvQuyu1 = null;
      target.tvQuyu2 = null;

      // Detaching the listeners drops the target they hold, so these views no longer keep the
      // activity reachable.
      ibFinishBound.setOnClickListener(null);
      ibFinishBound = null;
      rlPleaseBound.setOnClickListener(null);
      rlPleaseBound = null;
      rlPlease1Bound.setOnClickListener(null);
      rlPlease1Bound = null;
      tvLoginBound.setOnClickListener(null);
      tvLoginBound = null;

      this.target = null;
    }
  }
}
