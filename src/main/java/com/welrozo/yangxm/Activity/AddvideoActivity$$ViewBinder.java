/*
 * Connects AddvideoActivity's annotated fields to views in its layout, routes clicks from seven of
 * those views to onViewClicked, and undoes both on request. bind creates an InnerUnbinder whose
 * constructor does every lookup, so all fields are set by the time bind returns. The unbinder
 * keeps its own references to the clickable views because unbind nulls the activity's fields first
 * and could not reach the views through them afterwards. unbind may run once; a second call
 * throws.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.Switch;

public class AddvideoActivity$$ViewBinder<T extends AddvideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Passes the lookup strategy and the root source straight to the unbinder, and the returned
    // object is the only handle for clearing these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the click-wired views between bind and unbind. Once unbind runs, target
   * is null and the instance cannot be used again.
   */
  protected static class InnerUnbinder<T extends AddvideoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.ibFinish so unbind can still reach the view after clearing the
     * activity's field. The same holds for the six other view fields below.
     */
    private View ibFinishView;

    private View coverView;

    private View videoView;

    private View keepView;

    private View uploadVideo1View;

    private View uploadVideoView;

    private View deleteView;

    /**
     * Every lookup uses the required variant, so a layout missing any of these ids makes the
     * constructor fail during bind instead of leaving a field null. The description string names
     * the field in that failure.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fetched as a plain View and then cast, because the same reference is stored, cast into the
      // activity's field and given a listener.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = (RelativeLayout) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
      // onViewClicked once. All seven wired views share onViewClicked, which tells them apart by
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views that need no listener are looked up and type-checked in a single call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.etProducttitle = finder.findRequiredViewAsType(source, R.id.et_producttitle, "field 'etProducttitle'", EditText.class);
      target.ivCover = finder.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
      target.rlCover = (RelativeLayout) finder.castView(view, R.id.rl_cover, "field 'rlCover'");
      coverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
      target.rlVideo = (RelativeLayout) finder.castView(view, R.id.rl_video, "field 'rlVideo'");
      videoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
      target.btKeep = (Button) finder.castView(view, R.id.bt_keep, "field 'btKeep'");
      keepView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivImageview = finder.findRequiredViewAsType(source, R.id.iv_imageview, "field 'ivImageview'", ImageView.class);
      view = finder.findRequiredView(source, R.id.upload_video, "field 'uploadVideo' and method 'onViewClicked'");
      target.uploadVideo = (TextView) finder.castView(view, R.id.upload_video, "field 'uploadVideo'");
      uploadVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.upload_video1, "field 'uploadVideo1' and method 'onViewClicked'");
      target.uploadVideo1 = (TextView) finder.castView(view, R.id.upload_video1, "field 'uploadVideo1'");
      uploadVideo1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
      target.rlDelete = (RelativeLayout) finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
      deleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
      target.tvQueding = finder.findRequiredViewAsType(source, R.id.tv_queding, "field 'tvQueding'", TextView.class);
      // viewView is declared as a plain View, so no type check applies.
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.rlTongbuguang = finder.findRequiredViewAsType(source, R.id.rl_tongbuguang, "field 'rlTongbuguang'", RelativeLayout.class);
      target.rlTongbupengyou = finder.findRequiredViewAsType(source, R.id.rl_tongbupengyou, "field 'rlTongbupengyou'", RelativeLayout.class);
      // Switch here is the app's own view type, not the platform widget, so the layout must use
      // that class for both switch ids.
      target.stSwitch = finder.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
      target.stSwitch1 = finder.findRequiredViewAsType(source, R.id.st_switch1, "field 'stSwitch1'", Switch.class);
    }

    @Override
    public void unbind() {
      // Copied to a local so that the null check and the field clearing work on one reference.
      T target = this.target;
      // A null target means unbind has already run, and a second call is treated as a caller
      // error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields drops its references into the view tree.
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
      target.tvQueding = null;
      target.viewView = null;
      target.rlTongbuguang = null;
      target.rlTongbupengyou = null;
      target.stSwitch = null;
      target.stSwitch1 = null;

      // Listeners are removed through the unbinder's own references because the activity's fields
      // were just set to null. Removing them also drops the anonymous listeners' hold on target.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      coverView.setOnClickListener(null);
      coverView = null;
      videoView.setOnClickListener(null);
      videoView = null;
      keepView.setOnClickListener(null);
      keepView = null;
      uploadVideoView.setOnClickListener(null);
      uploadVideoView = null;
      uploadVideo1View.setOnClickListener(null);
      uploadVideo1View = null;
      deleteView.setOnClickListener(null);
      deleteView = null;

      // Marks the unbinder as used up for the repeat check above.
      this.target = null;
    }
  }
}
