/*
 * Connects the edit-address screen's views to fields on XinzenshouhuoActivity and sends clicks on
 * four of them to its single onViewClicked(View) handler. bind only creates an InnerUnbinder,
 * whose constructor does every lookup at once. The views that get click listeners are also stored
 * in private fields so that unbind can detach those listeners later. unbind clears every bound
 * field on the target, removes the listeners and then forgets the target, so it works once per
 * bind.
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
import com.welrozo.yangxm.View.Switch;

public class XinzenshouhuoActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.XinzenshouhuoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned object both holds the bindings and is the handle that undoes them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.XinzenshouhuoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its "already cleared"
     * marker.
     */
    protected T target;

    /**
     * Kept only so that unbind can take the click listener off this view. Views without a handler
     * get no such field.
     */
    private View view2131296597;

    private View view2131297597;

    private View view2131297125;

    private View view2131297664;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If the id is absent from the layout, findRequiredView throws with this description in its
      // message, and binding stops at that view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView casts the found view to the field's declared type, here RelativeLayout.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
      // click is still being handled in the same frame.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners call the same method with the clicked view, and onViewClicked tells
          // them apart by view id.
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType finds and casts in one call. These views have no click handler, so
      // nothing is kept for unbind.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
      target.tvShouhuo = finder.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'");
      view2131297597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etShouhuoren = finder.findRequiredViewAsType(source, R.id.et_shouhuoren, "field 'etShouhuoren'", EditText.class);
      target.etDianhua = finder.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
      target.tvDizhi = finder.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onViewClicked'");
      target.tvXingbie = finder.castView(view, R.id.tv_xingbie, "field 'tvXingbie'");
      view2131297664 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etXiangxi = finder.findRequiredViewAsType(source, R.id.et_xiangxi, "field 'etXiangxi'", EditText.class);
      target.mySwitch = finder.findRequiredViewAsType(source, R.id.my_switch, "field 'mySwitch'", Switch.class);
      view = finder.findRequiredView(source, R.id.rl_shanchu, "field 'rlShanchu' and method 'onViewClicked'");
      target.rlShanchu = finder.castView(view, R.id.rl_shanchu, "field 'rlShanchu'");
      view2131297125 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last step of unbind nulls target, so a second call on the same instance fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the activity from holding view references after unbind.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvShouhuo = null;
      target.etShouhuoren = null;
      target.etDianhua = null;
      target.tvDizhi = null;
      target.tvXingbie = null;
      target.etXiangxi = null;
      target.mySwitch = null;
      target.rlShanchu = null;

      // Each anonymous listener captures target, so the listener is removed before the view
      // reference is dropped.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297597.setOnClickListener(null);
      view2131297597 = null;
      view2131297664.setOnClickListener(null);
      view2131297664 = null;
      view2131297125.setOnClickListener(null);
      view2131297125 = null;

      // Cleared last, so the check at the top catches a repeated call.
      this.target = null;
    }
  }
}
