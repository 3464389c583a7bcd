/*
 * Finds the activity's header and list views by id, stores them in the activity's fields, and
 * sends clicks on the ib_finish view to the activity's onViewClicked. The binding also keeps its
 * own reference to that clickable view, so unbind can detach the listener after the activity's
 * fields are nulled. unbind may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class ActivityHangye_ViewBinding implements Unbinder {
  private ActivityHangye target;

  private View ibFinishClickView;

  @UiThread
  public ActivityHangye_ViewBinding(ActivityHangye target) {
    // The decor view holds the layout only after setContentView, so this must run after it. A
    // missing id makes findRequiredView throw an IllegalStateException that names the field from
    // the description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHangye_ViewBinding(final ActivityHangye target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.lvHangye = Utils.findRequiredViewAsType(source, R.id.lv_hangye, "field 'lvHangye'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHangye target = this.target;
    // target was cleared on the first call, so a second unbind fails here and does not touch
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.lvHangye = null;

    // The listener captures the activity, so removing it drops the view's path back to the
    // activity.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
  }
}
