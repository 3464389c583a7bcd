/*
 * Wires DuihuanActivity's view fields to the views in its layout, routes clicks on six of them to
 * the activity's onViewClicked, and undoes all of this on unbind. bind returns an InnerUnbinder
 * whose constructor does every lookup at once. It keeps the clickable views in its own fields so
 * that unbind can later strip their listeners. The layout must already be set before binding,
 * because each lookup is required and throws if its view is absent.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;

public class DuihuanActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.DuihuanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * One instance is made per bind call and holds the target and the six clicked views until
   * unbind.
   */
  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.DuihuanActivity> implements Unbinder {
    /**
     * The clicked views are kept here because unbind nulls the target's fields first, which leaves
     * these as the only handles for clearing listeners.
     */
    private View view2131296597;

    private View view2131297671;

    private View view2131297171;

    private View view2131297435;

    private View view2131297118;

    private View view2131297654;

    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView followed by castView is used where the view also needs a listener;
      // castView returns it as the field's declared type, which is a RelativeLayout for ibFinish.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession;
      // doClick passes the view on so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      // Views that need no click handler are found and cast in a single call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvXiaomibi = finder.findRequiredViewAsType(source, R.id.tv_xiaomibi, "field 'tvXiaomibi'", TextView.class);
      // tv_yue is wired to onViewClicked, but that switch has no case for its id, so a click here
      // ends without action.
      view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onViewClicked'");
      target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
      view2131297671 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_zhanghuyue, "field 'rlZhanghuyue' and method 'onViewClicked'");
      target.rlZhanghuyue = finder.castView(view, R.id.rl_zhanghuyue, "field 'rlZhanghuyue'");
      view2131297171 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_faqiduihuan, "field 'tvFaqiduihuan' and method 'onViewClicked'");
      target.tvFaqiduihuan = finder.castView(view, R.id.tv_faqiduihuan, "field 'tvFaqiduihuan'");
      view2131297435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
      target.rlRecord = finder.castView(view, R.id.rl_record, "field 'rlRecord'");
      view2131297118 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      target.tvBangding = finder.findRequiredViewAsType(source, R.id.tv_bangding, "field 'tvBangding'", TextView.class);
      target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundImageView.class);
      target.tvWeixinname = finder.findRequiredViewAsType(source, R.id.tv_weixinname, "field 'tvWeixinname'", TextView.class);
      // When the WeChat check returns result "0", the activity replaces this listener with its
      // own.
      view = finder.findRequiredView(source, R.id.tv_weixintixian, "field 'tvWeixintixian' and method 'onViewClicked'");
      target.tvWeixintixian = finder.castView(view, R.id.tv_weixintixian, "field 'tvWeixintixian'");
      view2131297654 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      // llParent gets no listener; the activity shows its password window against it.
      target.llParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here instead of touching the fields of a target that is already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvXiaomibi = null;
      target.tvYue = null;
      target.rlZhanghuyue = null;
      target.tvFaqiduihuan = null;
      target.rlRecord = null;
      target.tvBangding = null;
      target.imHead = null;
      target.tvWeixinname = null;
      target.tvWeixintixian = null;
      target.llParent = null;

      // Listeners are removed from the stored views so they no longer hold the anonymous classes
      // that reference the target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297671.setOnClickListener(null);
      view2131297671 = null;
      view2131297171.setOnClickListener(null);
      view2131297171 = null;
      view2131297435.setOnClickListener(null);
      view2131297435 = null;
      view2131297118.setOnClickListener(null);
      view2131297118 = null;
      view2131297654.setOnClickListener(null);
      view2131297654 = null;

      // Clearing target last marks this unbinder as spent for the check at the top.
      this.target = null;
    }
  }
}
