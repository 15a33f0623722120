/*
 * Shows a paged list of discount items, ten per request, with pull-to-refresh and load-more. The
 * page field is shared: the listeners set it before asking the presenter, and discountsList()
 * reads it to decide between replacing and appending, and steps it back on failure. Tapping an
 * item opens DiscountAreaDetailActivity with the item id. An "addnet" event reruns initView, which
 * builds a new adapter and reloads page 1.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.DiscountAreaAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.DiscountsListBean;
import com.mivalio.manager.mvp.contract.DiscountAreaContract;
import com.mivalio.manager.mvp.model.DiscountAreaModel;
import com.mivalio.manager.mvp.persenter.DiscountAreaPersenter;
import com.mivalio.manager.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 折扣专区
 */
public class DiscountAreaActivity extends BaseActivity<DiscountAreaPersenter, DiscountAreaModel> implements DiscountAreaContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_discount)
    RecyclerView mRvDiscount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * A 1-based page number for the latest request, which must be set before calling discountsList
     * so the callback knows whether to clear.
     */
    private int page = 1;
    /**
     * Backs the adapter and the click handler, and is always changed in place.
     */
    private List<DiscountsListBean.DataBean> list = new ArrayList<>();
    private DiscountAreaAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_discount_area;
    }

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

    @Override
    protected void initView() {
        mTvTitle.setText("折扣专区");
        adapter = new DiscountAreaAdapter(R.layout.item_discount_area, list);
        mRvDiscount.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvDiscount.setAdapter(adapter);
        // The adapter shows this view while list has no rows.
        adapter.setEmptyView(getEmptyProduct());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, DiscountAreaDetailActivity.class);
                // The id is sent as a String because the detail screen reads it with
                // getStringExtra.
                intent.putExtra("id", "" + list.get(position).getId());
                startActivity(intent);
            }
        });
        // Resetting the page matters when initView reruns from an event while later pages are
        // loaded.
        page = 1;
        mPresenter.discountsList(page, 10);
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.discountsList(page, 10);
                // The header closes after a fixed 1000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward first, and a failed response steps it back: page 3
                // failing returns to 2, so the next pull asks for 3 again.
                page = page + 1;
                mPresenter.discountsList(page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void discountsList(BaseResult<DiscountsListBean> result) {
        switch (result.getCode()) {
            case "200":
                // Page 1 replaces the rows and later pages append.
                if (page == 1) {
                    list.clear();
                }
                // An empty page on page 1 leaves the list cleared, while on later pages the
                // existing rows stay. In both cases load-more is closed, and page is not stepped
                // back.
                if (result.getData().getData() == null || result.getData().getData().size() == 0) {
                    adapter.setNewData(list);
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                list.addAll(result.getData().getData());
                adapter.setNewData(list);
                break;
            // 404 closes load-more and leaves both the list and page unchanged.
            case "404":
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                // Only pages after the first step back, so page never drops below 1.
                if (page > 1) {
                    page = page - 1;
                }
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // Only "addnet" reloads, and it goes through initView, so page is reset to 1.
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
