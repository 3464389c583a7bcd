/*
 * Connects a TextHolder to the views of its row layout for Butter Knife. bind wraps the target in
 * an InnerUnbinder whose constructor looks up each of the eleven views by id and required type and
 * assigns them straight to the holder's fields. unbind later clears those same fields.
 * TextHolder's constructor reaches this class through ButterKnife.bind.
 */
package com.welrozo.yangxm.Adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class TextHolder$$ViewBinder<T extends TextHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TextHolder> implements Unbinder {
    /**
     * The bound holder; unbind sets it to null, which marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when an id is absent from the layout or the view has another
      // type, and the quoted field name goes into that message, so every one of these views must
      // exist in the row layout.
      target.tv_sendtime = finder.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
      target.to_im_view = finder.findRequiredViewAsType(source, R.id.to_im_view, "field 'to_im_view'", RelativeLayout.class);
      target.my_im_view = finder.findRequiredViewAsType(source, R.id.my_im_view, "field 'my_im_view'", LinearLayout.class);
      target.jmui_avatar_iv = finder.findRequiredViewAsType(source, R.id.jmui_avatar_iv, "field 'jmui_avatar_iv'", ImageView.class);
      target.my_jmui_avatar_iv = finder.findRequiredViewAsType(source, R.id.my_jmui_avatar_iv, "field 'my_jmui_avatar_iv'", ImageView.class);
      target.tv_display_name = finder.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tv_display_name'", TextView.class);
      target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
      target.tv_isRead = finder.findRequiredViewAsType(source, R.id.tv_isRead, "field 'tv_isRead'", TextView.class);
      target.my_tv_content = finder.findRequiredViewAsType(source, R.id.my_tv_content, "field 'my_tv_content'", TextView.class);
      target.jmui_fail_resend_ib = finder.findRequiredViewAsType(source, R.id.jmui_fail_resend_ib, "field 'jmui_fail_resend_ib'", ImageButton.class);
      target.jmui_sending_iv = finder.findRequiredViewAsType(source, R.id.jmui_sending_iv, "field 'jmui_sending_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the first one set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_sendtime = null;
      target.to_im_view = null;
      target.my_im_view = null;
      target.jmui_avatar_iv = null;
      target.my_jmui_avatar_iv = null;
      target.tv_display_name = null;
      target.tv_content = null;
      target.tv_isRead = null;
      target.my_tv_content = null;
      target.jmui_fail_resend_ib = null;
      target.jmui_sending_iv = null;

      this.target = null;
    }
  }
}
