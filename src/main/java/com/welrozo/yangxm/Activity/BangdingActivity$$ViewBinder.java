/*
 * Binds a BangdingActivity's views to its fields through ButterKnife's Finder and clears them
 * again. bind creates an InnerUnbinder whose constructor does every lookup at once, so the
 * target's fields are usable as soon as bind returns. Three of the views also get click listeners
 * that forward to target.onViewClicked, which then switches on the view id. unbind may run only
 * once; it nulls the fields and detaches those listeners.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class BangdingActivity$$ViewBinder<T extends BangdingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can still reach them after the
   * target's fields have been set to null.
   */
  protected static class InnerUnbinder<T extends BangdingActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View tvManageView;

    private View tvYanzhengmaView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws with this description text when the id is missing from the layout,
      // so a wrong id fails at bind time rather than as a later null field.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing listener drops repeat clicks that arrive before the previous one has been
      // handled, so a double tap on this view reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
      target.tvManage = (TextView) finder.castView(view, R.id.tv_manage, "field 'tvManage'");
      tvManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etYinhangka = finder.findRequiredViewAsType(source, R.id.et_yinhangka, "field 'etYinhangka'", EditText.class);
      target.etMingcheng = finder.findRequiredViewAsType(source, R.id.et_mingcheng, "field 'etMingcheng'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
      target.tvYanzhengma = (TextView) finder.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'");
      tvYanzhengmaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // etIphone is looked up as a TextView to match its declared field type, even though the
      // other fields named et are EditText.
      target.etIphone = finder.findRequiredViewAsType(source, R.id.et_iphone, "field 'etIphone'", TextView.class);
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etYanzhengma = finder.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
      target.etZhihang = finder.findRequiredViewAsType(source, R.id.et_zhihang, "field 'etZhihang'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // The listeners must be detached because each anonymous listener captures target, and a view
      // that still held one would keep the activity reachable.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvManageView.setOnClickListener(null);
      tvManageView = null;
      tvYanzhengmaView.setOnClickListener(null);
      tvYanzhengmaView = null;

      this.target = null;
    }
  }
}
