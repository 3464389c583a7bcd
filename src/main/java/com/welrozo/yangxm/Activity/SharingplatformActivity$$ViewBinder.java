/*
 * Binds SharingplatformActivity's views for ButterKnife. bind creates an InnerUnbinder whose
 * constructor looks up each view by id, stores it in the activity's fields and sends clicks on
 * three of them to onViewClicked. unbind on that same object later clears every field and
 * listener, and it can run only once because it nulls its target at the end.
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

public class SharingplatformActivity$$ViewBinder<T extends SharingplatformActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a fresh InnerUnbinder, so every bind returns its own unbinder that the
    // caller keeps in order to release the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SharingplatformActivity> implements Unbinder {
    protected T target;

    /**
     * The raw View references for the three clickable views are kept here, apart from the typed
     * target fields, so unbind can detach their listeners after the target fields are nulled.
     */
    private View ibFinishView;

    private View tvAdvertisingView;

    private View tvMyhomeView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is missing from the layout,
      // and the description string names the field and method in that error. castView then
      // converts the view to the field's declared type, a RelativeLayout for ibFinish.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener drops repeat clicks until it re-enables itself on the main
      // thread, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are found and cast in one call, with the expected class
      // passed in.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
      view = finder.findRequiredView(source, R.id.tv_advertising, "field 'tvAdvertising' and method 'onViewClicked'");
      target.tvAdvertising = finder.castView(view, R.id.tv_advertising, "field 'tvAdvertising'");
      tvAdvertisingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_myhome, "field 'tvMyhome' and method 'onViewClicked'");
      target.tvMyhome = finder.castView(view, R.id.tv_myhome, "field 'tvMyhome'");
      tvMyhomeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already cleared and fails here instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.listview = null;
      target.tvAdvertising = null;
      target.tvMyhome = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvAdvertisingView.setOnClickListener(null);
      tvAdvertisingView = null;
      tvMyhomeView.setOnClickListener(null);
      tvMyhomeView = null;

      // Clearing target last is what marks the bindings as released for the check above.
      this.target = null;
    }
  }
}
