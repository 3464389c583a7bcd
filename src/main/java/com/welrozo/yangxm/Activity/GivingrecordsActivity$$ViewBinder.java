/*
 * Connects GivingrecordsActivity's views to its fields and sends clicks on three of them to its
 * onViewClicked method. bind passes the work to InnerUnbinder. Its constructor looks up each view
 * in source, assigns the field and attaches the listeners, and unbind later undoes those steps.
 * The unbinder keeps the target and the clickable views between the two calls, so unbind can run
 * only once.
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

@SuppressWarnings("unchecked")
public class GivingrecordsActivity$$ViewBinder<T extends GivingrecordsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GivingrecordsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener set on the ib_finish view. The next two fields
     * do the same for tv_receive and tv_examples.
     */
    private View view2131296597;

    private View view2131297572;

    private View view2131297429;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the layout lacks this id, so a missing view shows up at bind
      // time rather than as a null field later. The description string names the field and method
      // in that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener drops rapid repeat clicks. The clicked view is passed on so
      // onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views without click handlers are fetched and cast in one step and need no stored
      // reference, since unbind only clears their fields.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
      target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
      view2131297572 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_examples, "field 'tvExamples' and method 'onViewClicked'");
      target.tvExamples = finder.castView(view, R.id.tv_examples, "field 'tvExamples'");
      view2131297429 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind must be paired with
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvReceive = null;
      target.tvExamples = null;
      target.lvListview = null;

      // Each listener captured target itself, so clearing this.target alone would not release the
      // activity. Removing the listeners from the views does.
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
