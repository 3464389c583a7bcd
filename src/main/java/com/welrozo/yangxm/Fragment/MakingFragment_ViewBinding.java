/*
 * Attaches MakingFragment's layout views to the fragment's fields and routes clicks from seven of
 * them to the fragment's single onViewClicked(View) handler. The constructor looks up each view
 * under the source root and casts it to the field's type. For clickable views it also keeps the
 * view in a private field and installs a debouncing listener. unbind() reverses both steps,
 * nulling the fragment's fields and detaching each stored listener, and may be called only once.
 */
package com.welrozo.yangxm.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.mingle.widget.LoadingView;

public class MakingFragment_ViewBinding implements Unbinder {
  private MakingFragment target;

  /**
   * Holds the view found for tv_sousuo so unbind() can remove its click listener; the six fields
   * below do the same for the other clickable views.
   */
  private View view2131297112;

  private View view2131296706;

  private View view2131296718;

  private View view2131296752;

  private View view2131296726;

  private View view2131296748;

  private View view2131296785;

  /**
   * Must run on the UI thread because it looks up views and sets listeners; source is the root
   * that contains every bound id, and the final target is captured by the click listeners.
   */
  @UiThread
  public MakingFragment_ViewBinding(final MakingFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view across its lookup, cast, storage and
    // listener setup.
    View view;
    target.ibFinish = Utils.findRequiredViewAsType(source, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.etGuanjianci = Utils.findRequiredViewAsType(source, R.id.et_guanjianci, "field 'etGuanjianci'", EditText.class);
    // For clickable views the lookup and the cast are split so the same uncast View can be stored
    // for unbind() and given a listener; the description names the method too, so an error shows
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    view2131297112 = view;
    // The debouncing listener drops clicks that arrive before an earlier debounced click has been
    // released on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so onViewClicked must tell the seven
        // sources apart by the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.autoPlayPicContainer = Utils.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    // Bound as a plain View, so no cast check applies; only presence is required.
    target.viewHot = Utils.findRequiredView(source, R.id.view_hot, "field 'viewHot'");
    target.tvNohot = Utils.findRequiredViewAsType(source, R.id.tv_nohot, "field 'tvNohot'", TextView.class);
    target.tvLatest = Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    target.viewLatest = Utils.findRequiredView(source, R.id.view_latest, "field 'viewLatest'");
    target.tvRecommended = Utils.findRequiredViewAsType(source, R.id.tv_recommended, "field 'tvRecommended'", TextView.class);
    target.viewRecommended = Utils.findRequiredView(source, R.id.view_recommended, "field 'viewRecommended'");
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_hot, "field 'rlHot' and method 'onViewClicked'");
    target.rlHot = Utils.castView(view, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_latest, "field 'rlLatest' and method 'onViewClicked'");
    target.rlLatest = Utils.castView(view, R.id.rl_latest, "field 'rlLatest'", RelativeLayout.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommended, "field 'rlRecommended' and method 'onViewClicked'");
    target.rlRecommended = Utils.castView(view, R.id.rl_recommended, "field 'rlRecommended'", RelativeLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lookatall, "field 'rlLookatall' and method 'onViewClicked'");
    target.rlLookatall = Utils.castView(view, R.id.rl_lookatall, "field 'rlLookatall'", RelativeLayout.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rl_productsquare, "field 'rlProductsquare' and method 'onViewClicked'");
    target.rlProductsquare = Utils.castView(view, R.id.rl_productsquare, "field 'rlProductsquare'", RelativeLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linaer_index = Utils.findRequiredViewAsType(source, R.id.linaer_index, "field 'linaer_index'", LinearLayout.class);
    // The field viewpagerGuide is filled from the viewpager id; the names need not match because
    // the id is given explicitly.
    target.viewpagerGuide = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagerGuide'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_videosquare, "field 'rlVideosquare' and method 'onViewClicked'");
    target.rlVideosquare = Utils.castView(view, R.id.rl_videosquare, "field 'rlVideosquare'", RelativeLayout.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If any earlier lookup throws, construction stops there, leaving the fields and listeners
    // from the steps before it in place.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakingFragment target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view hierarchy without keeping the views
    // reachable.
    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.etGuanjianci = null;
    target.tvSousuo = null;
    target.autoPlayPicContainer = null;
    target.tvHot = null;
    target.viewHot = null;
    target.tvNohot = null;
    target.tvLatest = null;
    target.viewLatest = null;
    target.tvRecommended = null;
    target.viewRecommended = null;
    target.lvListview = null;
    target.rlHot = null;
    target.rlLatest = null;
    target.rlRecommended = null;
    target.rlLookatall = null;
    target.listView = null;
    target.gridview = null;
    target.rlProductsquare = null;
    target.linaer_index = null;
    target.viewpagerGuide = null;
    target.rlVideosquare = null;
    target.loadView = null;
    target.rlLoading = null;

    // Each anonymous listener captures the fragment, so leaving it on its view would keep the
    // fragment reachable from the view tree; removing it and dropping the stored view breaks both
    // links.
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
  }
}
