/*
 * Connects the widgets of a VmakingjyActivity layout to that activity's fields and sends clicks on
 * four of them to its onViewClicked method. unbind undoes all of it. The constructor looks up each
 * id under a root view and throws IllegalStateException naming the field if an id is missing or
 * its widget has another type. The four clickable views are also kept in this object, so unbind
 * can still detach their listeners after the activity's fields are cleared. Binding runs on the UI
 * thread after the layout exists, and unbind may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.RoundImageView;

public class VmakingjyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private VmakingjyActivity target;

    /**
     * These views are held apart from the activity's fields so their listeners can still be
     * removed in unbind after those fields are nulled.
     */
    private View ibFinishView;
    private View rlInformationView;
    private View rlMusicView;
    private View btPreviewView;

    @UiThread
    public VmakingjyActivity_ViewBinding(VmakingjyActivity target) {
        // The search starts at the window's decor view, so the content view must already be set,
        // or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VmakingjyActivity_ViewBinding(final VmakingjyActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views take two steps. findRequiredView returns the raw View for the listener,
        // and castView gives the typed value for the field. The message names both the field and
        // the handler, so a failure points at each.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while another
        // debounced click is still pending on the main thread. A quick double tap on these views
        // therefore runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so the one handler can tell the four clickable
                // views apart.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_information, "field 'rlInformation' and method 'onViewClicked'");
        target.rlInformation = Utils.castView(view, R.id.rl_information, "field 'rlInformation'", LinearLayout.class);
        rlInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_music, "field 'rlMusic' and method 'onViewClicked'");
        target.rlMusic = Utils.castView(view, R.id.rl_music, "field 'rlMusic'", RelativeLayout.class);
        rlMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listAllGraphic = Utils.findRequiredViewAsType(source, R.id.list_all_graphic, "field 'listAllGraphic'", MyGridView.class);
        target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
        target.btPreview = Utils.castView(view, R.id.bt_preview, "field 'btPreview'", Button.class);
        btPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VmakingjyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a repeated call hits the exception above
        // instead of nulling the fields again.
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.recyclerview = null;
        target.imHead = null;
        target.tvName = null;
        target.tvCompany = null;
        target.rlInformation = null;
        target.tvMusic = null;
        target.rlMusic = null;
        target.listAllGraphic = null;
        target.scrollView1 = null;
        target.btPreview = null;

        // The listeners are removed through the saved views because the activity's fields were
        // already nulled above. This also drops each listener's reference to the activity.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
        rlInformationView.setOnClickListener(null);
        rlInformationView = null;
        rlMusicView.setOnClickListener(null);
        rlMusicView = null;
        btPreviewView.setOnClickListener(null);
        btPreviewView = null;
    }
}
