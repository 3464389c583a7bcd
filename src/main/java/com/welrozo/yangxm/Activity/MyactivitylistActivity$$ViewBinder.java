/*
 * bind returns an InnerUnbinder whose constructor finds nine views in source, assigns them to the
 * activity's fields with type checks and attaches a debounced click listener to ib_finish only.
 * unbind nulls all nine fields, removes that listener and clears target, after which a second call
 * throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

/**
 * Binds MyactivitylistActivity's views to its fields. Only ib_finish gets a click handler; the
 * other eight views are plain field assignments.
 */
public class MyactivitylistActivity$$ViewBinder<T extends MyactivitylistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyactivitylistActivity> implements Unbinder {
    /**
     * The bound activity; null once unbind has run.
     */
    protected T target;

    private View ibFinishView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing ib_finish in the layout throws here, with the description in the error message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener drops a second tap that comes right after the first, so finish
      // is not triggered twice by a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
      // iv_shouyi is looked up as a TextView to match the field's type; any other view class in
      // the layout fails binding.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      // The loading animation view comes from the com.mingle.widget library and is checked against
      // that type.
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      // Takes a local copy so the fields are cleared through it before this.target itself is
      // nulled at the end.
      T target = this.target;
      // Throws on a second call, since target is nulled the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.listview = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // ibFinishView is kept only so its listener, which holds the activity, can be removed here.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;

      this.target = null;
    }
  }
}
