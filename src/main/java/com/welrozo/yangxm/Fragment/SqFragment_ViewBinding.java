/*
 * Connects SqFragment's view fields to the children of an inflated layout and sends clicks on the
 * search text view to the fragment's onViewClicked. The constructor looks up each required id in
 * source, and unbind reverses those assignments, so unbind may run only once and only after
 * construction.
 */
package com.welrozo.yangxm.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class SqFragment_ViewBinding implements Unbinder {
  private SqFragment target;

  /**
   * This is held apart from target.tvSousuo because unbind clears the fragment's fields before it
   * detaches the click listener.
   */
  private View tvSousuoView;

  @UiThread
  public SqFragment_ViewBinding(final SqFragment target, View source) {
    this.target = target;

    View view;
    target.autoPlayPicContainer = Utils.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
    target.etGuanjianci = Utils.findRequiredViewAsType(source, R.id.et_guanjianci, "field 'etGuanjianci'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvHangye = Utils.findRequiredViewAsType(source, R.id.lv_hangye, "field 'lvHangye'", ListView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SqFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoPlayPicContainer = null;
    target.etGuanjianci = null;
    target.tvSousuo = null;
    target.lvHangye = null;
    target.loadView = null;
    target.rlLoading = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
  }
}
