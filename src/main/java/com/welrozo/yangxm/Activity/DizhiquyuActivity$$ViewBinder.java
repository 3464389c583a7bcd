/*
 * Connects DizhiquyuActivity's views to its fields and routes its clicks for ButterKnife. bind
 * hands off to InnerUnbinder, whose constructor looks up each view in source, stores it on the
 * target, and wires the four clickable views to target.onViewClicked. The unbinder keeps its own
 * references to those four views so that unbind can still detach their listeners after the
 * target's fields are cleared.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class DizhiquyuActivity$$ViewBinder<T extends DizhiquyuActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between binding and unbind; a non-null target also
   * marks the binding as still live.
   */
  protected static class InnerUnbinder<T extends DizhiquyuActivity> implements Unbinder {
    protected T target;

    private View ibFinish;

    private View tvManage;

    private View rlChongzhi;

    private View rlQueding;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the click method, so a layout lacking
      // ib_finish fails with a message that points at both.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      this.ibFinish = view;
      // A debouncing listener drops a second click that arrives before the first has been handled,
      // so one quick double tap cannot run onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views that take no click handler are found and cast in a single call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
      target.tvManage = finder.castView(view, R.id.tv_manage, "field 'tvManage'");
      this.tvManage = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      target.gvHangye = finder.findRequiredViewAsType(source, R.id.gv_hangye, "field 'gvHangye'", GridView.class);
      view = finder.findRequiredView(source, R.id.rl_chongzhi, "field 'rlChongzhi' and method 'onViewClicked'");
      target.rlChongzhi = finder.castView(view, R.id.rl_chongzhi, "field 'rlChongzhi'");
      this.rlChongzhi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_queding, "field 'rlQueding' and method 'onViewClicked'");
      target.rlQueding = finder.castView(view, R.id.rl_queding, "field 'rlQueding'");
      this.rlQueding = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, rather than touching the views it
      // has already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.lvListview = null;
      target.gvHangye = null;
      target.rlChongzhi = null;
      target.rlQueding = null;

      // The listeners are removed through the unbinder's own references, because the target's
      // fields were nulled just above.
      ibFinish.setOnClickListener(null);
      ibFinish = null;
      tvManage.setOnClickListener(null);
      tvManage = null;
      rlChongzhi.setOnClickListener(null);
      rlChongzhi = null;
      rlQueding.setOnClickListener(null);
      rlQueding = null;

      // Clearing target last is what the check at the top of unbind relies on.
      this.target = null;
    }
  }
}
