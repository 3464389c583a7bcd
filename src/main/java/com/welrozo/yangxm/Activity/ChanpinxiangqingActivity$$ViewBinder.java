/*
 * Connects a ChanpinxiangqingActivity to its layout. bind creates an InnerUnbinder whose
 * constructor looks up eleven views by id through the Finder, stores them in the activity's
 * fields, and wires three of them so their clicks reach the activity's onViewClicked. unbind
 * reverses all of this in one pass: it nulls those fields, detaches the three listeners and drops
 * the activity reference, so a second unbind call fails.
 */
package com.welrozo.yangxm.Activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class ChanpinxiangqingActivity$$ViewBinder<T extends ChanpinxiangqingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder holds the activity reference, and the caller must keep it to undo the
    // bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChanpinxiangqingActivity> implements Unbinder {
    /**
     * unbind sets this to null, and a null here is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * The three click views are kept here rather than read back from the activity fields, so their
     * listeners can still be removed after those fields are nulled.
     */
    private View ibFinishView;

    private View rlDianjiView;

    private View tvZixunView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.autoPlayPicContainer = finder.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
      View view;
      // A view that also takes a click listener is looked up as a plain View and then cast for the
      // field, so the same object gets the listener. The description string names both the field
      // and the method for lookup error messages.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener drops repeat clicks that arrive too quickly, and each accepted
      // click passes through doClick to the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_qianming = finder.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tv_qianming'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvJinqian = finder.findRequiredViewAsType(source, R.id.tv_jinqian, "field 'tvJinqian'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_dianji, "field 'rlDianji' and method 'onViewClicked'");
      target.rlDianji = finder.castView(view, R.id.rl_dianji, "field 'rlDianji'");
      rlDianjiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", RecyclerView.class);
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", NestedScrollView.class);
      view = finder.findRequiredView(source, R.id.tv_zixun, "field 'tvZixun' and method 'onViewClicked'");
      target.tvZixun = finder.castView(view, R.id.tv_zixun, "field 'tvZixun'");
      tvZixunView = view;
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
      // Guards against unbinding twice, and the check runs before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.autoPlayPicContainer = null;
      target.ibFinish = null;
      target.tv_qianming = null;
      target.tvManage = null;
      target.tvName = null;
      target.tvTitle = null;
      target.tvJinqian = null;
      target.rlDianji = null;
      target.gridview = null;
      target.scrollView1 = null;
      target.tvZixun = null;

      // Listeners are removed before the view references are dropped, so the views no longer hold
      // anonymous listeners that reference the activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlDianjiView.setOnClickListener(null);
      rlDianjiView = null;
      tvZixunView.setOnClickListener(null);
      tvZixunView = null;

      this.target = null;
    }
  }
}
