package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

/**
 * Binds views for NianfeichongzhiActivity. ib_finish, rl_yueka and rl_zhifubao all call
 * onViewClicked(View), which tells them apart by the view passed in.
 */
public class NianfeichongzhiActivity_ViewBinding implements Unbinder {
    private NianfeichongzhiActivity target;

    /**
     * One field per view that gets a click listener, so unbind can detach each listener.
     */
    private View view2131296463;
    private View view2131296799;
    private View view2131296802;

    @UiThread
    public NianfeichongzhiActivity_ViewBinding(NianfeichongzhiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NianfeichongzhiActivity_ViewBinding(final NianfeichongzhiActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once, then stored both in its target field and in its
        // holder field.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, passed through unchanged.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
        target.ivWeixinzhifu = Utils.findRequiredViewAsType(source, R.id.iv_weixinzhifu, "field 'ivWeixinzhifu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_yueka, "field 'rlYueka' and method 'onViewClicked'");
        target.rlYueka = Utils.castView(view, R.id.rl_yueka, "field 'rlYueka'", RelativeLayout.class);
        view2131296799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onViewClicked'");
        target.rlZhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAnniu = Utils.findRequiredViewAsType(source, R.id.tv_anniu, "field 'tvAnniu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Same contract as the other bindings: a second unbind throws.
        NianfeichongzhiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.tvJine = null;
        target.ivWeixinzhifu = null;
        target.rlYueka = null;
        target.ivZhifubao = null;
        target.rlZhifubao = null;
        target.tvAnniu = null;

        // Detaches every listener set in the constructor. Each anonymous listener captures target,
        // so a listener left attached would keep the activity reachable through its view.
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
    }
}
