/*
 * Binds AwesomeActivity's view fields to the views with matching ids in a layout source, and
 * routes clicks on the back control to the activity's onViewClicked. bind does all lookups right
 * away by building an InnerUnbinder. That InnerUnbinder is the Unbinder handed back to the caller.
 * Calling unbind once nulls every bound field and detaches the click listener. A second call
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

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class AwesomeActivity$$ViewBinder<T extends AwesomeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target for as long as bindings are live; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends AwesomeActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately because unbind nulls target.ibFinish before it removes the listener from
     * this same view.
     */
    private View ibFinishView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails instead of returning null when the id is absent; the description
      // names both the field and the click method so the error points at what depends on this
      // view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // ButterKnife's debouncing listener keeps a rapid double tap from calling onViewClicked
      // twice in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
      // Each lookup also casts to the declared field type, so a layout view of another class fails
      // here rather than later; ivShouyi, for example, must be a TextView.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since the fields were already nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.lvListview = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      target.refresh = null;

      // Removing the listener drops the inner class's reference to the target, so the view no
      // longer holds the activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;

      this.target = null;
    }
  }
}
