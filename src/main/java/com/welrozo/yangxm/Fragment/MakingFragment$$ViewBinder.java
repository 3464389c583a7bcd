/*
 * Binds a MakingFragment's view fields to views looked up by id in a source object, and sends
 * clicks on seven of those views to the fragment's onViewClicked. bind does no lookups itself: it
 * creates an InnerUnbinder, whose constructor finds, casts and assigns every view and attaches the
 * click listeners in one pass. The unbinder keeps the fragment and the clickable views so that
 * unbind can later null each field it set and detach each listener. unbind is meant to run once
 * after binding, and a second call throws because the unbinder clears its target at the end of the
 * first.
 */
package com.welrozo.yangxm.Fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.mingle.widget.LoadingView;

public class MakingFragment$$ViewBinder<T extends com.welrozo.yangxm.Fragment.MakingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups run inside the InnerUnbinder constructor, so a view missing from the layout
    // makes this call throw instead of leaving a null field to fail later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Fragment.MakingFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; its null value is how unbind
     * detects a repeated call.
     */
    protected T target;

    /**
     * The clickable views are held here as well as in the target's fields, so unbind can still
     * remove their listeners after it has nulled those fields.
     */
    private View tvSousuoClick;
    private View rlHotClick;
    private View rlLatestClick;
    private View rlRecommendedClick;
    private View rlLookatallClick;
    private View rlVideosquareClick;
    private View rlProductsquareClick;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks the id up in source and casts the result to the given class.
      // The description string only serves to name the field in the exception thrown when the view
      // is missing or has the wrong type.
      target.etGuanjianci = finder.findRequiredViewAsType(source, R.id.et_guanjianci, "field 'etGuanjianci'", EditText.class);
      // For views that also take clicks, the View is fetched once as a plain View. That same
      // object is then cast into the field, kept for unbind and given the listener.
      view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
      target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'");
      tvSousuoClick = view;
      // DebouncingOnClickListener suppresses a rapid repeat click. Every listener here forwards to
      // the same onViewClicked, which tells the seven views apart by their id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.autoPlayPicContainer = finder.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
      target.linaer_index = finder.findRequiredViewAsType(source, R.id.linaer_index, "field 'linaer_index'", LinearLayout.class);
      // The field name and the layout id differ here; the description string names the field.
      target.viewpagerGuide = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagerGuide'", ViewPager.class);
      target.tvHot = finder.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
      // Bound as a plain View, so no cast takes place.
      target.viewHot = finder.findRequiredView(source, R.id.view_hot, "field 'viewHot'");
      target.tvNohot = finder.findRequiredViewAsType(source, R.id.tv_nohot, "field 'tvNohot'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_hot, "field 'rlHot' and method 'onViewClicked'");
      target.rlHot = finder.castView(view, R.id.rl_hot, "field 'rlHot'");
      rlHotClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvLatest = finder.findRequiredViewAsType(source, R.id.tv_latest, "field 'tvLatest'", TextView.class);
      target.viewLatest = finder.findRequiredView(source, R.id.view_latest, "field 'viewLatest'");
      view = finder.findRequiredView(source, R.id.rl_latest, "field 'rlLatest' and method 'onViewClicked'");
      target.rlLatest = finder.castView(view, R.id.rl_latest, "field 'rlLatest'");
      rlLatestClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvRecommended = finder.findRequiredViewAsType(source, R.id.tv_recommended, "field 'tvRecommended'", TextView.class);
      target.viewRecommended = finder.findRequiredView(source, R.id.view_recommended, "field 'viewRecommended'");
      view = finder.findRequiredView(source, R.id.rl_recommended, "field 'rlRecommended' and method 'onViewClicked'");
      target.rlRecommended = finder.castView(view, R.id.rl_recommended, "field 'rlRecommended'");
      rlRecommendedClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      view = finder.findRequiredView(source, R.id.rl_lookatall, "field 'rlLookatall' and method 'onViewClicked'");
      target.rlLookatall = finder.castView(view, R.id.rl_lookatall, "field 'rlLookatall'");
      rlLookatallClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // MyListView and MyGridView below are the fragment's own view classes, cast to just as the
      // framework widgets are.
      target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
      view = finder.findRequiredView(source, R.id.rl_videosquare, "field 'rlVideosquare' and method 'onViewClicked'");
      target.rlVideosquare = finder.castView(view, R.id.rl_videosquare, "field 'rlVideosquare'");
      rlVideosquareClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      view = finder.findRequiredView(source, R.id.rl_productsquare, "field 'rlProductsquare' and method 'onViewClicked'");
      target.rlProductsquare = finder.castView(view, R.id.rl_productsquare, "field 'rlProductsquare'");
      rlProductsquareClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already nulled and stops here, before touching the
      // listener views, which are null by then.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field releases the view hierarchy while the fragment object itself can live
      // on after its view is destroyed.
      target.etGuanjianci = null;
      target.tvSousuo = null;
      target.autoPlayPicContainer = null;
      target.linaer_index = null;
      target.viewpagerGuide = null;
      target.tvHot = null;
      target.viewHot = null;
      target.tvNohot = null;
      target.rlHot = null;
      target.tvLatest = null;
      target.viewLatest = null;
      target.rlLatest = null;
      target.tvRecommended = null;
      target.viewRecommended = null;
      target.rlRecommended = null;
      target.lvListview = null;
      target.rlLookatall = null;
      target.listView = null;
      target.rlVideosquare = null;
      target.gridview = null;
      target.rlProductsquare = null;
      target.loadView = null;
      target.rlLoading = null;

      // The anonymous listeners capture target, so removing them stops the views from keeping the
      // fragment reachable.
      tvSousuoClick.setOnClickListener(null);
      tvSousuoClick = null;
      rlHotClick.setOnClickListener(null);
      rlHotClick = null;
      rlLatestClick.setOnClickListener(null);
      rlLatestClick = null;
      rlRecommendedClick.setOnClickListener(null);
      rlRecommendedClick = null;
      rlLookatallClick.setOnClickListener(null);
      rlLookatallClick = null;
      rlVideosquareClick.setOnClickListener(null);
      rlVideosquareClick = null;
      rlProductsquareClick.setOnClickListener(null);
      rlProductsquareClick = null;

      // Cleared last, so the check at the top of unbind catches any later call.
      this.target = null;
    }
  }
}
