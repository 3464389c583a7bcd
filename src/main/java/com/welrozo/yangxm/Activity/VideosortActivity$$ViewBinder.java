/*
 * Binds the seven views of VideosortActivity and wires two of them, ib_finish and bt_preview, to
 * its onViewClicked through debouncing listeners. The constructor does every lookup and attaches
 * the listeners. It also keeps both clickable views in fields so that unbind can detach them.
 * unbind sets the bound fields to null, removes both listeners and then drops the target, so a
 * second call throws.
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

public class VideosortActivity$$ViewBinder<T extends VideosortActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VideosortActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ib_finish view so that unbind can remove its listener.
     */
    private View view2131296597;

    /**
     * Holds the bt_preview view for the same reason.
     */
    private View view2131296342;

    /**
     * target is final because the anonymous listeners below capture it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView is used here instead of findRequiredViewAsType because the same view is
      // needed both as the field value and as the place to attach the listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // ButterKnife's debouncing listener drops rapid repeated clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Both listeners forward the clicked view, and onViewClicked tells the two apart by id.
          target.onViewClicked(clicked);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.draggridview = finder.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", DragGridView.class);
      view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
      target.btPreview = (Button) finder.castView(view, R.id.bt_preview, "field 'btPreview'");
      view2131296342 = view;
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
      // A null target means bindings were already cleared, so a repeated call fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.draggridview = null;
      target.btPreview = null;

      // The listeners are removed so these views no longer call into the activity after unbinding.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296342.setOnClickListener(null);
      view2131296342 = null;

      this.target = null;
    }
  }
}
