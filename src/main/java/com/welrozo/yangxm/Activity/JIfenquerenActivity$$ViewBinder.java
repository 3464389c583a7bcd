/*
 * Connects the transfer confirmation screen's views to the activity's fields and sends clicks on
 * the close control and the confirm text to the activity's onViewClicked. bind only creates an
 * InnerUnbinder, whose constructor does every lookup at once. A required lookup fails through the
 * Finder if the layout lacks that id, so the layout and these fields must change together. unbind
 * reverses the work and can run only once per binding.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class JIfenquerenActivity$$ViewBinder<T extends JIfenquerenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target until unbind, and a null target is what marks the binding as cleared.
   */
  protected static class InnerUnbinder<T extends JIfenquerenActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can detach the close control's listener.
     */
    private View view2131296597;

    /**
     * Held only so that unbind can detach the confirm text's listener.
     */
    private View view2131297617;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // Both clickable views forward to the same onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are only looked up and cast to the field's type.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ibHead = finder.findRequiredViewAsType(source, R.id.ib_head, "field 'ibHead'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.etJifenshu = finder.findRequiredViewAsType(source, R.id.et_jifenshu, "field 'etJifenshu'", EditText.class);
      target.beizhu = finder.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_tiaozhuan, "field 'tvTiaozhuan' and method 'onViewClicked'");
      target.tvTiaozhuan = finder.castView(view, R.id.tv_tiaozhuan, "field 'tvTiaozhuan'");
      view2131297617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Clearing the listeners drops the anonymous listeners, which hold the target, so the
      // activity is not kept alive through its views.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297617.setOnClickListener(null);
      view2131297617 = null;

      this.target = null;
    }
  }
}
