/*
 * Connects a MeFragment to the views of its already inflated layout and later disconnects it. The
 * constructor looks up each required view id under the source view, casts it to the declared
 * widget class and stores it in the matching fragment field. For 29 of those views it also
 * installs a debouncing click listener that forwards to the fragment's single onViewClicked
 * method, and keeps the view in a private field. unbind may run only once, after construction: it
 * nulls all 40 fragment fields, then detaches the 29 listeners and drops the kept views.
 */
package com.welrozo.yangxm.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

/**
 * Holds two kinds of state: the bound fragment, which doubles as the already-unbound flag, and one
 * reference per clickable view. The view references are needed because unbind clears the
 * fragment's own fields before it removes the listeners.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, so null means the bindings are already
   * cleared.
   */
  private MeFragment target;

  /**
   * Each ...ClickView field keeps the exact view that got a click listener, so unbind can remove
   * that listener. There is one per listener set in the constructor and none for views bound
   * without one, such as viewPager or loadView.
   */
  private View rlSignInClickView;

  private View rlMessageClickView;

  private View rlSetupClickView;

  private View tvNameClickView;

  private View tvLevelClickView;

  private View tvDayClickView;

  private View rlEarningsClickView;

  private View rlIntegralClickView;

  private View rlFansClickView;

  private View rlTemplateClickView;

  private View rlPlatformClickView;

  private View imageViewClickView;

  private View rlClipClickView;

  private View rlReleaseClickView;

  private View rlDistanceClickView;

  private View rlVisitorsClickView;

  private View rlOpinionClickView;

  private View imHeadClickView;

  private View rlLonghubangClickView;

  private View rlTemplate1ClickView;

  private View rlMywenzhangClickView;

  private View rlTemplate5ClickView;

  private View rlPlatform5ClickView;

  private View rlVisitors5ClickView;

  private View rlRelease5ClickView;

  private View rlCopyClickView;

  private View tvJianyibanClickView;

  private View tvZhuanyebanClickView;

  private View rlGerenClickView;

  /**
   * Needs a source view whose hierarchy contains every id below. A missing id or a view of the
   * wrong class makes the ButterKnife Utils lookups throw, naming the field from the description
   * string. Binding then stops at that point, and earlier fields of the fragment stay assigned.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view; it is copied into the matching ...ClickView
    // field before the next lookup overwrites it.
    View view;
    // The description names both the field and onViewClicked, so a lookup failure points at either
    // binding. findRequiredView returns a plain View, which castView then checks against
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_sign_in, "field 'rlSignIn' and method 'onViewClicked'");
    target.rlSignIn = Utils.castView(view, R.id.rl_sign_in, "field 'rlSignIn'", RelativeLayout.class);
    // Stored as a plain View rather than the cast RelativeLayout, because unbind only needs
    // setOnClickListener on it.
    rlSignInClickView = view;
    // DebouncingOnClickListener calls doClick only while clicks are not briefly disabled. A second
    // tap right after the first, on this view or any other debounced view, is dropped instead of
    // running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes on the view that was clicked, which is the only argument the single handler
        // shared by all 29 listeners receives.
        target.onViewClicked(clickedView);
      }
    });
    // Same four steps as rlSignIn: look up, cast, remember for unbind, and attach a forwarding
    // listener. The pattern repeats for every clickable view below.
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setup, "field 'rlSetup' and method 'onViewClicked'");
    target.rlSetup = Utils.castView(view, R.id.rl_setup, "field 'rlSetup'", RelativeLayout.class);
    rlSetupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvName, tvLevel and tvDay are cast to TextView rather than RelativeLayout. If the layout
    // switches one to another widget class, the failure shows up here at bind time instead of
    // later in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    tvLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    rlEarningsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral' and method 'onViewClicked'");
    target.rlIntegral = Utils.castView(view, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    rlIntegralClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    rlFansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_template, "field 'rlTemplate' and method 'onViewClicked'");
    target.rlTemplate = Utils.castView(view, R.id.rl_template, "field 'rlTemplate'", RelativeLayout.class);
    rlTemplateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'onViewClicked'");
    target.rlPlatform = Utils.castView(view, R.id.rl_platform, "field 'rlPlatform'", RelativeLayout.class);
    rlPlatformClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Checked against ImageView; a click on this image goes to the same onViewClicked as the rows
    // around it.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clip, "field 'rlClip' and method 'onViewClicked'");
    target.rlClip = Utils.castView(view, R.id.rl_clip, "field 'rlClip'", RelativeLayout.class);
    rlClipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_release, "field 'rlRelease' and method 'onViewClicked'");
    target.rlRelease = Utils.castView(view, R.id.rl_release, "field 'rlRelease'", RelativeLayout.class);
    rlReleaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_distance, "field 'rlDistance' and method 'onViewClicked'");
    target.rlDistance = Utils.castView(view, R.id.rl_distance, "field 'rlDistance'", RelativeLayout.class);
    rlDistanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visitors, "field 'rlVisitors' and method 'onViewClicked'");
    target.rlVisitors = Utils.castView(view, R.id.rl_visitors, "field 'rlVisitors'", RelativeLayout.class);
    rlVisitorsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opinion, "field 'rlOpinion' and method 'onViewClicked'");
    target.rlOpinion = Utils.castView(view, R.id.rl_opinion, "field 'rlOpinion'", RelativeLayout.class);
    rlOpinionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // viewPager is bound without a listener, so it has no ...ClickView field and unbind only nulls
    // it. findRequiredViewAsType does the lookup and the cast in one call.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // imHead is cast to the app's RoundImageView, so the layout must use that class, or a subclass
    // of it, for this id.
    view = Utils.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
    target.imHead = Utils.castView(view, R.id.im_head, "field 'imHead'", RoundImageView.class);
    imHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // viewGroup is bound as a LinearLayout with no listener.
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_longhubang, "field 'rlLonghubang' and method 'onViewClicked'");
    target.rlLonghubang = Utils.castView(view, R.id.rl_longhubang, "field 'rlLonghubang'", RelativeLayout.class);
    rlLonghubangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_template1, "field 'rlTemplate1' and method 'onViewClicked'");
    target.rlTemplate1 = Utils.castView(view, R.id.rl_template1, "field 'rlTemplate1'", RelativeLayout.class);
    rlTemplate1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The six views from rlLonghubang1 to rlWenzhangzhuaqu are only looked up and cast. This
    // binding forwards no clicks from them, unlike rlLonghubang and rlTemplate1 above.
    target.rlLonghubang1 = Utils.findRequiredViewAsType(source, R.id.rl_longhubang1, "field 'rlLonghubang1'", RelativeLayout.class);
    target.rlPlatform1 = Utils.findRequiredViewAsType(source, R.id.rl_platform1, "field 'rlPlatform1'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.rlClip1 = Utils.findRequiredViewAsType(source, R.id.rl_clip1, "field 'rlClip1'", RelativeLayout.class);
    target.rlRelease1 = Utils.findRequiredViewAsType(source, R.id.rl_release1, "field 'rlRelease1'", RelativeLayout.class);
    target.rlWenzhangzhuaqu = Utils.findRequiredViewAsType(source, R.id.rl_wenzhangzhuaqu, "field 'rlWenzhangzhuaqu'", RelativeLayout.class);
    // Clickable binding resumes with rlMywenzhang; its ClickView field is what unbind uses to
    // detach this listener.
    view = Utils.findRequiredView(source, R.id.rl_mywenzhang, "field 'rlMywenzhang' and method 'onViewClicked'");
    target.rlMywenzhang = Utils.castView(view, R.id.rl_mywenzhang, "field 'rlMywenzhang'", RelativeLayout.class);
    rlMywenzhangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ...5 views all get listeners. Among the ...1 views only rlTemplate1 does, so the two
    // sets differ in click handling.
    view = Utils.findRequiredView(source, R.id.rl_template5, "field 'rlTemplate5' and method 'onViewClicked'");
    target.rlTemplate5 = Utils.castView(view, R.id.rl_template5, "field 'rlTemplate5'", RelativeLayout.class);
    rlTemplate5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_platform5, "field 'rlPlatform5' and method 'onViewClicked'");
    target.rlPlatform5 = Utils.castView(view, R.id.rl_platform5, "field 'rlPlatform5'", RelativeLayout.class);
    rlPlatform5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visitors5, "field 'rlVisitors5' and method 'onViewClicked'");
    target.rlVisitors5 = Utils.castView(view, R.id.rl_visitors5, "field 'rlVisitors5'", RelativeLayout.class);
    rlVisitors5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_release5, "field 'rlRelease5' and method 'onViewClicked'");
    target.rlRelease5 = Utils.castView(view, R.id.rl_release5, "field 'rlRelease5'", RelativeLayout.class);
    rlRelease5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_copy, "field 'rlCopy' and method 'onViewClicked'");
    target.rlCopy = Utils.castView(view, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
    rlCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvJianyiban and tvZhuanyeban are TextViews that forward clicks the same way the
    // RelativeLayout rows do.
    view = Utils.findRequiredView(source, R.id.tv_jianyiban, "field 'tvJianyiban' and method 'onViewClicked'");
    target.tvJianyiban = Utils.castView(view, R.id.tv_jianyiban, "field 'tvJianyiban'", TextView.class);
    tvJianyibanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuanyeban, "field 'tvZhuanyeban' and method 'onViewClicked'");
    target.tvZhuanyeban = Utils.castView(view, R.id.tv_zhuanyeban, "field 'tvZhuanyeban'", TextView.class);
    tvZhuanyebanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llBibei is bound without a listener, between two clickable views.
    target.llBibei = Utils.findRequiredViewAsType(source, R.id.ll_bibei, "field 'llBibei'", LinearLayout.class);
    // rlGeren is the last of the 29 clickable views, and unbind also detaches its listener last.
    view = Utils.findRequiredView(source, R.id.rl_geren, "field 'rlGeren' and method 'onViewClicked'");
    target.rlGeren = Utils.castView(view, R.id.rl_geren, "field 'rlGeren'", RelativeLayout.class);
    rlGerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // loadView must be the LoadingView class from com.mingle.widget. It and rlLoading are bound
    // last and have no listeners.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling below can still reach the
    // fragment.
    MeFragment target = this.target;
    // A null target means unbind already ran. Throwing here means a repeat call fails with
    // IllegalStateException instead of a NullPointerException on a cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call is reported as
    // already cleared.
    this.target = null;

    // All 40 fragment fields are nulled, clickable and non-clickable alike, so after unbinding the
    // fragment holds no views from this layout.
    target.rlSignIn = null;
    target.rlMessage = null;
    target.rlSetup = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvDay = null;
    target.rlEarnings = null;
    target.rlIntegral = null;
    target.rlFans = null;
    target.rlTemplate = null;
    target.rlPlatform = null;
    target.imageView = null;
    target.rlClip = null;
    target.rlRelease = null;
    target.rlDistance = null;
    target.rlVisitors = null;
    target.rlOpinion = null;
    // Views bound without a listener, such as viewPager and viewGroup here, need only this
    // nulling.
    target.viewPager = null;
    target.imHead = null;
    target.viewGroup = null;
    target.rlLonghubang = null;
    target.rlTemplate1 = null;
    target.rlLonghubang1 = null;
    target.rlPlatform1 = null;
    target.imageView1 = null;
    target.rlClip1 = null;
    target.rlRelease1 = null;
    target.rlWenzhangzhuaqu = null;
    target.rlMywenzhang = null;
    target.rlTemplate5 = null;
    target.rlPlatform5 = null;
    target.rlVisitors5 = null;
    target.rlRelease5 = null;
    target.rlCopy = null;
    target.tvJianyiban = null;
    target.tvZhuanyeban = null;
    target.llBibei = null;
    target.rlGeren = null;
    target.loadView = null;
    target.rlLoading = null;

    // Listeners are removed through the remembered views, because the fragment fields were just
    // cleared. Removing them drops each anonymous listener and, with it, the reference to the
    // fragment that the listener captured.
    rlSignInClickView.setOnClickListener(null);
    // Each view reference is dropped right after its listener, so this binding ends up holding no
    // views.
    rlSignInClickView = null;
    rlMessageClickView.setOnClickListener(null);
    rlMessageClickView = null;
    rlSetupClickView.setOnClickListener(null);
    rlSetupClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvLevelClickView.setOnClickListener(null);
    tvLevelClickView = null;
    tvDayClickView.setOnClickListener(null);
    tvDayClickView = null;
    rlEarningsClickView.setOnClickListener(null);
    rlEarningsClickView = null;
    rlIntegralClickView.setOnClickListener(null);
    rlIntegralClickView = null;
    rlFansClickView.setOnClickListener(null);
    rlFansClickView = null;
    rlTemplateClickView.setOnClickListener(null);
    rlTemplateClickView = null;
    rlPlatformClickView.setOnClickListener(null);
    rlPlatformClickView = null;
    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
    rlClipClickView.setOnClickListener(null);
    rlClipClickView = null;
    rlReleaseClickView.setOnClickListener(null);
    rlReleaseClickView = null;
    rlDistanceClickView.setOnClickListener(null);
    rlDistanceClickView = null;
    rlVisitorsClickView.setOnClickListener(null);
    rlVisitorsClickView = null;
    rlOpinionClickView.setOnClickListener(null);
    rlOpinionClickView = null;
    imHeadClickView.setOnClickListener(null);
    imHeadClickView = null;
    rlLonghubangClickView.setOnClickListener(null);
    rlLonghubangClickView = null;
    rlTemplate1ClickView.setOnClickListener(null);
    rlTemplate1ClickView = null;
    rlMywenzhangClickView.setOnClickListener(null);
    rlMywenzhangClickView = null;
    rlTemplate5ClickView.setOnClickListener(null);
    rlTemplate5ClickView = null;
    rlPlatform5ClickView.setOnClickListener(null);
    rlPlatform5ClickView = null;
    rlVisitors5ClickView.setOnClickListener(null);
    rlVisitors5ClickView = null;
    rlRelease5ClickView.setOnClickListener(null);
    rlRelease5ClickView = null;
    rlCopyClickView.setOnClickListener(null);
    rlCopyClickView = null;
    tvJianyibanClickView.setOnClickListener(null);
    tvJianyibanClickView = null;
    tvZhuanyebanClickView.setOnClickListener(null);
    tvZhuanyebanClickView = null;
    // Each pair touches only its own view, so the order of removal does not change the result.
    rlGerenClickView.setOnClickListener(null);
    rlGerenClickView = null;
  }
}
