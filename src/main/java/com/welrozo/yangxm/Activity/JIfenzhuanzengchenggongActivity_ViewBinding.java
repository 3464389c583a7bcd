/*
 * Binds seven views of JIfenzhuanzengchenggongActivity's layout and sends clicks on three of them
 * (ib_finish, tv_huidaojifen and tv_zhuangzeng) to the activity's onViewClicked(View). The
 * constructor looks up each id under the source view, throws on a missing id or a wrong type, and
 * keeps raw references to the three clickable views. unbind() undoes this: it nulls the seven
 * activity fields, removes the three listeners, and refuses to run twice.
 */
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

public class JIfenzhuanzengchenggongActivity_ViewBinding implements Unbinder {
  private JIfenzhuanzengchenggongActivity target;

  private View ibFinishView;

  /**
   * tvHuidaojifenView and tvZhuangzengView are the same objects as the activity's typed fields,
   * kept here so unbind() can still reach them after those fields are cleared.
   */
  private View tvHuidaojifenView;

  private View tvZhuangzengView;

  @UiThread
  public JIfenzhuanzengchenggongActivity_ViewBinding(JIfenzhuanzengchenggongActivity target) {
    // Delegates with the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the lookups work on any view tree that contains these ids.
   */
  @UiThread
  public JIfenzhuanzengchenggongActivity_ViewBinding(final JIfenzhuanzengchenggongActivity target,
      View source) {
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
    // The description string appears in the exception if tv_huidaojifen is absent or is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_huidaojifen, "field 'tvHuidaojifen' and method 'onViewClicked'");
    target.tvHuidaojifen = Utils.castView(view, R.id.tv_huidaojifen, "field 'tvHuidaojifen'", TextView.class);
    tvHuidaojifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuangzeng, "field 'tvZhuangzeng' and method 'onViewClicked'");
    target.tvZhuangzeng = Utils.castView(view, R.id.tv_zhuangzeng, "field 'tvZhuangzeng'", TextView.class);
    tvZhuangzengView = view;
    // Debounced like the other two, so a rapid repeat tap does not call onViewClicked twice.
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
    JIfenzhuanzengchenggongActivity target = this.target;
    // After the first unbind() target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.tvHuidaojifen = null;
    target.tvZhuangzeng = null;

    // Each of the three stored views loses its listener, so none of them can call into the
    // activity after unbinding.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvHuidaojifenView.setOnClickListener(null);
    tvHuidaojifenView = null;
    tvZhuangzengView.setOnClickListener(null);
    tvZhuangzengView = null;
  }
}
