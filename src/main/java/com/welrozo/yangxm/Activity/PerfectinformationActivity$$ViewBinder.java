/*
 * Binds the views of PerfectinformationActivity's layout to the activity's fields and sends clicks
 * on three of them to onViewClicked(View). bind() does all of its work through the InnerUnbinder
 * constructor. That constructor looks up each id in source with the Finder, casts the view to the
 * field's type and stores it on target. The returned Unbinder later clears those same fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundAngleImageView;

public class PerfectinformationActivity$$ViewBinder<T extends PerfectinformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The views are already on target when this returns, and the caller has to keep the Unbinder
    // to release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PerfectinformationActivity> implements Unbinder {
    protected T target;

    /**
     * ibFinishView, imgView and quedingView hold the three clickable views because unbind() nulls
     * the target's fields before it removes their listeners.
     */
    private View ibFinishView;

    private View imgView;

    private View quedingView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from source, and the description string only
      // feeds that error message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // All three listeners call the same onViewClicked with the clicked view, and that view is
      // the only thing that lets the handler tell ib_finish, img and tv_queding apart. The
      // debouncing listener drops a repeat tap that lands before the main thread's next pass.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
      // listener.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.tvLink = finder.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
      // The layout's img view must be a RoundAngleImageView or a subclass; the cast throws on any
      // other type.
      view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
      target.img = finder.castView(view, R.id.img, "field 'img'");
      imgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.edBiaoti = finder.findRequiredViewAsType(source, R.id.ed_biaoti, "field 'edBiaoti'", EditText.class);
      target.edFenxiang = finder.findRequiredViewAsType(source, R.id.ed_fenxiang, "field 'edFenxiang'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
      target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
      quedingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice; target is cleared last.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvType = null;
      target.tvLink = null;
      target.img = null;
      target.edBiaoti = null;
      target.edFenxiang = null;
      target.tvQueding = null;

      // Listeners are removed through the kept views rather than the target fields, which are
      // already null at this point.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      imgView.setOnClickListener(null);
      imgView = null;
      quedingView.setOnClickListener(null);
      quedingView = null;

      this.target = null;
    }
  }
}
