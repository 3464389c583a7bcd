/*
 * Binds TiyankaActivity's views to its fields by id. These are the title bar, two clickable
 * RelativeLayout rows with their TextViews and plain View partners, two count texts, a ListView
 * and a loading overlay. The close button and the two rows each get a debounced listener that
 * forwards the tapped view to the shared onViewClicked. unbind clears all seventeen fields and
 * removes those three listeners.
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

public class TiyankaActivity_ViewBinding implements Unbinder {
  private TiyankaActivity target;

  /**
   * These references keep the three clickable views so unbind can clear their listeners once the
   * typed fields are gone.
   */
  private View ibFinishView;
  private View rlAllView;
  private View rlSevendaysView;

  @UiThread
  public TiyankaActivity_ViewBinding(TiyankaActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set; a missing
    // id throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiyankaActivity_ViewBinding(final TiyankaActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes only into the exception that findRequiredView throws when
    // ib_finish is missing.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view, which is the same handler the rl_all and
        // rl_sevendays listeners call.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // This field is typed as a plain View, so findRequiredView is used and no type check or cast
    // is needed.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllView = view;
    // The debounced listener ignores a tap that arrives while a previous click is still pending,
    // so a quick double tap on a row runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSevendays = Utils.findRequiredViewAsType(source, R.id.tv_sevendays, "field 'tvSevendays'", TextView.class);
    target.viewSevendays = Utils.findRequiredView(source, R.id.view_sevendays, "field 'viewSevendays'");
    view = Utils.findRequiredView(source, R.id.rl_sevendays, "field 'rlSevendays' and method 'onViewClicked'");
    target.rlSevendays = Utils.castView(view, R.id.rl_sevendays, "field 'rlSevendays'", RelativeLayout.class);
    rlSevendaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZongshu = Utils.findRequiredViewAsType(source, R.id.tv_zongshu, "field 'tvZongshu'", TextView.class);
    target.tvShiyongshu = Utils.findRequiredViewAsType(source, R.id.tv_shiyongshu, "field 'tvShiyongshu'", TextView.class);
    // findRequiredViewAsType throws IllegalStateException if the view under this id is not a
    // ListView.
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiyankaActivity target = this.target;
    // Nulling target right away makes any second unbind call throw at this check.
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
    target.tvZongshu = null;
    target.tvShiyongshu = null;
    target.lvListview = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;

    // Removing the listeners releases the anonymous classes, each of which captured the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlSevendaysView.setOnClickListener(null);
    rlSevendaysView = null;
  }
}
