/*
 * Binds VideoMsgHolder fields for ButterKnife. bind creates an InnerUnbinder, and its constructor
 * looks up each of fifteen views by id in the source and stores it in the holder field of the same
 * name. unbind sets all fifteen fields and its own target reference to null. It can run only once,
 * since a second call finds the target already cleared.
 */
package com.welrozo.yangxm.Adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class VideoMsgHolder$$ViewBinder<T extends VideoMsgHolder> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends VideoMsgHolder> implements Unbinder {
        protected T target;

        /**
         * findRequiredViewAsType fails when a view with the id is missing or has a different type,
         * so the layout must contain all fifteen ids.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.tv_sendtime = finder.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
            target.to_im_view = finder.findRequiredViewAsType(source, R.id.to_im_view, "field 'to_im_view'", RelativeLayout.class);
            target.my_im_view = finder.findRequiredViewAsType(source, R.id.my_im_view, "field 'my_im_view'", LinearLayout.class);
            target.jmui_avatar_iv = finder.findRequiredViewAsType(source, R.id.jmui_avatar_iv, "field 'jmui_avatar_iv'", ImageView.class);
            target.my_jmui_avatar_iv = finder.findRequiredViewAsType(source, R.id.my_jmui_avatar_iv, "field 'my_jmui_avatar_iv'", ImageView.class);
            // The id and the field name differ here: the to_horizontal_video view is stored in
            // to_horizontal_img.
            target.to_horizontal_img = finder.findRequiredViewAsType(source, R.id.to_horizontal_video, "field 'to_horizontal_img'", ImageView.class);
            target.to_vertical_img = finder.findRequiredViewAsType(source, R.id.to_vertical_video, "field 'to_vertical_img'", ImageView.class);
            target.jmui_fail_resend_ib = finder.findRequiredViewAsType(source, R.id.jmui_fail_resend_ib, "field 'jmui_fail_resend_ib'", ImageButton.class);
            target.jmui_sending_iv = finder.findRequiredViewAsType(source, R.id.jmui_sending_iv, "field 'jmui_sending_iv'", LinearLayout.class);
            target.progress_tv = finder.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
            // The my_ video ids likewise go into fields ending in _img.
            target.my_horizontal_img = finder.findRequiredViewAsType(source, R.id.my_horizontal_video, "field 'my_horizontal_img'", ImageView.class);
            target.my_vertical_img = finder.findRequiredViewAsType(source, R.id.my_vertical_video, "field 'my_vertical_img'", ImageView.class);
            target.play_img = finder.findRequiredViewAsType(source, R.id.play_img, "field 'play_img'", ImageView.class);
            target.to_video_play = finder.findRequiredViewAsType(source, R.id.to_video_play, "field 'to_video_play'", RelativeLayout.class);
            target.my_video_play = finder.findRequiredViewAsType(source, R.id.my_video_play, "field 'my_video_play'", RelativeLayout.class);
        }

        /**
         * A second call throws IllegalStateException because target was set to null at the end of
         * the first.
         */
        public void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.tv_sendtime = null;
            target.to_im_view = null;
            target.my_im_view = null;
            target.jmui_avatar_iv = null;
            target.my_jmui_avatar_iv = null;
            target.to_horizontal_img = null;
            target.to_vertical_img = null;
            target.jmui_fail_resend_ib = null;
            target.jmui_sending_iv = null;
            target.progress_tv = null;
            target.my_horizontal_img = null;
            target.my_vertical_img = null;
            target.play_img = null;
            target.to_video_play = null;
            target.my_video_play = null;
            this.target = null;
        }
    }

    /**
     * Returns the unbinder, which the caller keeps so it can release the views later.
     */
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }
}
