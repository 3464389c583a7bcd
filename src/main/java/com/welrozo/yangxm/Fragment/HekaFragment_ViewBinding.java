/*
 * Connects HekaFragment's grid, text, loading indicator and loading container to the fragment's
 * fields on construction, and drops those references again in unbind(), which may be called only
 * once.
 */
package com.welrozo.yangxm.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class HekaFragment_ViewBinding implements Unbinder {
  private HekaFragment target;

  @UiThread
  public HekaFragment_ViewBinding(HekaFragment target, View source) {
    this.target = target;

    // Every view is required: the lookup throws if the id is missing under source or the found
    // view cannot be cast to the requested class.
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HekaFragment target = this.target;
    // Guards against a second unbind(), since the binding forgets its target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview1 = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
  }
}
