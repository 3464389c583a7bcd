package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MywenzhangList;

/**
 * Binds each annotated view by id from the window's decor view. findRequiredViewAsType throws if a
 * view is missing or has the wrong type.
 */
public class MywenzangActivity_ViewBinding implements Unbinder {
  private MywenzangActivity target;

  @UiThread
  public MywenzangActivity_ViewBinding(MywenzangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MywenzangActivity_ViewBinding(MywenzangActivity target, View source) {
    this.target = target;

    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", MywenzhangList.class);
  }

  /**
   * Nulls every bound field. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MywenzangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.ivCollect = null;
  }
}
