/*
 * Binds ZhizuoActivity's views into its fields. These are a title bar, three tab rows (rl_all,
 * rl_sevendays, rl_month), each with a label and a plain view, a ListView, and a loading area that
 * uses LoadingView from com.mingle.widget. Taps on ib_finish and on the three tab rows go to
 * onViewClicked with the tapped view. The clickable views are also kept here, so unbind can detach
 * their listeners after it has nulled all eighteen activity fields. A missing id or a wrong class
 * throws IllegalStateException while the constructor runs, and a second unbind throws too.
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

public class ZhizuoActivity_ViewBinding implements Unbinder {
  private ZhizuoActivity target;

  private View ibFinishView;

  /**
   * The stored tab rows let unbind detach their listeners even though target.rlAll and the similar
   * fields are nulled first.
   */
  private View rlAllView;

  private View rlSevendaysView;

  private View rlMonthView;

  @UiThread
  public ZhizuoActivity_ViewBinding(ZhizuoActivity target) {
    // Lookups start at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhizuoActivity_ViewBinding(final ZhizuoActivity target, View source) {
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
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Bound with findRequiredView and no cast, so any view class in the layout satisfies this
    // field, and only a missing id fails.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllView = view;
    // All three tab rows share onViewClicked, and the activity tells which one was tapped from the
    // view passed in, for example the rl_month RelativeLayout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSevendays = Utils.findRequiredViewAsType(source, R.id.tv_sevendays, "field 'tvSevendays'", TextView.class);
    target.viewSevendays = Utils.findRequiredView(source, R.id.view_sevendays, "field 'viewSevendays'");
    view = Utils.findRequiredView(source, R.id.rl_sevendays, "field 'rlSevendays' and method 'onViewClicked'");
    target.rlSevendays = Utils.castView(view, R.id.rl_sevendays, "field 'rlSevendays'", RelativeLayout.class);
    rlSevendaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewLastmonth = Utils.findRequiredView(source, R.id.view_lastmonth, "field 'viewLastmonth'");
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    // The type check requires the element with id iv_shouyi to be a TextView or a subclass, or
    // construction throws.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    // The type check requires the layout to declare this element as the library's LoadingView or a
    // subclass of it.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhizuoActivity target = this.target;
    // Clearing target before anything else makes a repeat unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvAll = null;
    target.viewAll = null;
    target.rlAll = null;
    target.tvSevendays = null;
    target.viewSevendays = null;
    target.rlSevendays = null;
    target.tvMonth = null;
    target.viewLastmonth = null;
    target.rlMonth = null;
    target.lvListview = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;

    // Each listener captures the activity, so all four are detached to release it from views that
    // may outlive it.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlSevendaysView.setOnClickListener(null);
    rlSevendaysView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
  }
}
