/*
 * Connects ForrecordActivity's view fields to views in its layout and routes clicks on three of
 * them to onViewClicked. bind creates an InnerUnbinder whose constructor does every lookup at
 * once, and the returned Unbinder later reverses them. Between construction and unbind the
 * target's bound fields are set, and unbind may be called only once.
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

public class ForrecordActivity$$ViewBinder<T extends ForrecordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views so their listeners can be removed later; target
   * becomes null after unbind, which is how a second call is detected.
   */
  protected static class InnerUnbinder<T extends ForrecordActivity> implements Unbinder {
    protected T target;

    /**
     * view2131296597, view2131297572 and view2131297429 keep the views that got click listeners
     * (ibFinish, tvReceive, tvExamples), because unbind nulls the target's fields before it
     * removes the listeners.
     */
    private View view2131296597;

    private View view2131297572;

    private View view2131297429;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the description text in its message if the id is absent from
      // source, so a layout lacking any of these ids stops binding at that lookup.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
      // handled, and all three listeners share one handler that switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
      target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
      view2131297572 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_examples, "field 'tvExamples' and method 'onViewClicked'");
      target.tvExamples = finder.castView(view, R.id.tv_examples, "field 'tvExamples'");
      view2131297429 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvReceive = null;
      target.tvExamples = null;
      target.lvListview = null;

      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297572.setOnClickListener(null);
      view2131297572 = null;
      view2131297429.setOnClickListener(null);
      view2131297429 = null;

      this.target = null;
    }
  }
}
