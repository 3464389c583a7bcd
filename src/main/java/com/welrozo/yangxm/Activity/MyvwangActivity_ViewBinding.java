/*
 * Connects the views of a MyvwangActivity layout to that activity's fields and routes their
 * clicks, then undoes both. The constructor looks up each id under a source view, casts it to the
 * field's type and writes it into the target. For the 23 clickable views it also keeps the view in
 * its own field and installs a debouncing listener that forwards to target.onViewClicked. unbind
 * must run at most once after a successful constructor: it nulls the target fields, drops the
 * target reference and clears each stored listener. Lookups run in source order, so the first
 * missing or mistyped view throws and leaves earlier fields already assigned.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Holds the bound activity and, separately, every view that got a click listener, because unbind
 * needs those views to remove the listeners after the activity's own fields are nulled.
 */
public class MyvwangActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private MyvwangActivity target;

  /**
   * Each of these numerically named fields keeps one clickable view found in the constructor, so
   * that unbind can call setOnClickListener(null) on that same view. Every one is assigned in the
   * constructor and read in unbind, so adding a click binding means touching the field list, the
   * constructor and unbind.
   */
  private View view2131297059;

  private View view2131296666;

  private View view2131296691;

  private View view2131296661;

  private View view2131296663;

  private View view2131296662;

  private View view2131296677;

  private View view2131296671;

  private View view2131296672;

  private View view2131296673;

  private View view2131296674;

  private View view2131296782;

  private View view2131296784;

  private View view2131296924;

  private View view2131296925;

  private View view2131296463;

  private View view2131296980;

  private View view2131296996;

  private View view2131296554;

  private View view2131296537;

  private View view2131296541;

  private View view2131296530;

  private View view2131297054;

  /**
   * Uses the activity's decor view as the lookup root, so the content view must already be set;
   * otherwise the required lookups fail and the constructor throws.
   */
  @UiThread
  public MyvwangActivity_ViewBinding(MyvwangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under, and target receives the views. It is
   * marked for the UI thread because it reads views and attaches listeners.
   */
  @UiThread
  public MyvwangActivity_ViewBinding(final MyvwangActivity target, View source) {
    this.target = target;

    // Reused scratch reference: for clickable views it holds the uncast View so the same object
    // can be both cast into the target field and stored for unbind.
    View view;
    // findRequiredViewAsType finds the id under source and casts it; a missing id or a view of
    // another class throws IllegalStateException carrying the quoted field description, so the
    // message names the field that failed.
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    // Clickable bindings take three steps: find the view untyped, cast it for the target field,
    // then keep the uncast reference. The description also names onViewClicked, because the method
    // binding depends on this view as well.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    // Kept here rather than read back from target.tvOpen because unbind clears the target fields
    // before it removes listeners.
    view2131297059 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. Two clicks in the same frame, even on different
    // views here, therefore produce only the first doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method with the clicked view, so the activity
        // must tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.autoPlayPicContainer = Utils.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_alllink, "field 'rlAlllink' and method 'onViewClicked'");
    target.rlAlllink = Utils.castView(view, R.id.rl_alllink, "field 'rlAlllink'", RelativeLayout.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four numbered label and content pairs are plain bindings with no listener, so unbind
    // only nulls them.
    target.tvQusheng1 = Utils.findRequiredViewAsType(source, R.id.tv_qusheng1, "field 'tvQusheng1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvQusheng2 = Utils.findRequiredViewAsType(source, R.id.tv_qusheng2, "field 'tvQusheng2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvQusheng3 = Utils.findRequiredViewAsType(source, R.id.tv_qusheng3, "field 'tvQusheng3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvQusheng4 = Utils.findRequiredViewAsType(source, R.id.tv_qusheng4, "field 'tvQusheng4'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    // rl_dial, rl_add_buddy, rl_address_book and rl_address follow the same three-step click
    // pattern as tv_open, each with its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.rl_dial, "field 'rlDial' and method 'onViewClicked'");
    target.rlDial = Utils.castView(view, R.id.rl_dial, "field 'rlDial'", RelativeLayout.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_buddy, "field 'rlAddBuddy' and method 'onViewClicked'");
    target.rlAddBuddy = Utils.castView(view, R.id.rl_add_buddy, "field 'rlAddBuddy'", RelativeLayout.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_book, "field 'rlAddressBook' and method 'onViewClicked'");
    target.rlAddressBook = Utils.castView(view, R.id.rl_address_book, "field 'rlAddressBook'", RelativeLayout.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    // The rvTvClassification fields are cast to RoundAngleImageView while their neighbours are
    // TextView; the layout must use that class or a subclass for these ids or the cast throws.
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
    // rl_classification and the four rl_chanpin rows that follow all share the single click
    // handler, each with its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin1, "field 'rlChanpin1' and method 'onViewClicked'");
    target.rlChanpin1 = Utils.castView(view, R.id.rl_chanpin1, "field 'rlChanpin1'", RelativeLayout.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin2, "field 'rlChanpin2' and method 'onViewClicked'");
    target.rlChanpin2 = Utils.castView(view, R.id.rl_chanpin2, "field 'rlChanpin2'", RelativeLayout.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin3, "field 'rlChanpin3' and method 'onViewClicked'");
    target.rlChanpin3 = Utils.castView(view, R.id.rl_chanpin3, "field 'rlChanpin3'", RelativeLayout.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin4, "field 'rlChanpin4' and method 'onViewClicked'");
    target.rlChanpin4 = Utils.castView(view, R.id.rl_chanpin4, "field 'rlChanpin4'", RelativeLayout.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlProduct is bound but gets no listener, unlike the rows above, so this binding routes none
    // of its clicks to onViewClicked.
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    // findRequiredView without a type returns a plain View, so any widget class is accepted for
    // view_video and no cast can fail here.
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    target.tvGraphic = Utils.findRequiredViewAsType(source, R.id.tv_graphic, "field 'tvGraphic'", TextView.class);
    target.tvVideo1 = Utils.findRequiredViewAsType(source, R.id.tv_video1, "field 'tvVideo1'", TextView.class);
    target.tvGraphic1 = Utils.findRequiredViewAsType(source, R.id.tv_graphic1, "field 'tvGraphic1'", TextView.class);
    target.viewGraphic1 = Utils.findRequiredView(source, R.id.view_graphic1, "field 'viewGraphic1'");
    view = Utils.findRequiredView(source, R.id.rl_vgraphic, "field 'rlVgraphic' and method 'onViewClicked'");
    target.rlVgraphic = Utils.castView(view, R.id.rl_vgraphic, "field 'rlVgraphic'", RelativeLayout.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video1, "field 'rlVideo1' and method 'onViewClicked'");
    target.rlVideo1 = Utils.castView(view, R.id.rl_video1, "field 'rlVideo1'", RelativeLayout.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // The view found for list_all_graphic must be a MyGridView or a subclass of it to pass the
    // cast.
    target.listAllGraphic = Utils.findRequiredViewAsType(source, R.id.list_all_graphic, "field 'listAllGraphic'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_graphic, "field 'tvAllGraphic' and method 'onViewClicked'");
    target.tvAllGraphic = Utils.castView(view, R.id.tv_all_graphic, "field 'tvAllGraphic'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id here: materialRefreshLayout is looked up as R.id.refresh,
    // and the quoted text names the field, so an error message shows the field name rather than
    // the id.
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_graphic1, "field 'tvAllGraphic1' and method 'onViewClicked'");
    target.tvAllGraphic1 = Utils.castView(view, R.id.tv_all_graphic1, "field 'tvAllGraphic1'", TextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // ib_finish is cast to RelativeLayout, so the layout must define this id as a RelativeLayout
    // or a subclass of it.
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
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guan, "field 'tvGuan' and method 'onViewClicked'");
    target.tvGuan = Utils.castView(view, R.id.tv_guan, "field 'tvGuan'", TextView.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_yinyue is cast to ImageButton while the other iv_ ids nearby are ImageView; because
    // ImageButton extends ImageView, a plain ImageView under this id would fail the cast.
    view = Utils.findRequiredView(source, R.id.iv_yinyue, "field 'ivYinyue' and method 'onViewClicked'");
    target.ivYinyue = Utils.castView(view, R.id.iv_yinyue, "field 'ivYinyue'", ImageButton.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paixu, "field 'ivPaixu' and method 'onViewClicked'");
    target.ivPaixu = Utils.castView(view, R.id.iv_paixu, "field 'ivPaixu'", ImageView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liuyan, "field 'ivLiuyan' and method 'onViewClicked'");
    target.ivLiuyan = Utils.castView(view, R.id.iv_liuyan, "field 'ivLiuyan'", ImageView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_noopen must be a RelativeLayout. It is the last clickable binding, paired with the last
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_noopen, "field 'tvNoopen' and method 'onViewClicked'");
    target.tvNoopen = Utils.castView(view, R.id.tv_noopen, "field 'tvNoopen'", RelativeLayout.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final two bindings get no listeners. viewpager is bound as a RecyclerView, so the layout
    // must use RecyclerView or a subclass under that id.
    target.tvFuzhilianjie = Utils.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyvwangActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the work on cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeat call still hits
    // the check above.
    this.target = null;

    // Nulls the activity's fields through the local copy. After this the activity must not read
    // any of its bound views until it is bound again.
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
    target.tvFuzhilianjie = null;
    target.viewpager = null;

    // Listeners are removed through the stored views because the matching target fields were
    // nulled above. Each view then stops calling target.onViewClicked, and the field is nulled so
    // this object no longer holds the view.
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297054.setOnClickListener(null);
    // The order mirrors the constructor. Each stored field is used without a null check, which
    // holds because a constructor that returns normally has assigned all of them.
    view2131297054 = null;
  }
}
