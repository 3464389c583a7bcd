/*
 * Binds a VoiceHolder's fields to views found by id in a source view with ButterKnife. bind
 * creates an InnerUnbinder, whose constructor looks up each required view, casts it to the field's
 * type and assigns it to the holder. unbind sets all those fields back to null and then drops the
 * holder, so a second call throws. Since every lookup is required, a missing view or one of the
 * wrong type makes binding fail with the description given for that field.
 */
package com.welrozo.yangxm.Adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class VoiceHolder$$ViewBinder<T extends VoiceHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T holder, Object source)
  {
    // All of the lookups happen in the InnerUnbinder constructor, so the holder is fully bound
    // when this returns.
    return new InnerUnbinder<>(holder, finder, source);
  }

  protected static class InnerUnbinder<T extends VoiceHolder>
    implements Unbinder
  {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // The string names the field in the error ButterKnife raises when the view is absent or of
      // another type.
      target.tv_sendtime = finder.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
      target.to_im_view = finder.findRequiredViewAsType(source, R.id.to_im_view, "field 'to_im_view'", RelativeLayout.class);
      target.my_im_view = finder.findRequiredViewAsType(source, R.id.my_im_view, "field 'my_im_view'", RelativeLayout.class);
      // The received-message avatar and the sent-message avatar come next, each in its own field.
      target.jmui_avatar_iv = finder.findRequiredViewAsType(source, R.id.jmui_avatar_iv, "field 'jmui_avatar_iv'", ImageView.class);
      target.my_jmui_avatar_iv = finder.findRequiredViewAsType(source, R.id.my_jmui_avatar_iv, "field 'my_jmui_avatar_iv'", ImageView.class);
      target.iea_iv_voiceLine = finder.findRequiredViewAsType(source, R.id.iea_iv_voiceLine, "field 'iea_iv_voiceLine'", ImageView.class);
      target.iea_ll_singer = finder.findRequiredViewAsType(source, R.id.iea_ll_singer, "field 'iea_ll_singer'", LinearLayout.class);
      target.iea_tv_voicetime1 = finder.findRequiredViewAsType(source, R.id.iea_tv_voicetime1, "field 'iea_tv_voicetime1'", TextView.class);
      target.iea_iv_red = finder.findRequiredViewAsType(source, R.id.iea_iv_red, "field 'iea_iv_red'", ImageView.class);
      target.jmui_fail_resend_ib = finder.findRequiredViewAsType(source, R.id.jmui_fail_resend_ib, "field 'jmui_fail_resend_ib'", ImageButton.class);
      target.jmui_sending_iv = finder.findRequiredViewAsType(source, R.id.jmui_sending_iv, "field 'jmui_sending_iv'", ProgressBar.class);
      target.my_iea_iv_voiceLine = finder.findRequiredViewAsType(source, R.id.my_iea_iv_voiceLine, "field 'my_iea_iv_voiceLine'", ImageView.class);
      target.my_iea_ll_singer = finder.findRequiredViewAsType(source, R.id.my_iea_ll_singer, "field 'my_iea_ll_singer'", LinearLayout.class);
      target.my_iea_tv_voicetime1 = finder.findRequiredViewAsType(source, R.id.my_iea_tv_voicetime1, "field 'my_iea_tv_voicetime1'", TextView.class);
    }

    @Override
    public void unbind()
    {
      // A local copy lets the null check and the clearing below work on one reference.
      T target = this.target;
      // Guards against unbinding twice; after the first unbind the target is null.
      if (target == null)
        throw new IllegalStateException("Bindings already cleared.");
      target.tv_sendtime = null;
      target.to_im_view = null;
      target.my_im_view = null;
      target.jmui_avatar_iv = null;
      target.my_jmui_avatar_iv = null;
      target.iea_iv_voiceLine = null;
      target.iea_ll_singer = null;
      target.iea_tv_voicetime1 = null;
      target.iea_iv_red = null;
      target.jmui_fail_resend_ib = null;
      target.jmui_sending_iv = null;
      target.my_iea_iv_voiceLine = null;
      target.my_iea_ll_singer = null;
      target.my_iea_tv_voicetime1 = null;
      // Cleared last, after every view field, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
