/*
 * Fills a ProductsortActivity's view fields through ButterKnife's Finder and routes clicks on
 * ib_finish and bt_preview to the target's onViewClicked. The constructor keeps those two
 * clickable views in view2131296597 and view2131296342 so that unbind can detach their listeners.
 * unbind then nulls the seven fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.DragGridView;

public class ProductsortActivity$$ViewBinder<T extends ProductsortActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProductsortActivity> implements Unbinder {
    protected T target;

    /**
     * The ib_finish view, kept only so unbind can remove its click listener.
     */
    private View view2131296597;

    private View view2131296342;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Found first as a plain View and cast separately, because the same view also receives the
      // listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the view
      // has run, so rapid repeats do not each reach onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.draggridview = finder.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", DragGridView.class);
      // bt_preview is bound the same way, to btPreview and to the same onViewClicked.
      view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
      target.btPreview = (Button) finder.castView(view, R.id.bt_preview, "field 'btPreview'");
      view2131296342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.draggridview = null;
      target.btPreview = null;

      // Listeners are detached before the references are dropped, so the views can no longer call
      // into the released target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296342.setOnClickListener(null);
      view2131296342 = null;

      this.target = null;
    }
  }
}
