/*
 * Wires MyhaibaoActivity's view fields and click handling. bind returns an InnerUnbinder whose
 * constructor finds each required view in source, casts it and assigns it to the target's field.
 * For the finish view, the share text and the confirm button, it also installs a debouncing
 * listener that forwards to onViewClicked. Those three views are kept so that unbind can later
 * detach their listeners and clear every field; a second unbind throws because target is already
 * null.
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

public class MyhaibaoActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.MyhaibaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views from construction until unbind, which nulls all
   * of them.
   */
  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.MyhaibaoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the listener set on the finish view.
     */
    private View view2131296597;

    private View view2131297437;

    private View view2131296344;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source, and the description string names
      // the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener ignores further clicks until the main thread re-enables it, so a
      // quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handling use findRequiredViewAsType, which finds and casts in one
      // call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.ivView = finder.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
      target.etBiaoti = finder.findRequiredViewAsType(source, R.id.et_biaoti, "field 'etBiaoti'", EditText.class);
      target.etBeizhu = finder.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = (TextView) finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      view2131297437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onViewClicked'");
      target.btQueren = (Button) finder.castView(view, R.id.bt_queren, "field 'btQueren'");
      view2131296344 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivQrCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard makes unbind single-use, because target is set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.ivView = null;
      target.etBiaoti = null;
      target.etBeizhu = null;
      target.tvFenxiang = null;
      target.btQueren = null;
      target.ivQrCode = null;

      // Each listener is removed so the view no longer holds the anonymous class that captured
      // target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297437.setOnClickListener(null);
      view2131297437 = null;
      view2131296344.setOnClickListener(null);
      view2131296344 = null;

      // Cleared last so the guard at the top trips on any later call.
      this.target = null;
    }
  }
}
