/*
 * Binds FuzhivwangActivity's fields to views in its layout and sends clicks on the back control
 * and the search button to onViewClicked. bind returns an InnerUnbinder that performs every lookup
 * in its constructor. Its unbind clears the fields and detaches the two listeners, then throws if
 * called again.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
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
import com.mingle.widget.LoadingView;

public class FuzhivwangActivity$$ViewBinder<T extends FuzhivwangActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuzhivwangActivity> implements Unbinder {
    protected T target;

    /**
     * view2131296597 and view2131297602 keep the two clickable views, so their listeners can still
     * be removed after unbind has nulled the target's fields.
     */
    private View view2131296597;

    private View view2131297602;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
      // lvListview is looked up as a RecyclerView to match the activity's field type; a view of
      // another class under this id makes the typed lookup fail.
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
      target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'");
      view2131297602 = view;
      // Debounced so that a burst of taps arriving before the first is handled does not start a
      // search for each tap; both listeners forward to the same onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check turns a second unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.etSousuo = null;
      target.lvListview = null;
      target.tvSousuo = null;
      target.loadView = null;

      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297602.setOnClickListener(null);
      view2131297602 = null;

      this.target = null;
    }
  }
}
