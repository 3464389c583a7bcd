/*
 * Binds MymobalActivity's seven view fields from its layout and hooks the back view to the
 * activity's no-argument onViewClicked. InnerUnbinder does all the lookups in its constructor and
 * keeps the target and the clickable view. unbind nulls the fields and removes the listener, and
 * it may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class MymobalActivity$$ViewBinder<T extends MymobalActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MymobalActivity> implements Unbinder {
        protected T target;

        private View ibFinishClick;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // The view is fetched untyped first so it can serve both the cast field and the click
            // listener; a missing id throws with the quoted description.
            View view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
            target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
            ibFinishClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    // The handler takes no argument, so the clicked view is dropped here.
                    target.onViewClicked();
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
            target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
            target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
            // A view of a class other than the support TabLayout or ViewPager makes the typed
            // lookup throw.
            target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already cleared and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ibFinish = null;
            target.tvTitle = null;
            target.tvManage = null;
            target.ivManage = null;
            target.tvFenxiang = null;
            target.tablayout = null;
            target.viewPager = null;

            // The saved reference is needed because target.ibFinish was nulled just above.
            ibFinishClick.setOnClickListener(null);
            ibFinishClick = null;

            this.target = null;
        }
    }
}
