/*
 * Connects an OthervwangActivity instance to the views of its layout, and later disconnects it,
 * using ButterKnife's Finder to look up each view by id and assign it to a field on the activity.
 * bind hands the work to InnerUnbinder, whose constructor does every lookup and click registration
 * and whose unbind method reverses them. Twenty-two of the views also get a debounced click
 * listener that forwards to the activity's single onViewClicked(View), passing the clicked view as
 * the argument. The unbinder keeps its own reference to each of those clickable views so unbind
 * can detach their listeners, and unbind may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

/**
 * The type parameter lets this binder serve OthervwangActivity or any subclass of it; every field
 * written through target is resolved against OthervwangActivity.
 */
public class OthervwangActivity$$ViewBinder<T extends OthervwangActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens eagerly in the InnerUnbinder constructor, so when bind returns every
    // field below is set, or an exception has been thrown. The returned Unbinder is the only
    // handle for undoing the work, and source is passed untouched to each Finder call.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus one reference per clickable view; those references exist only so
   * unbind can remove the listeners without another lookup. Being static, it holds no reference to
   * the outer binder.
   */
  protected static class InnerUnbinder<T extends OthervwangActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null here is how unbind detects
     * that the bindings were already released.
     */
    protected T target;

    /**
     * Each of these View fields mirrors one of the activity's clickable fields, is assigned in the
     * constructor right after that view is found, and is read only by unbind.
     */
    private View view2131297539;

    private View view2131296997;

    private View view2131297029;

    private View view2131296992;

    private View view2131296994;

    private View view2131296993;

    private View view2131297015;

    private View view2131297009;

    private View view2131297010;

    private View view2131297011;

    private View view2131297012;

    private View view2131297151;

    private View view2131297153;

    private View view2131297365;

    private View view2131297366;

    private View view2131296597;

    private View view2131297455;

    private View view2131296741;

    private View view2131296713;

    private View view2131296719;

    private View view2131296706;

    private View view2131297533;

    /**
     * Uses Finder's required variants throughout, which throw with the quoted description naming
     * the field if the id is absent or the view has the wrong type. A failure partway leaves
     * earlier activity fields assigned and later ones untouched, and because no Unbinder is
     * returned, nothing undoes the partial binding.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for every clickable view, so the same found view can be both cast into the
      // activity's field and stored in the matching unbinder field.
      View view;
      // findRequiredViewAsType finds and checks the class in one call, which is enough for fields
      // like imHead that take no listener; unbind only nulls them.
      target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.tvProfessional = finder.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
      // For views that need a click handler, the lookup is split. findRequiredView fetches the
      // untyped view first, castView then assigns it to tvOpen, and the same raw view is kept for
      // the listener. The description mentions both the field and the method, so an error message
      // points at both uses.
      view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
      target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
      // Stored before the listener is attached. unbind calls setOnClickListener(null) through this
      // reference, so leaving the assignment out would leave it null and make unbind throw a
      // NullPointerException.
      view2131297539 = view;
      // DebouncingOnClickListener ignores clicks that arrive before the main loop has re-enabled
      // it after an accepted click. Rapid double taps on this or any other debounced view
      // therefore reach onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Calls through the captured final constructor parameter, not this.target, so the
          // listener would keep reaching the activity even after unbind nulls the unbinder's
          // field; removing the listener in unbind is what stops that.
          target.onViewClicked(p0);
        }
      });
      // The order of these lookups does not change the result; it only decides which missing or
      // mistyped view is reported first when the layout is out of step with the fields.
      target.autoPlayPicContainer = finder.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_alllink, "field 'rlAlllink' and method 'onViewClicked'");
      target.rlAlllink = finder.castView(view, R.id.rl_alllink, "field 'rlAlllink'");
      view2131296997 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvQusheng1 = finder.findRequiredViewAsType(source, R.id.tv_qusheng1, "field 'tvQusheng1'", TextView.class);
      target.tvContent1 = finder.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
      target.tvQusheng2 = finder.findRequiredViewAsType(source, R.id.tv_qusheng2, "field 'tvQusheng2'", TextView.class);
      target.tvContent2 = finder.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
      target.tvQusheng3 = finder.findRequiredViewAsType(source, R.id.tv_qusheng3, "field 'tvQusheng3'", TextView.class);
      target.tvContent3 = finder.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
      target.tvQusheng4 = finder.findRequiredViewAsType(source, R.id.tv_qusheng4, "field 'tvQusheng4'", TextView.class);
      target.tvContent4 = finder.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_dial, "field 'rlDial' and method 'onViewClicked'");
      target.rlDial = finder.castView(view, R.id.rl_dial, "field 'rlDial'");
      view2131297029 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_add_buddy, "field 'rlAddBuddy' and method 'onViewClicked'");
      target.rlAddBuddy = finder.castView(view, R.id.rl_add_buddy, "field 'rlAddBuddy'");
      view2131296992 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_address_book, "field 'rlAddressBook' and method 'onViewClicked'");
      target.rlAddressBook = finder.castView(view, R.id.rl_address_book, "field 'rlAddressBook'");
      view2131296994 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
      target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
      view2131296993 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
      target.tvClassification = finder.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
      // The rvTv fields form four groups (no suffix, then 1, 2, 3), each holding a
      // RoundAngleImageView, a name text and a paper text. None of them gets a listener.
      target.rvTvClassification = finder.findRequiredViewAsType(source, R.id.rv_tv_classification, "field 'rvTvClassification'", RoundAngleImageView.class);
      target.rvTvName = finder.findRequiredViewAsType(source, R.id.rv_tv_name, "field 'rvTvName'", TextView.class);
      target.rvTvPaper = finder.findRequiredViewAsType(source, R.id.rv_tv_paper, "field 'rvTvPaper'", TextView.class);
      target.rvTvClassification1 = finder.findRequiredViewAsType(source, R.id.rv_tv_classification1, "field 'rvTvClassification1'", RoundAngleImageView.class);
      target.rvTvName1 = finder.findRequiredViewAsType(source, R.id.rv_tv_name1, "field 'rvTvName1'", TextView.class);
      target.rvTvPaper1 = finder.findRequiredViewAsType(source, R.id.rv_tv_paper1, "field 'rvTvPaper1'", TextView.class);
      target.rvTvClassification2 = finder.findRequiredViewAsType(source, R.id.rv_tv_classification2, "field 'rvTvClassification2'", RoundAngleImageView.class);
      target.rvTvName2 = finder.findRequiredViewAsType(source, R.id.rv_tv_name2, "field 'rvTvName2'", TextView.class);
      target.rvTvPaper2 = finder.findRequiredViewAsType(source, R.id.rv_tv_paper2, "field 'rvTvPaper2'", TextView.class);
      target.rvTvClassification3 = finder.findRequiredViewAsType(source, R.id.rv_tv_classification3, "field 'rvTvClassification3'", RoundAngleImageView.class);
      target.rvTvName3 = finder.findRequiredViewAsType(source, R.id.rv_tv_name3, "field 'rvTvName3'", TextView.class);
      target.rvTvPaper3 = finder.findRequiredViewAsType(source, R.id.rv_tv_paper3, "field 'rvTvPaper3'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
      target.rlClassification = finder.castView(view, R.id.rl_classification, "field 'rlClassification'");
      view2131297015 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_chanpin1, "field 'rlChanpin1' and method 'onViewClicked'");
      target.rlChanpin1 = finder.castView(view, R.id.rl_chanpin1, "field 'rlChanpin1'");
      view2131297009 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_chanpin2, "field 'rlChanpin2' and method 'onViewClicked'");
      target.rlChanpin2 = finder.castView(view, R.id.rl_chanpin2, "field 'rlChanpin2'");
      view2131297010 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_chanpin3, "field 'rlChanpin3' and method 'onViewClicked'");
      target.rlChanpin3 = finder.castView(view, R.id.rl_chanpin3, "field 'rlChanpin3'");
      view2131297011 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_chanpin4, "field 'rlChanpin4' and method 'onViewClicked'");
      target.rlChanpin4 = finder.castView(view, R.id.rl_chanpin4, "field 'rlChanpin4'");
      view2131297012 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlProduct = finder.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
      target.tvVideo = finder.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
      // No target class is given, so the field receives the plain View without any class check;
      // unbind still nulls it.
      target.viewVideo = finder.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
      target.tvGraphic = finder.findRequiredViewAsType(source, R.id.tv_graphic, "field 'tvGraphic'", TextView.class);
      target.tvVideo1 = finder.findRequiredViewAsType(source, R.id.tv_video1, "field 'tvVideo1'", TextView.class);
      target.tvGraphic1 = finder.findRequiredViewAsType(source, R.id.tv_graphic1, "field 'tvGraphic1'", TextView.class);
      // Bound the same untyped way as viewVideo, so any view type under this id is accepted.
      target.viewGraphic1 = finder.findRequiredView(source, R.id.view_graphic1, "field 'viewGraphic1'");
      view = finder.findRequiredView(source, R.id.rl_vgraphic, "field 'rlVgraphic' and method 'onViewClicked'");
      target.rlVgraphic = finder.castView(view, R.id.rl_vgraphic, "field 'rlVgraphic'");
      view2131297151 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_video1, "field 'rlVideo1' and method 'onViewClicked'");
      target.rlVideo1 = finder.castView(view, R.id.rl_video1, "field 'rlVideo1'");
      view2131297153 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // listView is checked as a ListView and listAllGraphic as a MyGridView when bind runs.
      // Changing either widget in the layout without updating the class here makes bind throw at
      // startup rather than later.
      target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
      target.listAllGraphic = finder.findRequiredViewAsType(source, R.id.list_all_graphic, "field 'listAllGraphic'", MyGridView.class);
      view = finder.findRequiredView(source, R.id.tv_all_graphic, "field 'tvAllGraphic' and method 'onViewClicked'");
      target.tvAllGraphic = finder.castView(view, R.id.tv_all_graphic, "field 'tvAllGraphic'");
      view2131297365 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The field name and the id differ here: materialRefreshLayout is found under R.id.refresh,
      // so renaming that id must be mirrored in this call.
      target.materialRefreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.tv_all_graphic1, "field 'tvAllGraphic1' and method 'onViewClicked'");
      target.tvAllGraphic1 = finder.castView(view, R.id.tv_all_graphic1, "field 'tvAllGraphic1'");
      view2131297366 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // loadView and rlLoading are only assigned; the binder does not touch their visibility or
      // state.
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      // ibFinish uses the same split lookup, and its listener also forwards to onViewClicked with
      // the button itself as p0.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tvTitle, tvManage, ivManage and tvFenxiang receive no listener here, so this binder never
      // calls onViewClicked for them.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_guan, "field 'tvGuan' and method 'onViewClicked'");
      target.tvGuan = finder.castView(view, R.id.tv_guan, "field 'tvGuan'");
      view2131297455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_yinyue, "field 'ivYinyue' and method 'onViewClicked'");
      // The explicit type argument names ImageButton as the cast target instead of leaving it to
      // be inferred from the field's type.
      target.ivYinyue = finder.<ImageButton>castView(view, R.id.iv_yinyue, "field 'ivYinyue'");
      view2131296741 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_paixu, "field 'ivPaixu' and method 'onViewClicked'");
      target.ivPaixu = finder.castView(view, R.id.iv_paixu, "field 'ivPaixu'");
      view2131296713 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
      target.ivShoucang = finder.castView(view, R.id.iv_shoucang, "field 'ivShoucang'");
      view2131296719 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_liuyan, "field 'ivLiuyan' and method 'onViewClicked'");
      target.ivLiuyan = finder.castView(view, R.id.iv_liuyan, "field 'ivLiuyan'");
      view2131296706 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tvNoopen is the last clickable view. Each clickable field needs a matching unbinder field,
      // a line storing the view here, and a clearing pair in unbind; without that pair, the
      // listener outlives the binding.
      view = finder.findRequiredView(source, R.id.tv_noopen, "field 'tvNoopen' and method 'onViewClicked'");
      target.tvNoopen = finder.castView(view, R.id.tv_noopen, "field 'tvNoopen'");
      view2131297533 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Reverses the constructor: it nulls every bound activity field, detaches each stored click
     * listener, and then drops the target. A second call throws because target is already null.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // This guard makes unbind single-use; the exception is the only signal a caller gets for a
      // double release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping the activity's references means any later use of these fields by the activity
      // fails with a NullPointerException instead of working on views from a released layout.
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

      // Each stored view has its listener removed before the reference is dropped. Because every
      // listener calls the captured activity directly, one left attached would keep forwarding
      // clicks to an activity whose view fields are now null.
      view2131297539.setOnClickListener(null);
      view2131297539 = null;
      view2131296997.setOnClickListener(null);
      view2131296997 = null;
      view2131297029.setOnClickListener(null);
      view2131297029 = null;
      view2131296992.setOnClickListener(null);
      view2131296992 = null;
      view2131296994.setOnClickListener(null);
      view2131296994 = null;
      view2131296993.setOnClickListener(null);
      view2131296993 = null;
      view2131297015.setOnClickListener(null);
      view2131297015 = null;
      view2131297009.setOnClickListener(null);
      view2131297009 = null;
      view2131297010.setOnClickListener(null);
      view2131297010 = null;
      view2131297011.setOnClickListener(null);
      view2131297011 = null;
      view2131297012.setOnClickListener(null);
      view2131297012 = null;
      view2131297151.setOnClickListener(null);
      view2131297151 = null;
      view2131297153.setOnClickListener(null);
      view2131297153 = null;
      view2131297365.setOnClickListener(null);
      view2131297365 = null;
      view2131297366.setOnClickListener(null);
      view2131297366 = null;
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297455.setOnClickListener(null);
      view2131297455 = null;
      view2131296741.setOnClickListener(null);
      view2131296741 = null;
      view2131296713.setOnClickListener(null);
      view2131296713 = null;
      view2131296719.setOnClickListener(null);
      view2131296719 = null;
      view2131296706.setOnClickListener(null);
      view2131296706 = null;
      view2131297533.setOnClickListener(null);
      view2131297533 = null;

      // Cleared only after every reference above is released; this is what marks the unbinder as
      // used for the guard at the top of unbind.
      this.target = null;
    }
  }
}
