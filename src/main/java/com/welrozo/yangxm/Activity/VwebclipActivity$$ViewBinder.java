/*
 * Binds the views of VwebclipActivity's layout into its fields and sends clicks on five of them to
 * its onViewClicked method, using ButterKnife's Finder to look views up in the source. bind only
 * creates an InnerUnbinder, and that constructor does every lookup and listener setup at once;
 * unbind later undoes both. The five clickable views are also kept in their own fields so unbind
 * can detach their listeners. The target reference marks whether the bindings are still live, so
 * unbind can succeed only once per bind.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.WordsNavigation;
import com.mingle.widget.LoadingView;

/**
 * ViewBinder entry point for the activity class; bind does no work of its own beyond building the
 * unbinder that holds all binding state.
 */
public class VwebclipActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.VwebclipActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.VwebclipActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind checks it to refuse a second call.
     */
    protected T target;

    /**
     * Keeps the ib_finish view so unbind can remove its click listener; the four view fields below
     * do the same for tv_photoisreceived, tv_search, bt_delete and tv_management.
     */
    private View view2131296597;

    private View view2131297546;

    private View view2131297582;

    private View view2131296333;

    private View view2131297512;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is not in the layout, so every listed id must exist;
      // the description string only feeds that error message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView casts the found view to the target field's declared type, here RelativeLayout.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // Each clickable view gets its own DebouncingOnClickListener that passes the clicked view to
      // onViewClicked, which tells the buttons apart by id; the debounce drops a second click that
      // arrives before the first has been handled.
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
      view = finder.findRequiredView(source, R.id.tv_photoisreceived, "field 'tvPhotoisreceived' and method 'onViewClicked'");
      target.tvPhotoisreceived = finder.castView(view, R.id.tv_photoisreceived, "field 'tvPhotoisreceived'");
      view2131297546 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
      target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      view2131297582 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_management, "field 'tvManagement' and method 'onViewClicked'");
      target.tvManagement = finder.castView(view, R.id.tv_management, "field 'tvManagement'");
      view2131297512 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
      target.suoyinlist = finder.findRequiredViewAsType(source, R.id.suoyinlist, "field 'suoyinlist'", WordsNavigation.class);
      target.tvTextview = finder.findRequiredViewAsType(source, R.id.tv_textview, "field 'tvTextview'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
      target.btDelete = finder.castView(view, R.id.bt_delete, "field 'btDelete'");
      view2131296333 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlDelete = finder.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references to the views; after this the
      // activity must not touch them.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvPhotoisreceived = null;
      target.etSousuo = null;
      target.tvSearch = null;
      target.tvManagement = null;
      target.listview = null;
      target.suoyinlist = null;
      target.tvTextview = null;
      target.btDelete = null;
      target.rlDelete = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // Listeners are removed through the stored view fields, because the target's fields are
      // already null at this point.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297546.setOnClickListener(null);
      view2131297546 = null;
      view2131297582.setOnClickListener(null);
      view2131297582 = null;
      view2131297512.setOnClickListener(null);
      view2131297512 = null;
      view2131296333.setOnClickListener(null);
      view2131296333 = null;

      // Cleared last so the guard above catches any repeated call.
      this.target = null;
    }
  }
}
