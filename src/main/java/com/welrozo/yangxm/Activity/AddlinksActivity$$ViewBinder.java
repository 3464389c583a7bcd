/*
 * Wires the views of an AddlinksActivity layout into the activity's fields and routes clicks on
 * eleven of them through debounced listeners to the single onViewClicked method, which has to tell
 * them apart by the View it receives. bind does no work itself; the InnerUnbinder constructor does
 * every lookup in layout order and keeps the activity plus a private reference to each clickable
 * view. unbind then nulls every bound field on the activity, detaches those listeners and drops
 * the activity, so a second unbind throws. Each required lookup throws if its id is absent from
 * source, so the bind fails at the first missing view.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.View.Switch;
import com.welrozo.yangxm.R;

/**
 * Binds AddlinksActivity's views to its fields, switches included, and sends clicks on the back
 * button, the cover, the eight category tags and the save button to onViewClicked.
 */
public class AddlinksActivity$$ViewBinder<T extends AddlinksActivity> implements ViewBinder<T> {
  /**
   * Only builds the unbinder, whose constructor does all lookups and listener wiring, so the views
   * must already exist in source when this is called.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding for one target. unbind nulls the activity's own fields first, so the view
   * references kept here are what it uses afterwards to reach the views and remove their
   * listeners.
   */
  protected static class InnerUnbinder<T extends AddlinksActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these View fields holds the same object as the matching clickable target field and
     * is kept only so unbind can clear its listener; all eleven follow this pattern.
     */
    private View ibFinishView;

    private View btPreviewView;

    private View tvCategoryView;

    private View tvCategory1View;

    private View tvCategory2View;

    private View tvCategory3View;

    private View tvCategory4View;

    private View tvCategory5View;

    private View tvCategory6View;

    private View tvCategory7View;

    private View ivCoverView;

    /**
     * target is final because every anonymous listener below captures it, and through those
     * listeners the views keep the activity reachable until unbind removes them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so if the id is missing the exception
      // says which binding failed.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView casts to the declared type of target.ibFinish. A view of another type fails here
      // with the field name in the message rather than later, at first use.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener drops any further click on a debounced view until its re-enable
      // runnable, posted to the view, has run. A fast double tap on finish therefore calls
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
      target.btPreview = finder.castView(view, R.id.bt_preview, "field 'btPreview'");
      btPreviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Both switches are the app's View.Switch type, not the framework widget; the typed lookup
      // checks the class and sets no listener.
      target.stSwitch = finder.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
      target.stSwitch1 = finder.findRequiredViewAsType(source, R.id.st_switch1, "field 'stSwitch1'", Switch.class);
      // The category tags share onViewClicked with the buttons, so that method has to distinguish
      // the eight tags from the View passed in, for example by its id.
      view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
      target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
      tvCategoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_category1, "field 'tvCategory1' and method 'onViewClicked'");
      target.tvCategory1 = finder.castView(view, R.id.tv_category1, "field 'tvCategory1'");
      tvCategory1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_category2, "field 'tvCategory2' and method 'onViewClicked'");
      target.tvCategory2 = finder.castView(view, R.id.tv_category2, "field 'tvCategory2'");
      tvCategory2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_category3, "field 'tvCategory3' and method 'onViewClicked'");
      target.tvCategory3 = finder.castView(view, R.id.tv_category3, "field 'tvCategory3'");
      tvCategory3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_category4, "field 'tvCategory4' and method 'onViewClicked'");
      target.tvCategory4 = finder.castView(view, R.id.tv_category4, "field 'tvCategory4'");
      tvCategory4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_category5, "field 'tvCategory5' and method 'onViewClicked'");
      target.tvCategory5 = finder.castView(view, R.id.tv_category5, "field 'tvCategory5'");
      tvCategory5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_category6, "field 'tvCategory6' and method 'onViewClicked'");
      target.tvCategory6 = finder.castView(view, R.id.tv_category6, "field 'tvCategory6'");
      tvCategory6View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_category7, "field 'tvCategory7' and method 'onViewClicked'");
      target.tvCategory7 = finder.castView(view, R.id.tv_category7, "field 'tvCategory7'");
      tvCategory7View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      // ivCover is both stored as a field and made clickable, so its view is kept for unbind like
      // the tags.
      view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
      target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
      ivCoverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The remaining edit and title views are bound without listeners, so no private reference is
      // kept for them.
      target.etLinktitle = finder.findRequiredViewAsType(source, R.id.et_linktitle, "field 'etLinktitle'", EditText.class);
      target.etLink = finder.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    /**
     * Clears in three steps: every field on the activity, then every listener through the private
     * references, then the target itself, which is what makes a repeated call throw.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields lets the views be collected even while the activity object
      // is still referenced.
      target.ibFinish = null;
      target.btPreview = null;
      target.stSwitch = null;
      target.stSwitch1 = null;
      target.tvCategory = null;
      target.tvCategory1 = null;
      target.tvCategory2 = null;
      target.tvCategory3 = null;
      target.tvCategory4 = null;
      target.tvCategory5 = null;
      target.tvCategory6 = null;
      target.tvCategory7 = null;
      target.tvManage = null;
      target.ivManage = null;
      target.ivCover = null;
      target.etLinktitle = null;
      target.etLink = null;
      target.tvFenxiang = null;
      target.tvTitle = null;

      // setOnClickListener(null) detaches the listener whose anonymous class captured target; the
      // private field is then dropped as well.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      btPreviewView.setOnClickListener(null);
      btPreviewView = null;
      tvCategoryView.setOnClickListener(null);
      tvCategoryView = null;
      tvCategory1View.setOnClickListener(null);
      tvCategory1View = null;
      tvCategory2View.setOnClickListener(null);
      tvCategory2View = null;
      tvCategory3View.setOnClickListener(null);
      tvCategory3View = null;
      tvCategory4View.setOnClickListener(null);
      tvCategory4View = null;
      tvCategory5View.setOnClickListener(null);
      tvCategory5View = null;
      tvCategory6View.setOnClickListener(null);
      tvCategory6View = null;
      tvCategory7View.setOnClickListener(null);
      tvCategory7View = null;
      ivCoverView.setOnClickListener(null);
      ivCoverView = null;

      // After this the unbinder holds nothing, and another unbind call stops at the null check
      // with IllegalStateException.
      this.target = null;
    }
  }
}
