/*
 * Builds ViewPager pages in code, one per title, each a SmartRefreshLayout wrapping a
 * RecyclerView. Every page gets the same list adapter and the same refresh and load-more
 * listeners, so all pages show the same data. The pager reports the displayed page through
 * setPrimaryItem, which lets finishLoadMoreWithNoMoreData reach the visible page's layout.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 按状态分页签的列表：每个页签一页，各页显示同一个列表适配器，切换页签时列表按该页签的状态重新加载。
 */
public class StatusPagerAdapter extends PagerAdapter {
    private final String[] titles;
    private final RecyclerView.Adapter adapter;
    private final OnRefreshListener refreshListener;
    private final OnLoadMoreListener loadMoreListener;
    private SmartRefreshLayout current;

    public StatusPagerAdapter(String[] titles, RecyclerView.Adapter adapter, OnRefreshListener refreshListener,
                              OnLoadMoreListener loadMoreListener) {
        this.titles = titles;
        this.adapter = adapter;
        this.refreshListener = refreshListener;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getCount() {
        // The page count equals the title count, so titles[position] stays in range.
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new layout is created on each call, so no page view is reused after destroyItem.
        SmartRefreshLayout layout = new SmartRefreshLayout(container.getContext());
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        recyclerView.setAdapter(adapter);
        layout.addView(recyclerView);
        layout.setOnRefreshListener(refreshListener);
        layout.setOnLoadMoreListener(loadMoreListener);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object returned by instantiateItem is the view itself, which is what both this
        // removal and the identity check below depend on.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Called by the pager for the page on screen; until the first call, current is null.
        current = (SmartRefreshLayout) object;
    }

    /**
     * 当前页签的列表已没有下一页
     */
    public void finishLoadMoreWithNoMoreData() {
        // Does nothing before any page has been shown.
        if (current != null) {
            current.finishLoadMoreWithNoMoreData();
        }
    }
}
