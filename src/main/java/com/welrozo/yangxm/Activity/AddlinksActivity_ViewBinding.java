package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

/**
 * Binds AddlinksActivity's views to its fields and sends clicks on eleven of them to
 * onViewClicked. unbind reverses every step.
 */
public class AddlinksActivity_ViewBinding implements Unbinder {
  private AddlinksActivity target;

  private View ibFinishView;

  private View ivCoverView;

  private View tvCategoryView;

  private View tvCategory1View;

  private View tvCategory2View;

  private View tvCategory3View;

  private View tvCategory4View;

  private View tvCategory5View;

  private View tvCategory6View;

  private View tvCategory7View;

  private View btPreviewView;

  @UiThread
  public AddlinksActivity_ViewBinding(AddlinksActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddlinksActivity_ViewBinding(final AddlinksActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ib_finish is not found under source. The quoted text only serves to name the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    // Throws if the view found for ib_finish is not a RelativeLayout.
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    // Kept separately so unbind can clear the listener after target.ibFinish has been nulled.
    ibFinishView = view;
    // A second click that arrives before the first debounced click is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler is shared by ib_finish, iv_cover, tv_category, tv_category1 to tv_category7
        // and bt_preview. It must branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.etLinktitle = Utils.findRequiredViewAsType(source, R.id.et_linktitle, "field 'etLinktitle'", EditText.class);
    // In this activity the cover ImageView itself takes clicks, not a surrounding container.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each category view is both a field and a click source. Adding or removing one means changing
    // the field, the listener, and both clearing steps in unbind.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category1, "field 'tvCategory1' and method 'onViewClicked'");
    target.tvCategory1 = Utils.castView(view, R.id.tv_category1, "field 'tvCategory1'", TextView.class);
    tvCategory1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category2, "field 'tvCategory2' and method 'onViewClicked'");
    target.tvCategory2 = Utils.castView(view, R.id.tv_category2, "field 'tvCategory2'", TextView.class);
    tvCategory2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category3, "field 'tvCategory3' and method 'onViewClicked'");
    target.tvCategory3 = Utils.castView(view, R.id.tv_category3, "field 'tvCategory3'", TextView.class);
    tvCategory3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category4, "field 'tvCategory4' and method 'onViewClicked'");
    target.tvCategory4 = Utils.castView(view, R.id.tv_category4, "field 'tvCategory4'", TextView.class);
    tvCategory4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category5, "field 'tvCategory5' and method 'onViewClicked'");
    target.tvCategory5 = Utils.castView(view, R.id.tv_category5, "field 'tvCategory5'", TextView.class);
    tvCategory5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category6, "field 'tvCategory6' and method 'onViewClicked'");
    target.tvCategory6 = Utils.castView(view, R.id.tv_category6, "field 'tvCategory6'", TextView.class);
    tvCategory6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category7, "field 'tvCategory7' and method 'onViewClicked'");
    target.tvCategory7 = Utils.castView(view, R.id.tv_category7, "field 'tvCategory7'", TextView.class);
    tvCategory7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_link is bound without a listener, so unbind only nulls the field for it.
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
    target.btPreview = Utils.castView(view, R.id.bt_preview, "field 'btPreview'", Button.class);
    btPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddlinksActivity target = this.target;
    // A second call to unbind throws here, since target is nulled before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.etLinktitle = null;
    target.ivCover = null;
    target.tvCategory = null;
    target.tvCategory1 = null;
    target.tvCategory2 = null;
    target.tvCategory3 = null;
    target.tvCategory4 = null;
    target.tvCategory5 = null;
    target.tvCategory6 = null;
    target.tvCategory7 = null;
    target.etLink = null;
    target.btPreview = null;

    // The listeners capture the activity through target. Detaching them keeps the views from
    // holding the activity after unbind.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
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
    btPreviewView.setOnClickListener(null);
    btPreviewView = null;
  }
}
