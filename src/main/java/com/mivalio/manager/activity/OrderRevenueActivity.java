/*
 * Lists revenue rows, 10 per page, within an optional date range, through the presenter's
 * appProfitStaff. Its first argument is always null here. Picking either date fills the matching
 * field, stores the bound, and reloads from page 1 with whatever the other bound currently is.
 * Page 1 replaces the shared list and later pages append to it. The other two contract callbacks
 * do nothing.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.OrderRevenueAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.OrderRevenueBean;
import com.mivalio.manager.mvp.contract.OrderRevenueContract;
import com.mivalio.manager.mvp.model.OrderRevenueModel;
import com.mivalio.manager.mvp.persenter.OrderRevenuePersenter;
import com.mivalio.manager.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入明细：按起止日期分页列出每个订单的收入（金额、订单编号、到账时间）
 */
public class OrderRevenueActivity extends BaseActivity<OrderRevenuePersenter, OrderRevenueModel> implements OrderRevenueContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.rv_order_revenue)
    RecyclerView mRvOrderRevenue;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private OrderRevenueAdapter adapter;
    private List<OrderRevenueBean.DataBean> list = new ArrayList<>();
    /**
     * Each bound stays null until the user picks it, and is sent as-is. Either bound can therefore
     * be missing from a request.
     */
    private String min_time, max_time;
    /**
     * A 1-based page index. It is advanced before load-more and stepped back when that request
     * fails.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_revenue;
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
        mTvTitle.setText("收入明细");
        mTvStartTime.setHint("开始日期");
        mTvEndTime.setHint("结束日期");
        adapter = new OrderRevenueAdapter(R.layout.item_order_revenue, list);
        mRvOrderRevenue.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvOrderRevenue.setAdapter(adapter);
        adapter.setEmptyView(getEmptyProduct());
    }

    @Override
    protected void initData() {
        // The first load goes through reload, so it sends page 1 with both bounds null.
        reload();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback appends instead of
                // replacing.
                page++;
                mPresenter.appProfitStaff(null, min_time, max_time, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        mTvStartTime.setOnClickListener(v -> pickDate(mTvStartTime));
        mTvEndTime.setOnClickListener(v -> pickDate(mTvEndTime));
    }

    /**
     * A single method serves both date fields. A reference comparison with mTvStartTime decides
     * which bound receives the date.
     */
    private void pickDate(final TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's year, month and day strings with "-".
                String date = year + "-" + month + "-" + day;
                view.setText(date);
                if (view == mTvStartTime) {
                    min_time = date;
                } else {
                    max_time = date;
                }
                // Every date pick restarts the list at page 1 with the current bounds.
                reload();
            }
        });
        picker.show();
    }

    private void reload() {
        page = 1;
        // Re-enables load-more after an earlier 404 marked the footer as having no more data, so a
        // new range can page again.
        mRefreshLayout.setNoMoreData(false);
        mPresenter.appProfitStaff(null, min_time, max_time, page, 10);
    }

    @Override
    public void appProfitStaff(BaseResult<OrderRevenueBean> bean) {
        switch (bean.getCode()) {
            case "200":
                if (page == 1) {
                    list.clear();
                }
                // The rows sit in the data list nested inside the response's data object.
                list.addAll(bean.getData().getData());
                adapter.setNewData(list);
                break;
            // 404 empties the list only on page 1. In every case the footer shows that there is no
            // more data.
            case "404":
                if (page == 1) {
                    list.clear();
                    adapter.setNewData(list);
                }
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                // Other codes undo the page advance so a retry asks for the same page. The
                // server's message is then shown.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    /**
     * Required by OrderRevenueContract.View. It is left empty, so any response delivered here is
     * ignored.
     */
    @Override
    public void appNorscantlStaff(BaseResult<OrderRevenueBean> bean) {

    }

    /**
     * Also required by the contract and empty, so a result passed here changes nothing on screen.
     */
    @Override
    public void appScantlStaff(BaseResult<OrderRevenueBean> bean) {

    }
}
