/*
 * Looks up the views of an ExamplesActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on six of them to the activity's single onViewClicked(View) handler.
 * The constructor does all of the binding, and unbind undoes it. unbind clears the activity's
 * fields and then detaches the listeners through private view references kept for that purpose.
 * The target field is the shared state that shows whether bindings are live, so unbind can succeed
 * only once per instance and a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;

public class ExamplesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ExamplesActivity target;

  /**
   * These hold the views that received a click listener. unbind needs them to remove each listener
   * after the activity's own fields have already been nulled.
   */
  private View view2131296463;

  private View view2131296324;

  private View view2131296753;

  private View view2131296305;

  private View view2131297096;

  private View view2131296328;

  /**
   * Searches the window's decor view, so the activity's content view must be set first or the
   * required lookups throw.
   */
  @UiThread
  public ExamplesActivity_ViewBinding(ExamplesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the views in order. A missing id or a view of the wrong class makes the Utils lookup
   * throw, with the quoted field name in the message, and any fields bound before that point stay
   * set.
   */
  @UiThread
  public ExamplesActivity_ViewBinding(final ExamplesActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the same raw view is needed both for the cast field
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    view2131296463 = view;
    // The listener is debounced: a second click that arrives before the main thread re-enables
    // clicking is dropped, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, because that is the only way the shared handler can tell which
        // of the six views was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvTuijianren = Utils.findRequiredViewAsType(source, R.id.tv_tuijianren, "field 'tvTuijianren'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_xiugai, "field 'btXiugai' and method 'onViewClicked'");
    target.btXiugai = Utils.castView(view, R.id.bt_xiugai, "field 'btXiugai'", Button.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShuru = Utils.findRequiredViewAsType(source, R.id.rl_shuru, "field 'rlShuru'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_button, "field 'btButton' and method 'onViewClicked'");
    target.btButton = Utils.castView(view, R.id.bt_button, "field 'btButton'", Button.class);
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoshuru = Utils.findRequiredViewAsType(source, R.id.rl_noshuru, "field 'rlNoshuru'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.etZengsong = Utils.findRequiredViewAsType(source, R.id.et_zengsong, "field 'etZengsong'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_examples, "field 'buttonExamples' and method 'onViewClicked'");
    target.buttonExamples = Utils.castView(view, R.id.button_examples, "field 'buttonExamples'", Button.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once, on the UI thread. Any override must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExamplesActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even if a later step throws.
    this.target = null;

    // Nulling the fields releases the views from the activity, so the layout is not held after
    // unbinding.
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

    // Listeners are removed through the saved references because the activity fields above are
    // already null. Each anonymous listener captures the activity, so leaving it attached would
    // keep the activity reachable from the view.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
  }
}
