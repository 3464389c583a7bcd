/*
 * Binds the views of MyvwangActivity's layout to the activity's fields with the Butter Knife
 * library, and releases them again. bind creates an InnerUnbinder whose constructor looks up every
 * view by resource id, stores it in a field of the target, and gives 23 of them a click listener.
 * Every one of those listeners forwards to the single target.onViewClicked method. The object
 * returned by bind is the only handle for undoing the work: unbind clears the target's fields,
 * detaches the listeners, and then refuses to run a second time.
 */
package com.welrozo.yangxm.Activity;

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
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

public class MyvwangActivity$$ViewBinder<T extends MyvwangActivity> implements ViewBinder<T> {
  /**
   * Binding is eager: all lookups and listener wiring happen inside the InnerUnbinder constructor,
   * so once this returns, every bound field of target is filled. A missing or mistyped view makes
   * this call fail instead.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    // The caller should keep the returned Unbinder and call unbind on it when the view hierarchy
    // goes away. Nothing else in this class keeps a reference to it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target activity and a raw reference to each view that got a click listener. One
   * instance serves one bind call, and its unbind may run only once.
   */
  protected static class InnerUnbinder<T extends MyvwangActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind finishes, and unbind uses it as its "already
     * cleared" flag. The click listeners capture the constructor's final target parameter, not
     * this field.
     */
    protected T target;

