/*
 * Binds nine views of JifenzhuanzengActivity's layout, including a ListView stored in a field
 * named recyclerView and an EditText input. Clicks on ib_finish, rl_sousuo and tv_tiaozhuan go to
 * onViewClicked(View). The constructor does every lookup up front and wires the three debounced
 * listeners. unbind() clears all nine fields and detaches those listeners, so the activity's
 * fields hold views only between construction and unbind().
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class JifenzhuanzengActivity_ViewBinding implements Unbinder {
  private JifenzhuanzengActivity target;

  private View ibFinishView;

  /**
   * Held so the rl_sousuo listener can be detached in unbind().
   */
  private View rlSousuoView;

  private View tvTiaozhuanView;

  @UiThread
  public JifenzhuanzengActivity_ViewBinding(JifenzhuanzengActivity target) {
    // The decor view is the search root, so the layout must be inflated into the window before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JifenzhuanzengActivity_ViewBinding(final JifenzhuanzengActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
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
    // The id recyclerView resolves to a ListView; the cast throws if the layout holds another
    // widget type under that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ListView.class);
    target.etNichengshoujihao = Utils.findRequiredViewAsType(source, R.id.et_nichengshoujihao, "field 'etNichengshoujihao'", EditText.class);
    // rl_sousuo is fetched as a plain View first because the same object gets a listener and is
    // also stored, after a cast, in target.rlSousuo.
    view = Utils.findRequiredView(source, R.id.rl_sousuo, "field 'rlSousuo' and method 'onViewClicked'");
    target.rlSousuo = Utils.castView(view, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    rlSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the handler with ib_finish and tv_tiaozhuan; the view passed in identifies which
        // one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaozhuan, "field 'tvTiaozhuan' and method 'onViewClicked'");
    target.tvTiaozhuan = Utils.castView(view, R.id.tv_tiaozhuan, "field 'tvTiaozhuan'", TextView.class);
    tvTiaozhuanView = view;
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
    JifenzhuanzengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind() hits the check above and throws.
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.recyclerView = null;
    target.etNichengshoujihao = null;
    target.rlSousuo = null;
    target.tvTiaozhuan = null;

    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    // Removing the listener releases the anonymous class that holds the activity.
    rlSousuoView.setOnClickListener(null);
    rlSousuoView = null;
    tvTiaozhuanView.setOnClickListener(null);
    tvTiaozhuanView = null;
  }
}
