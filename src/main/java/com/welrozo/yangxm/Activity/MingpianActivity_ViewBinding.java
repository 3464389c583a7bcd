/*
 * Binds a MingpianActivity's layout views to its fields and sends clicks from four of them
 * (ibFinish, ivAdd, tvShibie, tvGenghuantupian) to the activity's single onViewClicked method.
 * unbind later undoes all of this. The constructor looks up every view by id under one root view
 * and fails at once if an id is missing or the view has the wrong class. It also keeps the four
 * clickable views in this object's own fields, so unbind can remove their listeners after the
 * activity's fields are nulled. unbind may run only once, after construction.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class MingpianActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is also how a
   * second unbind call is detected.
   */
  private MingpianActivity target;

  /**
   * Holds the ibFinish view so unbind can still reach it to remove its click listener after
   * target.ibFinish has been nulled. The other three view fields do the same for ivAdd, tvShibie
   * and tvGenghuantupian.
   */
  private View view2131296463;

  private View view2131296507;

  private View view2131297103;

  private View view2131296986;

  @UiThread
  public MingpianActivity_ViewBinding(MingpianActivity target) {
    // Uses the window's decor view as the root, so each id below is searched for across the whole
    // window. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MingpianActivity_ViewBinding(final MingpianActivity target, View source) {
    this.target = target;

    View view;
    // The inner "view =" assignment keeps the plain View for attaching the listener.
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent, and castView throws if the view is not a RelativeLayout.
    target.ibFinish = Utils.castView(view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'"), R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    view2131296463 = view;
    // All four click sources call the same onViewClicked and pass it the clicked view, so that
    // method must tell them apart. The debouncing listener drops a repeat click that arrives
    // before its first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views with no click method, the lookup and the cast happen in one call. A missing id or
    // wrong class throws here at bind time instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.ivAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'"), R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvIdid = Utils.findRequiredViewAsType(source, R.id.tv_idid, "field 'tvIdid'", TextView.class);
    target.tvShibie = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_shibie, "field 'tvShibie' and method 'onViewClicked'"), R.id.tv_shibie, "field 'tvShibie'", TextView.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShibieqian = Utils.findRequiredViewAsType(source, R.id.rl_shibieqian, "field 'rlShibieqian'", RelativeLayout.class);
    target.ivBack1 = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
    target.tvGenghuantupian = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_genghuantupian, "field 'tvGenghuantupian' and method 'onViewClicked'"), R.id.tv_genghuantupian, "field 'tvGenghuantupian'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChongxinshibie = Utils.findRequiredViewAsType(source, R.id.tv_chongxinshibie, "field 'tvChongxinshibie'", TextView.class);
    target.rlShibiehou = Utils.findRequiredViewAsType(source, R.id.rl_shibiehou, "field 'rlShibiehou'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etGongsi = Utils.findRequiredViewAsType(source, R.id.et_gongsi, "field 'etGongsi'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
    target.etYoubian = Utils.findRequiredViewAsType(source, R.id.et_youbian, "field 'etYoubian'", EditText.class);
    target.etChuanzhen = Utils.findRequiredViewAsType(source, R.id.et_chuanzhen, "field 'etChuanzhen'", EditText.class);
    target.etYouxiang = Utils.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", EditText.class);
    target.etWangzhi = Utils.findRequiredViewAsType(source, R.id.et_wangzhi, "field 'etWangzhi'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.llZhanshi = Utils.findRequiredViewAsType(source, R.id.ll_zhanshi, "field 'llZhanshi'", LinearLayout.class);
    // LoadingView comes from a library widget package. If the layout declares any other class
    // under this id, the cast fails.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlJiazai = Utils.findRequiredViewAsType(source, R.id.rl_jiazai, "field 'rlJiazai'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MingpianActivity target = this.target;
    // A second unbind throws instead of silently doing nothing. The field is copied to a local
    // first so the clearing below still has the activity after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity keeps no view references after unbind. Any activity
    // code that touches these fields afterwards gets null.
    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.ivAdd = null;
    target.ivBack = null;
    target.tvIdid = null;
    target.tvShibie = null;
    target.rlShibieqian = null;
    target.ivBack1 = null;
    target.tvGenghuantupian = null;
    target.tvChongxinshibie = null;
    target.rlShibiehou = null;
    target.etName = null;
    target.etGongsi = null;
    target.etPhone = null;
    target.etDizhi = null;
    target.etYoubian = null;
    target.etChuanzhen = null;
    target.etYouxiang = null;
    target.etWangzhi = null;
    target.etQq = null;
    target.llZhanshi = null;
    target.loadView = null;
    target.rlJiazai = null;

    // Removes the listeners so a late click cannot reach onViewClicked on an activity whose fields
    // are now null. The held references are then dropped as well.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
  }
}
