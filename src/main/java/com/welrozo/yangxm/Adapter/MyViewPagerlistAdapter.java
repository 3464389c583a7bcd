/*
 * Pages through a list of GridView pages in a ViewPager that looks endless, because it reports a
 * huge page count and maps each position back onto the list with modulo. add replaces the whole
 * list and notifies the pager. getItemPosition returns POSITION_NONE, which makes the pager
 * rebuild every page after a change.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerlistAdapter extends PagerAdapter {
    private List<GridView> gridList = new ArrayList<>();

    public void add(List<GridView> list) {
        if (gridList.size() > 0) {
            gridList.clear();
        }
        gridList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (gridList==null||gridList.size()<1 ) {
            return 0;
        } else {
            // Once any page exists the count is Integer.MAX_VALUE, so positions run far past the
            // list size and instantiateItem folds them back onto it.
            return Integer.MAX_VALUE;
        }
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position is folded onto the list: with 3 grids, position 7 uses grid 7 % 3 = 1. One
        // GridView serves many positions, so it may still be attached to the container and is
        // detached first, because addView throws if the child already has a parent.
        GridView imageView = gridList.get(position % gridList.size());
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so after add each visible page is
        // destroyed and built again from the new list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
