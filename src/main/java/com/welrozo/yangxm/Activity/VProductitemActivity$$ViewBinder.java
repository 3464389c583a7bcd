/*
 * Wires the product-detail screen's views into VProductitemActivity and later undoes that wiring.
 * bind hands the work to InnerUnbinder, whose constructor looks up each required view in the
 * source by resource id and stores it in the activity's package-visible field. For six clickable
 * views it also attaches a debouncing listener that forwards to onViewClicked. Those six views are
 * kept in the unbinder's own fields, so unbind can clear their listeners after nulling every
 * activity field; unbind may succeed only once per bind.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyListView;

public class VProductitemActivity$$ViewBinder<T extends VProductitemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call creates a fresh unbinder, and the caller must keep it, because it is the only
    // handle that can later release these views and listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds one binding session: target stays non-null from construction until unbind, and unbind
   * checks that state to refuse a second release.
   */
  protected static class InnerUnbinder<T extends VProductitemActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ib_finish view so unbind can detach its click listener; the five view fields below
     * do the same for tv_photo, tv_video, tv_specification, tv_faqiduihuan and tv_goods, in that
     * order.
     */
    private View view2131296597;

    private View view2131297544;

    private View view2131297646;

    private View view2131297603;

    private View view2131297435;

    private View view2131297449;

    /**
     * Every lookup is a required one: if an id is missing from the layout, the Finder call throws
     * and binding stops partway, leaving the fields bound before it already set on the activity.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the listener, and the description string only appears
      // in the error raised when the view is missing.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
      // handled, so a rapid double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are found and cast in a single call; a view of the wrong class
      // makes the cast fail with an error naming the field.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
      view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
      target.tvPhoto = finder.castView(view, R.id.tv_photo, "field 'tvPhoto'");
      view2131297544 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
      target.tvVideo = finder.castView(view, R.id.tv_video, "field 'tvVideo'");
      view2131297646 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.autoPlayPicContainer = finder.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvProduct = finder.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
      target.tvOrigin = finder.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
      target.tvIntroduction = finder.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
      target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
      view2131297449 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // view1 and viewView are bound without a cast, matching their plain View fields in the
      // activity.
      target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
      view = finder.findRequiredView(source, R.id.tv_specification, "field 'tvSpecification' and method 'onViewClicked'");
      target.tvSpecification = finder.castView(view, R.id.tv_specification, "field 'tvSpecification'");
      view2131297603 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.listView1 = finder.findRequiredViewAsType(source, R.id.list_view1, "field 'listView1'", MyListView.class);
      target.rvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
      target.specifications = finder.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", MyListView.class);
      view = finder.findRequiredView(source, R.id.tv_faqiduihuan, "field 'tvFaqiduihuan' and method 'onViewClicked'");
      target.tvFaqiduihuan = finder.castView(view, R.id.tv_faqiduihuan, "field 'tvFaqiduihuan'");
      view2131297435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because target was set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields lets the old views be collected even if the activity object
      // outlives its layout.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.listView = null;
      target.tvPhoto = null;
      target.tvVideo = null;
      target.autoPlayPicContainer = null;
      target.tvName = null;
      target.tvProduct = null;
      target.tvOrigin = null;
      target.tvIntroduction = null;
      target.tvGoods = null;
      target.view1 = null;
      target.tvSpecification = null;
      target.viewView = null;
      target.listView1 = null;
      target.rvContent = null;
      target.specifications = null;
      target.tvFaqiduihuan = null;

      // Listeners are cleared on the views held here, because each listener captures target and
      // would otherwise keep the activity reachable from the view tree.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297544.setOnClickListener(null);
      view2131297544 = null;
      view2131297646.setOnClickListener(null);
      view2131297646 = null;
      view2131297449.setOnClickListener(null);
      view2131297449 = null;
      view2131297603.setOnClickListener(null);
      view2131297603 = null;
      view2131297435.setOnClickListener(null);
      view2131297435 = null;

      // This runs last, so the guard at the top trips on any later call.
      this.target = null;
    }
  }
}
