/*
 * Binds a giving-records screen to a GivingrecordsActivity. It fills eight view fields from ids
 * under a root view and sends clicks from the finish area, the receive label and the examples
 * label to one onViewClicked(View). The three clickable views are saved in fields here alongside
 * the activity. unbind uses those saved views to detach listeners after nulling the activity's
 * fields, and it refuses to run a second time.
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

public class GivingrecordsActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind. Its null state is the only record that the
     * bindings were released.
     */
    private GivingrecordsActivity target;
    private View ibFinishView;

    private View tvReceiveView;

    private View tvExamplesView;

    @UiThread
    public GivingrecordsActivity_ViewBinding(GivingrecordsActivity target) {
        // Delegates with the decor view as root, so the whole window is searched. This is valid
        // only once the activity's layout is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GivingrecordsActivity_ViewBinding(final GivingrecordsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a layout without this id, or with a non-RelativeLayout here, throws
        // IllegalStateException at bind time.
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
        // The receive and examples views use the same handler as the finish area. The clicked view
        // passed as v is the handler's only way to tell which was pressed.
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
        // The list view gets only a field assignment and no listener, so its item clicks are not
        // routed through this class.
        target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GivingrecordsActivity target = this.target;
        // Guards against a double unbind, which would otherwise call setOnClickListener on views
        // already set to null.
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

        // Each listener captured the final target parameter. Detaching it stops a view that
        // outlives the activity from holding it.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;

        tvReceiveView.setOnClickListener(null);
        tvReceiveView = null;

        tvExamplesView.setOnClickListener(null);
        tvExamplesView = null;
    }
}
