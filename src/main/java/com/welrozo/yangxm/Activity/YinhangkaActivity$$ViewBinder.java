/*
 * Binds six views of a YinhangkaActivity by id into its fields and sends clicks on ib_finish and
 * tv_manage to its onViewClicked. The InnerUnbinder constructor does every lookup and attaches
 * both listeners. unbind clears the fields and detaches both listeners, and it can run only once
 * per bind.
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

public class YinhangkaActivity$$ViewBinder<T extends YinhangkaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends YinhangkaActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View tvManageView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id throws during binding, with the quoted description naming the field and the
      // method that needed it.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // Clicks pass through the debouncing base class to onViewClicked, which picks the action by
      // the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
      target.tvManage = finder.castView(view, R.id.tv_manage, "field 'tvManage'");
      tvManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The list and the two placeholder views take no listeners, so each is found and cast in one
      // step and no View is saved for it.
      target.mainListview = finder.findRequiredViewAsType(source, R.id.main_listview, "field 'mainListview'", ListView.class);
      target.imQuesheng = finder.findRequiredViewAsType(source, R.id.im_quesheng, "field 'imQuesheng'", ImageView.class);
      target.rlQuesheng = finder.findRequiredViewAsType(source, R.id.rl_quesheng, "field 'rlQuesheng'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a repeated unbind throws rather
      // than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.mainListview = null;
      target.imQuesheng = null;
      target.rlQuesheng = null;

      // Only the two clickable views had listeners attached, so only they are detached here.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvManageView.setOnClickListener(null);
      tvManageView = null;

      this.target = null;
    }
  }
}
