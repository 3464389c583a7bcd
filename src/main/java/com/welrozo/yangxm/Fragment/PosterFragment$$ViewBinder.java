/*
 * Binds the four annotated views of PosterFragment to their layout ids and releases them again.
 * bind creates an InnerUnbinder, and its constructor looks up each id in the source and casts it
 * to the field's type. unbind nulls the same four fields and then the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.welrozo.yangxm.Fragment;

import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class PosterFragment$$ViewBinder<T extends com.welrozo.yangxm.Fragment.PosterFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.welrozo.yangxm.Fragment.PosterFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted field name is used only in the error that is raised when the id is
            // missing or has the wrong type.
            target.gridview1 = finder.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
            target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
            target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
            target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.gridview1 = null;
            target.ivShouyi = null;
            target.loadView = null;
            target.rlLoading = null;

            this.target = null;
        }
    }
}
