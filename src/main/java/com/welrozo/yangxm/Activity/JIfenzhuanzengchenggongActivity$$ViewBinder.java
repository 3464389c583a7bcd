/*
 * Connects the transfer success screen's views to the activity's fields. It routes clicks on the
 * close control, the "back to points" text and the "transfer again" text to the activity's single
 * onViewClicked. bind creates an InnerUnbinder that does every lookup in its constructor. A
 * required lookup fails through the Finder if the layout lacks that id. unbind clears the fields
 * and the three listeners, and it may be called only once.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class JIfenzhuanzengchenggongActivity$$ViewBinder<T extends JIfenzhuanzengchenggongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target until unbind, and setting it to null marks the binding as cleared.
   */
  protected static class InnerUnbinder<T extends JIfenzhuanzengchenggongActivity> implements Unbinder {
    protected T target;

    /**
     * These three fields hold the clickable views only so that unbind can remove their listeners.
     */
    private View view2131296597;

    private View view2131297464;

    private View view2131297682;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // All three listeners call the same onViewClicked, which tells the views apart by id.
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
      view = finder.findRequiredView(source, R.id.tv_huidaojifen, "field 'tvHuidaojifen' and method 'onViewClicked'");
      target.tvHuidaojifen = finder.castView(view, R.id.tv_huidaojifen, "field 'tvHuidaojifen'");
      view2131297464 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zhuangzeng, "field 'tvZhuangzeng' and method 'onViewClicked'");
      target.tvZhuangzeng = finder.castView(view, R.id.tv_zhuangzeng, "field 'tvZhuangzeng'");
      view2131297682 = view;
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
      target.tvHuidaojifen = null;
      target.tvZhuangzeng = null;

      // Removing the listeners drops the anonymous classes that hold the target, so the views no
      // longer keep the activity alive.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297464.setOnClickListener(null);
      view2131297464 = null;
      view2131297682.setOnClickListener(null);
      view2131297682 = null;

      this.target = null;
    }
  }
}
