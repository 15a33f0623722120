/*
 * Invoice detail for a batch of orders. initView copies the orders from the "list" extra into the
 * list, shows how many there are, and shows them in the RecyclerView through TotalInvoiceAdapter.
 * initData asks the presenter for the invoice supply data. The callback fills in the first-party
 * line.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.TotalInvoiceAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.ApplyInvoiceSupplyBean;
import com.mivalio.manager.bean.OrderInvoiceBean;
import com.mivalio.manager.mvp.contract.TotalInvoiceContract;
import com.mivalio.manager.mvp.model.TotalInvoiceModel;
import com.mivalio.manager.mvp.persenter.TotalInvoicePersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票详情：本次开票包含的订单（InvoiceActivity 传入的 "list"）与开票方
 */
public class TotalInvoiceActivity extends BaseActivity<TotalInvoicePersenter, TotalInvoiceModel> implements TotalInvoiceContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_first_party)
    TextView mTvFirstParty;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.rv_total_invoice)
    RecyclerView mRvTotalInvoice;
    /**
     * The adapter is given this same list instance, so it shows exactly what initView copies in.
     */
    private List<OrderInvoiceBean.ListBean> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_total_invoice;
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
        // An unchecked cast of the serializable extra; when the extra is absent the list stays
        // empty and the count shows 0.
        List<OrderInvoiceBean.ListBean> orders = (List<OrderInvoiceBean.ListBean>) getIntent().getSerializableExtra("list");
        if (orders != null) {
            list.addAll(orders);
        }
        // For example, three orders show "共 3 张".
        mTvNumber.setText("共 " + list.size() + " 张");
        mRvTotalInvoice.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvTotalInvoice.setAdapter(new TotalInvoiceAdapter(R.layout.item_total_invoice, list));
    }

    @Override
    protected void initData() {
        mPresenter.partnerApplyInvoiceSupply();
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void partnerApplyInvoiceSupply(BaseResult<ApplyInvoiceSupplyBean> data) {
        // Only a "200" reply with data updates the line; otherwise it stays unchanged and no
        // message is shown.
        if ("200".equals(data.getCode()) && data.getData() != null) {
            mTvFirstParty.setText("开票方：" + data.getData().getFirst_party());
        }
    }
}
