/*
 * Binds MainActivity's view fields and tab click handlers at runtime through ButterKnife's Finder,
 * and releases them again on unbind. bind builds an InnerUnbinder, whose constructor looks up each
 * required view in the source and assigns it to the target's package-visible field. For each of
 * the eight tab layouts it also keeps a private reference and installs a debouncing listener that
 * forwards to onViewClicked. unbind may run only once: it nulls every target field, detaches each
 * stored listener and drops the target, and any later call throws.
 */
package com.welrozo.yangxm;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainActivity$$ViewBinder<T extends com.welrozo.yangxm.MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // bind keeps no state itself; the returned Unbinder is the only handle that can later release
    // these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views so that unbind can reach the listeners without another
   * lookup; the target field also serves as the already-unbound flag, since it is nulled only at
   * the end of unbind.
   */
  protected static class InnerUnbinder<T extends com.welrozo.yangxm.MainActivity> implements Unbinder {
    protected T target;

    /**
     * Each ClickView field keeps the exact view a listener was set on, so unbind can detach it
     * directly.
     */
    private View tabWeixinClickView;
    private View tabTongxunluClickView;
    private View tabSetClickView;
    private View tabFriend1ClickView;
    private View tabSet1ClickView;
    private View tabFriendClickView;
    private View tabMe1ClickView;
    private View tabMeClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for each click-bound view: the view is looked up once, cast into
      // its field, remembered, and then given its listener.
      View view;
      // A required lookup throws when the id is absent from the source and names the field in the
      // message, so the layout and the annotated fields must stay in step.
      target.idContent = finder.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      target.tabSetImg1 = finder.findRequiredViewAsType(source, R.id.tab_set_img1, "field 'tabSetImg1'", ImageButton.class);
      target.tvVwang1 = finder.findRequiredViewAsType(source, R.id.tv_vwang1, "field 'tvVwang1'", TextView.class);
      // The description names both the field and the method, so a missing view reports that the
      // click binding fails as well.
      view = finder.findRequiredView(source, R.id.tab_set1, "field 'tabSet1' and method 'onViewClicked'");
      target.tabSet1 = finder.castView(view, R.id.tab_set1, "field 'tabSet1'");
      tabSet1ClickView = view;
      // The debouncing listener ignores repeated clicks that arrive right after a handled one,
      // then passes the view to doClick; all eight tabs share the same handler, which switches on
      // the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This captures the final constructor parameter, not this.target, so the listener would
          // still reach the activity after unbind nulls the field; that is why unbind removes each
          // listener.
          target.onViewClicked(p0);
        }
      });
      target.tabFriendImg1 = finder.findRequiredViewAsType(source, R.id.tab_friend_img1, "field 'tabFriendImg1'", ImageButton.class);
      target.tvFriendVwang1 = finder.findRequiredViewAsType(source, R.id.tv_friend_vwang1, "field 'tvFriendVwang1'", TextView.class);
      view = finder.findRequiredView(source, R.id.tab_friend1, "field 'tabFriend1' and method 'onViewClicked'");
      target.tabFriend1 = finder.castView(view, R.id.tab_friend1, "field 'tabFriend1'");
      tabFriend1ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tabSetMe1 = finder.findRequiredViewAsType(source, R.id.tab_set_me1, "field 'tabSetMe1'", ImageButton.class);
      target.tvMe1 = finder.findRequiredViewAsType(source, R.id.tv_me1, "field 'tvMe1'", TextView.class);
      view = finder.findRequiredView(source, R.id.tab_me1, "field 'tabMe1' and method 'onViewClicked'");
      target.tabMe1 = finder.castView(view, R.id.tab_me1, "field 'tabMe1'");
      tabMe1ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Only the layout is bound for tab_weixin; its icon and label are looked up by hand in
      // MainActivity.onCreate.
      view = finder.findRequiredView(source, R.id.tab_weixin, "field 'tabWeixin' and method 'onViewClicked'");
      target.tabWeixin = finder.castView(view, R.id.tab_weixin, "field 'tabWeixin'");
      tabWeixinClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tabTongxunluImg = finder.findRequiredViewAsType(source, R.id.tab_tongxunlu_img, "field 'tabTongxunluImg'", ImageButton.class);
      target.tvBusiness = finder.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
      view = finder.findRequiredView(source, R.id.tab_tongxunlu, "field 'tabTongxunlu' and method 'onViewClicked'");
      target.tabTongxunlu = finder.castView(view, R.id.tab_tongxunlu, "field 'tabTongxunlu'");
      tabTongxunluClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tabVwangImg = finder.findRequiredViewAsType(source, R.id.tab_vwang_img, "field 'tabVwangImg'", ImageButton.class);
      target.tvFivevwang = finder.findRequiredViewAsType(source, R.id.tv_fivevwang, "field 'tvFivevwang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tab_friend, "field 'tabFriend' and method 'onViewClicked'");
      target.tabFriend = finder.castView(view, R.id.tab_friend, "field 'tabFriend'");
      tabFriendClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tabSetImg = finder.findRequiredViewAsType(source, R.id.tab_set_img, "field 'tabSetImg'", ImageButton.class);
      target.tvVwang = finder.findRequiredViewAsType(source, R.id.tv_vwang, "field 'tvVwang'", TextView.class);
      view = finder.findRequiredView(source, R.id.tab_set, "field 'tabSet' and method 'onViewClicked'");
      target.tabSet = finder.castView(view, R.id.tab_set, "field 'tabSet'");
      tabSetClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tabSetMe = finder.findRequiredViewAsType(source, R.id.tab_set_me, "field 'tabSetMe'", ImageButton.class);
      target.tvMe = finder.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
      view = finder.findRequiredView(source, R.id.tab_me, "field 'tabMe' and method 'onViewClicked'");
      target.tabMe = finder.castView(view, R.id.tab_me, "field 'tabMe'");
      tabMeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copying the field to a local lets the null check and all the assignments that follow use
      // one reference.
      T target = this.target;
      // A second unbind throws instead of passing silently, because target becomes null only after
      // a completed unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the old views be collected even while the activity object itself
      // lives on.
      target.idContent = null;
      target.view = null;
      target.tabSetImg1 = null;
      target.tvVwang1 = null;
      target.tabSet1 = null;
      target.tabFriendImg1 = null;
      target.tvFriendVwang1 = null;
      target.tabFriend1 = null;
      target.tabSetMe1 = null;
      target.tvMe1 = null;
      target.tabMe1 = null;
      target.tabWeixin = null;
      target.tabTongxunluImg = null;
      target.tvBusiness = null;
      target.tabTongxunlu = null;
      target.tabVwangImg = null;
      target.tvFivevwang = null;
      target.tabFriend = null;
      target.tabSetImg = null;
      target.tvVwang = null;
      target.tabSet = null;
      target.tabSetMe = null;
      target.tvMe = null;
      target.tabMe = null;

      // Each stored view loses its listener before the reference is dropped; all eight are
      // non-null here, because the constructor either set every one of them or threw.
      tabSet1ClickView.setOnClickListener(null);
      tabSet1ClickView = null;
      tabFriend1ClickView.setOnClickListener(null);
      tabFriend1ClickView = null;
      tabMe1ClickView.setOnClickListener(null);
      tabMe1ClickView = null;
      tabWeixinClickView.setOnClickListener(null);
      tabWeixinClickView = null;
      tabTongxunluClickView.setOnClickListener(null);
      tabTongxunluClickView = null;
      tabFriendClickView.setOnClickListener(null);
      tabFriendClickView = null;
      tabSetClickView.setOnClickListener(null);
      tabSetClickView = null;
      tabMeClickView.setOnClickListener(null);
      tabMeClickView = null;

      // Cleared last; this null is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
