/*
 * Ties MessageActivity's layout to its fields: bind returns an InnerUnbinder whose constructor
 * finds each view in source, assigns it to the activity and, for five clickable views, installs a
 * DebouncingOnClickListener that calls onViewClicked. The unbinder keeps those five views so that
 * unbind can null all eleven fields, strip the listeners and clear target, after which a second
 * call throws.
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
 * Connects MessageActivity's layout views to its fields and routes clicks on five of them to
 * target.onViewClicked.
 */
public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  /**
   * All binding work happens in the constructor; the returned object must be kept so unbind can
   * release the views later.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageActivity> implements Unbinder {
    /**
     * The bound activity; null means the bindings were already cleared.
     */
    protected T target;

    /**
     * The five clickable views are kept here only so unbind can detach their listeners after the
     * activity's own fields are nulled.
     */
    private View ibFinishView;

    private View rlLeaveView;

    private View rlVwangView;

    private View rlAwesomeView;

    private View rlMesView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from source, and the description text is used
      // in that error message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView casts to the field's declared type, RelativeLayout here, and fails binding on a
      // mismatch.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // One handler serves all five clickable views, so it has to branch on v's id.
          target.onViewClicked(v);
        }
      });
      // findRequiredViewAsType does the lookup and the type check in one call for views that need
      // no listener.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // rl_leave's listener calls the same onViewClicked; the activity's switch on the view id
      // decides which list opens.
      view = finder.findRequiredView(source, R.id.rl_leave, "field 'rlLeave' and method 'onViewClicked'");
      target.rlLeave = finder.castView(view, R.id.rl_leave, "field 'rlLeave'");
      rlLeaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_vwang, "field 'rlVwang' and method 'onViewClicked'");
      target.rlVwang = finder.castView(view, R.id.rl_vwang, "field 'rlVwang'");
      rlVwangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_awesome, "field 'rlAwesome' and method 'onViewClicked'");
      target.rlAwesome = finder.castView(view, R.id.rl_awesome, "field 'rlAwesome'");
      rlAwesomeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_mes, "field 'rlMes' and method 'onViewClicked'");
      target.rlMes = finder.castView(view, R.id.rl_mes, "field 'rlMes'");
      rlMesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // tv_log and tv_gengxin are bound for access only and get no listener, so unbind() only nulls
      // their fields.
      target.tvLog = finder.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
      target.tvGengxin = finder.findRequiredViewAsType(source, R.id.tv_gengxin, "field 'tvGengxin'", TextView.class);
    }

    /**
     * Checks target before anything else so a repeated call fails fast instead of dereferencing
     * cleared fields.
     */
    @Override
    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields first, then removes each listener; it reads the kept view fields, so it can
     * run only once, before they are set to null.
     */
    protected void unbind(T target) {
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlLeave = null;
      target.rlVwang = null;
      target.rlAwesome = null;
      target.rlMes = null;
      target.tvLog = null;
      target.tvGengxin = null;

      // Detaching the listeners drops their captured reference to the activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlLeaveView.setOnClickListener(null);
      rlLeaveView = null;
      rlVwangView.setOnClickListener(null);
      rlVwangView = null;
      rlAwesomeView.setOnClickListener(null);
      rlAwesomeView = null;
      rlMesView.setOnClickListener(null);
      rlMesView = null;
    }
  }
}
