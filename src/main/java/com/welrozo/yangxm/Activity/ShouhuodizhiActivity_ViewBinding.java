/*
 * Binds the header, an image, a list and two action views of a ShouhuodizhiActivity layout to the
 * activity. Clicks from the back container, the tv_shouhuo text and the bt_tianjia button all go
 * to one onViewClicked(View) handler. Those three views are also stored here so unbind can remove
 * their listeners after the activity's fields are cleared. Calling unbind twice throws, since the
 * first call empties target.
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

public class ShouhuodizhiActivity_ViewBinding implements Unbinder {
  private ShouhuodizhiActivity target;

  private View ibFinishView;

  private View tvShouhuoView;

  private View btTianjiaView;

  @UiThread
  public ShouhuodizhiActivity_ViewBinding(ShouhuodizhiActivity target) {
    // Starts the lookups at the decor view, which covers the whole window, including the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhuodizhiActivity_ViewBinding(final ShouhuodizhiActivity target, View source) {
    // target is set first because unbind uses its null state to detect a repeated call.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.ivQuesheng = Utils.findRequiredViewAsType(source, R.id.iv_quesheng, "field 'ivQuesheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
    target.tvShouhuo = Utils.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    tvShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound between the two click handlers; order matters only in that the first missing id stops
    // the remaining bindings.
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_tianjia, "field 'btTianjia' and method 'onViewClicked'");
    target.btTianjia = Utils.castView(view, R.id.bt_tianjia, "field 'btTianjia'", Button.class);
    btTianjiaView = view;
    // Uses the same handler as the other clickable views, so only the view argument tells the
    // activity which one was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouhuodizhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.ivQuesheng = null;
    target.tvShouhuo = null;
    target.lvListview = null;
    target.btTianjia = null;

    // Detaches the listener before nulling the reference, since afterwards this object has no way
    // to reach the view.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvShouhuoView.setOnClickListener(null);
    tvShouhuoView = null;
    btTianjiaView.setOnClickListener(null);
    btTianjiaView = null;
  }
}
