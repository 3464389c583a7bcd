/*
 * Binds the MyposterActivity layout views to the activity's fields and routes clicks on ib_finish,
 * tv_fenxiang and bt_queren to its onViewClicked. The constructor looks up each id in source,
 * stores the cast view on target and keeps the three clickable views in private fields. unbind
 * then clears target's fields, detaches those three listeners and drops target, so it can run only
 * once per binding.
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

public class MyposterActivity$$ViewBinder<T extends MyposterActivity> implements ViewBinder<T> {
  /**
   * Creates the unbinder, which does every lookup in its constructor; the caller later releases
   * the views through the returned object.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyposterActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here so unbind can still remove their listeners after the matching
     * target fields have been nulled.
     */
    private View viewIbFinish;

    private View viewTvFenxiang;

    private View viewBtQueren;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is missing from the layout, putting this description
      // in the message; castView likewise rejects a view of the wrong type.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      viewIbFinish = view;
      // DebouncingOnClickListener drops rapid repeat clicks before passing the view to
      // onViewClicked, which picks the action by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.ivView = finder.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
      target.etBiaoti = finder.findRequiredViewAsType(source, R.id.et_biaoti, "field 'etBiaoti'", EditText.class);
      target.etBeizhu = finder.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = (TextView) finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      viewTvFenxiang = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onViewClicked'");
      target.btQueren = (Button) finder.castView(view, R.id.bt_queren, "field 'btQueren'");
      viewBtQueren = view;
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
      // A second unbind finds target already null and throws instead of clearing twice.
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

      viewIbFinish.setOnClickListener(null);
      viewIbFinish = null;
      viewTvFenxiang.setOnClickListener(null);
      viewTvFenxiang = null;
      viewBtQueren.setOnClickListener(null);
      viewBtQueren = null;

      // Dropping target last marks this binding as cleared for the check above.
      this.target = null;
    }
  }
}
