/*
 * Assigns SuccessFragment's text view and loading fields from the given layout and clears them on
 * unbind; no listeners are attached, so unbind only nulls fields.
 */
package com.welrozo.yangxm.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class SuccessFragment_ViewBinding implements Unbinder {
  private SuccessFragment target;

  @UiThread
  public SuccessFragment_ViewBinding(SuccessFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in the message, if the id is absent
    // from source or the view is not the requested class.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessFragment target = this.target;
    // A repeat unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
  }
}
