/*
 * Binds the seven view fields of a GraphicdeleteActivity to views looked up by id in the given
 * source, and later clears them. bind only creates an InnerUnbinder. Its constructor does every
 * lookup with the field's expected class, and its unbind sets each field to null and then forgets
 * the target.
 */
package com.welrozo.yangxm.Activity;

import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class GraphicdeleteActivity$$ViewBinder<T extends GraphicdeleteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GraphicdeleteActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup here is required, so a view missing from the layout or of another class stops
      // the bind.
      target.ibFinish = finder.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.lvListView = finder.findRequiredViewAsType(source, R.id.lvListView, "field 'lvListView'", GridView.class);
      // The btnDelete field is bound to the view with id bt_preview.
      target.btnDelete = finder.findRequiredViewAsType(source, R.id.bt_preview, "field 'btnDelete'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran on this object, so a second call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.lvListView = null;
      target.btnDelete = null;

      this.target = null;
    }
  }
}
