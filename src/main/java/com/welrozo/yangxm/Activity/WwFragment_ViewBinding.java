/*
 * Wires WwFragment's view fields and click handling to a view tree through ButterKnife's Unbinder
 * contract. The constructor looks up each required view by resource id, checks it against the
 * field's type and stores it on the target. Fourteen of those views also get a debouncing click
 * listener that passes the clicked view to target.onViewClicked. Each of those clickable views is
 * also kept in a private field, because unbind nulls the target's fields but must still reach the
 * views to detach the listeners. Construct the binding only after the views exist, and call unbind
 * only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.PullToRefreshView;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

public class WwFragment_ViewBinding implements Unbinder {
  /**
   * Bound instance, non-null from construction until unbind; unbind sets it to null, and that is
   * what makes a second unbind call fail.
   */
  private WwFragment target;

  /**
   * Each ...ClickView field holds the same View that was assigned to the matching target field, so
   * unbind can still reach it to remove the listener after the target's fields are nulled.
   */
  private View tvNameClickView;
  private View tvTitleClickView;
  private View tvCompanyClickView;
  private View ibScSyClickView;
  private View ibLySyClickView;
  private View ibYySyClickView;
  private View ibHeadClickView;
  private View rlIphoneClickView;
  private View rlLeadingClickView;
  private View rlAddClickView;
  private View rlNavigationClickView;
  private View rlChanpinzhongxinClickView;
  private View ibFinishClickView;
  private View tvFenxiangClickView;

  @UiThread
  public WwFragment_ViewBinding(WwFragment target) {
    // Uses the target's window decor view as the search root, so every id below is searched across
    // the whole window hierarchy rather than within one inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WwFragment_ViewBinding(final WwFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into the exception message; for example, a missing tv_name yields a message naming field
    // 'tvName' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    // castView throws with a message naming the field when the found view is not a TextView, so
    // the layout and the target field type must agree.
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable step,
    // posted to the main thread, has run. That gate is shared by all such listeners, so a quick
    // click on another bound view in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the one onViewClicked method serves all fourteen listeners
        // and has to tell them apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_sc_sy, "field 'ibScSy' and method 'onViewClicked'");
    target.ibScSy = Utils.castView(view, R.id.ib_sc_sy, "field 'ibScSy'", ImageButton.class);
    ibScSyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_ly_sy, "field 'ibLySy' and method 'onViewClicked'");
    target.ibLySy = Utils.castView(view, R.id.ib_ly_sy, "field 'ibLySy'", ImageButton.class);
    ibLySyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_yy_sy, "field 'ibYySy' and method 'onViewClicked'");
    target.ibYySy = Utils.castView(view, R.id.ib_yy_sy, "field 'ibYySy'", ImageButton.class);
    ibYySyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. Views bound this way
    // get no listener and therefore have no ...ClickView field.
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.autoPlayPicContainer = Utils.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_head, "field 'ibHead' and method 'onViewClicked'");
    target.ibHead = Utils.castView(view, R.id.ib_head, "field 'ibHead'", RoundImageView.class);
    ibHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_iphone, "field 'rlIphone' and method 'onViewClicked'");
    target.rlIphone = Utils.castView(view, R.id.rl_iphone, "field 'rlIphone'", RelativeLayout.class);
    rlIphoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leading, "field 'rlLeading' and method 'onViewClicked'");
    target.rlLeading = Utils.castView(view, R.id.rl_leading, "field 'rlLeading'", RelativeLayout.class);
    rlLeadingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navigation, "field 'rlNavigation' and method 'onViewClicked'");
    target.rlNavigation = Utils.castView(view, R.id.rl_navigation, "field 'rlNavigation'", RelativeLayout.class);
    rlNavigationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLianjieyiqie = Utils.findRequiredViewAsType(source, R.id.rl_lianjieyiqie, "field 'rlLianjieyiqie'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_chanpinzhongxin, "field 'rlChanpinzhongxin' and method 'onViewClicked'");
    target.rlChanpinzhongxin = Utils.castView(view, R.id.rl_chanpinzhongxin, "field 'rlChanpinzhongxin'", RelativeLayout.class);
    rlChanpinzhongxinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.rlZhanshiyiqie = Utils.findRequiredViewAsType(source, R.id.rl_zhanshiyiqie, "field 'rlZhanshiyiqie'", RelativeLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.mainPullRefreshView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_view, "field 'mainPullRefreshView'", PullToRefreshView.class);
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // ib_finish is cast to RelativeLayout, so the layout must declare that id on a RelativeLayout
    // or a subclass for the cast to pass.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    tvFenxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    // Last binding: once the constructor returns, every field that unbind nulls has been assigned.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WwFragment target = this.target;
    // A second call finds target null and throws, so each binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field-by-field work so the binding no longer refers to the target, while
    // the local copy is used for the rest of this method.
    this.target = null;

    // Nulling the target's view fields lets the views be collected while the target object lives
    // on; any later use of these fields by the target will hit null.
    target.tvName = null;
    target.tvTitle = null;
    target.tvCompany = null;
    target.ibScSy = null;
    target.ibLySy = null;
    target.ibYySy = null;
    target.llMessage = null;
    target.autoPlayPicContainer = null;
    target.ibHead = null;
    target.rlIphone = null;
    target.rlLeading = null;
    target.rlAdd = null;
    target.rlNavigation = null;
    target.rlLianjieyiqie = null;
    target.recyclerView = null;
    target.rlChanpinzhongxin = null;
    target.recyclerView1 = null;
    target.rlZhanshiyiqie = null;
    target.gridview = null;
    target.scrollView1 = null;
    target.mainPullRefreshView = null;
    target.ibFinish = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;

    // The listeners captured the constructor's final target parameter, not this.target. Each view
    // therefore keeps the target reachable until its listener is replaced with null here.
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    tvCompanyClickView.setOnClickListener(null);
    tvCompanyClickView = null;
    ibScSyClickView.setOnClickListener(null);
    ibScSyClickView = null;
    ibLySyClickView.setOnClickListener(null);
    ibLySyClickView = null;
    ibYySyClickView.setOnClickListener(null);
    ibYySyClickView = null;
    ibHeadClickView.setOnClickListener(null);
    ibHeadClickView = null;
    rlIphoneClickView.setOnClickListener(null);
    rlIphoneClickView = null;
    rlLeadingClickView.setOnClickListener(null);
    rlLeadingClickView = null;
    rlAddClickView.setOnClickListener(null);
    rlAddClickView = null;
    rlNavigationClickView.setOnClickListener(null);
    rlNavigationClickView = null;
    rlChanpinzhongxinClickView.setOnClickListener(null);
    rlChanpinzhongxinClickView = null;
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    tvFenxiangClickView.setOnClickListener(null);
    tvFenxiangClickView = null;
  }
}
