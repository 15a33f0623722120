/*
 * Displays one saved invoice header handed over by the calling screen, with no network request.
 * initView takes the header object from the serializable "detail" extra and copies its payer
 * fields into text views. The back button closes the screen, and an "addnet" event rereads the
 * same extra and fills the views again.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.UsedInvoicesBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceHeaderDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_invoice)
    TextView mTvInvoice;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    /**
     * Set only by initView from the intent extra; nothing on this screen changes it.
     */
    private UsedInvoicesBean.ListBean detail;


    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_header_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // If the "detail" extra is absent, detail is null and the first getter throws. The
        // exception is printed, the title is already set, and the other fields keep their layout
        // text.
        try {
            mTvTitle.setText("发票抬头详情");
            // The cast assumes the caller put a UsedInvoicesBean.ListBean under this key; any
            // other type throws here and ends in the same catch.
            detail = (UsedInvoicesBean.ListBean) getIntent().getSerializableExtra("detail");
            mTvInvoice.setText(detail.getPayer_name());
            mTvCode.setText(detail.getPayer_register_no());
            mTvAddress.setText(detail.getPayer_address());
            mTvPhone.setText(detail.getPayer_phone());
            mTvAccount.setText(detail.getPayer_account());
            mTvBank.setText(detail.getPayer_bank());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view given this listener, so it is the only id handled.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
