/*
 * Butter Knife binding for VmakingjyActivity. `bind` returns an InnerUnbinder, and its constructor
 * looks up each required view in `source`, casts it and stores it in the matching field of
 * `target`. For four of the views it also attaches a debounced click listener that calls
 * `target.onViewClicked`. `unbind` undoes this: it nulls every view field, removes the four
 * listeners and clears its own `target`. A second `unbind` call throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;

public class VmakingjyActivity$$ViewBinder<T extends VmakingjyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the only references to the views that carry listeners, so the
    // caller must keep it in order to call `unbind` later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Does all the binding work in its constructor and holds the state that `unbind` needs to
   * reverse it.
   */
  protected static class InnerUnbinder<T extends VmakingjyActivity> implements Unbinder {
    /**
     * Non-null while bound; `unbind` sets it to null, so a later call can detect that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * Each viewNNN field keeps one clickable view (ib_finish here, then rl_information, rl_music
     * and bt_preview), so `unbind` can detach its listener after the target's fields are already
     * null.
     */
    private View view2131296597;

    private View view2131297063;

    private View view2131297092;

    private View view2131296342;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // `findRequiredView` fails with a message built from the description string if the id is not
      // in the layout; the description names both the field and the click method that depend on
      // it.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // `castView` converts the found view to the declared field type (RelativeLayout for
      // ibFinish) and reports the id and field if the cast fails.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener filters rapid repeated clicks. Every click is sent to one handler,
      // which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views without click handlers are looked up and cast in one call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
      target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_information, "field 'rlInformation' and method 'onViewClicked'");
      target.rlInformation = finder.castView(view, R.id.rl_information, "field 'rlInformation'");
      view2131297063 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tvMusic = finder.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_music, "field 'rlMusic' and method 'onViewClicked'");
      target.rlMusic = finder.castView(view, R.id.rl_music, "field 'rlMusic'");
      view2131297092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.listAllGraphic = finder.findRequiredViewAsType(source, R.id.list_all_graphic, "field 'listAllGraphic'", MyGridView.class);
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
      view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
      target.btPreview = finder.castView(view, R.id.bt_preview, "field 'btPreview'");
      view2131296342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads the field into a local first; a null value means `unbind` already ran.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.recyclerview = null;
      target.imHead = null;
      target.tvName = null;
      target.tvCompany = null;
      target.rlInformation = null;
      target.tvMusic = null;
      target.rlMusic = null;
      target.listAllGraphic = null;
      target.scrollView1 = null;
      target.btPreview = null;

      // Listeners are removed so the views stop holding the anonymous listeners, which capture the
      // activity.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297063.setOnClickListener(null);
      view2131297063 = null;
      view2131297092.setOnClickListener(null);
      view2131297092 = null;
      view2131296342.setOnClickListener(null);
      view2131296342 = null;

      // Clearing `target` last makes any later `unbind` call hit the IllegalStateException above.
      this.target = null;
    }
  }
}
