/*
 * Lists invoice applications page by page, filtered by an order type chosen through two tabs. The
 * ViewPager holds blank pages and only drives SlidingTabLayout. Its index is kept in tab and
 * mapped through mMods to the type sent to the presenter. reload() resets to page 1, and load-more
 * asks for the next page of 10. Responses arrive in partnerApplyInvoiceList, which replaces the
 * list on page 1 and appends on later pages. Tapping a row opens the detail screen matching tab,
 * and the child button opens ResendInvoiceActivity only for finished invoices.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.BillingHistoryAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.BillingHistoryBean;
import com.mivalio.manager.mvp.contract.BillingHistoryContract;
import com.mivalio.manager.mvp.model.BillingHistoryModel;
import com.mivalio.manager.mvp.persenter.BillingHistoryPersenter;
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
 * 开票记录：按订单类型（mod：非标准 / 标准）分页列出开票申请；点开进入申请详情，"重发"重发已开具的发票
 */
public class BillingHistoryActivity extends BaseActivity<BillingHistoryPersenter, BillingHistoryModel> implements BillingHistoryContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.rv_billing_history)
    RecyclerView mRvBillingHistory;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * mTitles labels the tabs, and mMods, at the same index, is the type string sent in the
     * request. Both arrays must keep the same length and order, because getCount uses
     * mTitles.length while requests index mMods with tab.
     */
    private final String[] mTitles = {"非标订单", "标准订单"};
    private final String[] mMods = {"非标准", "标准"};
    private BillingHistoryAdapter adapter;
    /**
     * Shared with the adapter. Each response's groups are flattened into this single list.
     */
    private List<BillingHistoryBean.ListBeanX.ListBean> list = new ArrayList<>();
    /**
     * The selected tab: 0 for non-standard orders and 1 for standard ones. It also decides which
     * detail activity a row opens.
     */
    private int tab = 0;
    /**
     * The page number counts from 1. reload sets it back to 1, and each load-more adds one.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_billing_history;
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
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("开票记录");
        // 页签只用来切换订单类型，列表在页签下方
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is an empty View, and the tabs exist only to change tab. The real list
                // is the RecyclerView outside the pager.
                View page = new View(mActivity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Binding the tabs to the pager means that tapping a tab changes the page, which then
        // triggers onPageSelected in initData.
        mTabReceivingLayout.setViewPager(mViewPager, mTitles);
        adapter = new BillingHistoryAdapter(R.layout.item_billing_history, list);
        mRvBillingHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvBillingHistory.setAdapter(adapter);
        adapter.setEmptyView(getEmptyProduct());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // tab 0 opens InvoiceDetailsActivity and tab 1 opens
                // InvoiceDetailStandardActivity, both with the row's id.
                Intent intent = new Intent(mActivity, tab == 0 ? InvoiceDetailsActivity.class : InvoiceDetailStandardActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the exact status "开票完成" allows a resend. Any other status just shows a
                // toast and opens nothing.
                if ("开票完成".equals(list.get(position).getStatus())) {
                    Intent intent = new Intent(mActivity, ResendInvoiceActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("发票开具后才能重发");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the first page for tab 0 before any listener is attached.
        reload();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tab = position;
                reload();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // reload also resets the no-more-data flag, so after a refresh the list can load
                // more again.
                reload();
                // Ends the refresh animation after a delay of 1000 ms, whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request. After a reload, the first load-more asks for
                // page 2 with a size of 10.
                page++;
                mPresenter.partnerApplyInvoiceList(mMods[tab], page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    private void reload() {
        page = 1;
        // Clears the no-more-data state left by an earlier "404", so load-more works again after a
        // tab switch or a refresh.
        mRefreshLayout.setNoMoreData(false);
        mPresenter.partnerApplyInvoiceList(mMods[tab], page, 10);
    }

    @Override
    public void partnerApplyInvoiceList(BaseResult<BillingHistoryBean> result) {
        switch (result.getCode()) {
            case "200":
                // Page 1 replaces the contents, and later pages append. For example, the rows of
                // page 2 follow the 10 rows of page 1.
                if (page == 1) {
                    list.clear();
                }
                // 接口按组返回，逐组展开成一张列表
                for (BillingHistoryBean.ListBeanX group : result.getData().getList()) {
                    list.addAll(group.getList());
                }
                adapter.setNewData(list);
                break;
            // "404" is treated as the end of the data. On page 1 it empties the list so the empty
            // view shows, and on any page it stops further load-more.
            case "404":
                if (page == 1) {
                    list.clear();
                    adapter.setNewData(list);
                }
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            // Any other code only shows the server message and leaves the list and page as they
            // are.
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * 申请被修改（"editInvoice"）或移除（"editInvoice2"）后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("editInvoice".equals(event) || "editInvoice2".equals(event)) {
            reload();
        }
    }
}
