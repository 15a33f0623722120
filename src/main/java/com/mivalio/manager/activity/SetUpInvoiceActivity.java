/*
 * Hosts an OrdinaryInvoiceFragment in fl_content and closes itself when an "addInvoice" string
 * event arrives on the main thread. The fragment is added only on first creation; after a
 * recreate, the fragment manager restores the one already added.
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
import com.mivalio.manager.fragment.OrdinaryInvoiceFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加发票抬头：承载 OrdinaryInvoiceFragment，保存成功（"addInvoice"）后关闭
 */
public class SetUpInvoiceActivity extends BaseActivity {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_up_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Skipped when state is restored, because the fragment manager brings back the earlier
        // fragment and a second add would put two copies in fl_content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, OrdinaryInvoiceFragment.newInstance(null, null)).commit();
        }
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("添加发票抬头");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addInvoice".equals(event)) {
            finish();
        }
    }
}
