/*
 * Base screen for a list split into status tabs, with keyword search and paging. initPager stores
 * the tab titles and the list adapter, wires pull-to-refresh to page 1 and load-more to the next
 * page, selects a starting tab from the intent, then loads page 1. Every load goes through load,
 * which records the page and turns the current tab into a status for the subclass's request. The
 * search button and tab switches also restart at page 1. The reply comes back through showPage,
 * which merges rows into the shared list and refreshes the adapter.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.StatusPagerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 按状态分页签的单据列表：标题栏、搜索框、页签和分页加载。
 * 子类在 initView 里设好标题和提示后调用 initPager，在 request 里按状态发出列表请求，列表回调交给 showPage。
 */
public abstract class StatusListActivity<P extends BasePresenter, M extends BaseModel, T> extends BaseActivity<P, M>
        implements View.OnClickListener {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_question)
    EditText mEtQuestion;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab labels; index 0 is the "all" tab, and every other label is also the status value passed
     * to request.
     */
    protected String[] titles;
    /**
     * Rows from all pages loaded so far; showPage clears it only when the current page is 1.
     */
    protected List<T> list = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private StatusPagerAdapter pagerAdapter;
    /**
     * Page number of the latest load; load sets it before request, and showPage reads it, so each
     * reply is treated as belonging to the most recent load.
     */
    protected int page = 1;
    /**
     * Trimmed search text from the last search click, or null when the box was blank; subclasses
     * read it in request.
     */
    protected String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * 装上页签和列表，按 "pos" 选中页签（页签序号为 pos 加 posOffset），再加载第一页
     */
    protected void initPager(String[] titles, RecyclerView.Adapter adapter, int posOffset) {
        this.titles = titles;
        this.adapter = adapter;
        // The save button is relabelled to act as the search trigger; its click handler reads
        // mEtQuestion.
        mTvSave.setText("搜索");
        pagerAdapter = new StatusPagerAdapter(titles, adapter, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
                // The indicator closes after a fixed 1000 ms delay, whether or not the reply has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one requested, e.g. page 3 after page 2; page
                // is advanced by load even if that request later fails.
                load(page + 1);
                refreshLayout.finishLoadMore(1000);
            }
        });
        mViewPager.setAdapter(pagerAdapter);
        mTabReceivingLayout.setViewPager(mViewPager);
        // "pos" arrives as a numeric string; the tab index is pos plus posOffset, e.g. "2" with
        // offset 1 selects tab 3. Without the extra the first tab stays selected.
        String pos = getIntent().getStringExtra("pos");
        if (pos != null) {
            mTabReceivingLayout.setCurrentTab(Integer.parseInt(pos) + posOffset);
        }
        load(1);
    }

    /**
     * 按当前页签的状态（全部不传）和关键字加载第 p 页
     */
    protected void load(int p) {
        page = p;
        int tab = mViewPager.getCurrentItem();
        // Tab 0 sends a null status (all); e.g. tab 2 sends titles[2].
        request(tab == 0 ? null : titles[tab]);
    }

    /**
     * 以状态 status、关键字 keyword 请求第 page 页
     */
    protected abstract void request(String status);

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching tabs reloads from page 1 with the new tab's status; the keyword is
                // kept.
                load(1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String s = mEtQuestion.getText().toString().trim();
                // A blank or whitespace-only search stores null, which clears the filter.
                keyword = s.isEmpty() ? null : s;
                load(1);
                break;
        }
    }

    /**
     * 列表回调：第一页先清空；rows 为该页的单据（没有时为 null），空页或 "404" 表示没有更多
     */
    protected void showPage(BaseResult<?> data, List<? extends T> rows) {
        // Clearing happens before the code is checked, so a failed first-page reply also empties
        // the list.
        if (page == 1) {
            list.clear();
        }
        if ("200".equals(data.getCode())) {
            if (rows != null) {
                list.addAll(rows);
            }
            // A successful reply with null or empty rows ends paging; a non-empty page leaves
            // load-more enabled.
            if (rows == null || rows.isEmpty()) {
                pagerAdapter.finishLoadMoreWithNoMoreData();
            }
        } else if ("404".equals(data.getCode())) {
            // "404" is treated as the end of the data and shows no toast.
            pagerAdapter.finishLoadMoreWithNoMoreData();
        } else {
            // Any other code shows the server message and adds nothing.
            ToastUtils.showShort(data.getMsg());
        }
        // Runs in every branch so that a cleared or unchanged list is redrawn too.
        adapter.notifyDataSetChanged();
    }
}
