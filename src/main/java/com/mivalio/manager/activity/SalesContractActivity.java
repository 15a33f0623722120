/*
 * Lists contracts for approval through the shared status-list base class. initView sets up the
 * title, hint, adapter and tabs. The base calls request with the current tab's status, and the
 * presenter's reply comes back to one of two callbacks that pass the page to showPage. type is
 * read once and then picks the title, tab names, API and what the details screen receives.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.SalesContractAdapter;
import com.mivalio.manager.bean.SalesContractBean;
import com.mivalio.manager.mvp.contract.SalesContract;
import com.mivalio.manager.mvp.model.SalesModel;
import com.mivalio.manager.mvp.persenter.SalesPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合同审批：销售单（"type"="sale"）或采购单（其他）的审批列表，按审批状态分页签，点击进入合同详情审批。
 * "pos"（字符串）为页签序号：1 待审批，3 已驳回。
 */
public class SalesContractActivity extends StatusListActivity<SalesPersenter, SalesModel, SalesContractBean.DataBean>
        implements SalesContract.View {
    /**
     * Read from the intent in initView. Any value other than "sale", including none, is treated as
     * purchase.
     */
    private String type;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sales_contract;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        mTvTitle.setText("sale".equals(type) ? "销售合同审批" : "采购合同审批");
        mEtQuestion.setHint("请输入单号");
        SalesContractAdapter adapter = new SalesContractAdapter(R.layout.item_inquiry_management, list, type);
        // The details screen gets the same type and the row's id, so it can load the matching kind
        // of contract.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ContractDetailsActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        // 销售单与采购单的审批结果名称不同
        initPager("sale".equals(type) ? new String[]{"全部", "待审批", "审批通过", "审批已驳回"}
                : new String[]{"全部", "待审批", "审核通过", "审核已驳回"}, adapter, 0);
    }

    @Override
    protected void request(String status) {
        // 接口参数顺序：trade_status, keywords, page, pageSize
        if ("sale".equals(type)) {
            // Both branches ask for 10 rows per page, using the current keyword and page from the
            // base class.
            mPresenter.appContractSalePartner(status, keyword, page, 10);
        } else {
            mPresenter.appContractPurPartner(status, keyword, page, 10);
        }
    }

    @Override
    public void appContractPurPartner(BaseResult<SalesContractBean> data) {
        // A missing data wrapper passes null rows on to showPage.
        showPage(data, data.getData() == null ? null : data.getData().getData());
    }

    @Override
    public void appContractSalePartner(BaseResult<SalesContractBean> data) {
        showPage(data, data.getData() == null ? null : data.getData().getData());
    }

    /**
     * 审批有变化或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // The sale form and the sale order details post "change" after their updates. Either event
        // calls load with 1.
        if ("change".equals(event)
                || "addnet".equals(event)) {
            load(1);
        }
    }
}
