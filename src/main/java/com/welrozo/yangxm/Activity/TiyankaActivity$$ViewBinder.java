/*
 * Binds TiyankaActivity's layout views to its fields and sends clicks on three of them to its
 * onViewClicked handler. bind creates an InnerUnbinder. Its constructor looks up each view in
 * source through the Finder, stores it in the matching target field, and attaches debouncing click
 * listeners to ibFinish, rlAll and rlSevendays. The unbinder keeps those three clicked views so
 * that unbind can detach their listeners. unbind then nulls every bound field and its own target
 * reference, so it can run only once per bind.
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

public class TiyankaActivity$$ViewBinder<T extends TiyankaActivity> implements ViewBinder<T> {
  /**
   * Each call returns a new unbinder, so the caller must keep it and call unbind on that same
   * instance. The Finder's required lookups fail if a view id is absent from source.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiyankaActivity> implements Unbinder {
    /**
     * unbind sets this to null, and a null here marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener. It holds the same view as
     * target.ibFinish, and the two fields below do the same for rlAll and rlSevendays.
     */
    private View ibFinishView;

    private View rlAllView;

    private View rlSevendaysView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // This view serves both a field and the click handler. It is fetched once with
      // findRequiredView and then cast to the field's type, rather than fetched through
      // findRequiredViewAsType like the plain fields.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing listener ignores a rapid second tap, so onViewClicked receives one call
      // rather than two.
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
      target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
      // viewAll and viewSevendays are plain Views because the activity only shows or hides them.
      target.viewAll = finder.findRequiredView(source, R.id.view_all, "field 'viewAll'");
      view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
      target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
      rlAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvSevendays = finder.findRequiredViewAsType(source, R.id.tv_sevendays, "field 'tvSevendays'", TextView.class);
      target.viewSevendays = finder.findRequiredView(source, R.id.view_sevendays, "field 'viewSevendays'");
      view = finder.findRequiredView(source, R.id.rl_sevendays, "field 'rlSevendays' and method 'onViewClicked'");
      target.rlSevendays = finder.castView(view, R.id.rl_sevendays, "field 'rlSevendays'");
      rlSevendaysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvZongshu = finder.findRequiredViewAsType(source, R.id.tv_zongshu, "field 'tvZongshu'", TextView.class);
      target.tvShiyongshu = finder.findRequiredViewAsType(source, R.id.tv_shiyongshu, "field 'tvShiyongshu'", TextView.class);
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call reaches this check, because the last step below clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvAll = null;
      target.viewAll = null;
      target.rlAll = null;
      target.tvSevendays = null;
      target.viewSevendays = null;
      target.rlSevendays = null;
      target.tvZongshu = null;
      target.tvShiyongshu = null;
      target.lvListview = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // The anonymous listeners capture target. Detaching them before dropping the view references
      // stops the views from calling back into a cleared activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlAllView.setOnClickListener(null);
      rlAllView = null;
      rlSevendaysView.setOnClickListener(null);
      rlSevendaysView = null;

      this.target = null;
    }
  }
}
