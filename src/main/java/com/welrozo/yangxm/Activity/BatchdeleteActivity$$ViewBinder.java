/*
 * Binds a BatchdeleteActivity's views to its fields through ButterKnife's Finder, with no click
 * listeners; the activity sets those itself. The constructor does every lookup, so a missing id
 * fails at bind time. unbind nulls the fields, may run only once, and throws on a second call.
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

public class BatchdeleteActivity$$ViewBinder<T extends BatchdeleteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BatchdeleteActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ibFinish = finder.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.lvListView = finder.findRequiredViewAsType(source, R.id.lvListView, "field 'lvListView'", ListView.class);
      // The btnDelete field is bound to the bt_preview id, so the layout's bt_preview button is
      // the one the activity labels and uses for deletion.
      target.btnDelete = finder.findRequiredViewAsType(source, R.id.bt_preview, "field 'btnDelete'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.lvListView = null;
      target.btnDelete = null;

      // Clearing target is what makes a second unbind throw.
      this.target = null;
    }
  }
}
