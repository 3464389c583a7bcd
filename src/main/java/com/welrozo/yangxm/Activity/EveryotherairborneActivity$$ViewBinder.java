/*
 * Binds the views of EveryotherairborneActivity through ButterKnife. The header views and the
 * phone EditText are plain field bindings. Only ibFinish and btQueren get debounced listeners,
 * which forward to `onViewClicked`, and the unbinder keeps its own references to them so `unbind`
 * can detach the listeners after nulling the activity's fields. A second `unbind` call throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class EveryotherairborneActivity$$ViewBinder<T extends EveryotherairborneActivity> implements ViewBinder<T> {
  @Override  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EveryotherairborneActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View btQuerenView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing ID makes construction fail with a message naming the field and the handler
      // method.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // The phone field gets no listener here; the activity installs its input filters and key
      // listener after binding.
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      // The confirm button is cast to the Button type declared on the activity field.
      view = finder.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onViewClicked'");
      target.btQueren = finder.castView(view, R.id.bt_queren, "field 'btQueren'");
      btQuerenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Null target means unbind already ran, since it is cleared at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.etPhone = null;
      target.btQueren = null;

      // Listeners are removed after the fields are nulled, using the views kept in this class.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      btQuerenView.setOnClickListener(null);
      btQuerenView = null;

      this.target = null;
    }
  }
}
