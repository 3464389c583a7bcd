/*
 * Connects ChatMsgActivity's back view and title field to views in a layout source. Clicks on the
 * back view go to onViewClicked together with the clicked view. bind returns an InnerUnbinder that
 * does the lookups in its constructor. Its unbind clears both fields and the listener and may run
 * only once.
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

public class ChatMsgActivity$$ViewBinder<T extends ChatMsgActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChatMsgActivity> implements Unbinder {
        protected T target;

        /**
         * Holds the back view so unbind can remove its listener after the field is cleared.
         */
        private View view2131296597;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
            target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
            view2131296597 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Passes the clicked view so the activity can switch on its id.
                    target.onViewClicked(p0);
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Fails on a second call because the first call already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ibFinish = null;
            target.tvTitle = null;

            view2131296597.setOnClickListener(null);
            view2131296597 = null;

            this.target = null;
        }
    }
}
