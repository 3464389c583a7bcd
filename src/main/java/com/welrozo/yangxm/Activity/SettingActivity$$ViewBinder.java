/*
 * Binds SettingActivity's text views, reply buttons and button row to its layout through
 * ButterKnife's Finder, and removes that binding on unbind. The InnerUnbinder constructor looks up
 * every view by id and stores it on the target. The close view and the reject and accept buttons
 * get debounced listeners that call target.onViewClicked. unbind nulls every target field, clears
 * the three listeners through the stored views, and then drops the target, so a second call
 * throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
        protected T target;

        /**
         * Stored view for R.id.ib_finish, whose listener unbind removes.
         */
        private View view2131296597;

        /**
         * Stored view for R.id.bt_jujue, whose listener unbind removes.
         */
        private View view2131296336;

        /**
         * Stored view for R.id.bt_tongyi, whose listener unbind removes.
         */
        private View view2131296350;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // A missing id makes findRequiredView throw, so binding fails at once instead of
            // leaving a null field.
            view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
            target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
            view2131296597 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
            target.tvBiaoti = finder.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
            target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
            target.tvNeirong = finder.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
            // The reject and accept buttons share onViewClicked with the close view, and the
            // activity tells them apart by view id.
            view = finder.findRequiredView(source, R.id.bt_jujue, "field 'btJujue' and method 'onViewClicked'");
            target.btJujue = finder.castView(view, R.id.bt_jujue, "field 'btJujue'");
            view2131296336 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.bt_tongyi, "field 'btTongyi' and method 'onViewClicked'");
            target.btTongyi = finder.castView(view, R.id.bt_tongyi, "field 'btTongyi'");
            view2131296350 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // ll_xiaoxi gets a field but no listener, so unbind nulls it with the other fields but
            // has no stored view to clear.
            target.llXiaoxi = finder.findRequiredViewAsType(source, R.id.ll_xiaoxi, "field 'llXiaoxi'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Once target is null, unbind has already run and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ibFinish = null;
            target.tvTitle = null;
            target.tvManage = null;
            target.tvBiaoti = null;
            target.tvData = null;
            target.tvNeirong = null;
            target.btJujue = null;
            target.btTongyi = null;
            target.llXiaoxi = null;

            // Listeners are removed through the stored views because the target fields are already
            // null at this point.
            view2131296597.setOnClickListener(null);
            view2131296597 = null;
            view2131296336.setOnClickListener(null);
            view2131296336 = null;
            view2131296350.setOnClickListener(null);
            view2131296350 = null;

            this.target = null;
        }
    }
}
