/*
 * Finds the views of XinzenshouhuoActivity's layout under a root view and stores each one in a
 * field of the activity. Taps on ib_finish, tv_shouhuo, tv_xingbie and rl_shanchu go to the
 * activity's onViewClicked, which receives the tapped view. The constructor does all the binding
 * in one pass, and unbind undoes it. Each lookup throws IllegalStateException, naming the field,
 * when the id is absent or the view has the wrong class, so the layout and the activity's fields
 * must change together.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.Switch;

public class XinzenshouhuoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs, and null after that, which marks the bindings as cleared.
   */
  private XinzenshouhuoActivity target;

  /**
   * Kept apart from target.ibFinish because unbind nulls the activity's fields before it detaches
   * listeners, and this copy is the one it detaches from.
   */
  private View ibFinishView;

  private View tvShouhuoView;

  private View tvXingbieView;

  private View rlShanchuView;

  @UiThread
  public XinzenshouhuoActivity_ViewBinding(XinzenshouhuoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinzenshouhuoActivity_ViewBinding(final XinzenshouhuoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The debouncing listener drops further clicks until the current one's main-loop turn has
    // passed, so two clicks delivered together call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity receives the tapped view itself, so a tap on tv_xingbie passes that
        // TextView, and one handler serves all four views.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
    target.tvShouhuo = Utils.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    tvShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShouhuoren = Utils.findRequiredViewAsType(source, R.id.et_shouhuoren, "field 'etShouhuoren'", EditText.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onViewClicked'");
    target.tvXingbie = Utils.castView(view, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    tvXingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXiangxi = Utils.findRequiredViewAsType(source, R.id.et_xiangxi, "field 'etXiangxi'", EditText.class);
    target.mySwitch = Utils.findRequiredViewAsType(source, R.id.my_switch, "field 'mySwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_shanchu, "field 'rlShanchu' and method 'onViewClicked'");
    target.rlShanchu = Utils.castView(view, R.id.rl_shanchu, "field 'rlShanchu'", RelativeLayout.class);
    rlShanchuView = view;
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
    XinzenshouhuoActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvShouhuo = null;
    target.etShouhuoren = null;
    target.etDianhua = null;
    target.tvDizhi = null;
    target.tvXingbie = null;
    target.etXiangxi = null;
    target.mySwitch = null;
    target.rlShanchu = null;

    // Each anonymous listener captures the activity, so detaching it lets the activity be released
    // even if these views outlive it.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvShouhuoView.setOnClickListener(null);
    tvShouhuoView = null;
    tvXingbieView.setOnClickListener(null);
    tvXingbieView = null;
    rlShanchuView.setOnClickListener(null);
    rlShanchuView = null;
  }
}
