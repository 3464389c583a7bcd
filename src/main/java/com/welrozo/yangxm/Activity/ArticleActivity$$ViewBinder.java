/*
 * Connects the ArticleActivity layout to its fields and clicks, and disconnects them on unbind.
 * bind returns an InnerUnbinder whose constructor finds each required view in source and assigns
 * it to the target. Clicks on the finish area and the three sort rows go to the target's single
 * onViewClicked. Those four clickable views are also held in private fields so that unbind can
 * remove their listeners before nulling every bound field and the target. Calling unbind twice
 * throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class ArticleActivity$$ViewBinder<T extends ArticleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ArticleActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as the sign that it already ran.
     */
    protected T target;

    /**
     * This field and the three view fields below exist only so unbind can reach the clickable
     * views again and detach their listeners.
     */
    private View view2131296597;

    private View view2131297055;

    private View view2131297077;

    private View view2131297117;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id makes findRequiredView fail with this description in its message, so every
      // bound field is non-null after the constructor.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // All four listeners forward to onViewClicked, which switches on the view id. The debouncing
      // base class lets only one tap through while an earlier one is still in progress.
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
      target.tvHot = finder.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
      // viewHot, viewLatest and viewRecommended are bound as plain View, since the activity only
      // changes their visibility.
      target.viewHot = finder.findRequiredView(source, R.id.view_hot, "field 'viewHot'");
      target.tvNohot = finder.findRequiredViewAsType(source, R.id.tv_nohot, "field 'tvNohot'", TextView.class);
      // Each row is looked up once, then cast to RelativeLayout for the field and kept uncast for
      // the listener bookkeeping.
      view = finder.findRequiredView(source, R.id.rl_hot, "field 'rlHot' and method 'onViewClicked'");
      target.rlHot = (RelativeLayout) finder.castView(view, R.id.rl_hot, "field 'rlHot'");
      view2131297055 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvLatest = finder.findRequiredViewAsType(source, R.id.tv_latest, "field 'tvLatest'", TextView.class);
      target.viewLatest = finder.findRequiredView(source, R.id.view_latest, "field 'viewLatest'");
      view = finder.findRequiredView(source, R.id.rl_latest, "field 'rlLatest' and method 'onViewClicked'");
      target.rlLatest = (RelativeLayout) finder.castView(view, R.id.rl_latest, "field 'rlLatest'");
      view2131297077 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvRecommended = finder.findRequiredViewAsType(source, R.id.tv_recommended, "field 'tvRecommended'", TextView.class);
      target.viewRecommended = finder.findRequiredView(source, R.id.view_recommended, "field 'viewRecommended'");
      view = finder.findRequiredView(source, R.id.rl_recommended, "field 'rlRecommended' and method 'onViewClicked'");
      target.rlRecommended = (RelativeLayout) finder.castView(view, R.id.rl_recommended, "field 'rlRecommended'");
      view2131297117 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // No listener is bound to the list here; the activity attaches its item click handler after
      // each non-empty load.
      target.lvListview = finder.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind on an instance whose references are already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvHot = null;
      target.viewHot = null;
      target.tvNohot = null;
      target.rlHot = null;
      target.tvLatest = null;
      target.viewLatest = null;
      target.rlLatest = null;
      target.tvRecommended = null;
      target.viewRecommended = null;
      target.rlRecommended = null;
      target.lvListview = null;

      // Listeners are cleared before the references are dropped, so the views no longer hold
      // listeners that reference the target.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297055.setOnClickListener(null);
      view2131297055 = null;
      view2131297077.setOnClickListener(null);
      view2131297077 = null;
      view2131297117.setOnClickListener(null);
      view2131297117 = null;

      this.target = null;
    }
  }
}
