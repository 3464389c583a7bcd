/*
 * Binds a MyposterActivity's views to its fields and sends clicks on three of them to its
 * onViewClicked method, then undoes both in unbind. The constructor looks up each id under a
 * source view, failing if a view is absent or of the wrong type. It also keeps the three clickable
 * views so that unbind can detach their listeners. A second unbind call throws, because the first
 * one clears target.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class MyposterActivity_ViewBinding implements Unbinder {
    private MyposterActivity target;

    /**
     * Kept only so that unbind can remove the click listener from this same view.
     */
    private View ibFinishViewRef;
    private View tvFenxiangViewRef;
    private View btQuerenViewRef;

    @UiThread
    public MyposterActivity_ViewBinding(MyposterActivity target) {
        // The decor view is the root, so ids are searched across the whole window; the layout must
        // already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyposterActivity_ViewBinding(final MyposterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishViewRef = view;
        // The debouncing listener ignores further debounced clicks until the main thread's next
        // posted task, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners share this handler, and the clicked view is passed so the
                // handler can tell the sources apart.
                target.onViewClicked(clicked);
            }
        });
        // These views get no listener, so unbind only nulls their fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
        target.etBiaoti = Utils.findRequiredViewAsType(source, R.id.et_biaoti, "field 'etBiaoti'", EditText.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
        target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        tvFenxiangViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onViewClicked'");
        target.btQueren = Utils.castView(view, R.id.bt_queren, "field 'btQueren'", Button.class);
        btQuerenViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyposterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails at the check above instead of nulling the
        // fields twice.
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.ivView = null;
        target.etBiaoti = null;
        target.etBeizhu = null;
        target.tvFenxiang = null;
        target.btQueren = null;
        target.ivQrCode = null;

        // Removing the listeners drops the anonymous classes' reference to target, so views that
        // outlive the activity do not keep it reachable.
        ibFinishViewRef.setOnClickListener(null);
        ibFinishViewRef = null;
        tvFenxiangViewRef.setOnClickListener(null);
        tvFenxiangViewRef = null;
        btQuerenViewRef.setOnClickListener(null);
        btQuerenViewRef = null;
    }
}
