/*
 * Binds each listed view field of a GuangXiangActivity to the view found by its id, wires fifteen
 * of those views to the activity's single onViewClicked handler, and undoes all of it on demand.
 * bind passes the finder, target and source to InnerUnbinder, whose constructor does every lookup
 * in one pass and is returned as the Unbinder. Views that carry a click listener are also kept in
 * the unbinder's own fields, so unbind can detach each listener after clearing the activity's
 * references. unbind may run only once: it clears the target, and a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.jzvd.JzvdStd;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.MyScrollView;
import com.welrozo.yangxm.View.RoundAngleImageView;

/**
 * Implements ButterKnife's ViewBinder for the activity passed as target; all work happens by
 * constructing InnerUnbinder.
 */
public class GuangXiangActivity$$ViewBinder<T extends GuangXiangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every view lookup runs inside this constructor, so a required view missing from source makes
    // bind itself throw rather than a later field access.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus every view that received a listener; a null target is the only
   * marker that unbind has already run.
   */
  protected static class InnerUnbinder<T extends GuangXiangActivity> implements Unbinder {
    protected T target;

    /**
     * Each view field like this one keeps a view that got a click listener, so unbind can still
     * reach it after the activity's own field is nulled; views bound without a listener are not
     * kept here.
     */
    private View view2131296597;

    private View view2131296689;

    private View view2131297616;

    private View view2131297082;

    private View view2131296705;

    private View view2131296792;

    private View view2131296743;

    private View view2131296815;

    private View view2131297130;

    private View view2131297025;

    private View view2131297104;

    private View view2131297031;

    private View view2131296490;

    private View view2131297583;

    private View view2131296809;

    /**
     * target is final because every anonymous listener below captures this parameter, not the
     * field, so forwarding does not depend on this.target; unbind removes the listeners to drop
     * that reference.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each clickable view: find it, cast it into the target's field,
      // remember it, then attach the listener.
      View view;
      // findRequiredView throws if no view with this id exists in source; the description string
      // only feeds that error message, naming the field and method that needed the view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView casts to the declared type of ibFinish and throws, naming the field, if the found
      // view is of another type.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener drops a click that arrives before an earlier click on any
      // debounced view has finished dispatching, so a quick double tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every listener forwards to the same onViewClicked, so the activity must tell clicks
          // apart by v's id.
          target.onViewClicked(v);
        }
      });
      // findRequiredViewAsType combines lookup and cast for views that need only a field and no
      // listener.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvQueding = finder.findRequiredViewAsType(source, R.id.tv_queding, "field 'tvQueding'", TextView.class);
      // viewView is taken as a plain View, so no type check applies to it.
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      // ivHand, like each view whose description adds "and method", goes through the same four
      // steps as ibFinish.
      view = finder.findRequiredView(source, R.id.iv_hand, "field 'ivHand' and method 'onViewClicked'");
      target.ivHand = finder.castView(view, R.id.iv_hand, "field 'ivHand'");
      view2131296689 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvNamename = finder.findRequiredViewAsType(source, R.id.tv_namename, "field 'tvNamename'", TextView.class);
      target.tvTimee = finder.findRequiredViewAsType(source, R.id.tv_timee, "field 'tvTimee'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_tianjia, "field 'tvTianjia' and method 'onViewClicked'");
      target.tvTianjia = finder.castView(view, R.id.tv_tianjia, "field 'tvTianjia'");
      view2131297616 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvTitleMy = finder.findRequiredViewAsType(source, R.id.tv_title_my, "field 'tvTitleMy'", TextView.class);
      target.ivImagview = finder.findRequiredViewAsType(source, R.id.iv_imagview, "field 'ivImagview'", ImageView.class);
      target.tvLianjiename = finder.findRequiredViewAsType(source, R.id.tv_lianjiename, "field 'tvLianjiename'", TextView.class);
      target.tvLianjietitle = finder.findRequiredViewAsType(source, R.id.tv_lianjietitle, "field 'tvLianjietitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_link_item, "field 'rlLinkItem' and method 'onViewClicked'");
      target.rlLinkItem = finder.castView(view, R.id.rl_link_item, "field 'rlLinkItem'");
      view2131297082 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_linkimg, "field 'ivLinkimg' and method 'onViewClicked'");
      target.ivLinkimg = finder.castView(view, R.id.iv_linkimg, "field 'ivLinkimg'");
      view2131296705 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // hlvHorizontal, gridview and orlistview are typed as the project's own view classes, so the
      // layout must hold those classes or subclasses at these ids or the cast fails at bind time.
      target.hlvHorizontal = finder.findRequiredViewAsType(source, R.id.hlv_horizontal, "field 'hlvHorizontal'", HorizontalListView.class);
      view = finder.findRequiredView(source, R.id.ll_link_item, "field 'llLinkItem' and method 'onViewClicked'");
      target.llLinkItem = finder.castView(view, R.id.ll_link_item, "field 'llLinkItem'");
      view2131296792 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhanshi, "field 'ivZhanshi' and method 'onViewClicked'");
      target.ivZhanshi = finder.castView(view, R.id.iv_zhanshi, "field 'ivZhanshi'");
      view2131296743 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_zhanshi_item, "field 'llZhanshiItem' and method 'onViewClicked'");
      target.llZhanshiItem = finder.castView(view, R.id.ll_zhanshi_item, "field 'llZhanshiItem'");
      view2131296815 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      // videoplayer must be a JzvdStd in the layout, or the cast inside findRequiredViewAsType
      // throws.
      target.videoplayer = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
      view = finder.findRequiredView(source, R.id.rl_shipin, "field 'rlShipin' and method 'onViewClicked'");
      target.rlShipin = finder.castView(view, R.id.rl_shipin, "field 'rlShipin'");
      view2131297130 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.rlFenxiangguangchang = finder.findRequiredViewAsType(source, R.id.rl_fenxiangguangchang, "field 'rlFenxiangguangchang'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'onViewClicked'");
      target.rl_delete = finder.castView(view, R.id.rl_delete, "field 'rl_delete'");
      view2131297025 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_pinlun, "field 'rlPinlun' and method 'onViewClicked'");
      target.rlPinlun = finder.castView(view, R.id.rl_pinlun, "field 'rlPinlun'");
      view2131297104 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvPinnlun = finder.findRequiredViewAsType(source, R.id.tv_pinnlun, "field 'tvPinnlun'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_dianzan, "field 'rlDianzan' and method 'onViewClicked'");
      target.rlDianzan = finder.castView(view, R.id.rl_dianzan, "field 'rlDianzan'");
      view2131297031 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvDianzan = finder.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
      target.horListview = finder.findRequiredViewAsType(source, R.id.hor_listview, "field 'horListview'", RecyclerView.class);
      target.orlistview = finder.findRequiredViewAsType(source, R.id.orlistview, "field 'orlistview'", MyListView.class);
      target.tvChakan = finder.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
      target.rlChakangengduo = finder.findRequiredViewAsType(source, R.id.rl_chakangengduo, "field 'rlChakangengduo'", RelativeLayout.class);
      target.tvRedu = finder.findRequiredViewAsType(source, R.id.tv_redu, "field 'tvRedu'", TextView.class);
      // etPinlun is bound to its field's type and also gets a click listener, so taps on it route
      // through onViewClicked like those on the other listed views.
      view = finder.findRequiredView(source, R.id.et_pinlun, "field 'etPinlun' and method 'onViewClicked'");
      target.etPinlun = finder.castView(view, R.id.et_pinlun, "field 'etPinlun'");
      view2131296490 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
      target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
      view2131297583 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivWenzhang = finder.findRequiredViewAsType(source, R.id.iv_wenzhang, "field 'ivWenzhang'", RoundAngleImageView.class);
      view = finder.findRequiredView(source, R.id.ll_wenzhang_item, "field 'llWenzhangItem' and method 'onViewClicked'");
      target.llWenzhangItem = finder.castView(view, R.id.ll_wenzhang_item, "field 'llWenzhangItem'");
      view2131296809 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.dianzan_lsit_view = finder.findRequiredViewAsType(source, R.id.dianzan_lsit_view, "field 'dianzan_lsit_view'", LinearLayout.class);
      // This is the last lookup; a failure at any earlier step throws out of the constructor with
      // some target fields already set and some listeners already attached.
      target.my_scrollView = finder.findRequiredViewAsType(source, R.id.my_scrollView, "field 'my_scrollView'", MyScrollView.class);
    }

    /**
     * Reverses the constructor in three steps: clear the activity's view fields, detach and forget
     * every stored listener view, then clear target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after a previous unbind, so a second call throws here instead of
      // reaching the null view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, code in the activity that reads these fields sees null, even though the
      // activity object itself stays alive.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvQueding = null;
      target.viewView = null;
      target.ivHand = null;
      target.tvNamename = null;
      target.tvTimee = null;
      target.tvTianjia = null;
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
      target.rlFenxiangguangchang = null;
      target.rl_delete = null;
      target.rlPinlun = null;
      target.tvPinnlun = null;
      target.rlDianzan = null;
      target.tvDianzan = null;
      target.horListview = null;
      target.orlistview = null;
      target.tvChakan = null;
      target.rlChakangengduo = null;
      target.tvRedu = null;
      target.etPinlun = null;
      target.tvSend = null;
      target.ivWenzhang = null;
      target.llWenzhangItem = null;
      target.dianzan_lsit_view = null;
      target.my_scrollView = null;

      // The activity's fields are already null here, which is why listeners are removed through
      // the unbinder's own copies of the views.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296689.setOnClickListener(null);
      view2131296689 = null;
      view2131297616.setOnClickListener(null);
      view2131297616 = null;
      view2131297082.setOnClickListener(null);
      view2131297082 = null;
      view2131296705.setOnClickListener(null);
      view2131296705 = null;
      view2131296792.setOnClickListener(null);
      view2131296792 = null;
      view2131296743.setOnClickListener(null);
      view2131296743 = null;
      view2131296815.setOnClickListener(null);
      view2131296815 = null;
      view2131297130.setOnClickListener(null);
      view2131297130 = null;
      view2131297025.setOnClickListener(null);
      view2131297025 = null;
      view2131297104.setOnClickListener(null);
      view2131297104 = null;
      view2131297031.setOnClickListener(null);
      view2131297031 = null;
      view2131296490.setOnClickListener(null);
      view2131296490 = null;
      view2131297583.setOnClickListener(null);
      view2131297583 = null;
      view2131296809.setOnClickListener(null);
      view2131296809 = null;

      // Cleared last, so the guard above trips on any later call; if a step above throws, target
      // stays set.
      this.target = null;
    }
  }
}
