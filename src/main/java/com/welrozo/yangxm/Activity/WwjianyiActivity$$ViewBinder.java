/*
 * Binds every view of the WwjianyiActivity screen to its field and sends the clickable ones to the
 * screen's single onViewClicked handler. bind only creates an InnerUnbinder, and that constructor
 * does all the work: it finds each view in the source, casts it to its field type, and for
 * thirteen views keeps a private reference and attaches a click listener. unbind then clears all
 * twenty-two target fields, detaches those listeners through the saved references and drops the
 * target. Calls must come in the order bind, then at most one unbind, because a second unbind
 * throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.PullToRefreshView;
import com.welrozo.yangxm.View.RoundImageView;

@SuppressWarnings("unchecked")
public class WwjianyiActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.WwjianyiActivity> implements ViewBinder<T> {
  /**
   * All lookups run inside the InnerUnbinder constructor, so a missing required view fails while
   * bind is running, not later when its field is first used.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus one View reference for each view that got a listener. unbind clears the
   * target's fields first, so these separate references are what it uses afterwards to reach the
   * same views and detach their listeners.
   */
  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.WwjianyiActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the thirteen View fields below is set in the constructor right after its castView
     * call and set back to null in unbind. Only views that received a click listener get such a
     * field.
     */
    private View view2131296597;

    private View view2131297628;

    private View view2131297437;

    private View view2131297524;

    private View view2131297398;

    private View view2131296602;

    private View view2131296600;

    private View view2131296606;

    private View view2131296599;

    private View view2131297067;

    private View view2131297078;

    private View view2131296991;

    private View view2131297094;

    /**
     * For a clicked view the steps are: findRequiredView fetches the plain View, castView converts
     * it to the field's declared type, the plain View is stored, and then the listener is
     * attached. The description string names both the field and the method and is used in the
     * failure message. Views without a click handler use findRequiredViewAsType, which finds and
     * casts in a single call.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener ignores rapid repeat taps, so a double tap calls onViewClicked
      // once. All thirteen listeners pass the tapped view to that same method, which then branches
      // on the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
      target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
      view2131297628 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tvManage and ivManage are bound with no listener, so taps on them never reach
      // onViewClicked.
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
      target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
      view2131297437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
      target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
      view2131297524 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
      target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
      view2131297398 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_sc_sy, "field 'ibScSy' and method 'onViewClicked'");
      target.ibScSy = finder.castView(view, R.id.ib_sc_sy, "field 'ibScSy'");
      view2131296602 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_ly_sy, "field 'ibLySy' and method 'onViewClicked'");
      target.ibLySy = finder.castView(view, R.id.ib_ly_sy, "field 'ibLySy'");
      view2131296600 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_yy_sy, "field 'ibYySy' and method 'onViewClicked'");
      target.ibYySy = finder.castView(view, R.id.ib_yy_sy, "field 'ibYySy'");
      view2131296606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llMessage = finder.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
      target.autoPlayPicContainer = finder.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
      // ibHead is cast to the RoundImageView type of its field, so a layout view of a different
      // class makes castView fail here.
      view = finder.findRequiredView(source, R.id.ib_head, "field 'ibHead' and method 'onViewClicked'");
      target.ibHead = finder.castView(view, R.id.ib_head, "field 'ibHead'");
      view2131296599 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_iphone, "field 'rlIphone' and method 'onViewClicked'");
      target.rlIphone = finder.castView(view, R.id.rl_iphone, "field 'rlIphone'");
      view2131297067 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_leading, "field 'rlLeading' and method 'onViewClicked'");
      target.rlLeading = finder.castView(view, R.id.rl_leading, "field 'rlLeading'");
      view2131297078 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
      target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
      view2131296991 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_navigation, "field 'rlNavigation' and method 'onViewClicked'");
      target.rlNavigation = finder.castView(view, R.id.rl_navigation, "field 'rlNavigation'");
      view2131297094 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The last four views, from the grid to the copy-link text, are bound as fields only. The
      // activity attaches its own handlers to the grid, the refresh view and the copy-link text.
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
      target.mainPullRefreshView = finder.findRequiredViewAsType(source, R.id.main_pull_refresh_view, "field 'mainPullRefreshView'", PullToRefreshView.class);
      target.tvFuzhilianjie = finder.findRequiredViewAsType(source, R.id.tv_fuzhilianjie, "field 'tvFuzhilianjie'", TextView.class);
    }

    /**
     * After the first call the target is null, so a second call throws IllegalStateException
     * instead of clearing the fields again.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The target's fields are cleared first, so the activity no longer holds any bound view once
      // unbinding is done.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.tvName = null;
      target.tvTitle1 = null;
      target.tvCompany = null;
      target.ibScSy = null;
      target.ibLySy = null;
      target.ibYySy = null;
      target.llMessage = null;
      target.autoPlayPicContainer = null;
      target.ibHead = null;
      target.rlIphone = null;
      target.rlLeading = null;
      target.rlAdd = null;
      target.rlNavigation = null;
      target.gridview = null;
      target.scrollView1 = null;
      target.mainPullRefreshView = null;
      target.tvFuzhilianjie = null;

      // Each listener is an anonymous class that captures the target. Detaching it through the
      // saved View lets the view stop referencing the activity, and this uses the private copies
      // because the target fields are already null.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297628.setOnClickListener(null);
      view2131297628 = null;
      view2131297437.setOnClickListener(null);
      view2131297437 = null;
      view2131297524.setOnClickListener(null);
      view2131297524 = null;
      view2131297398.setOnClickListener(null);
      view2131297398 = null;
      view2131296602.setOnClickListener(null);
      view2131296602 = null;
      view2131296600.setOnClickListener(null);
      view2131296600 = null;
      view2131296606.setOnClickListener(null);
      view2131296606 = null;
      view2131296599.setOnClickListener(null);
      view2131296599 = null;
      view2131297067.setOnClickListener(null);
      view2131297067 = null;
      view2131297078.setOnClickListener(null);
      view2131297078 = null;
      view2131296991.setOnClickListener(null);
      view2131296991 = null;
      view2131297094.setOnClickListener(null);
      view2131297094 = null;

      // Clearing the target last marks this unbinder as used up, and the null check at the top of
      // unbind depends on it.
      this.target = null;
    }
  }
}
