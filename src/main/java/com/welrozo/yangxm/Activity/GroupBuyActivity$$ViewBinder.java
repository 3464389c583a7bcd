/*
 * Binds the group-buy screen's views into the target's fields and sends taps on the close and
 * open-group views to the target's onViewClicked. bind creates an InnerUnbinder, whose constructor
 * looks up every required view in source and keeps the two clickable views so their listeners can
 * be detached. unbind nulls the target's fields, clears both listeners and drops target, and a
 * second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class GroupBuyActivity$$ViewBinder<T extends GroupBuyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // A new InnerUnbinder is returned per bind, and it owns the listener cleanup for that binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GroupBuyActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the close view, and the next field keeps the open-group view, so unbind can clear
     * their listeners.
     */
    private View view2131296597;

    private View view2131296907;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string appears in Finder's error if the layout lacks this view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // These five views are bound as fields only and get no listener.
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", RecyclerView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
      // opening_group is both a target field and a click source, so it is cast and also kept for
      // unbind.
      view = finder.findRequiredView(source, R.id.opening_group, "field 'opening_group' and method 'onViewClicked'");
      target.opening_group = finder.castView(view, R.id.opening_group, "field 'opening_group'");
      view2131296907 = view;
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
      // A null target means the bindings were already released, so a repeat call stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.ibFinish = null;
      target.tvTitle = null;
      target.lvListview = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      target.refresh = null;
      target.opening_group = null;

      // Clearing the listeners stops the views from holding the inner classes that capture target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296907.setOnClickListener(null);
      view2131296907 = null;

      this.target = null;
    }
  }
}
