// Stand-in for the MNImageBrowser library (com.maning.imagebrowserlibrary), which no registry here
// serves: opens a full-screen browser on the given images, at the given one, with a "n/N"
// indicator; swiping moves between them and a tap on an image closes it.
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of images is copied, so later changes to the caller's list do not reach the pager.
 * Pages are built when the pager needs them: each is an ImageView that the engine fills and that
 * closes the dialog when tapped. The start position is clamped into range. The indicator is set
 * here for the start page and afterwards on each page selection, and an empty list leaves it
 * blank.
 */
public final class MNImageBrowser {

    private MNImageBrowser() {
    }

    /** Opens the browser on images at position (0-based) and returns its dialog. */
    public static Dialog show(final Context context, List<String> images, int position,
                              final ImageEngine imageEngine) {
        final List<String> urls = new ArrayList<>(images);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageEngine != null) {
                    imageEngine.loadImage(container.getContext(), urls.get(page), imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                indicator.setText((page + 1) + "/" + urls.size());
            }
        });
        int current = Math.max(0, Math.min(position, urls.size() - 1));
        pager.setCurrentItem(current, false);
        indicator.setText(urls.isEmpty() ? "" : (current + 1) + "/" + urls.size());
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
