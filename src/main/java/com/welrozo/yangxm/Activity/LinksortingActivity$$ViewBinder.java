/*
 * Finds the views of a LinksortingActivity in source, fills its annotated fields, and routes
 * clicks on ib_finish and bt_preview to onViewClicked. bind only creates an InnerUnbinder, whose
 * constructor does all the lookups and sets up both listeners. Calling unbind on the returned
 * object nulls the fields and removes both listeners, and a second call throws.
 */
package com.welrozo.yangxm.Activity;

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
import com.welrozo.yangxm.View.DragGridView;

public class LinksortingActivity$$ViewBinder<T extends LinksortingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The work is done in the InnerUnbinder constructor, so the returned Unbinder is the only
        // way to release these bindings.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends LinksortingActivity> implements Unbinder {
        /**
         * Holds the bound activity until unbind; once set to null it marks the bindings as
         * cleared.
         */
        protected T target;

        /**
         * Kept so that unbind can remove the ib_finish listener without reading the target field
         * it is about to null.
         */
        private View view2131296597;

        private View view2131296342;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws when source lacks this id, and the message uses the given
            // field and method description.
            view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
            target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
            view2131296597 = view;
            // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
            // onViewClicked only once.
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
            target.draggridview = finder.findRequiredViewAsType(source, R.id.draggridview, "field 'draggridview'", DragGridView.class);
            // One lookup supplies both btPreview and the view that receives the click listener.
            view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
            target.btPreview = finder.castView(view, R.id.bt_preview, "field 'btPreview'");
            view2131296342 = view;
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
            // Guards against a repeated unbind, which would otherwise touch views that have
            // already been released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ibFinish = null;
            target.tvTitle = null;
            target.tvManage = null;
            target.ivManage = null;
            target.tvFenxiang = null;
            target.draggridview = null;
            target.btPreview = null;

            // The listeners are removed through the saved views, because the target's fields were
            // nulled just above.
            view2131296597.setOnClickListener(null);
            view2131296597 = null;
            view2131296342.setOnClickListener(null);
            view2131296342 = null;

            this.target = null;
        }
    }
}
