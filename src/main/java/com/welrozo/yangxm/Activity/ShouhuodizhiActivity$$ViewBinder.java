/*
 * Binds ShouhuodizhiActivity's views with Butter Knife: bind hands the work to a new
 * InnerUnbinder, whose constructor looks up each view in source, stores it in the activity's
 * field, and puts debounced click listeners on three views that all forward to onViewClicked. The
 * unbinder keeps its own references to those three clickable views so that unbind can detach their
 * listeners after it has nulled the activity fields. unbind works once; a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class ShouhuodizhiActivity$$ViewBinder<T extends ShouhuodizhiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder is made for each bind call, and all view lookups run inside its constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShouhuodizhiActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove this view's click listener after the activity's field has
     * been nulled.
     */
    private View ibFinishView;

    private View tvShouhuoView;

    private View btTianjiaView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is not in source, and the description string is used in
      // that error message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing base class filters rapid repeat clicks before calling doClick, which passes
      // the clicked view to the activity's shared handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType also checks that the found view is of the given class.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.ivQuesheng = finder.findRequiredViewAsType(source, R.id.iv_quesheng, "field 'ivQuesheng'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
      target.tvShouhuo = finder.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'");
      tvShouhuoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
      view = finder.findRequiredView(source, R.id.bt_tianjia, "field 'btTianjia' and method 'onViewClicked'");
      target.btTianjia = finder.castView(view, R.id.bt_tianjia, "field 'btTianjia'");
      btTianjiaView = view;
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
      // A null target means unbind has already run, so a repeated call fails here instead of
      // touching views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.ivQuesheng = null;
      target.tvShouhuo = null;
      target.lvListview = null;
      target.btTianjia = null;

      // The saved view references are used because the activity's fields were nulled above.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvShouhuoView.setOnClickListener(null);
      tvShouhuoView = null;
      btTianjiaView.setOnClickListener(null);
      btTianjiaView = null;

      this.target = null;
    }
  }
}
