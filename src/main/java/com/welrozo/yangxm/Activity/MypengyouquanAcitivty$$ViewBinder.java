/*
 * Binds the activity's layout views into its fields and sends clicks on three of them to one
 * handler, then undoes all of it on unbind. bind creates an InnerUnbinder, and its constructor
 * does every lookup in turn; each lookup fails through the Finder if the id is missing from the
 * layout. The unbinder keeps the three clickable views so that unbind can detach their listeners.
 * unbind works once: a second call finds target null and throws.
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
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.MyScrollView;
import com.welrozo.yangxm.View.RoundAngleImageimg;
import com.mingle.widget.LoadingView;

public class MypengyouquanAcitivty$$ViewBinder<T extends MypengyouquanAcitivty> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the three views that got click listeners; those view references
   * exist only so unbind can clear the listeners later.
   */
  protected static class InnerUnbinder<T extends MypengyouquanAcitivty> implements Unbinder {
    protected T target;

    private View ivFengmianClickView;

    private View imgClickView;

    private View ibFinishClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The view stays in a local so it can be both cast into the field and given a listener; the
      // description string goes into the error raised if the id is missing or the cast fails.
      view = finder.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
      target.ivFengmian = finder.castView(view, R.id.iv_fengmian, "field 'ivFengmian'");
      ivFengmianClickView = view;
      // The debouncing listener drops a repeat click that arrives before the previous one has been
      // handled, so a rapid double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
      target.img = finder.castView(view, R.id.img, "field 'img'");
      imgClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // These views get no click handler, so a typed lookup is enough and no extra reference is
      // kept.
      target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
      target.rlVideosquare = finder.findRequiredViewAsType(source, R.id.rl_videosquare, "field 'rlVideosquare'", RelativeLayout.class);
      target.slScr = finder.findRequiredViewAsType(source, R.id.sl_scr, "field 'slScr'", MyScrollView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.nick_name = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throwing here makes a repeated unbind fail clearly instead of hitting the already-nulled
      // click views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivFengmian = null;
      target.img = null;
      target.listView = null;
      target.rlVideosquare = null;
      target.slScr = null;
      target.loadView = null;
      target.rlLoading = null;
      target.tvYear = null;
      target.ibFinish = null;
      target.tvTitle = null;
      target.nick_name = null;

      // Listeners are removed before the references are dropped, so the views stop holding the
      // anonymous listeners that capture target.
      ivFengmianClickView.setOnClickListener(null);
      ivFengmianClickView = null;
      imgClickView.setOnClickListener(null);
      imgClickView = null;
      ibFinishClickView.setOnClickListener(null);
      ibFinishClickView = null;

      // A null target marks this unbinder as spent.
      this.target = null;
    }
  }
}
