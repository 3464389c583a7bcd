/*
 * Binds GraphicActivity's layout views to the activity's fields and sends clicks on ib_finish,
 * tv_mobile, tv_batchdelete, tv_sorting and rl_custom to the one onViewClicked method, which must
 * tell them apart by the View it receives. Every lookup is required, so the constructor must run
 * after the activity's content view is set. unbind undoes the work: it nulls the twelve activity
 * fields and removes the five listeners. It may be called only once for each binding.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class GraphicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private GraphicActivity target;

  /**
   * This and the next four View fields hold the clicked views only so that unbind can remove their
   * listeners after it has nulled the activity's own fields.
   */
  private View ibFinishView;

  private View tvMobileView;

  private View tvBatchdeleteView;

  private View tvSortingView;

  private View rlCustomView;

  @UiThread
  public GraphicActivity_ViewBinding(GraphicActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphicActivity_ViewBinding(final GraphicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string appears only in that message. The view is found once and then cast, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without handlers are found and cast in one call, which throws if the view is not of
    // the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batchdelete, "field 'tvBatchdelete' and method 'onViewClicked'");
    target.tvBatchdelete = Utils.castView(view, R.id.tv_batchdelete, "field 'tvBatchdelete'", TextView.class);
    tvBatchdeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sorting, "field 'tvSorting' and method 'onViewClicked'");
    target.tvSorting = Utils.castView(view, R.id.tv_sorting, "field 'tvSorting'", TextView.class);
    tvSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
    target.rlCustom = Utils.castView(view, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
    rlCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicActivity target = this.target;
    // If target is already null, unbind has run before, so this throws rather than clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvMobile = null;
    target.tvBatchdelete = null;
    target.tvSorting = null;
    target.rlCustom = null;
    target.tvName = null;
    target.tvNumber = null;
    target.gridview = null;

    // Removing each listener drops the views' hold on the activity that the anonymous listeners
    // capture.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    tvBatchdeleteView.setOnClickListener(null);
    tvBatchdeleteView = null;
    tvSortingView.setOnClickListener(null);
    tvSortingView = null;
    rlCustomView.setOnClickListener(null);
    rlCustomView = null;
  }
}
