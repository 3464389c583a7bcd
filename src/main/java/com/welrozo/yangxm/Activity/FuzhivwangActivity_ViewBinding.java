/*
 * Binds a search screen to a FuzhivwangActivity. It fills its view fields from ids under a root
 * view and sends clicks on the finish area and the search label to onViewClicked(View). Lookups
 * are required, so a missing id or a view of the wrong type throws during construction. The two
 * clickable views are saved here so that unbind can clear their listeners after nulling the
 * activity's fields, and unbind throws if it is called twice.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class FuzhivwangActivity_ViewBinding implements Unbinder {
    private FuzhivwangActivity target;
    private View ibFinishView;

    private View tvSousuoView;

    @UiThread
    public FuzhivwangActivity_ViewBinding(FuzhivwangActivity target) {
        // Uses the window's decor view as the search root. The activity must have set its content
        // view before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FuzhivwangActivity_ViewBinding(final FuzhivwangActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view is not a
        // RelativeLayout. Both messages use the description given.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
        // lvListview is a RecyclerView in this class. The lookup casts to RecyclerView, so a
        // layout that puts another type under this id fails here.
        target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
        target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
        tvSousuoView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still pending
        // on the main thread, so a double tap on search calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The loading view is display-only and gets no listener. Its type comes from an external
        // widget library.
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FuzhivwangActivity target = this.target;
        // The local copy lets this.target be cleared first. A repeated unbind then hits the null
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.etSousuo = null;
        target.lvListview = null;
        target.tvSousuo = null;
        target.loadView = null;

        // Removing the listeners breaks the link from each view to the activity captured by the
        // anonymous classes.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;

        tvSousuoView.setOnClickListener(null);
        tvSousuoView = null;
    }
}
