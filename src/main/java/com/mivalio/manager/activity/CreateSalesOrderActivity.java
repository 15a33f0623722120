/*
 * Specializes the inherited sale form for a sales order by supplying its layout, order-type label,
 * result name and seller fields, and by routing taps on the shipping address to region().
 */
package com.mivalio.manager.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivalio.manager.R;

/**
 * 创建销售单：填写客户、选产品与数量、填写交易条件，提交后打开创建结果（销售单）。
 */
public class CreateSalesOrderActivity extends SaleFormActivity {
    @BindView(R.id.rv_sale_order)
    RecyclerView mRvSaleOrder;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_sales_order;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("创建销售单");
        // The area and detailed-address rows are hidden here, and tapping the shipping address
        // opens region selection instead (see onClick).
        mTvArea.setVisibility(View.GONE);
        mTvAddressDetail.setVisibility(View.GONE);
        initForm(mRvSaleOrder);
        mPresenter.appDirectSale();
    }

    @Override
    protected void setListener() {
        // The parent's listeners stay in place; only the shipping-address tap is added.
        super.setListener();
        mTvShippingAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Shipping-address taps go to region(), and every other id falls through to the parent so
        // its buttons keep working.
        if (v.getId() == R.id.tv_shipping_address) {
            region();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected String orderType() {
        return "销售单";
    }

    @Override
    protected String resultName() {
        return "sale";
    }

    @Override
    protected void showBaseInfo() {
        // The company field shows the org code, not a company name.
        mTvName.setText(baseInfo.getSale_name());
        mTvContactNumber.setText(baseInfo.getSale_tel());
        mTvCompanyName.setText(baseInfo.getOrg_code());
    }
}
