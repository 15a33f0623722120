/*
 * Supplies a fixed list of views to a ViewPager, one page per view, with page identity checked by
 * reference.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 轮播图Adapter
 */
public class BannerAdapter extends PagerAdapter {
    private List<View> viewList;

    private int size;
    //缓存的view的个数是3个
    private final int cacheCount = 3;

    public BannerAdapter(List<View> viewList) {
        this.viewList = viewList;
        size = viewList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are detached only when there are more than three views; with three or fewer, every
        // view stays in the container.
        if (viewList.size() > cacheCount) {

            container.removeView(viewList.get(position % size));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so it is removed from any previous parent before being
        // added, which avoids an IllegalStateException.
        ViewGroup parent = (ViewGroup) viewList.get(position % size).getParent();
        if (parent != null) {
            parent.removeView(viewList.get(position % size));
        }
        container.addView(viewList.get(position % size));
        return viewList.get(position % size);
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
