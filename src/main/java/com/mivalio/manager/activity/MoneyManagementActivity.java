/*
 * Fetches the withdrawable amount, stores it in withdrawal and shows it in mTvMoney. The withdraw
 * button forwards the stored value to WithdrawalActivity as the "money" extra. The other two rows
 * only start BankActivity and OrderRevenueActivity.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.WithdrawalCapitalBean;
import com.mivalio.manager.mvp.contract.MoneyManagementContract;
import com.mivalio.manager.mvp.model.MoneyManagementModel;
import com.mivalio.manager.mvp.persenter.MoneyManagementPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收入：可提现金额，去提现、银行卡管理与收入明细
 */
public class MoneyManagementActivity extends BaseActivity<MoneyManagementPersenter, MoneyManagementModel> implements MoneyManagementContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_withdrawal)
    TextView mTvWithdrawal;
    @BindView(R.id.ll_bank_card)
    LinearLayout mLlBankCard;
    @BindView(R.id.ll_revenue)
    LinearLayout mLlRevenue;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.tv_revenue)
    TextView mTvRevenue;
    /**
     * The amount as the server's string. It stays "0.00" until a fetch succeeds, so tapping
     * withdraw before then passes "0.00".
     */
    private String withdrawal = "0.00";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_money_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status-bar text. The 0.2f is the status-bar alpha the library falls back to where
        // dark text is unsupported.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // mView takes the status bar's height, which keeps the title bar below it.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的收入");
        mTvWithdrawal.setText("去提现");
        mTvBankCard.setText("银行卡管理");
        mTvRevenue.setText("收入明细");
    }

    @Override
    protected void initData() {
        // The first fetch happens here; after that, refreshes come only from the "withdrawal"
        // event.
        mPresenter.appWithdrawalCapital();
    }

    @Override
    protected void setListener() {
        // Back closes this screen without passing a result.
        mIvBack.setOnClickListener(v -> finish());
        mTvWithdrawal.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, WithdrawalActivity.class);
            // Sends the value last shown, not a fresh fetch.
            intent.putExtra("money", withdrawal);
            startActivity(intent);
        });
        mLlBankCard.setOnClickListener(v -> startActivity(new Intent(mActivity, BankActivity.class)));
        mLlRevenue.setOnClickListener(v -> startActivity(new Intent(mActivity, OrderRevenueActivity.class)));
    }

    @Override
    public void appWithdrawalCapital(BaseResult<WithdrawalCapitalBean> bean) {
        // On failure, withdrawal keeps its previous value and only the server message is shown.
        if ("200".equals(bean.getCode()) && bean.getData() != null) {
            withdrawal = bean.getData().getWithdrawal();
            // The label and the amount share one TextView, split by a newline.
            mTvMoney.setText("可提现金额（元）\n" + withdrawal);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * 提现成功后（"withdrawal"）刷新可提现金额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("withdrawal".equals(event)) {
            mPresenter.appWithdrawalCapital();
        }
    }
}
