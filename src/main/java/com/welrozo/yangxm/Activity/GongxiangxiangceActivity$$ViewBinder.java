/*
 * Connects GongxiangxiangceActivity's views to its fields and sends clicks on ib_finish to its
 * no-argument onViewClicked. The InnerUnbinder constructor does the lookups and attaches the
 * listener. unbind clears the fields, detaches that listener and marks itself used.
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
import com.welrozo.yangxm.View.MyGridView;

@SuppressWarnings("unchecked")
public class GongxiangxiangceActivity$$ViewBinder<T extends GongxiangxiangceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GongxiangxiangceActivity> implements Unbinder {
    protected T target;

    /**
     * The only view given a listener, kept so unbind can remove it.
     */
    private View view2131296597;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Calls onViewClicked without the view, matching that method's empty parameter list.
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // gridview1 is cast to MyGridView here, so a view of another class under that id fails at
      // bind time.
      target.gridview1 = finder.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.gridview1 = null;

      // The listener holds target itself, so it must be detached before the activity can be
      // released.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;

      this.target = null;
    }
  }
}
