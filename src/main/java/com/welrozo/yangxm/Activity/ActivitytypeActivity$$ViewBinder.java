/*
 * Binds ActivitytypeActivity's views and clicks for ButterKnife. bind creates an InnerUnbinder
 * whose constructor finds each required view by id in source and stores it in the matching target
 * field. Five clickable views also get a debouncing listener that forwards to
 * target.onViewClicked. The unbinder keeps its own references to those five views so that unbind
 * can null every target field, detach the listeners and drop the target. A second unbind after the
 * first throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

/**
 * ButterKnife calls bind, and each call returns a fresh InnerUnbinder, so bindings made by
 * separate calls share no state.
 */
public class ActivitytypeActivity$$ViewBinder<T extends ActivitytypeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ActivitytypeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view object that received it, because
     * unbind clears the target's field first.
     */
    private View ibFinishView;

    private View rlVwangzhanshiView;

    private View rlXiangcetuiguangView;

    private View rlWenzhangtuiguangView;

    private View rlHuodongzhengjiView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the layout; the description string
      // names the field and method that needed it, for that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The clicked view is passed through so onViewClicked can tell the five views apart by id;
      // debouncing drops repeated rapid clicks before forwarding.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Display-only views get no listener, so the unbinder keeps no reference to them;
      // findRequiredViewAsType also fails if the view is not of the given class.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_vwangzhanshi, "field 'rlVwangzhanshi' and method 'onViewClicked'");
      target.rlVwangzhanshi = finder.castView(view, R.id.rl_vwangzhanshi, "field 'rlVwangzhanshi'");
      rlVwangzhanshiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_xiangcetuiguang, "field 'rlXiangcetuiguang' and method 'onViewClicked'");
      target.rlXiangcetuiguang = finder.castView(view, R.id.rl_xiangcetuiguang, "field 'rlXiangcetuiguang'");
      rlXiangcetuiguangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_wenzhangtuiguang, "field 'rlWenzhangtuiguang' and method 'onViewClicked'");
      target.rlWenzhangtuiguang = finder.castView(view, R.id.rl_wenzhangtuiguang, "field 'rlWenzhangtuiguang'");
      rlWenzhangtuiguangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The same find, cast, store and listen sequence repeats for each clickable view, and every
      // handler routes to the single onViewClicked.
      view = finder.findRequiredView(source, R.id.rl_huodongzhengji, "field 'rlHuodongzhengji' and method 'onViewClicked'");
      target.rlHuodongzhengji = finder.castView(view, R.id.rl_huodongzhengji, "field 'rlHuodongzhengji'");
      rlHuodongzhengjiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a double unbind: after the first call target is null, so a second call
      // throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields means the activity no longer holds the views after unbinding; touching
      // them afterward gives a NullPointerException.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlVwangzhanshi = null;
      target.rlXiangcetuiguang = null;
      target.rlWenzhangtuiguang = null;
      target.rlHuodongzhengji = null;

      // The stored references are used here because the target fields were cleared above.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlVwangzhanshiView.setOnClickListener(null);
      rlVwangzhanshiView = null;
      rlXiangcetuiguangView.setOnClickListener(null);
      rlXiangcetuiguangView = null;
      rlWenzhangtuiguangView.setOnClickListener(null);
      rlWenzhangtuiguangView = null;
      rlHuodongzhengjiView.setOnClickListener(null);
      rlHuodongzhengjiView = null;

      // Cleared last, so a later unbind hits the guard above instead of touching views that were
      // already released.
      this.target = null;
    }
  }
}
