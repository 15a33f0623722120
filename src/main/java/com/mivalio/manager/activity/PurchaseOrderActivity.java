/*
 * Lists purchase orders in status tabs on top of StatusListActivity, following the same pattern as
 * the inquiry list. The adapter is built over the shared list, five tab titles go to initPager,
 * and request sends status, keyword, page and a page size of 10 to the presenter. appListPurorder
 * passes the reply to showPage. Every tapped row opens BuyerOrderDetailActivity, and certain
 * string events reload from page 1.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.PurchaseOrderAdapter;
import com.mivalio.manager.bean.ListPurorderBean;
import com.mivalio.manager.mvp.contract.PurchaseOrderContract;
import com.mivalio.manager.mvp.model.PurchaseOrderModel;
import com.mivalio.manager.mvp.persenter.PurchaseOrderPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购订单：按状态分页签的采购订单列表，可按关键字搜索，点击进入采购订单详情。
 * "pos"（字符串 "0".."3"）选中 待发送/待签单/待付款/业务完成 页签，没有时为全部。
 */
public class PurchaseOrderActivity
        extends StatusListActivity<PurchaseOrderPersenter, PurchaseOrderModel, ListPurorderBean.DataBean>
        implements PurchaseOrderContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_order;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("采购订单");
        mEtQuestion.setHint("请输入客户名称或采购单号");
        PurchaseOrderAdapter adapter = new PurchaseOrderAdapter(R.layout.item_inquiry_management, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, BuyerOrderDetailActivity.class);
                // Unlike the inquiry list, every row passes its id under "order_consult_purchase"
                // whatever its status, and no status is sent to the detail screen.
                intent.putExtra("order_consult_purchase", list.get(position).getId());
                startActivity(intent);
            }
        });
        // The four status titles follow 全部 in the order the class comment gives for "pos" values
        // "0" to "3".
        initPager(new String[]{"全部", "待发送", "待签单", "待付款", "业务完成"}, adapter, 1);
    }

    @Override
    protected void request(String status) {
        // 接口参数顺序：trade_status, keywords, page, pageSize
        mPresenter.appListPurorder(status, keyword, page, 10);
    }

    @Override
    public void appListPurorder(BaseResult<ListPurorderBean> data) {
        // A null response body makes showPage receive null rather than calling getData() on null.
        showPage(data, data.getData() == null ? null : data.getData().getData());
    }

    /**
     * 采购订单有变化、付款或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // "pay" triggers a reload here as well as "change" and "addnet". Any other string is
        // ignored, and each accepted event restarts at page 1.
        if ("change".equals(event)
                || "pay".equals(event)
                || "addnet".equals(event)) {
            load(1);
        }
    }
}
