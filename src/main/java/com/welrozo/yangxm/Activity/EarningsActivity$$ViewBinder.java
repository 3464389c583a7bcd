/*
 * Binds the views of EarningsActivity through ButterKnife and routes their clicks. `bind` creates
 * an InnerUnbinder, and its constructor does every lookup. It stores each view into the activity's
 * package-visible fields and gives twelve of them a DebouncingOnClickListener that forwards to
 * `target.onViewClicked`. The unbinder keeps its own references to those twelve views, so `unbind`
 * can clear the activity's fields first and then remove the listeners. `unbind` may run only once,
 * because a second call throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class EarningsActivity$$ViewBinder<T extends EarningsActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the InnerUnbinder constructor, so a view missing from the layout makes
   * this call fail instead of returning a partly bound unbinder.
   */
  @Override  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus private copies of the clickable views; those copies are needed
   * because unbind nulls the activity's fields before it detaches the listeners.
   */
  protected static class InnerUnbinder<T extends EarningsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its "already cleared"
     * marker.
     */
    protected T target;

    /**
     * Same object as target.ibFinish, kept here so its listener can still be removed after the
     * activity field has been set to null.
     */
    private View ibFinishView;

    private View rlRunningwaterView;

    private View rlExamplesView;

    private View rlExchangeView;

    private View rlTopupView;

    private View rlFansView;

    private View rlTheuserView;

    private View rlResultsView;

    private View rlTheannualfeeView;

    private View rlThearticleView;

    private View rlSharedView;

    private View rlZhizuojiluView;

    /**
     * Binding order follows the layout fields; any required ID that source lacks raises an
     * exception whose message uses the description string, and bindings made before it stay in
     * place.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the handler method, so a lookup failure says
      // which of the two needed this view.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView converts the found View to the field's declared type, RelativeLayout here; a view
      // of another class fails with the field named in the message.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // ButterKnife's debouncing listener drops a further click on any debounced view until its
      // re-enable has been posted to the main thread, so a fast double tap cannot open two
      // screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Uses the captured constructor parameter rather than this.target; after unbind the
          // listener is detached, so this call cannot reach a cleared activity.
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are looked up and cast in one step and are not tracked by the
      // unbinder.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // Every row from here on that has a handler repeats the ibFinish pattern: look up, cast,
      // remember the view, then attach a listener forwarding to onViewClicked.
      view = finder.findRequiredView(source, R.id.rl_runningwater, "field 'rlRunningwater' and method 'onViewClicked'");
      target.rlRunningwater = finder.castView(view, R.id.rl_runningwater, "field 'rlRunningwater'");
      rlRunningwaterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTheamountof = finder.findRequiredViewAsType(source, R.id.tv_theamountof, "field 'tvTheamountof'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_examples, "field 'rlExamples' and method 'onViewClicked'");
      target.rlExamples = finder.castView(view, R.id.rl_examples, "field 'rlExamples'");
      rlExamplesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange' and method 'onViewClicked'");
      target.rlExchange = finder.castView(view, R.id.rl_exchange, "field 'rlExchange'");
      rlExchangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_topup, "field 'rlTopup' and method 'onViewClicked'");
      target.rlTopup = finder.castView(view, R.id.rl_topup, "field 'rlTopup'");
      rlTopupView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
      target.rlFans = finder.castView(view, R.id.rl_fans, "field 'rlFans'");
      rlFansView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_theuser, "field 'rlTheuser' and method 'onViewClicked'");
      target.rlTheuser = finder.castView(view, R.id.rl_theuser, "field 'rlTheuser'");
      rlTheuserView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_results, "field 'rlResults' and method 'onViewClicked'");
      target.rlResults = finder.castView(view, R.id.rl_results, "field 'rlResults'");
      rlResultsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_theannualfee, "field 'rlTheannualfee' and method 'onViewClicked'");
      target.rlTheannualfee = finder.castView(view, R.id.rl_theannualfee, "field 'rlTheannualfee'");
      rlTheannualfeeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_thearticle, "field 'rlThearticle' and method 'onViewClicked'");
      target.rlThearticle = finder.castView(view, R.id.rl_thearticle, "field 'rlThearticle'");
      rlThearticleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_shared, "field 'rlShared' and method 'onViewClicked'");
      target.rlShared = finder.castView(view, R.id.rl_shared, "field 'rlShared'");
      rlSharedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvSum = finder.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
      target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
      target.tvRemaining = finder.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
      // rlVipid is bound as a plain field with no listener, which matches its absence from the
      // activity's @OnClick list.
      target.rlVipid = finder.findRequiredViewAsType(source, R.id.rl_vipid, "field 'rlVipid'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_zhizuojilu, "field 'rlZhizuojilu' and method 'onViewClicked'");
      target.rlZhizuojilu = finder.castView(view, R.id.rl_zhizuojilu, "field 'rlZhizuojilu'");
      rlZhizuojiluView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The last required lookup; the constructor returns only once all twenty-two fields are set.
      target.zongyeji = finder.findRequiredViewAsType(source, R.id.zongyeji, "field 'zongyeji'", TextView.class);
    }

    /**
     * Releases the activity's references to its views and the views' references back to the
     * activity through their listeners.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second unbind sees the null set at the end of the first call and throws rather than
      // failing on the already-nulled view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields first means the activity holds no view references even though listener
      // removal follows.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlRunningwater = null;
      target.tvTheamountof = null;
      target.rlExamples = null;
      target.rlExchange = null;
      target.rlTopup = null;
      target.rlFans = null;
      target.rlTheuser = null;
      target.rlResults = null;
      target.rlTheannualfee = null;
      target.rlThearticle = null;
      target.rlShared = null;
      target.tvSum = null;
      target.tvNum = null;
      target.tvRemaining = null;
      target.rlVipid = null;
      target.rlZhizuojilu = null;
      target.zongyeji = null;

      // Setting the listener to null breaks the listener's hold on target; the local view
      // reference is then dropped as well.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlRunningwaterView.setOnClickListener(null);
      rlRunningwaterView = null;
      rlExamplesView.setOnClickListener(null);
      rlExamplesView = null;
      rlExchangeView.setOnClickListener(null);
      rlExchangeView = null;
      rlTopupView.setOnClickListener(null);
      rlTopupView = null;
      rlFansView.setOnClickListener(null);
      rlFansView = null;
      rlTheuserView.setOnClickListener(null);
      rlTheuserView = null;
      rlResultsView.setOnClickListener(null);
      rlResultsView = null;
      rlTheannualfeeView.setOnClickListener(null);
      rlTheannualfeeView = null;
      rlThearticleView.setOnClickListener(null);
      rlThearticleView = null;
      rlSharedView.setOnClickListener(null);
      rlSharedView = null;
      rlZhizuojiluView.setOnClickListener(null);
      rlZhizuojiluView = null;

      // Cleared last, so the guard above only trips once every field and listener has been
      // released.
      this.target = null;
    }
  }
}
