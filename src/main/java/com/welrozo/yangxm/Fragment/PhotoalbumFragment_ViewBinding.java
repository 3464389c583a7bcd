/*
 * Binds a PhotoalbumFragment's grid, a TextView, a LoadingView and a RelativeLayout from the
 * layout into the fragment's fields, and nulls them in unbind, which may run only once.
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

public class PhotoalbumFragment_ViewBinding implements Unbinder {
  private PhotoalbumFragment target;

  @UiThread
  public PhotoalbumFragment_ViewBinding(PhotoalbumFragment target, View source) {
    this.target = target;

    // gridview1 must be a GridView. findRequiredViewAsType throws, naming the field, when the id
    // is absent or the class differs.
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoalbumFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview1 = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
  }
}
