/*
 * Wires the views of AddvideoActivity's layout into the activity's fields, routes their clicks to
 * the activity, and later undoes that wiring. The constructor looks up each view by id under a
 * root view and stores it on the target activity. Seven clickable views also get a listener that
 * forwards to target.onViewClicked(View), and each of those views is kept in a private field.
 * unbind() must come after construction and may run only once; it nulls the activity fields and
 * removes the seven listeners through the kept views.
 */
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

public class AddvideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private AddvideoActivity target;

  /**
   * Each ...ClickView field holds a view that received a click listener, so unbind() can still
   * reach it after the matching activity field has been cleared.
   */
  private View ibFinishClickView;

  private View rlCoverClickView;

  private View rlVideoClickView;

  private View btKeepClickView;

  private View uploadVideoClickView;

  private View uploadVideo1ClickView;

  private View rlDeleteClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  @UiThread
  public AddvideoActivity_ViewBinding(AddvideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so a missing id or a view of the wrong
   * class stops construction with an IllegalStateException that names the field from the
   * description string.
   */
  @UiThread
  public AddvideoActivity_ViewBinding(final AddvideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and then castView are used instead of findRequiredViewAsType because the
    // raw view is also needed, both to store and to attach the listener to.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. p0 is the clicked view, which
    // lets the one handler tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type with no listener, so unbind() keeps nothing for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.etProducttitle = Utils.findRequiredViewAsType(source, R.id.et_producttitle, "field 'etProducttitle'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
    target.btKeep = Utils.castView(view, R.id.bt_keep, "field 'btKeep'", Button.class);
    btKeepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImageview = Utils.findRequiredViewAsType(source, R.id.iv_imageview, "field 'ivImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_video, "field 'uploadVideo' and method 'onViewClicked'");
    target.uploadVideo = Utils.castView(view, R.id.upload_video, "field 'uploadVideo'", TextView.class);
    uploadVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // uploadVideo1 shares the handler with uploadVideo; onViewClicked has to distinguish them by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.upload_video1, "field 'uploadVideo1' and method 'onViewClicked'");
    target.uploadVideo1 = Utils.castView(view, R.id.upload_video1, "field 'uploadVideo1'", TextView.class);
    uploadVideo1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    rlDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddvideoActivity target = this.target;
    // The local copy plus nulling the field first makes a repeated call fail fast instead of
    // touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.etProducttitle = null;
    target.ivCover = null;
    target.rlCover = null;
    target.rlVideo = null;
    target.btKeep = null;
    target.ivImageview = null;
    target.uploadVideo = null;
    target.uploadVideo1 = null;
    target.rlDelete = null;
    target.tvDelete = null;

    // Removing each listener releases the anonymous listener, which holds the activity through the
    // captured target; the stored view is nulled afterward.
    ibFinishClickView.setOnClickListener(null);
    ibFinishClickView = null;
    rlCoverClickView.setOnClickListener(null);
    rlCoverClickView = null;
    rlVideoClickView.setOnClickListener(null);
    rlVideoClickView = null;
    btKeepClickView.setOnClickListener(null);
    btKeepClickView = null;
    uploadVideoClickView.setOnClickListener(null);
    uploadVideoClickView = null;
    uploadVideo1ClickView.setOnClickListener(null);
    uploadVideo1ClickView = null;
    rlDeleteClickView.setOnClickListener(null);
    rlDeleteClickView = null;
  }
}
