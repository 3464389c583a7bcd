/*
 * Wires the views of FaninformationActivity's inflated layout into its fields and routes four of
 * them to its onViewClicked handler, then undoes both on unbind. bind creates an InnerUnbinder
 * whose constructor does every lookup at once, so a missing or mistyped view fails at bind time
 * rather than at first use. The returned Unbinder keeps the target and the four clickable views.
 * unbind may run only once; afterwards the target's view fields are null and the listeners are
 * gone.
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
 * Generic over subclasses of the activity so one binder serves them; bind does no work of its own
 * beyond constructing the unbinder.
 */
public class FaninformationActivity$$ViewBinder<T extends FaninformationActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs: the target, and the clickable views whose listeners must later be
   * removed.
   */
  protected static class InnerUnbinder<T extends FaninformationActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.ibFinish because unbind nulls the target's fields first and still
     * needs this view afterwards to clear its listener.
     */
    private View ibFinishClickView;

    private View rlAllClickView;

    private View rlSevendaysClickView;

    private View tvXuanzeClickView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only feeds the exception thrown when the id is absent from source.
      // The same view is then cast to the field's declared type, RelativeLayout here.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishClickView = view;
      // Each of the four listeners forwards the clicked view to onViewClicked, which tells them
      // apart by id. DebouncingOnClickListener drops a click that arrives before the previous
      // debounced click has finished dispatching.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Non-clickable views are found and cast in one step; a view whose runtime type does not
      // match the given class throws here.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
      // Bound as a plain View with no cast, since any view type fits the field.
      target.viewAll = finder.findRequiredView(source, R.id.view_all, "field 'viewAll'");
      view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
      target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
      rlAllClickView = view;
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
      rlSevendaysClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvFens = finder.findRequiredViewAsType(source, R.id.tv_fens, "field 'tvFens'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_xuanze, "field 'tvXuanze' and method 'onViewClicked'");
      target.tvXuanze = finder.castView(view, R.id.tv_xuanze, "field 'tvXuanze'");
      tvXuanzeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.ivShouyi1 = finder.findRequiredViewAsType(source, R.id.iv_shouyi1, "field 'ivShouyi1'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of dereferencing listener views that are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this the activity's fields no longer hold the views, and any later use of them in
      // the activity finds null.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.imHead = null;
      target.tvName = null;
      target.tvTitle1 = null;
      target.tvPhone = null;
      target.tvAll = null;
      target.viewAll = null;
      target.rlAll = null;
      target.tvSevendays = null;
      target.viewSevendays = null;
      target.rlSevendays = null;
      target.tvFens = null;
      target.tvXuanze = null;
      target.lvListview = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      target.ivShouyi1 = null;

      // Clearing the listeners drops the anonymous listeners that capture target, so the views no
      // longer keep the activity reachable.
      ibFinishClickView.setOnClickListener(null);
      ibFinishClickView = null;
      rlAllClickView.setOnClickListener(null);
      rlAllClickView = null;
      rlSevendaysClickView.setOnClickListener(null);
      rlSevendaysClickView = null;
      tvXuanzeClickView.setOnClickListener(null);
      tvXuanzeClickView = null;

      // Cleared last; this is the value the guard at the top checks.
      this.target = null;
    }
  }
}