    /**
     * This field and the other 22 View fields keep their own references to the clickable views.
     * unbind nulls the target's fields first, so without these copies it could not reach the views
     * to remove their listeners.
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

    private View tvFenxiangView;

    private View tvGuanView;

    private View ivYinyueView;

    private View ivPaixuView;

    private View ivShoucangView;

    private View ivLiuyanView;

    private View tvNoopenView;

    /**
     * Lookups run in the order written, and the first one that fails aborts the rest. The target
     * then keeps whatever fields were already assigned, and no Unbinder is returned to release
     * them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds the view and casts it to the given class in one step. The
      // quoted text names the field in the error raised when the id is absent or the view has
      // another type.
      target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.tvProfessional = finder.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
      // A single scratch variable is reused for every clickable view. The View fields of this
      // class, not this variable, keep the long-lived references.
      View view;
      // Clickable views are found first as plain Views, because the raw View is also needed for
      // the listener and for unbind. The description names both the field and onViewClicked, so a
      // failure points at both bindings.
      view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
      // castView does the typed cast separately and reports the tv_open id and field name if the
      // view is not a TextView.
      target.tvOpen = (TextView) finder.castView(view, R.id.tv_open, "field 'tvOpen'");
      tvOpenView = view;
      // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession and
      // only then calls doClick. That keeps a double tap from running onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each clickable view calls the same method with itself as the argument. onViewClicked
          // therefore has to tell the sources apart, for example by p0.getId().
          target.onViewClicked(p0);
        }
      });
      // A view that is only read or changed by the activity, with no click handling. It is bound
      // with the typed one-step lookup and is not tracked by this unbinder.
      target.autoPlayPicContainer = finder.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
      // rl_alllink follows the same four steps as tv_open: find, cast, remember for unbind, attach
      // the forwarding listener.
      view = finder.findRequiredView(source, R.id.rl_alllink, "field 'rlAlllink' and method 'onViewClicked'");
      target.rlAlllink = (RelativeLayout) finder.castView(view, R.id.rl_alllink, "field 'rlAlllink'");
      rlAlllinkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The four tvQusheng and tvContent pairs, numbered 1 to 4, are plain TextView bindings.
      // Every id here must exist in the layout, even if the activity uses fewer of them.
      target.tvQusheng1 = finder.findRequiredViewAsType(source, R.id.tv_qusheng1, "field 'tvQusheng1'", TextView.class);
      target.tvContent1 = finder.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
      target.tvQusheng2 = finder.findRequiredViewAsType(source, R.id.tv_qusheng2, "field 'tvQusheng2'", TextView.class);
      target.tvContent2 = finder.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
      target.tvQusheng3 = finder.findRequiredViewAsType(source, R.id.tv_qusheng3, "field 'tvQusheng3'", TextView.class);
      target.tvContent3 = finder.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
      target.tvQusheng4 = finder.findRequiredViewAsType(source, R.id.tv_qusheng4, "field 'tvQusheng4'", TextView.class);
      target.tvContent4 = finder.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
      // rl_dial, rl_add_buddy, rl_address_book and rl_address are each RelativeLayouts that act as
      // click targets through onViewClicked.
      view = finder.findRequiredView(source, R.id.rl_dial, "field 'rlDial' and method 'onViewClicked'");
      target.rlDial = (RelativeLayout) finder.castView(view, R.id.rl_dial, "field 'rlDial'");
      rlDialView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_add_buddy, "field 'rlAddBuddy' and method 'onViewClicked'");
      target.rlAddBuddy = (RelativeLayout) finder.castView(view, R.id.rl_add_buddy, "field 'rlAddBuddy'");
      rlAddBuddyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_address_book, "field 'rlAddressBook' and method 'onViewClicked'");
      target.rlAddressBook = (RelativeLayout) finder.castView(view, R.id.rl_address_book, "field 'rlAddressBook'");
      rlAddressBookView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
      target.rlAddress = (RelativeLayout) finder.castView(view, R.id.rl_address, "field 'rlAddress'");
      rlAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The rest of this group, from here up to the next clickable view, consists of display-only
      // bindings.
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
      target.tvClassification = finder.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
      // Although the field name starts with rvTv, the view must be a RoundAngleImageView, and the
      // same holds for the numbered variants 1 to 3. Each one pairs with an rvTvName and an
      // rvTvPaper TextView.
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
      // rl_classification is clickable and is handled apart from the four rvTv groups above, which
      // have no listeners.
      view = finder.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
      target.rlClassification = (RelativeLayout) finder.castView(view, R.id.rl_classification, "field 'rlClassification'");
      rlClassificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The four rl_chanpin rows, numbered 1 to 4, each get their own listener, but all four end
      // in the same onViewClicked call.
      view = finder.findRequiredView(source, R.id.rl_chanpin1, "field 'rlChanpin1' and method 'onViewClicked'");
      target.rlChanpin1 = (RelativeLayout) finder.castView(view, R.id.rl_chanpin1, "field 'rlChanpin1'");
      rlChanpin1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_chanpin2, "field 'rlChanpin2' and method 'onViewClicked'");
      target.rlChanpin2 = (RelativeLayout) finder.castView(view, R.id.rl_chanpin2, "field 'rlChanpin2'");
      rlChanpin2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_chanpin3, "field 'rlChanpin3' and method 'onViewClicked'");
      target.rlChanpin3 = (RelativeLayout) finder.castView(view, R.id.rl_chanpin3, "field 'rlChanpin3'");
      rlChanpin3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_chanpin4, "field 'rlChanpin4' and method 'onViewClicked'");
      target.rlChanpin4 = (RelativeLayout) finder.castView(view, R.id.rl_chanpin4, "field 'rlChanpin4'");
      rlChanpin4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // rl_product is bound without a listener, unlike the four rl_chanpin views.
      target.rlProduct = finder.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
      target.tvVideo = finder.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
      // findRequiredView is used without a cast, so viewVideo receives the plain View found at
      // view_video, whatever its subclass. viewGraphic1 below is bound the same way.
      target.viewVideo = finder.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
      target.tvGraphic = finder.findRequiredViewAsType(source, R.id.tv_graphic, "field 'tvGraphic'", TextView.class);
      target.tvVideo1 = finder.findRequiredViewAsType(source, R.id.tv_video1, "field 'tvVideo1'", TextView.class);
      target.tvGraphic1 = finder.findRequiredViewAsType(source, R.id.tv_graphic1, "field 'tvGraphic1'", TextView.class);
      target.viewGraphic1 = finder.findRequiredView(source, R.id.view_graphic1, "field 'viewGraphic1'");
      // rl_vgraphic and rl_video1 are clickable RelativeLayouts, while the tvVideo and tvGraphic
      // TextViews above only display.
      view = finder.findRequiredView(source, R.id.rl_vgraphic, "field 'rlVgraphic' and method 'onViewClicked'");
      target.rlVgraphic = (RelativeLayout) finder.castView(view, R.id.rl_vgraphic, "field 'rlVgraphic'");
      rlVgraphicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_video1, "field 'rlVideo1' and method 'onViewClicked'");
      target.rlVideo1 = (RelativeLayout) finder.castView(view, R.id.rl_video1, "field 'rlVideo1'");
      rlVideo1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // listView is a standard ListView and listAllGraphic is the custom MyGridView; neither gets
      // a click listener here.
      target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
      target.listAllGraphic = finder.findRequiredViewAsType(source, R.id.list_all_graphic, "field 'listAllGraphic'", MyGridView.class);
      // tv_all_graphic and tv_all_graphic1 are TextViews that act as click targets.
      view = finder.findRequiredView(source, R.id.tv_all_graphic, "field 'tvAllGraphic' and method 'onViewClicked'");
      target.tvAllGraphic = (TextView) finder.castView(view, R.id.tv_all_graphic, "field 'tvAllGraphic'");
      tvAllGraphicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Here the field name and the resource id differ: materialRefreshLayout is bound to
      // R.id.refresh, and that view must be a MaterialRefreshLayout.
      target.materialRefreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.tv_all_graphic1, "field 'tvAllGraphic1' and method 'onViewClicked'");
      target.tvAllGraphic1 = (TextView) finder.castView(view, R.id.tv_all_graphic1, "field 'tvAllGraphic1'");
      tvAllGraphic1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // loadView must be a LoadingView, and rlLoading is its RelativeLayout container. Neither is
      // clickable.
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      // ib_finish is registered for clicks like the others and forwards to onViewClicked.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // The cast is to RelativeLayout, so the view with id ib_finish must be a RelativeLayout or a
      // subclass of it, or castView fails.
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tvTitle, tvManage and ivManage are bound without listeners.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      // The clickable views from here to tv_noopen each get a forwarding listener. Their cast
      // types are TextView, ImageButton, ImageView and RelativeLayout, as each castView states.
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = (TextView) finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      tvFenxiangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_guan, "field 'tvGuan' and method 'onViewClicked'");
      target.tvGuan = (TextView) finder.castView(view, R.id.tv_guan, "field 'tvGuan'");
      tvGuanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_yinyue, "field 'ivYinyue' and method 'onViewClicked'");
      // iv_yinyue must be an ImageButton. The other iv_ click targets below only need to be
      // ImageViews.
      target.ivYinyue = (ImageButton) finder.castView(view, R.id.iv_yinyue, "field 'ivYinyue'");
      ivYinyueView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_paixu, "field 'ivPaixu' and method 'onViewClicked'");
      target.ivPaixu = (ImageView) finder.castView(view, R.id.iv_paixu, "field 'ivPaixu'");
      ivPaixuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
      target.ivShoucang = (ImageView) finder.castView(view, R.id.iv_shoucang, "field 'ivShoucang'");
      ivShoucangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_liuyan, "field 'ivLiuyan' and method 'onViewClicked'");
      target.ivLiuyan = (ImageView) finder.castView(view, R.id.iv_liuyan, "field 'ivLiuyan'");
      ivLiuyanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tv_noopen is the last clickable view in this constructor.
      view = finder.findRequiredView(source, R.id.tv_noopen, "field 'tvNoopen' and method 'onViewClicked'");
      // As with ib_finish, the cast is to RelativeLayout despite the tv prefix, so the layout must
      // hold a RelativeLayout at tv_noopen.
      target.tvNoopen = (RelativeLayout) finder.castView(view, R.id.tv_noopen, "field 'tvNoopen'");
      tvNoopenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These last two bindings are display-only. Since they come last, a failure in any earlier
      // lookup leaves them unset.
      target.tvFuzhilianjie = finder.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
      // The field is named viewpager but must hold the support library's RecyclerView.
      target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call, or a call after a failed cleanup, fails here rather than dereferencing the
      // View fields that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's fields stops the activity from holding views of a hierarchy that is
      // being torn down. Code in the activity that runs after unbind will find these fields null.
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

      // Each listener still refers to the activity through its captured target. Setting the
      // listener to null stops late clicks from reaching onViewClicked after unbind and drops that
      // reference; the View field is then cleared as well.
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
      tvAllGraphicView.setOnClickListener(null);
      tvAllGraphicView = null;
      tvAllGraphic1View.setOnClickListener(null);
      tvAllGraphic1View = null;
      // ibFinishView is detached like the rest. Each of the 23 tracked views is handled once, in
      // the same order it was bound.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvFenxiangView.setOnClickListener(null);
      tvFenxiangView = null;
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
      // tvNoopenView is the last tracked view. After this line, every View field of this unbinder
      // is null.
      tvNoopenView.setOnClickListener(null);
      tvNoopenView = null;

      // The target is cleared last, so the guard at the top rejects any later call. It acts as a
      // marker only after the full cleanup has completed.
      this.target = null;
    }
  }
}
