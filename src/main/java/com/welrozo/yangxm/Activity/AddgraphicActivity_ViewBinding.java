/*
 * Looks up views by id under a source view, casts them and stores them in an AddgraphicActivity's
 * fields, and sends clicks on four of them to the activity's onViewClicked. The constructor does
 * all lookups at once and keeps the four clickable views. unbind clears the activity's fields and
 * those listeners, and may be called only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class AddgraphicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as cleared.
   */
  private AddgraphicActivity target;

  /**
   * The clickable views are kept here as well as on the target so that unbind can still reach them
   * to detach their listeners.
   */
  private View ibFinishView;

  private View rlCoverView;

  private View rlContentView;

  private View btKeepView;

  @UiThread
  public AddgraphicActivity_ViewBinding(AddgraphicActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddgraphicActivity_ViewBinding(final AddgraphicActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // Each debouncing listener ignores a click that arrives before an earlier one has finished. It
    // passes the clicked view on so the single handler can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.etProducttitle = Utils.findRequiredViewAsType(source, R.id.et_producttitle, "field 'etProducttitle'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onViewClicked'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
    target.btKeep = Utils.castView(view, R.id.bt_keep, "field 'btKeep'", Button.class);
    btKeepView = view;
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
    AddgraphicActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.etProducttitle = null;
    target.ivCover = null;
    target.rlCover = null;
    target.rlContent = null;
    target.btKeep = null;

    // The anonymous listeners capture the activity, so leaving them attached would keep it
    // reachable through the views.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btKeepView.setOnClickListener(null);
    btKeepView = null;
  }
}
