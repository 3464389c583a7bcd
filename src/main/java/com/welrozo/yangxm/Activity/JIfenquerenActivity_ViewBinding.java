/*
 * Binds eleven views of JIfenquerenActivity's layout and sends clicks on ib_finish and
 * tv_tiaozhuan to onViewClicked(View). The views include header views, a RoundImageView, name and
 * phone TextViews, and two EditText inputs. Every lookup happens in the constructor in the order
 * written, so a missing or wrongly typed id throws and leaves the later fields unset. unbind()
 * nulls all eleven fields and removes both listeners; after that the activity's fields are null.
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

public class JIfenquerenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; cleared by unbind(), which uses it to spot a repeat call.
   */
  private JIfenquerenActivity target;

  private View ibFinishView;

  /**
   * Raw reference to the second clickable view, kept only for removing its listener in unbind().
   */
  private View tvTiaozhuanView;

  @UiThread
  public JIfenquerenActivity_ViewBinding(JIfenquerenActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JIfenquerenActivity_ViewBinding(final JIfenquerenActivity target, View source) {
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
    // findRequiredViewAsType does the lookup and cast together and is used for views that need no
    // listener; ib_head must be a RoundImageView or this throws.
    target.ibHead = Utils.findRequiredViewAsType(source, R.id.ib_head, "field 'ibHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Both input boxes are exposed as EditText so the activity can read them; nothing in this
    // binding reads or checks their text.
    target.etJifenshu = Utils.findRequiredViewAsType(source, R.id.et_jifenshu, "field 'etJifenshu'", EditText.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tiaozhuan, "field 'tvTiaozhuan' and method 'onViewClicked'");
    target.tvTiaozhuan = Utils.castView(view, R.id.tv_tiaozhuan, "field 'tvTiaozhuan'", TextView.class);
    tvTiaozhuanView = view;
    // Same handler as ib_finish, so the view argument is the only way onViewClicked can tell which
    // of the two was tapped.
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
    JIfenquerenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as used, so any later unbind() throws at the
    // check above.
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.ibHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.etJifenshu = null;
    target.beizhu = null;
    target.tvTiaozhuan = null;

    // Until these listeners are removed, the views still hold anonymous listeners that reference
    // the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    tvTiaozhuanView.setOnClickListener(null);
    tvTiaozhuanView = null;
  }
}
