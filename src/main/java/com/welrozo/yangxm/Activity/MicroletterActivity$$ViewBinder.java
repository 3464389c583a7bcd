/*
 * Butter Knife binder for MicroletterActivity: bind wraps the target in an InnerUnbinder whose
 * constructor looks up each view by id in source and stores it in the matching activity field. For
 * five of those views it also installs a debouncing click listener that forwards to
 * target.onViewClicked. The clickable views are kept in the unbinder's own fields, so unbind can
 * null every activity field, detach those listeners and then drop the target. Binding must happen
 * before the views are used, and unbind may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

/**
 * Holds no state of its own; each bind call returns a fresh unbinder, so each bound activity owns
 * a separate set of references.
 */
public class MicroletterActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.MicroletterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.MicroletterActivity> implements Unbinder {
    /**
     * Cleared at the end of unbind; a null value marks the bindings as already released.
     */
    protected T target;

    /**
     * Keeps the view that received a listener so unbind can detach it after the activity field has
     * been nulled; the four view fields below follow the same pattern.
     */
    private View ibFinishView;

    private View imHeadView;

    private View tvVerificationView;

    private View btWanchengbangdingView;

    private View btUnbindingView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws with this description when the id is absent from the layout, so
      // binding stops here instead of leaving a null field behind.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
      // released, so a quick double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are looked up and cast in one call and are not tracked by
      // the unbinder, because there is no listener to remove.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
      target.imHead = finder.castView(view, R.id.im_head, "field 'imHead'");
      imHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.imHead1 = finder.findRequiredViewAsType(source, R.id.im_head1, "field 'imHead1'", ImageView.class);
      target.tvZhanghao = finder.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
      target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
      target.tvVerification = finder.castView(view, R.id.tv_verification, "field 'tvVerification'");
      tvVerificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_wanchengbangding, "field 'btWanchengbangding' and method 'onViewClicked'");
      target.btWanchengbangding = finder.castView(view, R.id.bt_wanchengbangding, "field 'btWanchengbangding'");
      btWanchengbangdingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.binding_view = finder.findRequiredViewAsType(source, R.id.binding_view, "field 'binding_view'", LinearLayout.class);
      target.Unbinding_view = finder.findRequiredViewAsType(source, R.id.Unbinding_view, "field 'Unbinding_view'", RelativeLayout.class);
      target.binding_head = finder.findRequiredViewAsType(source, R.id.binding_head, "field 'binding_head'", ImageView.class);
      target.binding_phone = finder.findRequiredViewAsType(source, R.id.binding_phone, "field 'binding_phone'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_Unbinding, "field 'bt_Unbinding' and method 'onViewClicked'");
      target.bt_Unbinding = finder.castView(view, R.id.bt_Unbinding, "field 'bt_Unbinding'");
      btUnbindingView = view;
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
      // A second unbind call fails here before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's view fields lets the view tree be released even while the activity
      // object is still referenced.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.imHead = null;
      target.imHead1 = null;
      target.tvZhanghao = null;
      target.etPassword = null;
      target.tvVerification = null;
      target.btWanchengbangding = null;
      target.binding_view = null;
      target.Unbinding_view = null;
      target.binding_head = null;
      target.binding_phone = null;
      target.bt_Unbinding = null;

      // Each anonymous listener captures target, so removing it breaks the
      // view-to-listener-to-activity chain.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      imHeadView.setOnClickListener(null);
      imHeadView = null;
      tvVerificationView.setOnClickListener(null);
      tvVerificationView = null;
      btWanchengbangdingView.setOnClickListener(null);
      btWanchengbangdingView = null;
      btUnbindingView.setOnClickListener(null);
      btUnbindingView = null;

      // Cleared last so that the guard above rejects any later call.
      this.target = null;
    }
  }
}
