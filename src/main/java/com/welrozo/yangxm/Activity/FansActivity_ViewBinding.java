/*
 * Binds the views of a FansActivity layout into the activity's fields and forwards clicks on
 * ib_finish, rl_all, rl_sevendays and rl_month to its onViewClicked(View) handler. Each of the
 * three rl_ rows is bound next to a text view and a plain View field, and then the ListView, the
 * amount text and the loading views are bound. The constructor binds everything at once. unbind
 * nulls the fields, then removes the four listeners through private references, and throws if it
 * is called again.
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

public class FansActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here means the bindings are already
   * cleared.
   */
  private FansActivity target;

  /**
   * Kept so unbind can detach the listeners after the matching activity fields are gone.
   */
  private View view2131296463;

  private View view2131296665;

  private View view2131296761;

  private View view2131296729;

  /**
   * Searches the window's decor view, so the content view has to be set before binding.
   */
  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required id that is missing, or a view of the wrong class, makes the lookup throw partway
   * through, and the earlier fields stay bound.
   */
  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    view2131296463 = view;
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
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // The raw view is fetched once and then used both for the typed rlAll field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    view2131296665 = view;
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
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // rl_month's companion plain View is bound from view_lastmonth into viewLastmonth. No cast is
    // applied, so any View class fits.
    target.viewLastmonth = Utils.findRequiredView(source, R.id.view_lastmonth, "field 'viewLastmonth'");
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    view2131296729 = view;
    // The debounce flag is shared by all debounced listeners, so a tap here right after a tap on
    // another bound view is dropped until clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // ivShouyi is cast to TextView, so binding throws if iv_shouyi is another class.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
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
    target.tvAmount = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;

    // Each anonymous listener captures the activity, so removing it through the saved reference
    // stops the view from keeping the activity alive.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
  }
}
