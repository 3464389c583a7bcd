/*
 * Lays out a grid of image URLs in which the size of the whole list picks which ImageView slot of
 * item_pengyouquanlist each cell shows. With two or four URLs every cell uses img1, and with any
 * other count above one every cell uses img. With a single URL the bitmap is fetched first, and
 * its width and height choose between img3 and img2. Every slot gets a click listener that opens
 * ShowMNImageBrowser at the cell's position over the full list, using the animation, transform,
 * indicator, orientation and Glide engine fields declared after getView.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.ShowMNImageBrowser;
import com.welrozo.yangxm.engine.GlideImageEngine;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.List;

public class Pengyouquan2Adapter extends BaseAdapter {
    //构造函数
    private Context context;
    List<String> datas;

    public Pengyouquan2Adapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    //拿数据数量
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the URL at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Held in a final local so the anonymous Glide target and the click listeners below can
        // capture it.
        final String img = datas.get(position);
        final ViewHolder viewHolder;
        // Views are inflated and looked up only for new rows, and the holder rides in the row's
        // tag so recycled rows skip the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pengyouquanlist, null);
            viewHolder = new ViewHolder();
            viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.mImageView1 = (ImageView) convertView.findViewById(R.id.img1);
            viewHolder.mImageView2 = (ImageView) convertView.findViewById(R.id.img2);
            viewHolder.mImageView3 = (ImageView) convertView.findViewById(R.id.img3);
            viewHolder.mImageView4 = (ImageView) convertView.findViewById(R.id.img4);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The choice depends on the list size, not the position, so all cells in one grid share a
        // slot. For example, 4 URLs put every cell in img1, while 3 or 5 URLs put every cell in
        // img. The other slots are hidden explicitly because a recycled row may keep visibility
        // set by an earlier branch.
        if (datas.size() > 1) {

            if (datas.size() == 2 || datas.size() == 4) {
                viewHolder.mImageView3.setVisibility(View.GONE);
                viewHolder.mImageView2.setVisibility(View.GONE);
                viewHolder.mImageView1.setVisibility(View.VISIBLE);
                viewHolder.mImageView.setVisibility(View.GONE);
                Glide.with(context).load(img).into(viewHolder.mImageView1);
            } else {
                viewHolder.mImageView3.setVisibility(View.GONE);
                viewHolder.mImageView2.setVisibility(View.GONE);
                viewHolder.mImageView1.setVisibility(View.GONE);
                viewHolder.mImageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(img).into(viewHolder.mImageView);
            }

        } else {
            // A single image is first decoded as a Bitmap into a SimpleTarget, so the slot is only
            // picked once the load finishes, and the URL is then loaded again into the chosen
            // view. An 800x600 image is wider than tall and goes to img3. A 600x800 or 600x600
            // image goes to img2, since equal sides fail the width > height test.
            Glide.with(context).load(img).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int width1 = resource.getWidth();
                    int height1 = resource.getHeight();
                    if (width1 > height1) {
                        viewHolder.mImageView3.setVisibility(View.VISIBLE);
                        viewHolder.mImageView2.setVisibility(View.GONE);
                        viewHolder.mImageView1.setVisibility(View.GONE);
                        viewHolder.mImageView.setVisibility(View.GONE);
                        //width大于height
                        Glide.with(context).load(img).into(viewHolder.mImageView3);
                    } else {
                        viewHolder.mImageView3.setVisibility(View.GONE);
                        viewHolder.mImageView2.setVisibility(View.VISIBLE);
                        viewHolder.mImageView1.setVisibility(View.GONE);
                        viewHolder.mImageView.setVisibility(View.GONE);
                        //height不小于width
                        Glide.with(context).load(img).into(viewHolder.mImageView2);
                    }
                }
            });
        }


        // Listeners are attached on every bind, replacing those a recycled row carried for an
        // older position. Each one passes its own slot as the view the browser opens from, along
        // with the same position, the full list and the same flags.
        viewHolder.mImageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowMNImageBrowser.show(context, position, datas, viewHolder.mImageView3, false, false, false, true, openAnim, exitAnim, transformType, indicatorType, screenOrientationType, imageEngine);
            }
        });
        viewHolder.mImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowMNImageBrowser.show(context, position, datas, viewHolder.mImageView2, false, false, false, true, openAnim, exitAnim, transformType, indicatorType, screenOrientationType, imageEngine);
            }
        });
        viewHolder.mImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowMNImageBrowser.show(context, position, datas, viewHolder.mImageView1, false, false, false, true, openAnim, exitAnim, transformType, indicatorType, screenOrientationType, imageEngine);
            }
        });
        viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowMNImageBrowser.show(context, position, datas, viewHolder.mImageView, false, false, false, true, openAnim, exitAnim, transformType, indicatorType, screenOrientationType, imageEngine);
            }
        });

        return convertView;
    }

    // 定义变换样下标
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    // 定义指示器下标
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    //定义屏幕方向
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    //定义图片引擎
    private ImageEngine imageEngine = new GlideImageEngine();
    //自定义加载动画
    private int openAnim = R.anim.mn_browser_enter_anim;
    /**
     * This and openAnim are animation resources handed to the browser as its enter and exit
     * animations on every click. Like the config fields above, they are read when the click
     * happens, so changing the public ones later affects later clicks.
     */
    private int exitAnim = R.anim.mn_browser_exit_anim;


    /**
     * Holds the five slot views looked up once per inflated row and stored in that row's tag.
     */
    static class ViewHolder {
        ImageView mImageView;
        ImageView mImageView1;
        ImageView mImageView2;
        ImageView mImageView3;
        ImageView mImageView4;
    }

    /**
     * Tests the lowest bit, which also answers true for negative odd values such as -3, whose
     * two's-complement lowest bit is 1.
     */
    private boolean isOdd(int i) {
        return (i & 1) == 1;
    }
}
