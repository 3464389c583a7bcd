/*
 * Finds WwFragment's views in source, stores 28 of them in its fields, and gives 14 of them a
 * debounced click listener that forwards to target.onViewClicked. bind does all of this inside the
 * InnerUnbinder constructor, so binding either finishes or throws before any Unbinder is returned.
 * unbind reverses the work in a fixed order: it nulls the 28 fields, detaches the 14 listeners
 * through views the unbinder kept for itself, then drops target so a second unbind fails.
 */
package com.welrozo.yangxm.Activity;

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
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.PullToRefreshView;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

/**
 * The type bound lets one binder fill the fields of WwFragment or a subclass of it; the Finder
 * decides how source is searched for each id.
 */
public class WwFragment$$ViewBinder<T extends WwFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A missing view, or a view of the wrong type, throws from inside this constructor call, so
    // the caller never receives a half-built Unbinder.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target reference until unbind; a null target is the marker that the bindings were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends WwFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these fields holds one clickable view apart from the target's own field. unbind
     * nulls the target fields first and still has to reach these views to remove their listeners.
     */
    private View nameClickView;

    private View titleClickView;

    private View companyClickView;

    private View scSyClickView;

    private View lySyClickView;

    private View yySyClickView;

    private View headClickView;

    private View iphoneClickView;

    private View leadingClickView;

    private View addClickView;

    private View navigationClickView;

    private View chanpinClickView;

    private View finishClickView;

    private View fenxiangClickView;

    /**
     * Lookups run one view at a time. A clickable view is found, cast into its field, saved here
     * and given its listener before the next lookup starts; a plain view is found and cast in a
     * single call.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the click method, so the exception that
      // findRequiredView throws for an absent id says which bindings needed that view.
      view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
      // castView reuses the view already found and checks it against the field's declared type,
      // which is TextView here.
      target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
      nameClickView = view;
      // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
      // thread after this one, so a quick double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All 14 listeners call the same method with the clicked view, and onViewClicked tells
          // them apart by view id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
      target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
      titleClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
      target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
      companyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_sc_sy, "field 'ibScSy' and method 'onViewClicked'");
      target.ibScSy = finder.castView(view, R.id.ib_sc_sy, "field 'ibScSy'");
      scSyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_ly_sy, "field 'ibLySy' and method 'onViewClicked'");
      target.ibLySy = finder.castView(view, R.id.ib_ly_sy, "field 'ibLySy'");
      lySyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_yy_sy, "field 'ibYySy' and method 'onViewClicked'");
      target.ibYySy = finder.castView(view, R.id.ib_yy_sy, "field 'ibYySy'");
      yySyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler go through findRequiredViewAsType, which finds and casts in
      // one step; no extra reference is kept for them.
      target.llMessage = finder.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
      target.autoPlayPicContainer = finder.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.ib_head, "field 'ibHead' and method 'onViewClicked'");
      // The field is a RoundImageView, so castView checks for that custom class rather than a
      // framework widget.
      target.ibHead = finder.castView(view, R.id.ib_head, "field 'ibHead'");
      headClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_iphone, "field 'rlIphone' and method 'onViewClicked'");
      target.rlIphone = finder.castView(view, R.id.rl_iphone, "field 'rlIphone'");
      iphoneClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_leading, "field 'rlLeading' and method 'onViewClicked'");
      target.rlLeading = finder.castView(view, R.id.rl_leading, "field 'rlLeading'");
      leadingClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
      target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
      addClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_navigation, "field 'rlNavigation' and method 'onViewClicked'");
      target.rlNavigation = finder.castView(view, R.id.rl_navigation, "field 'rlNavigation'");
      navigationClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The link strip's container and the RecyclerView that WwFragment's scroll loop moves get
      // plain bindings with no listener.
      target.rlLianjieyiqie = finder.findRequiredViewAsType(source, R.id.rl_lianjieyiqie, "field 'rlLianjieyiqie'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_chanpinzhongxin, "field 'rlChanpinzhongxin' and method 'onViewClicked'");
      target.rlChanpinzhongxin = finder.castView(view, R.id.rl_chanpinzhongxin, "field 'rlChanpinzhongxin'");
      chanpinClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.recyclerView1 = finder.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
      target.rlZhanshiyiqie = finder.findRequiredViewAsType(source, R.id.rl_zhanshiyiqie, "field 'rlZhanshiyiqie'", RelativeLayout.class);
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
      // Custom view classes are checked here too; a layout that puts a different class under this
      // id fails the whole bind.
      target.mainPullRefreshView = finder.findRequiredViewAsType(source, R.id.main_pull_refresh_view, "field 'mainPullRefreshView'", PullToRefreshView.class);
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      finishClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      fenxiangClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Bound as a TextView, which is the type its field declares.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      // A widget from an external library, bound like any other view through its class object.
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    /**
     * Must be called at most once per bind. Fields are cleared before listeners, then target last;
     * a second call is rejected by the check below.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // On a repeat call target is already null, so this throws before reaching the saved click
      // views, which are null by then.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

      // Each listener captures target, so removing it drops the reference from the view back to
      // the target; the saved view reference is then cleared as well.
      nameClickView.setOnClickListener(null);
      nameClickView = null;
      titleClickView.setOnClickListener(null);
      titleClickView = null;
      companyClickView.setOnClickListener(null);
      companyClickView = null;
      scSyClickView.setOnClickListener(null);
      scSyClickView = null;
      lySyClickView.setOnClickListener(null);
      lySyClickView = null;
      yySyClickView.setOnClickListener(null);
      yySyClickView = null;
      headClickView.setOnClickListener(null);
      headClickView = null;
      iphoneClickView.setOnClickListener(null);
      iphoneClickView = null;
      leadingClickView.setOnClickListener(null);
      leadingClickView = null;
      addClickView.setOnClickListener(null);
      addClickView = null;
      navigationClickView.setOnClickListener(null);
      navigationClickView = null;
      chanpinClickView.setOnClickListener(null);
      chanpinClickView = null;
      finishClickView.setOnClickListener(null);
      finishClickView = null;
      fenxiangClickView.setOnClickListener(null);
      fenxiangClickView = null;

      // Cleared last; this is what makes the check at the top throw on any later call.
      this.target = null;
    }
  }
}
