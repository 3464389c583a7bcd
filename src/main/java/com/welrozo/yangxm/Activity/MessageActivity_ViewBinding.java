package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

/**
 * Connects MessageActivity's layout views to its fields and routes clicks on five of them to
 * target.onViewClicked.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View ibFinishView;

  private View rlLeaveView;

  private View rlVwangView;

  private View rlAwesomeView;

  private View rlMesView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view holds the content only after setContentView. Binding earlier makes the first
    // required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // ib_finish is cast to RelativeLayout. A different view class in the layout fails here at bind
    // time.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler serves all five clickable views, so it has to branch on v's id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leave, "field 'rlLeave' and method 'onViewClicked'");
    target.rlLeave = Utils.castView(view, R.id.rl_leave, "field 'rlLeave'", RelativeLayout.class);
    rlLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vwang, "field 'rlVwang' and method 'onViewClicked'");
    target.rlVwang = Utils.castView(view, R.id.rl_vwang, "field 'rlVwang'", RelativeLayout.class);
    rlVwangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_awesome, "field 'rlAwesome' and method 'onViewClicked'");
    target.rlAwesome = Utils.castView(view, R.id.rl_awesome, "field 'rlAwesome'", RelativeLayout.class);
    rlAwesomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mes, "field 'rlMes' and method 'onViewClicked'");
    target.rlMes = Utils.castView(view, R.id.rl_mes, "field 'rlMes'", RelativeLayout.class);
    rlMesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_log and tv_gengxin are bound for access only and get no listener, so unbind() only nulls
    // their fields.
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
    target.tvGengxin = Utils.findRequiredViewAsType(source, R.id.tv_gengxin, "field 'tvGengxin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // unbind() may run once. A repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.rlLeave = null;
    target.rlVwang = null;
    target.rlAwesome = null;
    target.rlMes = null;
    target.tvLog = null;
    target.tvGengxin = null;

    // Detaching the listeners drops their captured reference to the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    rlLeaveView.setOnClickListener(null);
    rlLeaveView = null;
    rlVwangView.setOnClickListener(null);
    rlVwangView = null;
    rlAwesomeView.setOnClickListener(null);
    rlAwesomeView = null;
    rlMesView.setOnClickListener(null);
    rlMesView = null;
  }
}
