/*
 * Invoice detail for a single order. initView shows the amount from the "money" extra, and
 * initData asks the presenter for the supply data. The callback fills in the first-party line.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.ApplyInvoiceSupplyBean;
import com.mivalio.manager.mvp.contract.TotalInvoiceContract;
import com.mivalio.manager.mvp.model.TotalInvoiceModel;
import com.mivalio.manager.mvp.persenter.TotalInvoicePersenter;
import com.mivalio.manager.service.BaseResult;

/**
 * 开票详情（单个订单）：开票方与开票金额（StandardInvoicesActivity 传入的 "money"）
 */
public class TotalInvoiceActivity2 extends BaseActivity<TotalInvoicePersenter, TotalInvoiceModel> implements TotalInvoiceContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_first_party)
    TextView mTvFirstParty;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_total_invoice2;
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
        mTvTitle.setText("开票详情");
        // The extra is appended as it is, e.g. "99.00" shows "开票金额：¥99.00"; when the extra is
        // absent, string concatenation shows "null".
        mTvMoney.setText("开票金额：¥" + getIntent().getStringExtra("money"));
    }

    @Override
    protected void initData() {
        // The result arrives asynchronously in partnerApplyInvoiceSupply below.
        mPresenter.partnerApplyInvoiceSupply();
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void partnerApplyInvoiceSupply(BaseResult<ApplyInvoiceSupplyBean> data) {
        // Updates only on a "200" reply with data; any other reply leaves the line unchanged
        // without a message.
        if ("200".equals(data.getCode()) && data.getData() != null) {
            mTvFirstParty.setText("开票方：" + data.getData().getFirst_party());
        }
    }
}
