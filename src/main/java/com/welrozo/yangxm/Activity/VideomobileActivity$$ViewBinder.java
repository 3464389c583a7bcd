/*
 * Binds the seven views of VideomobileActivity by resource id and clears those fields again on
 * unbind. bind only builds an InnerUnbinder, whose constructor does every lookup. unbind sets each
 * bound field to null and then drops the held target, so calling it twice throws.
 */
package com.welrozo.yangxm.Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class VideomobileActivity$$ViewBinder<T extends VideomobileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups run inside this constructor, so bind fails at once when a required view is
    // absent or has the wrong type.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VideomobileActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ibFinish = finder.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.lvListView = finder.findRequiredViewAsType(source, R.id.lvListView, "field 'lvListView'", ListView.class);
      // The view with id bt_preview is stored in the btnDelete field.
      target.btnDelete = finder.findRequiredViewAsType(source, R.id.bt_preview, "field 'btnDelete'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.lvListView = null;
      target.btnDelete = null;

      // Clearing the target is what makes a repeated unbind hit the check above.
      this.target = null;
    }
  }
}
