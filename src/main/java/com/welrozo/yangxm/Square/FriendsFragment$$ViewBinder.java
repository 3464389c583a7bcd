/*
 * Binds a FriendsFragment's view fields to views found in a layout source, wires two of those
 * views to the fragment's onViewClicked, and undoes both steps on unbind. bind hands the work to
 * an InnerUnbinder, whose constructor does every lookup and cast. Each required lookup fails when
 * its view is absent. unbind nulls the fields, detaches the two listeners and drops the target, so
 * it can run only once.
 */
package com.welrozo.yangxm.Square;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyScrollView;
import com.welrozo.yangxm.View.RoundAngleImageimg;
import com.mingle.widget.LoadingView;

public class FriendsFragment$$ViewBinder<T extends FriendsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views between binding and unbinding.
   */
  protected static class InnerUnbinder<T extends FriendsFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from this view and release it.
     */
    private View view2131296686;

    private View view2131296630;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
      target.rlVideosquare = finder.findRequiredViewAsType(source, R.id.rl_videosquare, "field 'rlVideosquare'", RelativeLayout.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      View view;
      // The description names both the field and the method, so a missing view reports every
      // binding that depends on it.
      view = finder.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
      target.ivFengmian = finder.castView(view, R.id.iv_fengmian, "field 'ivFengmian'");
      view2131296686 = view;
      // The debouncing listener drops a click that follows another too quickly, then forwards the
      // view to onViewClicked, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
      target.img = finder.castView(view, R.id.img, "field 'img'");
      view2131296630 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.slScr = finder.findRequiredViewAsType(source, R.id.sl_scr, "field 'slScr'", MyScrollView.class);
      target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.listView = null;
      target.rlVideosquare = null;
      target.loadView = null;
      target.rlLoading = null;
      target.ivFengmian = null;
      target.img = null;
      target.slScr = null;
      target.refresh = null;

      // Listeners are removed before the references are dropped, so the views no longer hold the
      // anonymous listeners, which capture the target.
      view2131296686.setOnClickListener(null);
      view2131296686 = null;
      view2131296630.setOnClickListener(null);
      view2131296630 = null;

      this.target = null;
    }
  }
}
