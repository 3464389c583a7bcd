/*
 * Binds the annotated view fields of CircleoffriendsActivity and wires its two click handlers.
 * bind returns an InnerUnbinder. Its constructor looks up six TextViews and two RelativeLayouts in
 * the source, stores them on the target, and routes clicks on both layouts to
 * target.onViewClicked. Its unbind reverses all of this and may run only once.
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

public class CircleoffriendsActivity$$ViewBinder<T extends CircleoffriendsActivity> implements ViewBinder<T>{
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<T>(target,finder,source);
    }

    /**
     * Keeps the target and the two clickable views so that unbind can detach their listeners
     * later. Once the target is set to null, it also marks the bindings as cleared.
     */
    protected static class InnerUnbinder<T extends CircleoffriendsActivity> implements Unbinder{
        protected T target;
        private View rlFinView;
        private View rlPaizhaoView;
        protected InnerUnbinder(final T target, Finder finder,Object source){
            this.target = target;
            // Each lookup fails if the id is absent from the source or the view is not a TextView,
            // so the layout must contain every one of these ids.
            target.tvHaoyou = finder.findRequiredViewAsType(source, R.id.tv_haoyou, "field 'tvHaoyou'", TextView.class);
            target.tvQuanbu = finder.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
            target.tvTongcheng = finder.findRequiredViewAsType(source, R.id.tv_tongcheng, "field 'tvTongcheng'", TextView.class);
            target.tvHaoyouone = finder.findRequiredViewAsType(source, R.id.tv_haoyouone, "field 'tvHaoyouone'", TextView.class);
            target.tvHaoyoutwo = finder.findRequiredViewAsType(source, R.id.tv_haoyoutwo, "field 'tvHaoyoutwo'", TextView.class);
            target.tvHaoyouthree = finder.findRequiredViewAsType(source, R.id.tv_haoyouthree, "field 'tvHaoyouthree'", TextView.class);
            // The raw view is kept in rlFinView as well as cast into the target field, because
            // unbind still needs it after the target field has been cleared.
            View rl_fin = finder.findRequiredView(source, R.id.rl_fin, "field 'rlFin' and method 'onViewClicked'");
            target.rlFin = (RelativeLayout) finder.castView(rl_fin, R.id.rl_fin, "field 'rlFin'");
            rlFinView = rl_fin;
            // The debouncing listener drops repeated clicks that arrive in quick succession, so
            // one tap yields one onViewClicked call.
            rlFinView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            View rl_paizhao = finder.findRequiredView(source, R.id.rl_paizhao, "field 'rlPaizhao' and method 'onViewClicked'");
            target.rlPaizhao = (RelativeLayout) finder.castView(rl_paizhao, R.id.rl_paizhao, "field 'rlPaizhao'");
            rlPaizhaoView = rl_paizhao;
            rlPaizhaoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target null and throws instead of passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvHaoyou = null;
            target.tvQuanbu = null;
            target.tvTongcheng = null;
            target.tvHaoyouone = null;
            target.tvHaoyoutwo = null;
            target.tvHaoyouthree = null;
            target.rlFin = null;
            target.rlPaizhao = null;

            // Listeners are removed after the fields are cleared, since by then only these private
            // copies still reference the views. Removing each listener also releases the anonymous
            // class's hold on target.
            rlFinView.setOnClickListener(null);
            rlFinView = null;
            rlPaizhaoView.setOnClickListener(null);
            rlPaizhaoView = null;

            this.target = null;
        }
    }
}
