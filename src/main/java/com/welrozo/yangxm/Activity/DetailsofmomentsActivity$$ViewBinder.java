/*
 * Connects a DetailsofmomentsActivity to its layout: bind creates an InnerUnbinder whose
 * constructor finds every required view in the source, casts it to the field's type and stores it
 * in the activity, and unbind later nulls those fields again. Only ib_finish and tv_title get
 * click handling, and both route through the same onViewClicked(View), which tells them apart by
 * the clicked view passed in. The two clicked views are kept in fields of their own so that unbind
 * can detach their listeners after the activity's fields are cleared. Construction must happen
 * after the activity's layout is set, because each lookup is required.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.RoundImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class DetailsofmomentsActivity$$ViewBinder<T extends DetailsofmomentsActivity> implements ViewBinder<T> {
  /**
   * Holds the activity and the two clickable views for the lifetime of one binding. It is
   * single-use, since unbind leaves target null.
   */
  protected static class InnerUnbinder<T extends DetailsofmomentsActivity> implements Unbinder {
    protected T target;

    private View viewIbFinish;

    private View viewTvTitle;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The same local view variable is reused for both clickable views, so each one is stored in
      // its own field before the variable is reassigned.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      viewIbFinish = view;
      // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick.
      // doClick hands on the clicked view so the activity can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
      // castView casts to the type of tvTitle, a TextView, and fails with the description string
      // if the found view is of another type.
      target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
      viewTvTitle = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // viewView is declared as a plain View, so no cast is needed and findRequiredView alone
      // suffices.
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.ivHand = finder.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", RoundImageView.class);
      target.tvNamename = finder.findRequiredViewAsType(source, R.id.tv_namename, "field 'tvNamename'", TextView.class);
      target.tvTimee = finder.findRequiredViewAsType(source, R.id.tv_timee, "field 'tvTimee'", TextView.class);
      target.tvTitleMy = finder.findRequiredViewAsType(source, R.id.tv_title_my, "field 'tvTitleMy'", TextView.class);
      target.ivImagview = finder.findRequiredViewAsType(source, R.id.iv_imagview, "field 'ivImagview'", ImageView.class);
      target.tvLianjiename = finder.findRequiredViewAsType(source, R.id.tv_lianjiename, "field 'tvLianjiename'", TextView.class);
      target.tvLianjietitle = finder.findRequiredViewAsType(source, R.id.tv_lianjietitle, "field 'tvLianjietitle'", TextView.class);
      target.rlLinkItem = finder.findRequiredViewAsType(source, R.id.rl_link_item, "field 'rlLinkItem'", RelativeLayout.class);
      target.ivLinkimg = finder.findRequiredViewAsType(source, R.id.iv_linkimg, "field 'ivLinkimg'", ImageView.class);
      // The custom list and grid views from the app's View package are looked up by their exact
      // class, so changing the layout to another widget type makes this binding throw.
      target.hlvHorizontal = finder.findRequiredViewAsType(source, R.id.hlv_horizontal, "field 'hlvHorizontal'", HorizontalListView.class);
      target.llLinkItem = finder.findRequiredViewAsType(source, R.id.ll_link_item, "field 'llLinkItem'", LinearLayout.class);
      target.ivZhanshi = finder.findRequiredViewAsType(source, R.id.iv_zhanshi, "field 'ivZhanshi'", ImageView.class);
      target.llZhanshiItem = finder.findRequiredViewAsType(source, R.id.ll_zhanshi_item, "field 'llZhanshiItem'", LinearLayout.class);
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      // The video player widget from the jcvideoplayer library is bound like the other views;
      // nothing here starts or releases playback.
      target.videoplayer = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JCVideoPlayerStandard.class);
      target.rlShipin = finder.findRequiredViewAsType(source, R.id.rl_shipin, "field 'rlShipin'", RelativeLayout.class);
      target.rlFenxiang = finder.findRequiredViewAsType(source, R.id.rl_fenxiang, "field 'rlFenxiang'", RelativeLayout.class);
      target.rlPinlun = finder.findRequiredViewAsType(source, R.id.rl_pinlun, "field 'rlPinlun'", RelativeLayout.class);
      target.tvPinnlun = finder.findRequiredViewAsType(source, R.id.tv_pinnlun, "field 'tvPinnlun'", TextView.class);
      target.rlDianzan = finder.findRequiredViewAsType(source, R.id.rl_dianzan, "field 'rlDianzan'", RelativeLayout.class);
      target.tvDianzan = finder.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
      target.horListview = finder.findRequiredViewAsType(source, R.id.hor_listview, "field 'horListview'", HorizontalListView.class);
      target.orlistview = finder.findRequiredViewAsType(source, R.id.orlistview, "field 'orlistview'", MyListView.class);
      target.tvRedu = finder.findRequiredViewAsType(source, R.id.tv_redu, "field 'tvRedu'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Since this.target is nulled at the end, a second unbind call throws here instead of
      // working on cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.viewView = null;
      target.ivHand = null;
      target.tvNamename = null;
      target.tvTimee = null;
      target.tvTitleMy = null;
      target.ivImagview = null;
      target.tvLianjiename = null;
      target.tvLianjietitle = null;
      target.rlLinkItem = null;
      target.ivLinkimg = null;
      target.hlvHorizontal = null;
      target.llLinkItem = null;
      target.ivZhanshi = null;
      target.llZhanshiItem = null;
      target.gridview = null;
      target.videoplayer = null;
      target.rlShipin = null;
      target.rlFenxiang = null;
      target.rlPinlun = null;
      target.tvPinnlun = null;
      target.rlDianzan = null;
      target.tvDianzan = null;
      target.horListview = null;
      target.orlistview = null;
      target.tvRedu = null;

      // Listeners are cleared after the fields, through the saved views, because the activity's
      // own references are already null at this point.
      viewIbFinish.setOnClickListener(null);
      viewIbFinish = null;
      viewTvTitle.setOnClickListener(null);
      viewTvTitle = null;

      this.target = null;
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }
}
