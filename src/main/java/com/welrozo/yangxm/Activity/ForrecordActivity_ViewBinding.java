/*
 * Binds a record-list screen to a ForrecordActivity. It fills eight view fields under a root view
 * and sends clicks on the finish area, the receive label and the examples label to one
 * onViewClicked(View). The constructor finds each view by id and casts it to its field type. The
 * three clickable views are also kept here. unbind, which may run only once, nulls the activity's
 * fields and then detaches those three listeners.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class ForrecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses it as its only guard against running
     * twice.
     */
    private ForrecordActivity target;
    private View ibFinishView;

    private View tvReceiveView;

    private View tvExamplesView;

    @UiThread
    public ForrecordActivity_ViewBinding(ForrecordActivity target) {
        // The decor view is the window's root view, so this form requires the activity's content
        // view to be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForrecordActivity_ViewBinding(final ForrecordActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming ibFinish and onViewClicked if the layout has no such
        // id or the view is not a RelativeLayout.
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
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        // The receive and examples labels share the handler with the finish area. The handler
        // tells them apart by the view v it receives.
        view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
        target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        tvReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_examples, "field 'tvExamples' and method 'onViewClicked'");
        target.tvExamples = Utils.castView(view, R.id.tv_examples, "field 'tvExamples'", TextView.class);
        tvExamplesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list is bound only as a field. No click listener is attached here, so item clicks
        // must be wired by the activity itself.
        target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForrecordActivity target = this.target;
        // A second unbind throws instead of dereferencing the already-nulled saved views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.tvReceive = null;
        target.tvExamples = null;
        target.lvListview = null;

        // Listeners are detached in the order they were attached. Each captured the activity, so
        // leaving one in place would keep the activity alive through its view.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;

        tvReceiveView.setOnClickListener(null);
        tvReceiveView = null;

        tvExamplesView.setOnClickListener(null);
        tvExamplesView = null;
    }
}
