/*
 * Connects ChanpingouActivity's view fields to the views in a layout source, and sends clicks on
 * the back view to the activity's onViewClicked. bind passes the work to InnerUnbinder. Its
 * constructor looks up each required view by id, casts it and stores it on the target. Its unbind
 * clears those fields and the click listener again. Each unbinder can be unbound once, after the
 * bind that created it.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;

public class ChanpingouActivity$$ViewBinder<T extends ChanpingouActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChanpingouActivity> implements Unbinder {
        protected T target;

        /**
         * Keeps the back view so unbind can still remove its click listener after the target's
         * field has been set to null.
         */
        private View view2131296597;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails when the id is missing from the source. The description
            // string names the field and method that needed the view.
            view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
            target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
            view2131296597 = view;
            // DebouncingOnClickListener filters out repeated rapid taps before calling doClick, so
            // a quick double tap does not call onViewClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked();
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
            target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
            target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
            target.listView1 = finder.findRequiredViewAsType(source, R.id.listView1, "field 'listView1'", ListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws instead of doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ibFinish = null;
            target.tvTitle = null;
            target.tvManage = null;
            target.listView = null;
            target.gridview = null;
            target.listView1 = null;

            view2131296597.setOnClickListener(null);
            view2131296597 = null;

            // Clearing the target last marks this unbinder as used up.
            this.target = null;
        }
    }
}
