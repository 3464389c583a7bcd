/*
 * Binds the comment sheet fragment's list, input field, send button and count label from a layout
 * source into its fields, and makes a tap on the send button call the fragment's onViewClicked.
 * bind only creates an InnerUnbinder, whose constructor does every lookup. unbind reverses this by
 * nulling the fields and removing the click listener, and it may run only once.
 */
package com.welrozo.yangxm.Base;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class CommentBottomSheetDialogFragment$$ViewBinder<T extends CommentBottomSheetDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the send button view so that unbind can clear exactly what the
   * constructor set.
   */
  protected static class InnerUnbinder<T extends CommentBottomSheetDialogFragment> implements Unbinder {
    protected T target;

    private View tvSendView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.orlistview = finder.findRequiredViewAsType(source, R.id.orlistview, "field 'orlistview'", ListView.class);
      target.etPinlun = finder.findRequiredViewAsType(source, R.id.et_pinlun, "field 'etPinlun'", EditText.class);
      View view;
      // The send button is fetched as a plain View because it serves both as the field value and
      // as the holder of the click listener.
      view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
      target.tvSend = (TextView) finder.castView(view, R.id.tv_send, "field 'tvSend'");
      tvSendView = view;
      // ButterKnife's debouncing listener ignores further taps until the current one has been
      // handled, so a quick double tap does not send twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvDialogPinlun = finder.findRequiredViewAsType(source, R.id.tv_dialog_pinlun, "field 'tvDialogPinlun'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orlistview = null;
      target.etPinlun = null;
      target.tvSend = null;
      target.tvDialogPinlun = null;

      // Removing the listener stops the view from keeping a reference to the target through the
      // anonymous class.
      tvSendView.setOnClickListener(null);
      tvSendView = null;

      this.target = null;
    }
  }
}
