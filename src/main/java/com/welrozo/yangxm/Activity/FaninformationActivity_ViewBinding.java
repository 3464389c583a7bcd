/*
 * Binds the views of a FaninformationActivity layout into the activity's fields and sends clicks
 * on ib_finish, rl_all, rl_sevendays and tv_xuanze to one onViewClicked(View) handler. Besides the
 * text views it binds a RoundImageView, a ListView, a LoadingView and two plain View fields that
 * are found without a type cast. The constructor does every lookup in one pass. unbind nulls every
 * field and detaches the four listeners through private references. It can run only once, because
 * it clears target first.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

public class FaninformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which uses that to reject a second call.
   */
  private FaninformationActivity target;

  /**
   * Private copies of the clicked views, needed because unbind nulls the activity's fields before
   * it removes the listeners.
   */
  private View view2131296463;

  private View view2131296665;

  private View view2131296761;

  private View view2131297156;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this.
   */
  @UiThread
  public FaninformationActivity_ViewBinding(FaninformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view class throws from the Utils lookup, naming the quoted field in
   * the message, and the fields bound before that point stay set.
   */
  @UiThread
  public FaninformationActivity_ViewBinding(final FaninformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // viewAll is bound as a plain View. findRequiredView does no cast, so any view class is
    // accepted.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // rl_all needs the raw view both for the typed field and for its listener, hence the two-step
    // lookup.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    view2131296665 = view;
    // The listener is debounced: a second click that arrives before the main thread re-enables
    // clicking is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the shared handler can distinguish the four sources.
        target.onViewClicked(p0);
      }
    });
    target.tvSevendays = Utils.findRequiredViewAsType(source, R.id.tv_sevendays, "field 'tvSevendays'", TextView.class);
    target.viewSevendays = Utils.findRequiredView(source, R.id.view_sevendays, "field 'viewSevendays'");
    view = Utils.findRequiredView(source, R.id.rl_sevendays, "field 'rlSevendays' and method 'onViewClicked'");
    target.rlSevendays = Utils.castView(view, R.id.rl_sevendays, "field 'rlSevendays'", RelativeLayout.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFens = Utils.findRequiredViewAsType(source, R.id.tv_fens, "field 'tvFens'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xuanze, "field 'tvXuanze' and method 'onViewClicked'");
    target.tvXuanze = Utils.castView(view, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    // iv_shouyi and iv_shouyi1 are cast to TextView, so the layout must declare them as TextView
    // or a subclass or binding throws.
    target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivShouyi1 = Utils.findRequiredViewAsType(source, R.id.iv_shouyi1, "field 'ivShouyi1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaninformationActivity target = this.target;
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout's views.
    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.imHead = null;
    target.tvName = null;
    target.tvTitle1 = null;
    target.tvPhone = null;
    target.tvAll = null;
    target.viewAll = null;
    target.rlAll = null;
    target.tvSevendays = null;
    target.viewSevendays = null;
    target.rlSevendays = null;
    target.tvFens = null;
    target.tvXuanze = null;
    target.lvListview = null;
    target.ivShouyi = null;
    target.loadView = null;
    target.rlLoading = null;
    target.ivShouyi1 = null;

    // Detaching the listeners releases the activity captured by each anonymous listener. It has to
    // go through the saved references, since the matching activity fields are already null.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
