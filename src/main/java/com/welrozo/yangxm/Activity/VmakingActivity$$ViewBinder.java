/*
 * Connects VmakingActivity to its layout. It looks up 21 views by id, stores each in the matching
 * field of the activity, and sets a click listener on ten of them that forwards every click to
 * onViewClicked(View). bind creates an InnerUnbinder whose constructor does all the lookups, so it
 * must run after the activity's content view is set. unbind undoes this by nulling the activity's
 * fields and removing the listeners, and it may be called only once per binding.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class VmakingActivity$$ViewBinder<T extends VmakingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All the work happens in the InnerUnbinder constructor, and the returned object is the only
    // way to release these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and each clickable view so that unbind can still reach them after the
   * constructor's local variable is gone.
   */
  protected static class InnerUnbinder<T extends VmakingActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Holds the view that got a click listener so unbind can remove that listener; the other nine
     * View fields below do the same for the remaining clickable views.
     */
    private View view2131296597;

    private View view2131297090;

    private View view2131297081;

    private View view2131297110;

    private View view2131297152;

    private View view2131297047;

    private View view2131297063;

    private View view2131297092;

    private View view2131296342;

    private View view2131297098;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for every clickable view, and its value is copied into a field before
      // it is overwritten.
      View view;
      // findRequiredView throws an IllegalStateException if the layout has no view with this id,
      // and the description string is used in that message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView converts the plain View to the field's declared type, RelativeLayout here, and
      // reports the same description if the cast fails.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener ignores clicks that arrive before the previous one has been fully
      // dispatched.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so onViewClicked can branch on its id, and all ten
          // listeners share this one handler.
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
      // in one call, with the same failure rules.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.grid = finder.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
      // Each clickable view goes through the same four steps: lookup, cast into the field,
      // remember it, then attach the forwarding listener.
      view = finder.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
      target.rlMore = finder.castView(view, R.id.rl_more, "field 'rlMore'");
      view2131297090 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_link, "field 'rlLink' and method 'onViewClicked'");
      target.rlLink = finder.castView(view, R.id.rl_link, "field 'rlLink'");
      view2131297081 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_product, "field 'rlProduct' and method 'onViewClicked'");
      target.rlProduct = finder.castView(view, R.id.rl_product, "field 'rlProduct'");
      view2131297110 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
      target.rlVideo = finder.castView(view, R.id.rl_video, "field 'rlVideo'");
      view2131297152 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_graphic, "field 'rlGraphic' and method 'onViewClicked'");
      target.rlGraphic = finder.castView(view, R.id.rl_graphic, "field 'rlGraphic'");
      view2131297047 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_information, "field 'rlInformation' and method 'onViewClicked'");
      target.rlInformation = finder.castView(view, R.id.rl_information, "field 'rlInformation'");
      view2131297063 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_music, "field 'rlMusic' and method 'onViewClicked'");
      target.rlMusic = finder.castView(view, R.id.rl_music, "field 'rlMusic'");
      view2131297092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
      target.btPreview = finder.castView(view, R.id.bt_preview, "field 'btPreview'");
      view2131296342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onViewClicked'");
      target.rlOther = finder.castView(view, R.id.rl_other, "field 'rlOther'");
      view2131297098 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvMusic = finder.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    /**
     * Reverses the constructor. It clears every activity field first, then detaches each stored
     * listener, then drops the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds the target already null and fails at once instead of touching views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields lets the views be collected even if the activity object lives on, and
      // any later use of them in the activity gives a NullPointerException.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.grid = null;
      target.rlMore = null;
      target.rlLink = null;
      target.rlProduct = null;
      target.rlVideo = null;
      target.rlGraphic = null;
      target.imHead = null;
      target.tvName = null;
      target.tvCompany = null;
      target.rlInformation = null;
      target.rlMusic = null;
      target.btPreview = null;
      target.rlOther = null;
      target.tvMusic = null;
      target.loadView = null;
      target.rlLoading = null;

      // Removing each listener matters because every anonymous listener holds the target, so a
      // view outliving the binding would otherwise keep the activity reachable.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297090.setOnClickListener(null);
      view2131297090 = null;
      view2131297081.setOnClickListener(null);
      view2131297081 = null;
      view2131297110.setOnClickListener(null);
      view2131297110 = null;
      view2131297152.setOnClickListener(null);
      view2131297152 = null;
      view2131297047.setOnClickListener(null);
      view2131297047 = null;
      view2131297063.setOnClickListener(null);
      view2131297063 = null;
      view2131297092.setOnClickListener(null);
      view2131297092 = null;
      view2131296342.setOnClickListener(null);
      view2131296342 = null;
      view2131297098.setOnClickListener(null);
      view2131297098 = null;

      // Cleared last so the null check above only trips after a fully finished unbind.
      this.target = null;
    }
  }
}
