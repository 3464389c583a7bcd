/*
 * Binds VwebclipActivity's widgets to its fields by id. Among them are a search box, a list with a
 * WordsNavigation index, a delete bar and a loading overlay. Five views send clicks to one
 * onViewClicked(View) handler, which receives the clicked view: ib_finish, tv_photoisreceived,
 * tv_search, tv_management and bt_delete. Each of these is also saved in a field here, so unbind
 * can strip its listener after the activity's fields are nulled. The constructor throws
 * IllegalStateException on any missing id or wrong widget type, and unbind throws if called twice.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.WordsNavigation;
import com.mingle.widget.LoadingView;

public class VwebclipActivity_ViewBinding implements Unbinder {
    private VwebclipActivity target;

    /**
     * There is one saved view per clickable widget, kept only so unbind can clear its listener.
     */
    private View ibFinishView;
    private View tvPhotoisreceivedView;
    private View tvSearchView;
    private View tvManagementView;
    private View btDeleteView;

    @UiThread
    public VwebclipActivity_ViewBinding(VwebclipActivity target) {
        // The search root is the decor view, so the layout must be inflated into the window before
        // this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VwebclipActivity_ViewBinding(final VwebclipActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView, then castView. The raw View takes the listener and
        // the typed value goes into the field. The message names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        // Debounced clicks are dropped while another debounced click is still pending on the main
        // thread, which keeps a fast double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing the view lets the single handler tell the five clickable views apart.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_photoisreceived, "field 'tvPhotoisreceived' and method 'onViewClicked'");
        target.tvPhotoisreceived = Utils.castView(view, R.id.tv_photoisreceived, "field 'tvPhotoisreceived'", TextView.class);
        tvPhotoisreceivedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search box takes no clicks, so a single typed lookup binds it.
        target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_management, "field 'tvManagement' and method 'onViewClicked'");
        target.tvManagement = Utils.castView(view, R.id.tv_management, "field 'tvManagement'", TextView.class);
        tvManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        // The widget under suoyinlist must be a WordsNavigation or a subclass of it, or castView
        // throws.
        target.suoyinlist = Utils.findRequiredViewAsType(source, R.id.suoyinlist, "field 'suoyinlist'", WordsNavigation.class);
        target.tvTextview = Utils.findRequiredViewAsType(source, R.id.tv_textview, "field 'tvTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
        target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
        btDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
        // ivShouyi is bound as a TextView, so the layout's widget with that id must be one.
        target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VwebclipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind call throw instead of running again.
        this.target = null;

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

        // The listeners are removed through the saved views, because the matching activity fields
        // were nulled above.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
        tvPhotoisreceivedView.setOnClickListener(null);
        tvPhotoisreceivedView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvManagementView.setOnClickListener(null);
        tvManagementView = null;
        btDeleteView.setOnClickListener(null);
        btDeleteView = null;
    }
}
