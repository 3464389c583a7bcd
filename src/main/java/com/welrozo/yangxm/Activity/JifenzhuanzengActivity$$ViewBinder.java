/*
 * Connects JifenzhuanzengActivity's annotated fields and its onViewClicked(View) handler to views
 * found in a source. bind creates an InnerUnbinder, and its constructor does all lookups and
 * listener wiring at once. The returned Unbinder's unbind later nulls the same fields and detaches
 * the three click listeners. The three clickable views are kept in private fields because the
 * target's fields are cleared first, and the listeners still have to be removed after that.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class JifenzhuanzengActivity$$ViewBinder<T extends JifenzhuanzengActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JifenzhuanzengActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View rlSousuoView;

    private View tvTiaozhuanView;

    /**
     * Each required lookup fails if the id is missing from the source, and the quoted description
     * names the field and method in that failure. castView and findRequiredViewAsType cast the
     * view to the declared field type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing listener drops clicks that arrive in quick succession. It passes the
      // clicked view on so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ListView.class);
      target.etNichengshoujihao = finder.findRequiredViewAsType(source, R.id.et_nichengshoujihao, "field 'etNichengshoujihao'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_sousuo, "field 'rlSousuo' and method 'onViewClicked'");
      target.rlSousuo = finder.castView(view, R.id.rl_sousuo, "field 'rlSousuo'");
      rlSousuoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tiaozhuan, "field 'tvTiaozhuan' and method 'onViewClicked'");
      target.tvTiaozhuan = finder.castView(view, R.id.tv_tiaozhuan, "field 'tvTiaozhuan'");
      tvTiaozhuanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind call lands here because target is set to null at the end, so unbinding is
      // allowed only once per bind.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      T target = this.target;

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.recyclerView = null;
      target.etNichengshoujihao = null;
      target.rlSousuo = null;
      target.tvTiaozhuan = null;

      // These saved references are used here, not the target's fields, because those fields were
      // just cleared.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlSousuoView.setOnClickListener(null);
      rlSousuoView = null;
      tvTiaozhuanView.setOnClickListener(null);
      tvTiaozhuanView = null;

      this.target = null;
    }
  }
}
