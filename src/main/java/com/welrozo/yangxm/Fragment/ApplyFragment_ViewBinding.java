/*
 * Binds the views of ApplyFragment's layout to its fields and releases them later. The constructor
 * resolves each view under the source root and stores it on the fragment. unbind() then nulls
 * those fields and may run only once per binding.
 */
package com.welrozo.yangxm.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class ApplyFragment_ViewBinding implements Unbinder {
  private ApplyFragment target;

  @UiThread
  public ApplyFragment_ViewBinding(ApplyFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, using the quoted field name
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFragment target = this.target;
    // Clearing this.target below makes a repeated unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
  }
}
