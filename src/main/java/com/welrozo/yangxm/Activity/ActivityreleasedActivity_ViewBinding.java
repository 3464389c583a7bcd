/*
 * Binds the activity's header, list, loading indicator with its container, and three clickable
 * views to the activity's fields. Clicks on ib_finish, tv_advertising and tv_myhome all go to the
 * single onViewClicked method, with the clicked view as the argument. Views are searched under the
 * given source view, so the layout must exist before construction. unbind undoes the binding and
 * may run once. The three clickable views are also held in this object, so their listeners can be
 * detached after the activity's fields are nulled.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class ActivityreleasedActivity_ViewBinding implements Unbinder {
  private ActivityreleasedActivity target;

  private View ibFinishClickView;

  private View tvAdvertisingClickView;

  private View tvMyhomeClickView;

  @UiThread
  public ActivityreleasedActivity_ViewBinding(ActivityreleasedActivity target) {
    // Uses the window's decor view as the search root; it contains the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityreleasedActivity_ViewBinding(final ActivityreleasedActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. Each value is copied into its ...ClickView field
    // before the next lookup overwrites it.
    View view;
    // The description string appears in the IllegalStateException thrown when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so changing the widget type in
    // the layout fails here at bind time rather than later.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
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
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_advertising, "field 'tvAdvertising' and method 'onViewClicked'");
    target.tvAdvertising = Utils.castView(view, R.id.tv_advertising, "field 'tvAdvertising'", TextView.class);
    tvAdvertisingClickView = view;
    // Like the other two listeners, this one passes the clicked view, which is the only thing that
    // separates the three sources inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myhome, "field 'tvMyhome' and method 'onViewClicked'");
    target.tvMyhome = Utils.castView(view, R.id.tv_myhome, "field 'tvMyhome'", TextView.class);
    tvMyhomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivShouyi is looked up as a TextView, so the layout's iv_shouyi must be a TextView or a
    // subclass.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityreleasedActivity target = this.target;
    // A repeat unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.listview = null;
    target.tvAdvertising = null;
    target.tvMyhome = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;

    // Each of the three listeners captures the activity, so setting the listener to null and
    // dropping the stored view breaks that chain.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    tvAdvertisingClickView.setOnClickListener(null);
    tvAdvertisingClickView = null;
    tvMyhomeClickView.setOnClickListener(null);
    tvMyhomeClickView = null;
  }
}
