/*
 * Binds views from a MicroletterActivity layout to the activity's fields, sends clicks on four of
 * them to its onViewClicked method, and undoes both on unbind. The constructor looks up each
 * required view by id in a source view and casts it to the field's type. For clickable views it
 * also keeps the view in a private field and attaches a debouncing listener. unbind clears the
 * target's fields and those four listeners, and a second call throws IllegalStateException.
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

public class MicroletterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private MicroletterActivity target;

  /**
   * Kept apart from target.ibFinish so unbind can detach the listener after the activity's field
   * is nulled.
   */
  private View ibFinishView;

  private View imHeadView;

  private View tvVerificationView;

  private View btWanchengbangdingView;

  @UiThread
  public MicroletterActivity_ViewBinding(MicroletterActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroletterActivity_ViewBinding(final MicroletterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // All four listeners call the same method, so onViewClicked must tell the views apart by the
    // id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
    target.imHead = Utils.castView(view, R.id.im_head, "field 'imHead'", RoundImageView.class);
    imHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imHead1 = Utils.findRequiredViewAsType(source, R.id.im_head1, "field 'imHead1'", RoundImageView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_wanchengbangding, "field 'btWanchengbangding' and method 'onViewClicked'");
    target.btWanchengbangding = Utils.castView(view, R.id.bt_wanchengbangding, "field 'btWanchengbangding'", Button.class);
    btWanchengbangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first and the activity's fields still cleared
    // through it.
    MicroletterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes' references to the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    imHeadView.setOnClickListener(null);
    imHeadView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    btWanchengbangdingView.setOnClickListener(null);
    btWanchengbangdingView = null;
  }
}
