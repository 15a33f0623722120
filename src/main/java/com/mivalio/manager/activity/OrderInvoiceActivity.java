/*
 * Shows a paged list of orders fetched through the presenter's partnerNonStandardList, lets the
 * user tick rows one by one or with select-all, shows the ticked total, and opens InvoiceActivity
 * with the ticked rows. Each response arrives in partnerNonStandardList: page 1 replaces the
 * shared list and later pages are appended to it. Each incoming row takes the current select-all
 * state. After every change to the list or its flags, update() recomputes the total and redraws
 * the adapter. An "application" event reloads from page 1 with select-all cleared.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mivalio.manager.adapter.OrderInvoiceAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.OrderInvoiceBean;
import com.mivalio.manager.mvp.contract.OrderInvoiceContract;
import com.mivalio.manager.mvp.model.OrderInvoiceModel;
import com.mivalio.manager.mvp.persenter.OrderInvoicePersenter;
import com.mivalio.manager.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请开票：可开票的已付款非标订单，勾选后进入 InvoiceActivity；全选时 type 为 "all"（全部可开票订单）
 */
public class OrderInvoiceActivity extends BaseActivity<OrderInvoicePersenter, OrderInvoiceModel> implements OrderInvoiceContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_order_invoice)
    RecyclerView mRvOrderInvoice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_all)
    LinearLayout mLlAll;
    @BindView(R.id.iv_all)
    ImageView mIvAll;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    private OrderInvoiceAdapter adapter;
    /**
     * The same list instance is given to the adapter here and to setNewData, so the rows and
     * select flags changed in place are what the adapter draws.
     */
    private List<OrderInvoiceBean.ListBean> list = new ArrayList<>();
    /**
     * Holds the most recent successful response body. Each page replaces it, and apply reads its
     * totals in select-all mode.
     */
    private OrderInvoiceBean data;
    /**
     * A 1-based page index, sent with a page size of 10. It is advanced before a load-more request
     * and stepped back when that request fails.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_invoice;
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
        mTvTitle.setText("申请开票");
        mTvAll.setText("全选");
        mTvApply.setText("去开票");
        adapter = new OrderInvoiceAdapter(R.layout.item_order_invoice, list);
        mRvOrderInvoice.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvOrderInvoice.setAdapter(adapter);
        adapter.setEmptyView(getEmptyProduct());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggling a single row also clears the select-all icon. As a result apply sends
                // type "select" even if every loaded row ends up ticked by hand.
                list.get(position).setSelect(!list.get(position).isSelect());
                mIvAll.setSelected(false);
                update();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.partnerNonStandardList(page, 10);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
                // The refresh header closes after a fixed 1000 ms delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback's page == 1 check sees
                // the new page and appends.
                page++;
                mPresenter.partnerNonStandardList(page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        mLlAll.setOnClickListener(v -> {
            // Select-all flips the icon state and copies it to every loaded row. Rows loaded later
            // pick up the same state in the response callback.
            mIvAll.setSelected(!mIvAll.isSelected());
            for (OrderInvoiceBean.ListBean bean : list) {
                bean.setSelect(mIvAll.isSelected());
            }
            update();
        });
        mTvApply.setOnClickListener(v -> apply());
    }

    /**
     * 全选时按全部可开票订单申请（数量、金额取接口的合计）；否则只申请勾选的订单
     */
    private void apply() {
        List<OrderInvoiceBean.ListBean> selected = new ArrayList<>();
        for (OrderInvoiceBean.ListBean bean : list) {
            if (bean.isSelect()) {
                selected.add(bean);
            }
        }
        if (selected.isEmpty()) {
            ToastUtils.showShort("请选择开票订单");
            return;
        }
        Intent intent = new Intent(mActivity, InvoiceActivity.class);
        // "all" mode sends the server's totals from data instead of counting the selected rows.
        // The ticked rows are still attached below in both modes.
        if (mIvAll.isSelected() && data != null) {
            intent.putExtra("type", "all");
            // The total count is sent as a String extra by concatenating it with "".
            intent.putExtra("number", data.getTotal_nums() + "");
            intent.putExtra("money", data.getTotal_money());
        } else {
            intent.putExtra("type", "select");
        }
        intent.putExtra("list", (Serializable) selected);
        startActivity(intent);
    }

    private void update() {
        // Adds the amounts of ticked rows, each parsed from its text, so every amount must parse
        // as a number. For example, ticked rows "12.5" and "7" give 19.5, shown as "合计：¥19.50".
        double money = 0;
        for (OrderInvoiceBean.ListBean bean : list) {
            if (bean.isSelect()) {
                money += Double.parseDouble(bean.getGoods_total_money());
            }
        }
        mTvMoney.setText("合计：¥" + String.format("%.2f", money));
        // The select flags were changed in place, so a full redraw is needed for the check marks
        // to match.
        adapter.notifyDataSetChanged();
    }

    private void reload() {
        page = 1;
        // Clears select-all before the request so that the reloaded rows arrive unticked.
        mIvAll.setSelected(false);
        mPresenter.partnerNonStandardList(page, 10);
    }

    @Override
    public void partnerNonStandardList(BaseResult<OrderInvoiceBean> bean) {
        switch (bean.getCode()) {
            case "200":
                data = bean.getData();
                // Only page 1 clears the list; any later page appends to the rows already loaded.
                if (page == 1) {
                    list.clear();
                }
                for (OrderInvoiceBean.ListBean row : data.getList()) {
                    row.setSelect(mIvAll.isSelected());
                    list.add(row);
                }
                adapter.setNewData(list);
                update();
                break;
            // 404 is treated as "no rows". On page 1 the list and the total are emptied, and in
            // every case the footer shows that there is no more data.
            case "404":
                if (page == 1) {
                    list.clear();
                    adapter.setNewData(list);
                    update();
                }
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                // Any other code undoes the page advance, so the next load-more asks for the same
                // page again. The server's message is then shown.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    /**
     * InvoiceActivity 提交成功后发出 "application"：重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("application".equals(event)) {
            reload();
        }
    }
}
