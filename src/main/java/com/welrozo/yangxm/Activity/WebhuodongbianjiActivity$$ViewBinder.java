/*
 * Binds eleven views from the layout into WebhuodongbianjiActivity's fields and wires four of them
 * (ib_finish, rl_shanchu, rl_bianji and tv_fenxiang) to the activity's onViewClicked(View). The
 * constructor does every lookup at bind time, so a layout missing any id fails immediately.
 * unbind() reverses the work: it nulls each field, detaches the four listeners through the view
 * references kept for that purpose, and clears target last.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

/**
 * Binds the activity's views by id and routes four click sources to one onViewClicked(View).
 */
public class WebhuodongbianjiActivity$$ViewBinder<T extends WebhuodongbianjiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new unbinder holding its own target and listener views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebhuodongbianjiActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind(), which treats null as the already-cleared marker.
     */
    protected T target;

    /**
     * This field and the three View fields below let unbind() remove listeners after the typed
     * fields on target have been nulled.
     */
    private View ibFinishView;

    private View rlShanchuView;

    private View rlBianjiView;

    private View tvFenxiangView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Every lookup here is required and throws when its view is absent or of another class.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener gates clicks through a flag shared by all its instances, so a
      // tap on any of these four views also suppresses a near-simultaneous tap on another.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All four listeners pass the clicked view, so onViewClicked branches on its id.
          target.onViewClicked(v);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      // The activity hides this view's parent row at startup, so this listener only fires if that
      // row is shown again.
      view = finder.findRequiredView(source, R.id.rl_shanchu, "field 'rlShanchu' and method 'onViewClicked'");
      target.rlShanchu = finder.castView(view, R.id.rl_shanchu, "field 'rlShanchu'");
      rlShanchuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_bianji, "field 'rlBianji' and method 'onViewClicked'");
      target.rlBianji = finder.castView(view, R.id.rl_bianji, "field 'rlBianji'");
      rlBianjiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Unlike the other web activities here, tv_fenxiang is a click source in this one.
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      tvFenxiangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.wbLianjie = finder.findRequiredViewAsType(source, R.id.wb_lianjie, "field 'wbLianjie'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is cleared below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Listener removal below uses the saved View references, not these fields, so nulling the
      // fields first does not stop it.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.rlShanchu = null;
      target.rlBianji = null;
      target.tvFenxiang = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      target.wbLianjie = null;

      // Each listener captured the constructor's final target, so detaching them removes the
      // views' references to the activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlShanchuView.setOnClickListener(null);
      rlShanchuView = null;
      rlBianjiView.setOnClickListener(null);
      rlBianjiView = null;
      tvFenxiangView.setOnClickListener(null);
      tvFenxiangView = null;

      // Cleared last, so the null check at the top only trips after a complete unbind.
      this.target = null;
    }
  }
}
