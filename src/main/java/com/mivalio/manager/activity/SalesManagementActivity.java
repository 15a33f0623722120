/*
 * Shows sale orders through the shared status-list base class. initView sets up the title, hint,
 * adapter and five tabs. The base calls request with the current tab's status, and appListSale
 * passes the reply to showPage. Row clicks open SalesOrderDetailsActivity with the row's id, and
 * some EventBus strings reload the list.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.SalesManagementAdapter;
import com.mivalio.manager.bean.InquiryManagementBean;
import com.mivalio.manager.bean.ListSaleBean;
import com.mivalio.manager.mvp.contract.SalesManagementContract;
import com.mivalio.manager.mvp.model.SalesManagementModel;
import com.mivalio.manager.mvp.persenter.SalesManagementPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售管理：按状态分页签的销售单列表，可按关键字搜索，点击进入销售单详情。
 * "pos"（字符串 "0".."3"）选中 待发送/待签单/业务完成/已下推 页签，没有时为全部。
 */
public class SalesManagementActivity
        extends StatusListActivity<SalesManagementPersenter, SalesManagementModel, ListSaleBean.DataBean>
        implements SalesManagementContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sales_management;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("销售管理");
        mEtQuestion.setHint("请输入客户名称或销售单号");
        // list belongs to the base class and is shared with this adapter, so the rows that
        // showPage fills in appear here.
        SalesManagementAdapter adapter = new SalesManagementAdapter(R.layout.item_inquiry_management, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, SalesOrderDetailsActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        // Five tabs: "全部" plus the four trade statuses that SalesOrderDetailsActivity shows as its
        // progress steps.
        initPager(new String[]{"全部", "待发送", "待签单", "业务完成", "已下推"}, adapter, 1);
    }

    /**
     * This presenter takes the page size before the page, the reverse of the contract approval
     * screen. The size is fixed at 10.
     */
    @Override
    protected void request(String status) {
        // 接口参数顺序：trade_status, keywords, pageSize, page
        mPresenter.appListSale(status, keyword, 10, page);
    }

    @Override
    public void appListSale(BaseResult<ListSaleBean> data) {
        showPage(data, data.getData() == null ? null : data.getData().getData());
    }

    /**
     * Empty here; the contract requires it, but this screen never requests the consult list.
     */
    @Override
    public void consultList(BaseResult<InquiryManagementBean> data) {
    }

    /**
     * 销售单有变化（生成、发送、删除）或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any of these four strings calls load with 1. SalesOrderDetailsActivity and the sale form
        // post "change".
        if ("change".equals(event)
                || "send".equals(event)
                || "update".equals(event)
                || "addnet".equals(event)) {
            load(1);
        }
    }
}
