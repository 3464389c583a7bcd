/*
 * Binds the views of an ExamplesActivity layout into the activity's fields, routes their clicks
 * back to it, and undoes all of that on demand. bind passes the finder, target and source to
 * InnerUnbinder, whose constructor does every lookup in one pass. It keeps the six clickable views
 * so their listeners can be removed later. All six listeners call the same target.onViewClicked,
 * which tells them apart by view id. The returned Unbinder may be unbound once only: a second
 * unbind throws, because the first one clears the target reference at its end.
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

public class ExamplesActivity$$ViewBinder<T extends ExamplesActivity> implements ViewBinder<T> {

  /**
   * Does no lookup itself. The InnerUnbinder constructor binds at once, so when this returns every
   * listed field on target is set, or an exception has been thrown for a missing or mistyped view.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExamplesActivity> implements Unbinder {
    /**
     * Nulled at the end of unbind; a null here is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * references to detach the click listeners.
     */
    private View ibFinishView;
    private View btXiugaiView;
    private View rlRecordView;
    private View btButtonView;
    private View tvSendView;
    private View buttonExamplesView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is absent, and the
      // description string names the field and method so the failure says which binding broke. The
      // local view is reused for each clickable view, so it is copied into ibFinishView before
      // being reassigned.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView casts the found view to the field's declared type, RelativeLayout here, and fails
      // with the description if the layout holds another type.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
      // current one, so rapid repeat taps reach onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are looked up and cast in one call, and nothing is kept for
      // them beyond the target field.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
      target.tvTuijianren = finder.findRequiredViewAsType(source, R.id.tv_tuijianren, "field 'tvTuijianren'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_xiugai, "field 'btXiugai' and method 'onViewClicked'");
      target.btXiugai = finder.castView(view, R.id.bt_xiugai, "field 'btXiugai'");
      btXiugaiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlShuru = finder.findRequiredViewAsType(source, R.id.rl_shuru, "field 'rlShuru'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
      target.rlRecord = finder.castView(view, R.id.rl_record, "field 'rlRecord'");
      rlRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etEdit = finder.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_button, "field 'btButton' and method 'onViewClicked'");
      target.btButton = finder.castView(view, R.id.bt_button, "field 'btButton'");
      btButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlNoshuru = finder.findRequiredViewAsType(source, R.id.rl_noshuru, "field 'rlNoshuru'", RelativeLayout.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.etZengsong = finder.findRequiredViewAsType(source, R.id.et_zengsong, "field 'etZengsong'", EditText.class);
      target.etVerification = finder.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
      target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
      tvSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.button_examples, "field 'buttonExamples' and method 'onViewClicked'");
      target.buttonExamples = finder.castView(view, R.id.button_examples, "field 'buttonExamples'");
      buttonExamplesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Clears in three steps: every target field, then the listener on each retained clickable
     * view, then the target itself. After this the activity's view fields are null, so any code
     * that touches them must run before unbind.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ivHead = null;
      target.tvTuijianren = null;
      target.tvPhone = null;
      target.btXiugai = null;
      target.rlShuru = null;
      target.rlRecord = null;
      target.etEdit = null;
      target.btButton = null;
      target.rlNoshuru = null;
      target.tvAmount = null;
      target.etZengsong = null;
      target.etVerification = null;
      target.tvSend = null;
      target.buttonExamples = null;

      // Removing the listeners stops a late click from calling onViewClicked on an activity whose
      // view fields are now null.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      btXiugaiView.setOnClickListener(null);
      btXiugaiView = null;
      rlRecordView.setOnClickListener(null);
      rlRecordView = null;
      btButtonView.setOnClickListener(null);
      btButtonView = null;
      tvSendView.setOnClickListener(null);
      tvSendView = null;
      buttonExamplesView.setOnClickListener(null);
      buttonExamplesView = null;

      // Clearing target last makes a second unbind fail at the check above instead of reaching
      // null view references.
      this.target = null;
    }
  }
}
