/*
 * Binds MyActivityreleasedActivity's view fields, including a ListView, a LoadingView and a
 * RelativeLayout overlay, to the views found in a source. It also sends clicks on ib_finish,
 * tv_advertising and tv_myhome to the activity's onViewClicked. The InnerUnbinder constructor does
 * all lookups and wiring, and unbind nulls the fields, removes the three listeners and drops the
 * target. A second unbind throws.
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

public class MyActivityreleasedActivity$$ViewBinder<T extends MyActivityreleasedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The constructor performs every lookup immediately, so a missing required view fails during
    // binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyActivityreleasedActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ib_finish view for unbind. The next two fields hold tv_advertising and tv_myhome
     * for the same reason.
     */
    private View view2131296597;

    private View view2131297361;

    private View view2131297523;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Clickable views are found as plain Views and then cast, because the untyped View is also
      // stored and given a listener.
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
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
      view = finder.findRequiredView(source, R.id.tv_advertising, "field 'tvAdvertising' and method 'onViewClicked'");
      target.tvAdvertising = finder.castView(view, R.id.tv_advertising, "field 'tvAdvertising'");
      view2131297361 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_myhome, "field 'tvMyhome' and method 'onViewClicked'");
      target.tvMyhome = finder.castView(view, R.id.tv_myhome, "field 'tvMyhome'");
      view2131297523 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ivShouyi is requested as a TextView to match the type of the activity's field.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so repeating the call throws instead of clearing
      // things twice.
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

      // Listeners are detached through the stored views because the target's fields were nulled
      // just above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297361.setOnClickListener(null);
      view2131297361 = null;
      view2131297523.setOnClickListener(null);
      view2131297523 = null;

      this.target = null;
    }
  }
}
