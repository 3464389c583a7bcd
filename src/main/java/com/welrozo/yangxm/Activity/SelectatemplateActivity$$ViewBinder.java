/*
 * Binds SelectatemplateActivity's view fields and clicks to its layout through ButterKnife's
 * Finder, and later undoes that binding. bind returns an InnerUnbinder whose constructor looks up
 * each required view by id, assigns it to the matching field on the target, and sends clicks on
 * ib_finish and bt_start to target.onViewClicked. The unbinder keeps the two clickable views so
 * unbind can detach their listeners after it nulls the target's fields. unbind works once per
 * bind.
 */
package com.welrozo.yangxm.Activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class SelectatemplateActivity$$ViewBinder<T extends SelectatemplateActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity and the two views that received listeners. unbind clears all of
     * them.
     */
    protected static class InnerUnbinder<T extends SelectatemplateActivity> implements Unbinder {
        protected T target;

        /**
         * The view found for R.id.ib_finish, kept so unbind can remove its click listener.
         */
        private View view2131296597;

        /**
         * The view found for R.id.bt_start, kept for the same reason.
         */
        private View view2131296347;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws when the id is missing from the layout, so every field
            // assigned here is non-null after binding. The description string names the field and
            // method in that error.
            view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
            target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
            view2131296597 = view;
            // DebouncingOnClickListener ignores a second click that arrives before the first has
            // been handled, so a quick double tap calls onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
            target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
            target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
            target.gallery = finder.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ViewPager.class);
            // rl_beijing is cast to ImageView to match the activity's field type, and style_list
            // later loads the background image into it.
            target.rlBeijing = finder.findRequiredViewAsType(source, R.id.rl_beijing, "field 'rlBeijing'", ImageView.class);
            target.tvTextview = finder.findRequiredViewAsType(source, R.id.tv_textview, "field 'tvTextview'", TextView.class);
            view = finder.findRequiredView(source, R.id.bt_start, "field 'btStart' and method 'onViewClicked'");
            target.btStart = finder.castView(view, R.id.bt_start, "field 'btStart'");
            view2131296347 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind a second time throws instead of passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ibFinish = null;
            target.tvTitle = null;
            target.tvManage = null;
            target.ivManage = null;
            target.tvFenxiang = null;
            target.gallery = null;
            target.rlBeijing = null;
            target.tvTextview = null;
            target.btStart = null;

            // Listeners are cleared through the stored views because the target's fields were just
            // set to null.
            view2131296597.setOnClickListener(null);
            view2131296597 = null;
            view2131296347.setOnClickListener(null);
            view2131296347 = null;

            this.target = null;
        }
    }
}
