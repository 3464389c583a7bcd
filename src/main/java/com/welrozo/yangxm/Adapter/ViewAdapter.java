/*
 * Backs a ViewPager with one ImageView per URL string, filled by the shared ImageLoader and
 * stretched to fit the page. Each page object is the view itself, which instantiateItem adds to
 * the container and destroyItem takes out again.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ViewAdapter extends PagerAdapter {
    // 上下文
    private Context context;
    // 分页数据集
    private List<String> datas;

    public ViewAdapter(Context context, List<String> datas) {

        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {

        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // instantiateItem returns the ImageView, so the page object and its view are the same
        // instance.
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        // The modulo keeps the index in range for any position; with 5 URLs, position 7 shows URL
        // 2.
        ImageLoader.getInstance().displayImage(datas.get(position %datas.size()),view);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
