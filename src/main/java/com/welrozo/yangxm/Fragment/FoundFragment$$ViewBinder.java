/*
 * Binds FoundFragment's views to its fields and click handler through ButterKnife's Finder, and
 * later undoes that binding. bind builds an InnerUnbinder. Its constructor looks up each required
 * view in source by resource id and stores it on the target. For the nine clickable ids it also
 * keeps the view and attaches a DebouncingOnClickListener that forwards to target.onViewClicked.
 * unbind nulls those target fields, detaches the nine listeners and drops its own references. It
 * may run only once per bind, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.welrozo.yangxm.Fragment;

import android.support.v7.widget.RecyclerView;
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

/**
 * Holds no state of its own: each bind call creates a new InnerUnbinder, and that returned
 * Unbinder is the only handle for releasing the binding.
 */
public class FoundFragment$$ViewBinder<T extends FoundFragment> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FoundFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the binding
     * was already cleared.
     */
    protected T target;

    /**
     * Only the clickable views are kept in fields like this one, because unbind must reach them
     * again to remove their listeners; display-only views need no handle beyond the target field.
     */
    private View view2131297043;

    private View view2131297103;

    private View view2131297084;

    private View view2131297168;

    private View view2131297050;

    private View view2131297054;

    private View view2131297166;

    private View view2131297004;

    private View view2131297243;

    /**
     * All lookups happen eagerly here, and findRequiredView throws when an id is absent from
     * source, so the inflated layout must contain every listed id; the quoted string only names
     * the field or method in that error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ibFinish = finder.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // A clickable view is first fetched as a plain View and kept here, then cast for the target
      // field, so the listener and unbind both work on the same instance.
      view2131297043 = finder.findRequiredView(source, R.id.rl_gengduo, "field 'rlGengduo' and method 'onViewClicked'");
      // castView fails if the view under this id is not a RelativeLayout, so changing the widget
      // type in the layout means changing the field type too.
      target.rlGengduo = (RelativeLayout) finder.castView(view2131297043, R.id.rl_gengduo, "field 'rlGengduo'");
      // The debouncing listener suppresses repeat clicks that arrive in quick succession, so a
      // double tap does not start the same action twice.
      view2131297043.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The anonymous class captures the constructor parameter target, not the field, so it
          // keeps calling the fragment until unbind removes the listener.
          target.onViewClicked(p0);
        }
      });
      // All nine clickable views route to the same onViewClicked, which tells them apart by the
      // view's id.
      view2131297103 = finder.findRequiredView(source, R.id.rl_pengyouquan, "field 'rlPengyouquan' and method 'onViewClicked'");
      target.rlPengyouquan = (RelativeLayout) finder.castView(view2131297103, R.id.rl_pengyouquan, "field 'rlPengyouquan'");
      view2131297103.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Display-only views are bound by type, with no listener and no held reference.
      target.find_img = finder.findRequiredViewAsType(source, R.id.find_img, "field 'find_img'", ImageView.class);
      target.find_tv = finder.findRequiredViewAsType(source, R.id.find_tv, "field 'find_tv'", TextView.class);
      target.poster_img = finder.findRequiredViewAsType(source, R.id.poster_img, "field 'poster_img'", ImageView.class);
      target.poster_tv = finder.findRequiredViewAsType(source, R.id.poster_tv, "field 'poster_tv'", TextView.class);
      target.festival_img = finder.findRequiredViewAsType(source, R.id.festival_img, "field 'festival_img'", ImageView.class);
      target.festival_tv = finder.findRequiredViewAsType(source, R.id.festival_tv, "field 'festival_tv'", TextView.class);
      target.album_img = finder.findRequiredViewAsType(source, R.id.album_img, "field 'album_img'", ImageView.class);
      target.album_tv = finder.findRequiredViewAsType(source, R.id.album_tv, "field 'album_tv'", TextView.class);
      target.wallpaper_img = finder.findRequiredViewAsType(source, R.id.wallpaper_img, "field 'wallpaper_img'", ImageView.class);
      target.wallpaper_tv = finder.findRequiredViewAsType(source, R.id.wallpaper_tv, "field 'wallpaper_tv'", TextView.class);
      target.list_img = finder.findRequiredViewAsType(source, R.id.list_img, "field 'list_img'", ImageView.class);
      target.list_tv = finder.findRequiredViewAsType(source, R.id.list_tv, "field 'list_tv'", TextView.class);
      // Bound like the other clickable rows, and its clicks reach onViewClicked the same way.
      view2131297084 = finder.findRequiredView(source, R.id.rl_longhubang, "field 'rlLonghubang' and method 'onViewClicked'");
      target.rlLonghubang = (RelativeLayout) finder.castView(view2131297084, R.id.rl_longhubang, "field 'rlLonghubang'");
      view2131297084.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131297168 = finder.findRequiredView(source, R.id.rl_xiaomishangcheng, "field 'rlXiaomishangcheng' and method 'onViewClicked'");
      target.rlXiaomishangcheng = (RelativeLayout) finder.castView(view2131297168, R.id.rl_xiaomishangcheng, "field 'rlXiaomishangcheng'");
      view2131297168.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131297050 = finder.findRequiredView(source, R.id.rl_haibao, "field 'rlHaibao' and method 'onViewClicked'");
      target.rlHaibao = (RelativeLayout) finder.castView(view2131297050, R.id.rl_haibao, "field 'rlHaibao'");
      view2131297050.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131297054 = finder.findRequiredView(source, R.id.rl_heka, "field 'rlHeka' and method 'onViewClicked'");
      target.rlHeka = (RelativeLayout) finder.castView(view2131297054, R.id.rl_heka, "field 'rlHeka'");
      view2131297054.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131297166 = finder.findRequiredView(source, R.id.rl_xiangce, "field 'rlXiangce' and method 'onViewClicked'");
      target.rlXiangce = (RelativeLayout) finder.castView(view2131297166, R.id.rl_xiangce, "field 'rlXiangce'");
      view2131297166.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131297004 = finder.findRequiredView(source, R.id.rl_bizhi, "field 'rlBizhi' and method 'onViewClicked'");
      target.rlBizhi = (RelativeLayout) finder.castView(view2131297004, R.id.rl_bizhi, "field 'rlBizhi'");
      view2131297004.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // img and img_rv are the views friend_circle_first updates from its response.
      target.img = finder.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
      target.img_rv = finder.findRequiredViewAsType(source, R.id.img_rv, "field 'img_rv'", RelativeLayout.class);
      // list_view and original_view are swapped in visibility by icon_show once icons arrive.
      target.list_view = finder.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", RecyclerView.class);
      target.original_view = finder.findRequiredViewAsType(source, R.id.original_view, "field 'original_view'", LinearLayout.class);
      // The only clickable view cast to TextView rather than RelativeLayout; the cast on the next
      // line enforces that type.
      view2131297243 = finder.findRequiredView(source, R.id.socket_tv, "field 'socket_tv' and method 'onViewClicked'");
      target.socket_tv = (TextView) finder.castView(view2131297243, R.id.socket_tv, "field 'socket_tv'");
      view2131297243.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise fail later when it dereferences the
      // already nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each field set in the constructor is nulled here, so fragment code that runs after
      // onDestroyView must null-check any bound view before use.
      target.ibFinish = null;
      target.tvTitle = null;
      target.rlGengduo = null;
      target.rlPengyouquan = null;
      target.find_img = null;
      target.find_tv = null;
      target.poster_img = null;
      target.poster_tv = null;
      target.festival_img = null;
      target.festival_tv = null;
      target.album_img = null;
      target.album_tv = null;
      target.wallpaper_img = null;
      target.wallpaper_tv = null;
      target.list_img = null;
      target.list_tv = null;
      target.rlLonghubang = null;
      target.rlXiaomishangcheng = null;
      target.rlHaibao = null;
      target.rlHeka = null;
      target.rlXiangce = null;
      target.rlBizhi = null;
      target.img = null;
      target.img_rv = null;
      target.list_view = null;
      target.original_view = null;
      target.socket_tv = null;

      // Removing the listener matters because each one holds the fragment; without this, the view
      // would keep calling a torn-down fragment.
      view2131297043.setOnClickListener(null);
      view2131297043 = null;
      view2131297103.setOnClickListener(null);
      view2131297103 = null;
      view2131297084.setOnClickListener(null);
      view2131297084 = null;
      view2131297168.setOnClickListener(null);
      view2131297168 = null;
      view2131297050.setOnClickListener(null);
      view2131297050 = null;
      view2131297054.setOnClickListener(null);
      view2131297054 = null;
      view2131297166.setOnClickListener(null);
      view2131297166 = null;
      view2131297004.setOnClickListener(null);
      view2131297004 = null;
      view2131297243.setOnClickListener(null);
      view2131297243 = null;

      // Marks the binding as cleared, which makes the null check above fire on any further unbind.
      this.target = null;
    }
  }
}
