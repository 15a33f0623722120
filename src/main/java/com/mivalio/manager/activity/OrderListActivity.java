/*
 * Lists, 10 per page, the orders that belong to the invoice application whose "apply_id" comes in
 * the launching Intent. Requests go through the presenter's partnerInvoiceOrderList, and results
 * come back in the method of the same name. Page 1 replaces the shared list and later pages append
 * to it. Pull-to-refresh restarts at page 1, and load-more advances the page. The screen has no
 * other actions besides back.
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

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.OrderListAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.OrderListBean;
import com.mivalio.manager.mvp.contract.OrderListContract;
import com.mivalio.manager.mvp.model.OrderListModel;
import com.mivalio.manager.mvp.persenter.OrderListPersenter;
import com.mivalio.manager.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票订单：一个开票申请（"apply_id"）包含的订单，分页
 */
public class OrderListActivity extends BaseActivity<OrderListPersenter, OrderListModel> implements OrderListContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_order_list)
    RecyclerView mRvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private OrderListAdapter adapter;
    private List<OrderListBean.ListBean> list = new ArrayList<>();
    /**
     * Sent with every request. It is null if the Intent carried no "apply_id".
     */
    private String apply_id;
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_list;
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
        mTvTitle.setText("开票订单");
        // Must be read here, before initData sends the first request that passes it along.
        apply_id = getIntent().getStringExtra("apply_id");
        adapter = new OrderListAdapter(R.layout.item_invoice_order_list, list);
        mRvOrderList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvOrderList.setAdapter(adapter);
        adapter.setEmptyView(getEmptyProduct());
    }

    @Override
    protected void initData() {
        mPresenter.partnerInvoiceOrderList(apply_id, page, 10);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so the response replaces the list instead of appending
                // to it.
                page = 1;
                mPresenter.partnerInvoiceOrderList(apply_id, page, 10);
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback's page == 1 check sees
                // the new page.
                page++;
                mPresenter.partnerInvoiceOrderList(apply_id, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void partnerInvoiceOrderList(BaseResult<OrderListBean> bean) {
        switch (bean.getCode()) {
            case "200":
                if (page == 1) {
                    list.clear();
                }
                // Appends the page's rows. setNewData is then given the same list instance the
                // adapter already holds.
                list.addAll(bean.getData().getList());
                adapter.setNewData(list);
                break;
            case "404":
                // 404 only marks the footer as having no more data. Rows already shown stay, and
                // page is not stepped back.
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
}
