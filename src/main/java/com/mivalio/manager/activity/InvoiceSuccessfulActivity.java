/*
 * Confirmation screen shown after an invoice application is submitted. It only sets fixed texts,
 * tints the status bar, and closes on either the back icon or the done button.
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

/**
 * 开票申请提交成功
 */
public class InvoiceSuccessfulActivity extends BaseActivity {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_successful;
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
        // The status bar is drawn over mView, so the layout's view placeholder must exist and sit
        // at the top.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("提交成功");
        mTvResult.setText("开票申请已提交，请等待开票");
        mTvSure.setText("完成");
    }

    /**
     * Nothing is loaded; the screen is fully static.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        // Both buttons just finish, returning to whatever screen started this one, with no result
        // set.
        mTvSure.setOnClickListener(v -> finish());
    }
}
