/*
 * Binds BangdingActivity's form views, several EditText inputs plus TextViews, to its fields. It
 * forwards clicks on the back control, tv_manage and tv_yanzhengma to target.onViewClicked(View).
 * The constructor must run before the activity reads those fields. unbind() then nulls all ten
 * fields and removes the three listeners through the privately kept views; a second unbind()
 * throws IllegalStateException.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class BangdingActivity_ViewBinding implements Unbinder {
  private BangdingActivity target;

  private View ibFinishClickView;

  private View manageClickView;

  private View yanzhengmaClickView;

  /**
   * Searches the whole window through the decor view, so setContentView must already have run.
   */
  @UiThread
  public BangdingActivity_ViewBinding(BangdingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangdingActivity_ViewBinding(final BangdingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Unlike the other bindings in this package, tvManage takes clicks here, so it is fetched raw,
    // stored in manageClickView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    manageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYinhangka = Utils.findRequiredViewAsType(source, R.id.et_yinhangka, "field 'etYinhangka'", EditText.class);
    target.etMingcheng = Utils.findRequiredViewAsType(source, R.id.et_mingcheng, "field 'etMingcheng'", EditText.class);
    // tvYanzhengma, a TextView, also takes clicks; its listener shares the single onViewClicked
    // handler with the other two.
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
    target.tvYanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    yanzhengmaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etIphone is bound as a TextView rather than an EditText, so any TextView subclass under
    // et_iphone satisfies the cast.
    target.etIphone = Utils.findRequiredViewAsType(source, R.id.et_iphone, "field 'etIphone'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    target.etZhihang = Utils.findRequiredViewAsType(source, R.id.et_zhihang, "field 'etZhihang'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangdingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nothing here reads these fields again, so the order of clearing them has no effect.
    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.etYinhangka = null;
    target.etMingcheng = null;
    target.tvYanzhengma = null;
    target.etIphone = null;
    target.etName = null;
    target.etYanzhengma = null;
    target.etZhihang = null;

    // The kept click views let unbind() detach listeners whose anonymous classes capture the
    // activity.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    manageClickView.setOnClickListener(null);
    manageClickView = null;
    yanzhengmaClickView.setOnClickListener(null);
    yanzhengmaClickView = null;
  }
}
