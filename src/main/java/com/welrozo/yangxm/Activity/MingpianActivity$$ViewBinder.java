/*
 * Binds MingpianActivity's views and four click handlers to its fields, and later undoes those
 * bindings. bind() creates an InnerUnbinder whose constructor looks up every required view in the
 * source, casts it to the field's declared type and assigns it to the target. The four clickable
 * views are also kept in the unbinder so that unbind() can detach their listeners. All four
 * listeners forward to the target's single onViewClicked, which tells them apart by view id.
 * unbind() must be called at most once, after bind().
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class MingpianActivity$$ViewBinder<T extends MingpianActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup work happens in the constructor, so the returned Unbinder is already fully bound
    // when bind() returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the views that received click listeners; target becoming null
   * marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends MingpianActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can remove this view's listener; the other three view fields below
     * serve the same purpose.
     */
    private View viewIbFinish;

    private View viewIvAdd;

    private View viewTvShibie;

    private View viewTvGenghuantupian;

    /**
     * Each findRequired* call fails if the id is absent from the source, and the description
     * string names the field (and method) in that failure message, so a layout missing any of
     * these ids cannot bind at all.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The two-step findRequiredView then castView form is used for views that also get a click
      // listener, because the untyped View must be kept for unbind() as well as stored in the
      // typed field (here RelativeLayout, inferred from the field).
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      viewIbFinish = view;
      // The debouncing listener suppresses rapid repeat clicks; every bound click ends up in the
      // same onViewClicked(View), passing the clicked view so its id selects the action.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Views without click handlers are found and cast in a single call; a view whose class does
      // not match the field type fails here rather than at first use.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
      target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
      viewIvAdd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
      target.tvIdid = finder.findRequiredViewAsType(source, R.id.tv_idid, "field 'tvIdid'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_shibie, "field 'tvShibie' and method 'onViewClicked'");
      target.tvShibie = finder.castView(view, R.id.tv_shibie, "field 'tvShibie'");
      viewTvShibie = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.rlShibieqian = finder.findRequiredViewAsType(source, R.id.rl_shibieqian, "field 'rlShibieqian'", RelativeLayout.class);
      target.ivBack1 = finder.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_genghuantupian, "field 'tvGenghuantupian' and method 'onViewClicked'");
      target.tvGenghuantupian = finder.castView(view, R.id.tv_genghuantupian, "field 'tvGenghuantupian'");
      viewTvGenghuantupian = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvChongxinshibie = finder.findRequiredViewAsType(source, R.id.tv_chongxinshibie, "field 'tvChongxinshibie'", TextView.class);
      target.rlShibiehou = finder.findRequiredViewAsType(source, R.id.rl_shibiehou, "field 'rlShibiehou'", RelativeLayout.class);
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etGongsi = finder.findRequiredViewAsType(source, R.id.et_gongsi, "field 'etGongsi'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etDizhi = finder.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
      target.etYoubian = finder.findRequiredViewAsType(source, R.id.et_youbian, "field 'etYoubian'", EditText.class);
      target.etChuanzhen = finder.findRequiredViewAsType(source, R.id.et_chuanzhen, "field 'etChuanzhen'", EditText.class);
      target.etYouxiang = finder.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", EditText.class);
      target.etWangzhi = finder.findRequiredViewAsType(source, R.id.et_wangzhi, "field 'etWangzhi'", EditText.class);
      target.etQq = finder.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
      target.llZhanshi = finder.findRequiredViewAsType(source, R.id.ll_zhanshi, "field 'llZhanshi'", LinearLayout.class);
      // LoadingView is a library widget class, cast the same way as the platform widgets.
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlJiazai = finder.findRequiredViewAsType(source, R.id.rl_jiazai, "field 'rlJiazai'", RelativeLayout.class);
    }

    /**
     * Clears every field set in the constructor so the activity no longer references its views;
     * ibFinish through rlJiazai are all reset, including the four clickable ones.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Detaching the listeners drops the anonymous classes that capture target, so the views stop
      // calling back into the activity after unbinding.
      viewIbFinish.setOnClickListener(null);
      viewIbFinish = null;
      viewIvAdd.setOnClickListener(null);
      viewIvAdd = null;
      viewTvShibie.setOnClickListener(null);
      viewTvShibie = null;
      viewTvGenghuantupian.setOnClickListener(null);
      viewTvGenghuantupian = null;

      // Setting this last is what makes the guard above reject any later call.
      this.target = null;
    }
  }
}
