/*
 * Attaches WwjianyiActivity's view fields to its window and routes clicks through ButterKnife
 * listeners. The constructor resolves each id from the source root, checks it against the target
 * field's type and assigns it. Thirteen of the views also get a debouncing listener that calls
 * target.onViewClicked with the clicked view. Those thirteen views are kept in private fields
 * because unbind nulls the activity's fields before it removes the listeners. Construct the
 * binding only after the content view is set, and call unbind at most once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class WwjianyiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind tests it to reject a repeated call.
   */
  private WwjianyiActivity target;

  /**
   * Clickable views in binding order. unbind walks them to clear the listeners, which it could not
   * do through the activity's fields because those are already null by then.
   */
  private View ibFinishClickView;
  private View tvTitleClickView;
  private View tvFenxiangClickView;
  private View tvNameClickView;
  private View tvCompanyClickView;
  private View ibScSyClickView;
  private View ibLySyClickView;
  private View ibYySyClickView;
  private View ibHeadClickView;
  private View rlIphoneClickView;
  private View rlLeadingClickView;
  private View rlAddClickView;
  private View rlNavigationClickView;

  @UiThread
  public WwjianyiActivity_ViewBinding(WwjianyiActivity target) {
    // The activity's decor view is the root for every lookup, so the content view must already be
    // set, or the first lookup, ib_finish, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WwjianyiActivity_ViewBinding(final WwjianyiActivity target, View source) {
    this.target = target;

    View view;
    // Example: if the layout lacks ib_finish, findRequiredView throws with a message that includes
    // "field 'ibFinish' and method 'onViewClicked'" from this description string.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // Cast to RelativeLayout: the layout must use that class or a subclass for this id, or
    // castView throws with a message naming field 'ibFinish'.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until its re-enable step, posted to
    // the main thread, has run. That gate is shared across all such listeners, including the other
    // twelve bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same method with v, so the activity has to branch on the
        // clicked view.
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
    // Display-only views use findRequiredViewAsType, which looks up the view and checks its type
    // in one step and attaches no listener.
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
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle1 sits between clickable bindings but gets no listener, so it has no ...ClickView
    // field and unbind only nulls it.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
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
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.mainPullRefreshView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_view, "field 'mainPullRefreshView'", PullToRefreshView.class);
    // Final lookup: reaching this point means every field nulled in unbind was assigned.
    target.tvFuzhilianjie = Utils.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WwjianyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a second call throws at the check above, while this call goes
    // on using the local copy.
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvName = null;
    target.tvTitle1 = null;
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
    target.gridview = null;
    target.scrollView1 = null;
    target.mainPullRefreshView = null;
    target.tvFuzhilianjie = null;

    // Needed because each anonymous listener holds the constructor's final target parameter. If
    // the listener is not set to null here, the views keep the activity reachable after unbind.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    tvFenxiangClickView.setOnClickListener(null);
    tvFenxiangClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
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
  }
}
