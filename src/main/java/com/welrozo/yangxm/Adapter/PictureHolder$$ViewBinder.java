/*
 * Binds PictureHolder's view fields by resource ID for ButterKnife, and clears them again on
 * request. bind hands the work to InnerUnbinder, whose constructor looks up each field with
 * findRequiredViewAsType and keeps a reference to the target. unbind then nulls the same fields
 * and drops the target, so each binding can be released once, and a second unbind throws.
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

public class PictureHolder$$ViewBinder<T extends PictureHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a new unbinder holding its own reference to the target, so separate
    // bindings are released independently.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PictureHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup requires the view to exist under that ID and to be of the given class. The
     * quoted field description is what the library reports when a lookup fails, so the fields are
     * either all assigned or construction stops with an error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_sendtime = finder.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
      target.to_im_view = finder.findRequiredViewAsType(source, R.id.to_im_view, "field 'to_im_view'", RelativeLayout.class);
      target.my_im_view = finder.findRequiredViewAsType(source, R.id.my_im_view, "field 'my_im_view'", LinearLayout.class);
      target.jmui_avatar_iv = finder.findRequiredViewAsType(source, R.id.jmui_avatar_iv, "field 'jmui_avatar_iv'", ImageView.class);
      target.my_jmui_avatar_iv = finder.findRequiredViewAsType(source, R.id.my_jmui_avatar_iv, "field 'my_jmui_avatar_iv'", ImageView.class);
      target.to_horizontal_img = finder.findRequiredViewAsType(source, R.id.to_horizontal_img, "field 'to_horizontal_img'", ImageView.class);
      target.to_vertical_img = finder.findRequiredViewAsType(source, R.id.to_vertical_img, "field 'to_vertical_img'", ImageView.class);
      target.jmui_fail_resend_ib = finder.findRequiredViewAsType(source, R.id.jmui_fail_resend_ib, "field 'jmui_fail_resend_ib'", ImageButton.class);
      target.jmui_sending_iv = finder.findRequiredViewAsType(source, R.id.jmui_sending_iv, "field 'jmui_sending_iv'", LinearLayout.class);
      target.progress_tv = finder.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
      target.my_horizontal_img = finder.findRequiredViewAsType(source, R.id.my_horizontal_img, "field 'my_horizontal_img'", ImageView.class);
      target.my_vertical_img = finder.findRequiredViewAsType(source, R.id.my_vertical_img, "field 'my_vertical_img'", ImageView.class);
      target.my_img_view = finder.findRequiredViewAsType(source, R.id.my_img_view, "field 'my_img_view'", RelativeLayout.class);
      target.to_img_view = finder.findRequiredViewAsType(source, R.id.to_img_view, "field 'to_img_view'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an unbinder that has already run, so a second call raises
      // IllegalStateException instead of silently nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_sendtime = null;
      target.to_im_view = null;
      target.my_im_view = null;
      target.jmui_avatar_iv = null;
      target.my_jmui_avatar_iv = null;
      target.to_horizontal_img = null;
      target.to_vertical_img = null;
      target.jmui_fail_resend_ib = null;
      target.jmui_sending_iv = null;
      target.progress_tv = null;
      target.my_horizontal_img = null;
      target.my_vertical_img = null;
      target.my_img_view = null;
      target.to_img_view = null;

      // Clearing the reference last releases the holder and makes the check above trip on any
      // later call.
      this.target = null;
    }
  }
}
