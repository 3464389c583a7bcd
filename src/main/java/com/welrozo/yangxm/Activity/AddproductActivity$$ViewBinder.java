/*
 * Fills AddproductActivity's view fields from the layout and routes clicks on the back button, the
 * cover and parameter rows, and the preview and keep buttons to onViewClicked, each through a
 * debounced listener. The constructor does all lookups in one pass and throws on the first id
 * missing from source. The InnerUnbinder keeps the activity and those five clickable views, so
 * that unbind can later clear the fields first and the listeners second.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.Switch;

/**
 * Binds AddproductActivity's views to its fields and sends clicks on five of them to
 * onViewClicked. unbind reverses this.
 */
public class AddproductActivity$$ViewBinder<T extends AddproductActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder that already did the binding; the caller has to keep it, because its
   * unbind is the only way these fields and listeners are released.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Generic over the activity subtype, so the listeners call onViewClicked on the concrete type
   * passed to bind.
   */
  protected static class InnerUnbinder<T extends AddproductActivity> implements Unbinder {
    protected T target;

    /**
     * These five View fields mirror the clickable target fields and are the only references unbind
     * uses to detach listeners.
     */
    private View ibFinishView;

    private View rlCoverView;

    private View rlParameterView;

    private View btPreviewView;

    private View btKeepView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView returns the raw View, so the same object can be cast into the field and
      // also given the listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.etProducttitle = finder.findRequiredViewAsType(source, R.id.et_producttitle, "field 'etProducttitle'", EditText.class);
      target.etDescribe = finder.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
      // ivCover is stored as a plain ImageView with no listener; cover clicks are taken by
      // rlCover, bound next.
      target.ivCover = finder.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
      target.rlCover = finder.castView(view, R.id.rl_cover, "field 'rlCover'");
      rlCoverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etPrice = finder.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
      target.etPlace = finder.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_parameter, "field 'rlParameter' and method 'onViewClicked'");
      target.rlParameter = finder.castView(view, R.id.rl_parameter, "field 'rlParameter'");
      rlParameterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Both RecyclerViews are only stored here; nothing in this binder sets an adapter or layout
      // manager on them.
      target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
      target.recyclerview1 = finder.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
      // stSwitch and stSwitch1 use the app's View.Switch class; the typed lookup fails with the
      // field name if the view is another class.
      target.stSwitch = finder.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
      target.stSwitch1 = finder.findRequiredViewAsType(source, R.id.st_switch1, "field 'stSwitch1'", Switch.class);
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
      view = finder.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
      target.btPreview = finder.castView(view, R.id.bt_preview, "field 'btPreview'");
      btPreviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // btKeep is bound last. If any earlier required view is missing, the constructor throws
      // before this listener exists and bind returns no unbinder.
      view = finder.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
      target.btKeep = finder.castView(view, R.id.bt_keep, "field 'btKeep'");
      btKeepView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Valid only after a successful bind. It nulls all nineteen target fields before it touches
     * any listener.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because target is cleared below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields lets its views be collected even if the activity object
      // itself is still referenced.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.etProducttitle = null;
      target.etDescribe = null;
      target.ivCover = null;
      target.rlCover = null;
      target.etPrice = null;
      target.etPlace = null;
      target.rlParameter = null;
      target.recyclerview = null;
      target.recyclerview1 = null;
      target.stSwitch = null;
      target.stSwitch1 = null;
      target.scrollView1 = null;
      target.btPreview = null;
      target.btKeep = null;

      // Removing the listeners stops the views from keeping the activity reachable through target.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlCoverView.setOnClickListener(null);
      rlCoverView = null;
      rlParameterView.setOnClickListener(null);
      rlParameterView = null;
      btPreviewView.setOnClickListener(null);
      btPreviewView = null;
      btKeepView.setOnClickListener(null);
      btKeepView = null;

      this.target = null;
    }
  }
}
