/*
 * Binds a MobilegraphicActivity's views by id into its fields and sends clicks from ibFinish,
 * btNewModule and btPreview to the activity's onViewClicked; unbind reverses this. Every lookup
 * starts from a single root view and throws IllegalStateException if an id is missing or the class
 * does not match, so a layout mismatch shows up at bind time. The three clickable views are also
 * kept here so unbind can clear their listeners after the activity's fields are nulled.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class MobilegraphicActivity_ViewBinding implements Unbinder {
  private MobilegraphicActivity target;

  private View view2131296463;

  private View view2131296313;

  private View view2131296315;

  @UiThread
  public MobilegraphicActivity_ViewBinding(MobilegraphicActivity target) {
    // Takes the decor view as the root, so the activity must have set its content before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobilegraphicActivity_ViewBinding(final MobilegraphicActivity target, View source) {
    this.target = target;

    View view;
    target.ibFinish = Utils.castView(view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'"), R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // draggridview is cast to ListView, so the layout must place a ListView or a subclass of it
    // under this id.
    target.draggridview = Utils.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", ListView.class);
    // btNewModule and btPreview each get their own debounced listener. All three listeners call
    // the same onViewClicked with the clicked view, so that method separates them.
    target.btNewModule = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_new_module, "field 'btNewModule' and method 'onViewClicked'"), R.id.bt_new_module, "field 'btNewModule'", Button.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btPreview = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'"), R.id.bt_preview, "field 'btPreview'", Button.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilegraphicActivity target = this.target;
    // Stops a second unbind. The null state of target is the only record that bindings were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.draggridview = null;
    target.btNewModule = null;
    target.btPreview = null;

    // Listeners are removed only after the fields are cleared. This keeps later clicks from
    // reaching an activity whose view fields are now null.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
