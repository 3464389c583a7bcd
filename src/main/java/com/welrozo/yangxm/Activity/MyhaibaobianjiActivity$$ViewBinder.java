/*
 * Connects MyhaibaobianjiActivity's view fields to the views in its layout and sends clicks on
 * four of those views to the activity's onViewClicked. bind creates an InnerUnbinder, and its
 * constructor does all the lookups at once. If a required id is not found, the finder fails rather
 * than leaving the field null. The unbinder keeps the four clickable views so that unbind can
 * detach their listeners and drop every reference it set.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class MyhaibaobianjiActivity$$ViewBinder<T extends MyhaibaobianjiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Binding happens right away in the constructor. The caller must keep the returned object to
    // undo the binding later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four views that got listeners. After unbind, all of them are null.
   */
  protected static class InnerUnbinder<T extends MyhaibaobianjiActivity> implements Unbinder {
    protected T target;

    private View view2131296597;

    private View view2131297437;

    private View view2131297125;

    private View view2131297002;

    /**
     * For each clickable view, the raw View is found first so that the same reference can be cast
     * into the field, stored for unbind, and given a listener.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
      // reaches onViewClicked once. All four listeners pass the clicked view so the activity can
      // switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These three fields and the two image views below are only assigned and get no listener.
      // findRequiredViewAsType also checks that the view has the expected class.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      view2131297437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivView = finder.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
      target.ivQrCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_shanchu, "field 'rlShanchu' and method 'onViewClicked'");
      target.rlShanchu = finder.castView(view, R.id.rl_shanchu, "field 'rlShanchu'");
      view2131297125 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_bianji, "field 'rlBianji' and method 'onViewClicked'");
      target.rlBianji = finder.castView(view, R.id.rl_bianji, "field 'rlBianji'");
      view2131297002 = view;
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
      // A null target marks an unbinder that has already been used, so a second unbind call throws
      // instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ivView = null;
      target.ivQrCode = null;
      target.rlShanchu = null;
      target.rlBianji = null;

      // Listeners are removed from the stored views because each one captures target and would
      // keep the activity reachable through the view tree.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297437.setOnClickListener(null);
      view2131297437 = null;
      view2131297125.setOnClickListener(null);
      view2131297125 = null;
      view2131297002.setOnClickListener(null);
      view2131297002 = null;

      this.target = null;
    }
  }
}
