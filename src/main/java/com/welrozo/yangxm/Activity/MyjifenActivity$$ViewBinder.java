/*
 * Binds MyjifenActivity's fields to the views of its layout. Five of those views get click
 * listeners, and each forwards to the activity's single onViewClicked(View) handler, which tells
 * them apart by view id. bind returns an InnerUnbinder whose constructor does every lookup at
 * once. The unbinder keeps the target and the five clickable views so that unbind can later null
 * every bound field and detach each listener. Binding must come after the layout is set, and
 * unbind may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;

public class MyjifenActivity$$ViewBinder<T extends MyjifenActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The Finder decides how views are looked up in source, and the returned unbinder is the
        // only handle for undoing the bindings.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound target plus a reference to each view that got a click listener. These
     * references let unbind clear listeners after the target's own fields have been nulled.
     */
    protected static class InnerUnbinder<T extends MyjifenActivity> implements Unbinder {
        protected T target;

        private View ibFinishClick;
        private View tvZengsongClick;
        private View tvQiandaoClick;
        private View tvQuwanshanClick;
        private View tvWenzhangfenxiangClick;

        /**
         * Each required lookup throws if the id is absent from source, using the quoted
         * description in the error. Views that also carry a click handler are fetched untyped
         * first, so one lookup serves both the cast field and the listener.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
            target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
            ibFinishClick = view;
            // The debouncing listener drops a rapid repeat click and forwards the clicked view, so
            // onViewClicked can switch on its id. The same pattern repeats for the four other
            // clickable views.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            // Plain display fields are looked up and cast in one call. A view of a different class
            // than the one given makes the lookup throw.
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
            target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
            target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
            target.ibHead = finder.findRequiredViewAsType(source, R.id.ib_head, "field 'ibHead'", RoundImageView.class);
            target.tvJifen = finder.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
            target.tvJinrijifen = finder.findRequiredViewAsType(source, R.id.tv_jinrijifen, "field 'tvJinrijifen'", TextView.class);
            // The local view variable is reused for each clickable lookup, so the copy saved in
            // tvZengsongClick is what keeps this view reachable for unbind.
            view = finder.findRequiredView(source, R.id.tv_zengsong, "field 'tvZengsong' and method 'onViewClicked'");
            target.tvZengsong = (TextView) finder.castView(view, R.id.tv_zengsong, "field 'tvZengsong'");
            tvZengsongClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            target.tvJifenjilv = finder.findRequiredViewAsType(source, R.id.tv_jifenjilv, "field 'tvJifenjilv'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onViewClicked'");
            target.tvQiandao = (TextView) finder.castView(view, R.id.tv_qiandao, "field 'tvQiandao'");
            tvQiandaoClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            target.progressBarHorizontal = finder.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
            view = finder.findRequiredView(source, R.id.tv_quwanshan, "field 'tvQuwanshan' and method 'onViewClicked'");
            target.tvQuwanshan = (TextView) finder.castView(view, R.id.tv_quwanshan, "field 'tvQuwanshan'");
            tvQuwanshanClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_wenzhangfenxiang, "field 'tvWenzhangfenxiang' and method 'onViewClicked'");
            target.tvWenzhangfenxiang = (TextView) finder.castView(view, R.id.tv_wenzhangfenxiang, "field 'tvWenzhangfenxiang'");
            tvWenzhangfenxiangClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            target.tvBaifenbi = finder.findRequiredViewAsType(source, R.id.tv_baifenbi, "field 'tvBaifenbi'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second call finds target already null and throws, so callers must unbind exactly
            // once.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling every bound field drops the activity's hold on views it no longer uses.
            target.ibFinish = null;
            target.tvTitle = null;
            target.tvManage = null;
            target.ivManage = null;
            target.tvFenxiang = null;
            target.ibHead = null;
            target.tvJifen = null;
            target.tvJinrijifen = null;
            target.tvZengsong = null;
            target.tvJifenjilv = null;
            target.tvQiandao = null;
            target.progressBarHorizontal = null;
            target.tvQuwanshan = null;
            target.tvWenzhangfenxiang = null;
            target.tvBaifenbi = null;

            // Listeners are removed through the saved views rather than the target fields, which
            // were set to null just above.
            ibFinishClick.setOnClickListener(null);
            ibFinishClick = null;
            tvZengsongClick.setOnClickListener(null);
            tvZengsongClick = null;
            tvQiandaoClick.setOnClickListener(null);
            tvQiandaoClick = null;
            tvQuwanshanClick.setOnClickListener(null);
            tvQuwanshanClick = null;
            tvWenzhangfenxiangClick.setOnClickListener(null);
            tvWenzhangfenxiangClick = null;

            // Clearing target last marks the unbinder as spent; the null check at the top tests
            // this.
            this.target = null;
        }
    }
}
