/*
 * Binds AddActivity's views for ButterKnife. The constructor fills twelve fields by id and
 * attaches debouncing click listeners to three of them, ib_finish, ib_head and tv_landing, each
 * forwarding to onViewClicked. unbind nulls the fields, removes those three listeners through its
 * own stored references and clears the target. It throws if called a second time.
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
import com.welrozo.yangxm.View.RoundImageView;

public class AddActivity$$ViewBinder<T extends AddActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target and the three clickable views live here between bind and unbind; a null target
   * means unbind has already run.
   */
  protected static class InnerUnbinder<T extends AddActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    /**
     * Clicks from ib_head are forwarded too, but onViewClicked has no case for this id, so they
     * have no effect.
     */
    private View ibHeadView;

    private View tvLandingView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.ib_head, "field 'ibHead' and method 'onViewClicked'");
      // castView casts to the field's declared type, RoundImageView here, and fails if the layout
      // element is of another type.
      target.ibHead = finder.castView(view, R.id.ib_head, "field 'ibHead'");
      ibHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvName1 = finder.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
      target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
      target.llFensi = finder.findRequiredViewAsType(source, R.id.ll_fensi, "field 'llFensi'", RelativeLayout.class);
      // The note field gets no listener; onViewClicked reads its text only when tv_landing is
      // clicked.
      target.etYanzhengxinxi = finder.findRequiredViewAsType(source, R.id.et_yanzhengxinxi, "field 'etYanzhengxinxi'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_landing, "field 'tvLanding' and method 'onViewClicked'");
      target.tvLanding = finder.castView(view, R.id.tv_landing, "field 'tvLanding'");
      tvLandingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws IllegalStateException instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ibHead = null;
      target.tvName = null;
      target.tvName1 = null;
      target.tvTitle1 = null;
      target.llFensi = null;
      target.etYanzhengxinxi = null;
      target.tvLanding = null;

      // The listeners are removed through the stored references because the target fields were
      // nulled just above.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      ibHeadView.setOnClickListener(null);
      ibHeadView = null;
      tvLandingView.setOnClickListener(null);
      tvLandingView = null;

      // Cleared last, so the guard at the top of unbind trips on any further call.
      this.target = null;
    }
  }
}
