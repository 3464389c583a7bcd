/*
 * Binds VoicemailActivity's header, list and loading widgets to its fields by id, and wires one
 * clickable view, ib_finish, to onViewClicked. unbind clears those fields and that listener. A
 * missing id or a wrong widget type throws IllegalStateException during construction, and a second
 * unbind call throws as well.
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
import com.mingle.widget.LoadingView;

public class VoicemailActivity_ViewBinding implements Unbinder {
    private VoicemailActivity target;

    private View ibFinishView;

    @UiThread
    public VoicemailActivity_ViewBinding(VoicemailActivity target) {
        // The decor view is used as the search root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoicemailActivity_ViewBinding(final VoicemailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This calls the handler with no arguments, because only one view here is wired
                // for clicks.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
        // ivShouyi is bound as a TextView. The widget under that id must be a TextView or a
        // subclass of it, or castView throws.
        target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoicemailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call fail fast.
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.lvListview = null;
        target.ivShouyi = null;
        target.loadView = null;
        target.rlLoading = null;

        // The saved reference is used here because target.ibFinish was set to null above.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
    }
}
