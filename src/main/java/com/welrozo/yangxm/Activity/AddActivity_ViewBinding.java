/*
 * Binds the activity's header, an avatar image, name and title labels, a verification-text input,
 * and three clickable views to the activity's fields. Clicks on ib_finish, ib_head and tv_landing
 * go to onViewClicked with the clicked view, which is how the one handler separates them. The
 * binding stores these three views itself so unbind can remove their listeners after nulling the
 * activity's twelve view fields. unbind may run only once.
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
import com.welrozo.yangxm.View.RoundImageView;

public class AddActivity_ViewBinding implements Unbinder {
  private AddActivity target;

  private View ibFinishClickView;

  private View ibHeadClickView;

  private View tvLandingClickView;

  @UiThread
  public AddActivity_ViewBinding(AddActivity target) {
    // The decor view contains the layout only after setContentView, so construction must follow
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;

    // view holds each clickable view long enough to cast it, store it and attach its listener,
    // then it is reused.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // ibHead is cast to RoundImageView from the app's View package, so the layout's ib_head must
    // be that type or a subclass.
    view = Utils.findRequiredView(source, R.id.ib_head, "field 'ibHead' and method 'onViewClicked'");
    target.ibHead = Utils.castView(view, R.id.ib_head, "field 'ibHead'", RoundImageView.class);
    ibHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    // llFensi is bound as a RelativeLayout, so the layout's ll_fensi must be one.
    target.llFensi = Utils.findRequiredViewAsType(source, R.id.ll_fensi, "field 'llFensi'", RelativeLayout.class);
    // The input field is only bound here; no listener is attached to it.
    target.etYanzhengxinxi = Utils.findRequiredViewAsType(source, R.id.et_yanzhengxinxi, "field 'etYanzhengxinxi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_landing, "field 'tvLanding' and method 'onViewClicked'");
    // tvLanding is cast to RelativeLayout, not TextView, so the layout's tv_landing must be a
    // RelativeLayout or subclass, or castView throws.
    target.tvLanding = Utils.castView(view, R.id.tv_landing, "field 'tvLanding'", RelativeLayout.class);
    tvLandingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.ibHead = null;
    target.tvName = null;
    target.tvName1 = null;
    target.tvTitle1 = null;
    target.llFensi = null;
    target.etYanzhengxinxi = null;
    target.tvLanding = null;

    // Clearing each listener removes the captured activity reference from the three views.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    ibHeadClickView.setOnClickListener(null);
    ibHeadClickView = null;
    tvLandingClickView.setOnClickListener(null);
    tvLandingClickView = null;
  }
}
