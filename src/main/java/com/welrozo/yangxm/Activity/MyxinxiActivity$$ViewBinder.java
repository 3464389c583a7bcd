/*
 * Binds the profile screen's layout views into MyxinxiActivity's fields through ButterKnife's
 * finder, and wires seven of them to the activity's onViewClicked(View) handler. bind creates an
 * InnerUnbinder, and its constructor does every lookup in one pass. It keeps each clickable view
 * in a private field so that the listener can be removed later. unbind reverses this: it nulls the
 * activity's fields, detaches the listeners and drops the target. It may run only once per bind.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.HorizontalListView;
import com.mingle.widget.LoadingView;

/**
 * ButterKnife calls this with the activity as target; source is the object the finder searches for
 * the ids.
 */
public class MyxinxiActivity$$ViewBinder<T extends MyxinxiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a fresh unbinder, so every bind holds its own references to the views and
    // listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only between construction and unbind; a null target marks the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends MyxinxiActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept apart from the target's fields because unbind nulls those fields
     * first and still needs these views to detach their listeners.
     */
    private View imHeadClickView;

    private View rlTadeweiwangClickView;

    private View rlPengyouquanClickView;

    private View rlFinClickView;

    private View rlQuanxianClickView;

    private View tvDianjiClickView;

    private View tvAddFriendClickView;

    /**
     * Each findRequired call fails with an error naming the quoted field when the id is absent, so
     * a layout missing any of these ids fails at bind time rather than leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.ivFengmian = finder.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
      // Clickable views are first fetched as plain View and then cast for the field, so one
      // instance both fills the field and receives the listener.
      view = finder.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
      target.imHead = finder.castView(view, R.id.im_head, "field 'imHead'");
      imHeadClickView = view;
      // doClick forwards the clicked view so the activity can switch on its id; every clickable
      // view here shares that one handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvNametitle = finder.findRequiredViewAsType(source, R.id.tv_nametitle, "field 'tvNametitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_tadeweiwang, "field 'rlTadeweiwang' and method 'onViewClicked'");
      target.rlTadeweiwang = finder.castView(view, R.id.rl_tadeweiwang, "field 'rlTadeweiwang'");
      rlTadeweiwangClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.horListview = finder.findRequiredViewAsType(source, R.id.hor_listview, "field 'horListview'", HorizontalListView.class);
      view = finder.findRequiredView(source, R.id.rl_pengyouquan, "field 'rlPengyouquan' and method 'onViewClicked'");
      target.rlPengyouquan = finder.castView(view, R.id.rl_pengyouquan, "field 'rlPengyouquan'");
      rlPengyouquanClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_fin, "field 'rlFin' and method 'onViewClicked'");
      target.rlFin = finder.castView(view, R.id.rl_fin, "field 'rlFin'");
      rlFinClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlBiaoti = finder.findRequiredViewAsType(source, R.id.rl_biaoti, "field 'rlBiaoti'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_quanxian, "field 'rlQuanxian' and method 'onViewClicked'");
      target.rlQuanxian = finder.castView(view, R.id.rl_quanxian, "field 'rlQuanxian'");
      rlQuanxianClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_dianji, "field 'tvDianji' and method 'onViewClicked'");
      target.tvDianji = finder.castView(view, R.id.tv_dianji, "field 'tvDianji'");
      tvDianjiClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The layout id tv_app_friend fills the field tvAddFriend; the lookup and the activity's
      // switch both go by the id.
      view = finder.findRequiredView(source, R.id.tv_app_friend, "field 'tvAddFriend' and method 'onViewClicked'");
      target.tvAddFriend = finder.castView(view, R.id.tv_app_friend, "field 'tvAddFriend'");
      tvAddFriendClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // sexImg gets no listener, so it has no entry among the click-view fields.
      target.sexImg = finder.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so callers must unbind exactly once
      // per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivFengmian = null;
      target.imHead = null;
      target.tvName = null;
      target.tvNametitle = null;
      target.rlTadeweiwang = null;
      target.horListview = null;
      target.rlPengyouquan = null;
      target.loadView = null;
      target.rlLoading = null;
      target.rlFin = null;
      target.rlBiaoti = null;
      target.rlQuanxian = null;
      target.tvDianji = null;
      target.tvAddFriend = null;
      target.sexImg = null;

      // Removing each listener detaches from the view the anonymous handler, which holds the
      // target.
      imHeadClickView.setOnClickListener(null);
      imHeadClickView = null;
      rlTadeweiwangClickView.setOnClickListener(null);
      rlTadeweiwangClickView = null;
      rlPengyouquanClickView.setOnClickListener(null);
      rlPengyouquanClickView = null;
      rlFinClickView.setOnClickListener(null);
      rlFinClickView = null;
      rlQuanxianClickView.setOnClickListener(null);
      rlQuanxianClickView = null;
      tvDianjiClickView.setOnClickListener(null);
      tvDianjiClickView = null;
      tvAddFriendClickView.setOnClickListener(null);
      tvAddFriendClickView = null;

      // Cleared last, so the null-target check above reports cleared state only after every step
      // has run.
      this.target = null;
    }
  }
}
