/*
 * Binds GraphicclassificationActivity's views to its fields and sends clicks on ib_finish,
 * rl_sorting and rl_custom to onViewClicked, which must check the clicked View to know which one
 * fired. The lookups in the constructor throw if any id is missing from the layout, so the content
 * view must be in place first. unbind nulls the eight fields and detaches the three listeners, and
 * a second call throws.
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

public class GraphicclassificationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind as its first step, which marks this binding as finished.
   */
  private GraphicclassificationActivity target;

  /**
   * These three View fields exist only so that unbind can detach the click listeners.
   */
  private View ibFinishView;

  private View rlSortingView;

  private View rlCustomView;

  @UiThread
  public GraphicclassificationActivity_ViewBinding(GraphicclassificationActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphicclassificationActivity_ViewBinding(final GraphicclassificationActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once and reused for the cast, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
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
    view = Utils.findRequiredView(source, R.id.rl_sorting, "field 'rlSorting' and method 'onViewClicked'");
    target.rlSorting = Utils.castView(view, R.id.rl_sorting, "field 'rlSorting'", RelativeLayout.class);
    rlSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view under R.id.draggridview is cast to ListView here, so the activity field must accept
    // a ListView.
    target.draggridview = Utils.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
    target.rlCustom = Utils.castView(view, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
    rlCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicclassificationActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeat call fail here at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.rlSorting = null;
    target.draggridview = null;
    target.rlCustom = null;

    // The listeners are cleared after the fields, using the view references kept by the
    // constructor.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlSortingView.setOnClickListener(null);
    rlSortingView = null;
    rlCustomView.setOnClickListener(null);
    rlCustomView = null;
  }
}
