/*
 * Connects ArticleActivity's layout to its fields. These are the title bar views, three tab rows
 * (hot, latest, recommended), and a ListView. Each tab row has a TextView label, an untyped View
 * and a clickable RelativeLayout, and the hot row also has tvNohot. The constructor resolves all
 * of them from a root view and gives the back control and the three containers listeners that
 * forward to target.onViewClicked(View). unbind() clears the fields and removes those four
 * listeners; calling it again throws.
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

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  private View ibFinishClickView;

  private View rlHotClickView;

  private View rlLatestClickView;

  private View rlRecommendedClickView;

  /**
   * The one-argument form roots the search at the window's decor view, so setContentView must have
   * run first.
   */
  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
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
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    // viewHot uses findRequiredView without a cast, so any View class in the layout satisfies it;
    // only its presence is checked.
    target.viewHot = Utils.findRequiredView(source, R.id.view_hot, "field 'viewHot'");
    // tvNohot falls outside the label/View/container pattern and gets no listener.
    target.tvNohot = Utils.findRequiredViewAsType(source, R.id.tv_nohot, "field 'tvNohot'", TextView.class);
    // Each tab container is bound in the same four steps: raw lookup, cast to RelativeLayout,
    // store for unbind(), attach listener.
    view = Utils.findRequiredView(source, R.id.rl_hot, "field 'rlHot' and method 'onViewClicked'");
    target.rlHot = Utils.castView(view, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
    rlHotClickView = view;
    // All four listeners pass the clicked view, so the choice between tabs is made inside
    // onViewClicked by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLatest = Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    target.viewLatest = Utils.findRequiredView(source, R.id.view_latest, "field 'viewLatest'");
    view = Utils.findRequiredView(source, R.id.rl_latest, "field 'rlLatest' and method 'onViewClicked'");
    target.rlLatest = Utils.castView(view, R.id.rl_latest, "field 'rlLatest'", RelativeLayout.class);
    rlLatestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommended = Utils.findRequiredViewAsType(source, R.id.tv_recommended, "field 'tvRecommended'", TextView.class);
    target.viewRecommended = Utils.findRequiredView(source, R.id.view_recommended, "field 'viewRecommended'");
    view = Utils.findRequiredView(source, R.id.rl_recommended, "field 'rlRecommended' and method 'onViewClicked'");
    target.rlRecommended = Utils.castView(view, R.id.rl_recommended, "field 'rlRecommended'", RelativeLayout.class);
    rlRecommendedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvListview is required like the other views, so a layout without lv_listview makes the
    // constructor throw.
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvHot = null;
    target.viewHot = null;
    target.tvNohot = null;
    target.rlHot = null;
    target.tvLatest = null;
    target.viewLatest = null;
    target.rlLatest = null;
    target.tvRecommended = null;
    target.viewRecommended = null;
    target.rlRecommended = null;
    target.lvListview = null;

    // Listeners are removed through the kept views because the activity's fields were nulled just
    // above and can no longer reach them.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    rlHotClickView.setOnClickListener(null);
    rlHotClickView = null;
    rlLatestClickView.setOnClickListener(null);
    rlLatestClickView = null;
    rlRecommendedClickView.setOnClickListener(null);
    rlRecommendedClickView = null;
  }
}
