/*
 * Hosts ModifyInvoiceFragment in R.id.fl_content, passing null as its first argument and the
 * intent's "apply_id" extra as its second. The title is fixed in initView, and the back arrow
 * closes the screen.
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
import com.mivalio.manager.fragment.ModifyInvoiceFragment;

/**
 * 修改开票信息（非标订单的开票申请）：承载 ModifyInvoiceFragment，"apply_id" 作为其 param2
 */
public class ApplyInvoicingActivity extends BaseActivity {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_invoicing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy in
        // fl_content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ModifyInvoiceFragment.newInstance(null, getIntent().getStringExtra("apply_id"))).commit();
        }
    }

    @Override
    protected void initImmersionBar() {
        // The placeholder mView is handed to the bar library as the status-bar view.
        // keyboardEnable(true) lets the library adjust the layout while the soft keyboard is
        // shown.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("修改开票信息");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }
}
