/*
 * Binds nine views of YijianActivity's layout into its fields and sends taps on ib_finish,
 * tv_manage and bt_button to onViewClicked along with the tapped view. The three clickable views
 * are also kept in this object, so unbind can remove their listeners after it has nulled the
 * activity's fields. A missing or wrongly typed view throws IllegalStateException during
 * construction, and the message names the field. A second unbind also throws.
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

public class YijianActivity_ViewBinding implements Unbinder {
  private YijianActivity target;

  private View ibFinishView;

  private View tvManageView;

  private View btButtonView;

  @UiThread
  public YijianActivity_ViewBinding(YijianActivity target) {
    // Lookups start at the decor view, so this constructor is valid only after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YijianActivity_ViewBinding(final YijianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here tv_manage is clickable, so it gets both an activity field and a stored view that unbind
    // can detach.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIphone = Utils.findRequiredViewAsType(source, R.id.et_iphone, "field 'etIphone'", EditText.class);
    target.etShuoshuo = Utils.findRequiredViewAsType(source, R.id.et_shuoshuo, "field 'etShuoshuo'", EditText.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_button, "field 'btButton' and method 'onViewClicked'");
    target.btButton = Utils.castView(view, R.id.bt_button, "field 'btButton'", Button.class);
    btButtonView = view;
    // Debounced, so a second click delivered in the same main-loop pass, for example a double tap
    // on the submit button, does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YijianActivity target = this.target;
    // Clearing target first is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.etName = null;
    target.etIphone = null;
    target.etShuoshuo = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.btButton = null;

    // Each listener captures the activity, and detaching it releases that reference from views
    // that may outlive the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    btButtonView.setOnClickListener(null);
    btButtonView = null;
  }
}
