/*
 * Connects a password-reset screen to a ForgotpasswordActivity: it fills fourteen view fields from
 * ids under a root view and sends clicks from six of them to one onViewClicked(View) handler. The
 * constructor binds the views in layout order. Each clickable view is found, cast to its field
 * type, saved in a private field here and given a debouncing listener. Views that are only
 * displayed, such as the progress bar and state image, are assigned directly with
 * findRequiredViewAsType. unbind reverses this once: it nulls the activity's fields, then detaches
 * and drops the six saved listeners.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class ForgotpasswordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and used as the marker that the bindings are gone.
     */
    private ForgotpasswordActivity target;
    /**
     * Each of these six fields keeps a clickable view only so that unbind can remove its listener.
     * The activity's own field is nulled separately.
     */
    private View ibFinishView;

    private View etVerificationView;

    private View tvVerificationView;

    private View etPasswordView;

    private View etOkPasswordView;

    private View tvLoginView;

    @UiThread
    public ForgotpasswordActivity_ViewBinding(ForgotpasswordActivity target) {
        // Binds against the activity's whole window. Call it after the content view is set,
        // because every lookup here is required.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotpasswordActivity_ViewBinding(final ForgotpasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException with this description if the id is
        // absent, and castView throws if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        ibFinishView = view;
        // DebouncingOnClickListener forwards to doClick. A second click that arrives before the
        // first is handled on the main thread is dropped, which keeps a fast double tap from
        // firing the handler twice.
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
        // Display-only views are bound with findRequiredViewAsType, which finds and casts in one
        // call and attaches no listener.
        target.pbLogin = Utils.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // This EditText and the two password fields below also get click listeners. Taps on these
        // input fields reach the same onViewClicked as the buttons, with the field passed as v.
        view = Utils.findRequiredView(source, R.id.et_verification, "field 'etVerification' and method 'onViewClicked'");
        target.etVerification = Utils.castView(view, R.id.et_verification, "field 'etVerification'", EditText.class);
        etVerificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
        target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
        tvVerificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
        target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
        etPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_ok_password, "field 'etOkPassword' and method 'onViewClicked'");
        target.etOkPassword = Utils.castView(view, R.id.et_ok_password, "field 'etOkPassword'", EditText.class);
        etOkPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last clickable view. The six listeners share one handler, so a new clickable id
        // needs a matching case in the activity's onViewClicked and a matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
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
        ForgotpasswordActivity target = this.target;
        // Throws on a repeated unbind, because the saved views below would already be null and
        // setOnClickListener would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.pbLogin = null;
        target.ivState = null;
        target.tvTitle1 = null;
        target.etPhone = null;
        target.etVerification = null;
        target.tvVerification = null;
        target.etPassword = null;
        target.etOkPassword = null;
        target.tvLogin = null;

        // Each saved view has its listener removed before the reference is dropped. The anonymous
        // listeners would otherwise keep the activity reachable through the captured target.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;

        etVerificationView.setOnClickListener(null);
        etVerificationView = null;

        tvVerificationView.setOnClickListener(null);
        tvVerificationView = null;

        etPasswordView.setOnClickListener(null);
        etPasswordView = null;

        etOkPasswordView.setOnClickListener(null);
        etOkPasswordView = null;

        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
