/*
 * Supplies the purchase-order pieces that StatusListActivity works with: layout, title, search
 * hint, row adapter and four status tab titles. request(status) forwards each page request to the
 * presenter. The presenter's answer comes back through customizeList, which hands it to showPage.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.MyPurchaseOrderAdapter;
import com.mivalio.manager.bean.CustomizeListBean;
import com.mivalio.manager.mvp.contract.MyPurchaseOrderContract;
import com.mivalio.manager.mvp.model.MyPurchaseOrderModel;
import com.mivalio.manager.mvp.persenter.MyPurchaseOrderPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的采购单：定制采购单列表，按状态分页签，可按关键字搜索，点击进入采购单详情。
 */
public class MyPurchaseOrderActivity
        extends StatusListActivity<MyPurchaseOrderPersenter, MyPurchaseOrderModel, CustomizeListBean.DataBean>
        implements MyPurchaseOrderContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_purchase_order;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的采购单");
        mEtQuestion.setHint("请输入供应商名称或采购单号");
        MyPurchaseOrderAdapter adapter = new MyPurchaseOrderAdapter(R.layout.item_my_purchase_order, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, MyPurchaseOrderDetailActivity.class);
                // The adapter was built over this same list, so a row position indexes directly
                // into it. The item id travels as the "id" extra to the detail screen.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        initPager(new String[]{"全部", "待签单", "已完成", "已关闭"}, adapter, 0);
    }

    /**
     * Sends a fixed page size of 10, together with the search keyword and page number held by the
     * base class.
     */
    @Override
    protected void request(String status) {
        // 接口参数顺序：trade_status, keyword, pageSize, page
        mPresenter.customizeList(status, keyword, 10, page);
    }

    @Override
    public void customizeList(BaseResult<CustomizeListBean> data) {
        // An absent nested list reaches showPage as null instead of throwing here.
        showPage(data, data.getData() == null ? null : data.getData().getData());
    }

    /**
     * 采购单有变化或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("purchase".equals(event)
                || "addnet".equals(event)) {
            // Both events restart from page 1 rather than reloading the current page.
            load(1);
        }
    }
}
