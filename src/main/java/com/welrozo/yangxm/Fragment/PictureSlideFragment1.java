/*
 * Shows one picture as the background of a custom layout. newInstance stores the image address in
 * the fragment's arguments, and onCreate reads it back, using a fixed default address when there
 * are no arguments. onCreateView inflates the layout and passes the address to
 * LoadImgToBackground, which loads it with Glide and sets the result as the view's background. The
 * three touch callbacks of MyRelativeLayout have empty bodies.
 */
package com.welrozo.yangxm.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyRelativeLayout;

public class PictureSlideFragment1 extends Fragment implements MyRelativeLayout.MyRelativeTouchCallBack {

    private String url;
    public MyRelativeLayout imageView;

    /**
     * url is an Object, so the caller can pass any source Glide accepts. The image goes into a
     * SimpleTarget rather than an ImageView, so it becomes the view's background instead of image
     * content.
     */
    public static void LoadImgToBackground(Activity activity, Object url, final View view) {
        Glide.with(activity)
                .load(url)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        view.setBackgroundDrawable(resource);
                    }
                });
    }

    /**
     * The address goes into the arguments Bundle because the system keeps arguments when it
     * re-creates the fragment, while plain fields are not kept.
     */
    public static PictureSlideFragment1 newInstance(String url) {
        PictureSlideFragment1 fragment = new PictureSlideFragment1();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the "url" key is read, so a bundle without that key leaves url null here instead of
        // using the default.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        } else {
            // 没有参数时使用默认图片
            url = "http://www.zhagame.com/wp-content/uploads/2016/01/JarvanIV_6.jpg";
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mPicView = inflater.inflate(R.layout.fragment_picture_slide, container, false);
        // The cast throws ClassCastException if iv_main_pic in this layout is not a
        // MyRelativeLayout.
        imageView = (MyRelativeLayout) mPicView.findViewById(R.id.iv_main_pic);
        //载入背景图片
        LoadImgToBackground(getActivity(), url, imageView);
        return mPicView;
    }

    /**
     * These callbacks are required by MyRelativeLayout.MyRelativeTouchCallBack, and none of the
     * three reacts to touch.
     */
    @Override
    public void onTextViewMoving(TextView textView) {

    }

    @Override
    public void onTextViewMovingDone() {

    }


    @Override
    public void touchMoveCallBack(int value) {

    }

}
