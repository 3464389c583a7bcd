/*
 * Binds a PrivacyprotectionActivity's view fields and its two click handlers to views found in a
 * source, and undoes that binding later. bind does no lookups itself; the InnerUnbinder
 * constructor does them all, in order, before bind returns. The unbinder keeps the target and the
 * two clickable views so that unbind can null every field and detach both listeners. Call unbind
 * at most once after bind: the first call clears the target, so a second call throws
 * IllegalStateException.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.Switch;

public class PrivacyprotectionActivity$$ViewBinder<T extends PrivacyprotectionActivity> implements ViewBinder<T> {
  /**
   * The returned unbinder is already fully bound; the caller keeps it in order to call unbind
   * later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrivacyprotectionActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the ib_finish click listener after the target's field has
     * been nulled.
     */
    private View view2131296597;

    /**
     * Kept for the same reason as the field above, for the bt_exit view.
     */
    private View view2131296334;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails at once if the id is absent from source, and the description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The listener captures target, so the view keeps the activity reachable until unbind clears
      // this listener; rapid repeat clicks are debounced before reaching onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Each of these calls both finds and casts, so a layout view of the wrong class fails here,
      // at bind time, rather than at first use.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.switchShangmai = finder.findRequiredViewAsType(source, R.id.switch_shangmai, "field 'switchShangmai'", Switch.class);
      target.rlPassword = finder.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
      target.rlPay = finder.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
      target.switchVwang = finder.findRequiredViewAsType(source, R.id.switch_vwang, "field 'switchVwang'", Switch.class);
      target.rlPrivacy = finder.findRequiredViewAsType(source, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
      target.switchShouji = finder.findRequiredViewAsType(source, R.id.switch_shouji, "field 'switchShouji'", Switch.class);
      target.rlContact = finder.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
      target.switchWeixin = finder.findRequiredViewAsType(source, R.id.switch_weixin, "field 'switchWeixin'", Switch.class);
      target.rlWei = finder.findRequiredViewAsType(source, R.id.rl_wei, "field 'rlWei'", RelativeLayout.class);
      // bt_exit gets the same field-plus-listener treatment as ib_finish, and both route to the
      // same onViewClicked, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.bt_exit, "field 'btExit' and method 'onViewClicked'");
      target.btExit = finder.castView(view, R.id.bt_exit, "field 'btExit'");
      view2131296334 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etGuanjianci = finder.findRequiredViewAsType(source, R.id.et_guanjianci, "field 'etGuanjianci'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time lands here, because the last step below nulls this.target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.switchShangmai = null;
      target.rlPassword = null;
      target.rlPay = null;
      target.switchVwang = null;
      target.rlPrivacy = null;
      target.switchShouji = null;
      target.rlContact = null;
      target.switchWeixin = null;
      target.rlWei = null;
      target.btExit = null;
      target.etGuanjianci = null;

      // Listeners are removed after the fields are nulled, so the views no longer hold the
      // activity through the anonymous listeners.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296334.setOnClickListener(null);
      view2131296334 = null;
      this.target = null;
    }
  }
}
