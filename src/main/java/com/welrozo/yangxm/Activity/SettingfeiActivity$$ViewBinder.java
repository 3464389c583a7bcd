/*
 * Binds SettingfeiActivity's close view and three text views to its layout through ButterKnife's
 * Finder, and removes that binding on unbind. The close view is the only view that gets a
 * debounced listener calling target.onViewClicked, and it is the only view kept by the unbinder.
 * unbind nulls the fields, clears that one listener and drops the target, so a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class SettingfeiActivity$$ViewBinder<T extends SettingfeiActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SettingfeiActivity> implements Unbinder {
        protected T target;

        /**
         * Stored view for R.id.ib_finish, whose listener unbind removes.
         */
        private View view2131296597;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws when the id is missing, so every assigned field is non-null
            // after binding.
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
            // The text views get no listeners, so only the close view needs a stored reference.
            target.tvNeirong = finder.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A cleared binder throws instead of unbinding twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ibFinish = null;
            target.tvTitle = null;
            target.tvManage = null;
            target.tvBiaoti = null;
            target.tvData = null;
            target.tvNeirong = null;

            // The listener is removed through the stored view because ibFinish was just set to
            // null.
            view2131296597.setOnClickListener(null);
            view2131296597 = null;

            this.target = null;
        }
    }
}
