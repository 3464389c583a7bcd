/*
 * Binds MyyongjinActivity's eleven layout views into its fields through ButterKnife's finder and
 * wires the back control to the activity's no-argument onViewClicked. Only ibFinish gets a
 * listener, so only that view is kept in the unbinder for detaching. unbind nulls all eleven
 * fields, removes that listener and throws if run a second time.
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
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

public class MyyongjinActivity$$ViewBinder<T extends MyyongjinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyyongjinActivity> implements Unbinder {
    protected T target;

    /**
     * Kept because unbind clears target.ibFinish before it removes the listener.
     */
    private View ibFinishClickView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fetched as a plain View so that the same instance fills the field and gets the listener;
      // castView gives it the field's RelativeLayout type.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The handler takes no view argument, so every click on this view just finishes the
          // activity.
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ivHand = finder.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", RoundImageView.class);
      target.tvZonge = finder.findRequiredViewAsType(source, R.id.tv_zonge, "field 'tvZonge'", TextView.class);
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
      // ivShouyi is bound as a TextView, matching the activity field's declared type.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and fails, so each bind allows exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ivHand = null;
      target.tvZonge = null;
      target.listview = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      ibFinishClickView.setOnClickListener(null);
      ibFinishClickView = null;

      this.target = null;
    }
  }
}
