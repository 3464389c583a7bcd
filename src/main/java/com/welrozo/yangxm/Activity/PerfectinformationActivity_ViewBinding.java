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
import com.welrozo.yangxm.View.RoundAngleImageView;

/**
 * Binds PerfectinformationActivity's views and three click sources: back, the image and the
 * confirm text.
 */
public class PerfectinformationActivity_ViewBinding implements Unbinder {
  private PerfectinformationActivity target;

  /**
   * Only views wired to onViewClicked are held; the rest need no cleanup beyond nulling the
   * activity's fields.
   */
  private View ibFinishView;
  private View imgView;
  private View quedingView;

  @UiThread
  public PerfectinformationActivity_ViewBinding(PerfectinformationActivity target) {
    // Binding from the decor view needs setContentView to have run first, or the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectinformationActivity_ViewBinding(final PerfectinformationActivity target,
      View source) {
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
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    // The layout's img view must be a RoundAngleImageView or a subclass; castView throws on any
    // other type.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", RoundAngleImageView.class);
    imgView = view;
    // Same shared handler as the other two listeners; onViewClicked has to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edBiaoti = Utils.findRequiredViewAsType(source, R.id.ed_biaoti, "field 'edBiaoti'", EditText.class);
    target.edFenxiang = Utils.findRequiredViewAsType(source, R.id.ed_fenxiang, "field 'edFenxiang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    quedingView = view;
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
    PerfectinformationActivity target = this.target;
    // Guards against unbinding twice; the target is read once, then cleared before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvType = null;
    target.tvLink = null;
    target.img = null;
    target.edBiaoti = null;
    target.edFenxiang = null;
    target.tvQueding = null;

    // Without removing these listeners, a click arriving after unbind would call into an activity
    // whose fields are null.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;
  }
}
