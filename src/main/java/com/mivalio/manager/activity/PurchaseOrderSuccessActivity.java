/*
 * Confirms that a purchase order was created and offers two ways forward: the new order's details
 * or the full order list. onClick handles the back arrow and both links. Any handled click
 * finishes this screen, and the two links first start their target screen.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;

/**
 * 采购单创建成功：可查看这张采购单（"id"）或打开我的采购单列表。
 */
public class PurchaseOrderSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_order_details)
    TextView mTvOrderDetails;
    @BindView(R.id.tv_order_list)
    TextView mTvOrderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are bound here after super.onCreate. initView and setListener
        // dereference them, so they must not run before this binding.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_order_success;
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
        mTvTitle.setText("创建成功");
        mTvContent.setText("采购单创建成功");
        mTvOrderDetails.setText("查看采购单");
        mTvOrderList.setText("我的采购单");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvOrderDetails.setOnClickListener(this);
        mTvOrderList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow has no case of its own and goes straight to finish below. Any id not
        // listed also falls through to finish.
        switch (v.getId()) {
            case R.id.tv_order_details:
                Intent intent = new Intent(mActivity, MyPurchaseOrderDetailActivity.class);
                // The "id" extra is forwarded unchanged. If the caller did not supply it, the
                // detail screen receives null.
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            case R.id.tv_order_list:
                startActivity(new Intent(mActivity, MyPurchaseOrderActivity.class));
                break;
        }
        // Finishing after startActivity takes this screen off the back stack, so leaving the
        // details or the list does not return to the success message.
        finish();
    }
}
