/*
 * Binds views from an activity's layout to that activity's fields and routes clicks on 22 of them
 * to a single handler, then undoes both in unbind. The constructor looks up each view under a root
 * view, casts it to the declared field type and stores it on the target. For clickable views it
 * also keeps the raw view here and attaches a listener. unbind nulls the target's view fields and
 * detaches every listener, so it depends on the constructor having completed first.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

/**
 * Implements Butter Knife's Unbinder. Besides the target it holds one reference per click-bound
 * view, so unbind can detach listeners without reading anything back from the activity.
 */
public class OthervwangActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. Null means the bindings are cleared,
   * and a second unbind throws because of it.
   */
  private OthervwangActivity target;

  /**
   * The 22 fields from here down are written only for views that get a click listener. Each keeps
   * the exact View the listener was set on, so unbind can remove it.
   */
  private View tvOpenView;
  private View rlAlllinkView;
  private View rlDialView;
  private View rlAddBuddyView;
  private View rlAddressBookView;
  private View rlAddressView;
  private View rlClassificationView;
  private View rlChanpin1View;
  private View rlChanpin2View;
  private View rlChanpin3View;
  private View rlChanpin4View;
  private View rlVgraphicView;
  private View rlVideo1View;
  private View tvAllGraphicView;
  private View tvAllGraphic1View;
  private View ibFinishView;
  private View tvGuanView;
  private View ivYinyueView;
  private View ivPaixuView;
  private View ivShoucangView;
  private View ivLiuyanView;
  private View tvNoopenView;

  /**
   * Uses the window's decor view as the search root, which covers the activity's whole content
   * hierarchy. The content view must already be set; otherwise the first required lookup fails.
   */
  @UiThread
  public OthervwangActivity_ViewBinding(OthervwangActivity target) {
    // Delegates to the two-argument constructor. All lookup and listener work happens there.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is by resource id under source. The quoted strings only feed the error message
   * when a view is missing or of the wrong class. Binding stops at the first failure, so fields
   * earlier in the order stay set and later ones stay unassigned.
   */
  @UiThread
  public OthervwangActivity_ViewBinding(final OthervwangActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, this object is never returned, so unbind
    // cannot be called on a partial binding.
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. If the layout element with this id is
    // not a RoundImageView or a subclass of it, binding fails and names the field 'imHead'.
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    // One local is reused for every clickable view. Each use overwrites it with the next lookup's
    // result before it is read again.
    View view;
    // Clickable views follow a four-step pattern: find untyped, cast into the target field, keep
    // the raw view in this class, then attach the listener. The message mentions both the field
    // and the method because either can be the reason the view is required.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    // Kept here because unbind nulls target.tvOpen before detaching listeners. This reference is
    // the one used to clear the listener.
    tvOpenView = view;
    // Butter Knife's DebouncingOnClickListener suppresses a repeated click that arrives in quick
    // succession before doClick runs again. A fast double tap on this view therefore reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view.
        // The activity must tell the sources apart by view id, and a new clickable view needs its
        // id handled there too.
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener, so no raw reference is kept here. unbind only nulls the target
    // field for it.
    target.autoPlayPicContainer = Utils.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_alllink, "field 'rlAlllink' and method 'onViewClicked'");
    target.rlAlllink = Utils.castView(view, R.id.rl_alllink, "field 'rlAlllink'", RelativeLayout.class);
    rlAlllinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Four pairs of text views, numbered 1 to 4, bound one after another. Each id must exist in
    // the layout as a TextView, or binding stops at that pair.
    target.tvQusheng1 = Utils.findRequiredViewAsType(source, R.id.tv_qusheng1, "field 'tvQusheng1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvQusheng2 = Utils.findRequiredViewAsType(source, R.id.tv_qusheng2, "field 'tvQusheng2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvQusheng3 = Utils.findRequiredViewAsType(source, R.id.tv_qusheng3, "field 'tvQusheng3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvQusheng4 = Utils.findRequiredViewAsType(source, R.id.tv_qusheng4, "field 'tvQusheng4'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    // Clickable RelativeLayout. The click lands on the whole layout, and the clickedView passed on
    // is this layout, not any child inside it.
    view = Utils.findRequiredView(source, R.id.rl_dial, "field 'rlDial' and method 'onViewClicked'");
    target.rlDial = Utils.castView(view, R.id.rl_dial, "field 'rlDial'", RelativeLayout.class);
    rlDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_buddy, "field 'rlAddBuddy' and method 'onViewClicked'");
    target.rlAddBuddy = Utils.castView(view, R.id.rl_add_buddy, "field 'rlAddBuddy'", RelativeLayout.class);
    rlAddBuddyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_book, "field 'rlAddressBook' and method 'onViewClicked'");
    target.rlAddressBook = Utils.castView(view, R.id.rl_address_book, "field 'rlAddressBook'", RelativeLayout.class);
    rlAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as ScrollView, so the element with id scrollView1 must be a ScrollView or one of its
    // subclasses.
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // Three repeated groups, an image and two text views, with suffixes none, 1, 2 and 3. The
    // image fields require RoundAngleImageView in the layout.
    target.rvTvClassification = Utils.findRequiredViewAsType(source, R.id.rv_tv_classification, "field 'rvTvClassification'", RoundAngleImageView.class);
    target.rvTvName = Utils.findRequiredViewAsType(source, R.id.rv_tv_name, "field 'rvTvName'", TextView.class);
    target.rvTvPaper = Utils.findRequiredViewAsType(source, R.id.rv_tv_paper, "field 'rvTvPaper'", TextView.class);
    target.rvTvClassification1 = Utils.findRequiredViewAsType(source, R.id.rv_tv_classification1, "field 'rvTvClassification1'", RoundAngleImageView.class);
    target.rvTvName1 = Utils.findRequiredViewAsType(source, R.id.rv_tv_name1, "field 'rvTvName1'", TextView.class);
    target.rvTvPaper1 = Utils.findRequiredViewAsType(source, R.id.rv_tv_paper1, "field 'rvTvPaper1'", TextView.class);
    target.rvTvClassification2 = Utils.findRequiredViewAsType(source, R.id.rv_tv_classification2, "field 'rvTvClassification2'", RoundAngleImageView.class);
    target.rvTvName2 = Utils.findRequiredViewAsType(source, R.id.rv_tv_name2, "field 'rvTvName2'", TextView.class);
    target.rvTvPaper2 = Utils.findRequiredViewAsType(source, R.id.rv_tv_paper2, "field 'rvTvPaper2'", TextView.class);
    target.rvTvClassification3 = Utils.findRequiredViewAsType(source, R.id.rv_tv_classification3, "field 'rvTvClassification3'", RoundAngleImageView.class);
    target.rvTvName3 = Utils.findRequiredViewAsType(source, R.id.rv_tv_name3, "field 'rvTvName3'", TextView.class);
    target.rvTvPaper3 = Utils.findRequiredViewAsType(source, R.id.rv_tv_paper3, "field 'rvTvPaper3'", TextView.class);
    // Click listeners from here through rlChanpin4 follow the same pattern. Each has its own
    // stored view and is detached separately in unbind.
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    rlClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin1, "field 'rlChanpin1' and method 'onViewClicked'");
    target.rlChanpin1 = Utils.castView(view, R.id.rl_chanpin1, "field 'rlChanpin1'", RelativeLayout.class);
    rlChanpin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin2, "field 'rlChanpin2' and method 'onViewClicked'");
    target.rlChanpin2 = Utils.castView(view, R.id.rl_chanpin2, "field 'rlChanpin2'", RelativeLayout.class);
    rlChanpin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin3, "field 'rlChanpin3' and method 'onViewClicked'");
    target.rlChanpin3 = Utils.castView(view, R.id.rl_chanpin3, "field 'rlChanpin3'", RelativeLayout.class);
    rlChanpin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin4, "field 'rlChanpin4' and method 'onViewClicked'");
    target.rlChanpin4 = Utils.castView(view, R.id.rl_chanpin4, "field 'rlChanpin4'", RelativeLayout.class);
    rlChanpin4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlProduct is bound but gets no listener, unlike the rlChanpin views bound just before it.
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    // Bound with findRequiredView and no cast, so any View subclass with this id satisfies the
    // binding. The same goes for viewGraphic1 below.
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    target.tvGraphic = Utils.findRequiredViewAsType(source, R.id.tv_graphic, "field 'tvGraphic'", TextView.class);
    target.tvVideo1 = Utils.findRequiredViewAsType(source, R.id.tv_video1, "field 'tvVideo1'", TextView.class);
    target.tvGraphic1 = Utils.findRequiredViewAsType(source, R.id.tv_graphic1, "field 'tvGraphic1'", TextView.class);
    target.viewGraphic1 = Utils.findRequiredView(source, R.id.view_graphic1, "field 'viewGraphic1'");
    view = Utils.findRequiredView(source, R.id.rl_vgraphic, "field 'rlVgraphic' and method 'onViewClicked'");
    target.rlVgraphic = Utils.castView(view, R.id.rl_vgraphic, "field 'rlVgraphic'", RelativeLayout.class);
    rlVgraphicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video1, "field 'rlVideo1' and method 'onViewClicked'");
    target.rlVideo1 = Utils.castView(view, R.id.rl_video1, "field 'rlVideo1'", RelativeLayout.class);
    rlVideo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // listView and listAllGraphic are bound only. Any item click handling lives outside this
    // binding.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.listAllGraphic = Utils.findRequiredViewAsType(source, R.id.list_all_graphic, "field 'listAllGraphic'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_graphic, "field 'tvAllGraphic' and method 'onViewClicked'");
    target.tvAllGraphic = Utils.castView(view, R.id.tv_all_graphic, "field 'tvAllGraphic'", TextView.class);
    tvAllGraphicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name differs from the id: R.id.refresh fills materialRefreshLayout. Renaming the
    // id in the layout means changing it here, or binding fails with the 'materialRefreshLayout'
    // message.
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_graphic1, "field 'tvAllGraphic1' and method 'onViewClicked'");
    target.tvAllGraphic1 = Utils.castView(view, R.id.tv_all_graphic1, "field 'tvAllGraphic1'", TextView.class);
    tvAllGraphic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id loadView is camel case, unlike most ids here. The element must be the LoadingView
    // type imported above.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the layout element with id ib_finish must be a RelativeLayout or
    // a subclass of it. An ImageButton there would fail this cast.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Four header views bound without listeners. Only tvGuan and the icons after it receive
    // clicks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guan, "field 'tvGuan' and method 'onViewClicked'");
    target.tvGuan = Utils.castView(view, R.id.tv_guan, "field 'tvGuan'", TextView.class);
    tvGuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yinyue, "field 'ivYinyue' and method 'onViewClicked'");
    // This view is cast to ImageButton, while the three views after it are cast to ImageView. The
    // layout must match each type.
    target.ivYinyue = Utils.castView(view, R.id.iv_yinyue, "field 'ivYinyue'", ImageButton.class);
    ivYinyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paixu, "field 'ivPaixu' and method 'onViewClicked'");
    target.ivPaixu = Utils.castView(view, R.id.iv_paixu, "field 'ivPaixu'", ImageView.class);
    ivPaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    ivShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liuyan, "field 'ivLiuyan' and method 'onViewClicked'");
    target.ivLiuyan = Utils.castView(view, R.id.iv_liuyan, "field 'ivLiuyan'", ImageView.class);
    ivLiuyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noopen, "field 'tvNoopen' and method 'onViewClicked'");
    // Cast to RelativeLayout. This is the last binding, so a failure here leaves every earlier
    // field set.
    target.tvNoopen = Utils.castView(view, R.id.tv_noopen, "field 'tvNoopen'", RelativeLayout.class);
    tvNoopenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OthervwangActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so bindings count as cleared from here on even if a later
    // step throws.
    this.target = null;

    // Every field the constructor assigned on the target is set to null, in the same order. Code
    // in the activity that touches these fields after unbind reads null.
    target.imHead = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvProfessional = null;
    target.tvOpen = null;
    target.autoPlayPicContainer = null;
    target.rlAlllink = null;
    target.tvQusheng1 = null;
    target.tvContent1 = null;
    target.tvQusheng2 = null;
    target.tvContent2 = null;
    target.tvQusheng3 = null;
    target.tvContent3 = null;
    target.tvQusheng4 = null;
    target.tvContent4 = null;
    target.rlDial = null;
    target.rlAddBuddy = null;
    target.rlAddressBook = null;
    target.rlAddress = null;
    target.scrollView1 = null;
    target.tvClassification = null;
    target.rvTvClassification = null;
    target.rvTvName = null;
    target.rvTvPaper = null;
    target.rvTvClassification1 = null;
    target.rvTvName1 = null;
    target.rvTvPaper1 = null;
    target.rvTvClassification2 = null;
    target.rvTvName2 = null;
    target.rvTvPaper2 = null;
    target.rvTvClassification3 = null;
    target.rvTvName3 = null;
    target.rvTvPaper3 = null;
    target.rlClassification = null;
    target.rlChanpin1 = null;
    target.rlChanpin2 = null;
    target.rlChanpin3 = null;
    target.rlChanpin4 = null;
    target.rlProduct = null;
    target.tvVideo = null;
    target.viewVideo = null;
    target.tvGraphic = null;
    target.tvVideo1 = null;
    target.tvGraphic1 = null;
    target.viewGraphic1 = null;
    target.rlVgraphic = null;
    target.rlVideo1 = null;
    target.listView = null;
    target.listAllGraphic = null;
    target.tvAllGraphic = null;
    target.materialRefreshLayout = null;
    target.tvAllGraphic1 = null;
    target.loadView = null;
    target.rlLoading = null;
    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvGuan = null;
    target.ivYinyue = null;
    target.ivPaixu = null;
    target.ivShoucang = null;
    target.ivLiuyan = null;
    target.tvNoopen = null;

    // The anonymous listeners capture the final target parameter. Removing them drops the views'
    // hold on the activity, which nulling the fields alone would leave in place.
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    rlAlllinkView.setOnClickListener(null);
    rlAlllinkView = null;
    rlDialView.setOnClickListener(null);
    rlDialView = null;
    rlAddBuddyView.setOnClickListener(null);
    rlAddBuddyView = null;
    rlAddressBookView.setOnClickListener(null);
    rlAddressBookView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlClassificationView.setOnClickListener(null);
    rlClassificationView = null;
    rlChanpin1View.setOnClickListener(null);
    rlChanpin1View = null;
    rlChanpin2View.setOnClickListener(null);
    rlChanpin2View = null;
    rlChanpin3View.setOnClickListener(null);
    rlChanpin3View = null;
    rlChanpin4View.setOnClickListener(null);
    rlChanpin4View = null;
    rlVgraphicView.setOnClickListener(null);
    rlVgraphicView = null;
    rlVideo1View.setOnClickListener(null);
    rlVideo1View = null;
    // tvAllGraphicView and tvAllGraphic1View are separate views with separate listeners, and each
    // needs its own detach.
    tvAllGraphicView.setOnClickListener(null);
    tvAllGraphicView = null;
    tvAllGraphic1View.setOnClickListener(null);
    tvAllGraphic1View = null;
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvGuanView.setOnClickListener(null);
    tvGuanView = null;
    ivYinyueView.setOnClickListener(null);
    ivYinyueView = null;
    ivPaixuView.setOnClickListener(null);
    ivPaixuView = null;
    ivShoucangView.setOnClickListener(null);
    ivShoucangView = null;
    ivLiuyanView.setOnClickListener(null);
    ivLiuyanView = null;
    // The last pair clears tvNoopenView. After this, every reference this object held to views or
    // to the activity is null.
    tvNoopenView.setOnClickListener(null);
    tvNoopenView = null;
  }
}
