/*
 * Lets the user withdraw part of an available balance to a chosen bank card, with past withdrawals
 * listed below. initData requests the card list and the first page of records, and the card reply
 * preselects a card. The confirm button checks card, amount and balance before asking the
 * presenter to cash out. A successful reply posts "withdrawal" and closes the screen. Records are
 * paged with a shared counter driven by pull-to-refresh and load-more.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.BankListAdapter;
import com.mivalio.manager.adapter.WithdrawalDetailsAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.bean.WithdrawalDetailsBean;
import com.mivalio.manager.mvp.contract.WithdrawalContract;
import com.mivalio.manager.mvp.model.WithdrawalModel;
import com.mivalio.manager.mvp.persenter.WithdrawalPersenter;
import com.mivalio.manager.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现：选择银行卡（默认卡预选），填写金额（不超过 "money" 可提现金额）后申请；下方为提现记录
 */
public class WithdrawalActivity extends BaseActivity<WithdrawalPersenter, WithdrawalModel> implements WithdrawalContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.rv_withdrawal)
    RecyclerView mRvWithdrawal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Cards from the last list reply; when empty, the card row opens BankActivity instead of the
     * picker.
     */
    private List<BankListBean> banks = new ArrayList<>();
    /**
     * The card the request is sent with; it stays null until the list reply or the picker sets
     * one.
     */
    private BankListBean bank;
    private WithdrawalDetailsAdapter adapter;
    private List<WithdrawalDetailsBean.DataBean> list = new ArrayList<>();
    /**
     * The available amount exactly as passed under "money", kept as text so "withdraw all" copies
     * it unchanged into the input.
     */
    private String balance;
    private int page = 1;
    /**
     * Held in a field so the item listener, created before the dialog, can dismiss it.
     */
    private AlertDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Uses dark status bar text with mView as the status bar spacer, and keyboardEnable keeps
        // the layout adjusting when the soft keyboard opens.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("提现");
        balance = getIntent().getStringExtra("money");
        mTvBalance.setText("可提现金额 ¥" + balance);
        mEtMoney.setHint("请输入提现金额");
        mTvAll.setText("全部提现");
        mTvSure.setText("确认提现");
        mTvBank.setText("请选择银行卡");
        adapter = new WithdrawalDetailsAdapter(R.layout.item_withdrawal_details, list);
        mRvWithdrawal.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvWithdrawal.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPresenter.appBankListCapital();
        // The first argument is null here and in every later call, and each page holds 10 records.
        mPresenter.appWithdrawalListCapital(null, page, 10);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.appWithdrawalListCapital(null, page, 10);
                // The indicator closes after 1000 ms regardless of the reply.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.appWithdrawalListCapital(null, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        mTvBank.setOnClickListener(v -> {
            if (banks.isEmpty()) {
                startActivity(new Intent(mActivity, BankActivity.class));
            } else {
                chooseBank();
            }
        });
        mTvAll.setOnClickListener(v -> mEtMoney.setText(balance));
        mTvSure.setOnClickListener(v -> {
            double money;
            try {
                // Text that is not a number, including an empty box, counts as 0 and then fails
                // the amount check below.
                money = Double.parseDouble(mEtMoney.getText().toString());
            } catch (NumberFormatException e) {
                money = 0;
            }
            // The checks run in the order card, amount, balance, so only the first failing one is
            // shown.
            if (bank == null) {
                ToastUtils.showShort("请选择银行卡");
            } else if (money <= 0) {
                ToastUtils.showShort("请输入提现金额");
            } else if (balance != null && money > Double.parseDouble(balance)) {
                ToastUtils.showShort("提现金额不能大于可提现金额");
            } else {
                // The amount is sent as typed, not as the parsed double, and the card id is turned
                // into a string.
                mPresenter.appCashOutCapital(bank.getId() + "", mEtMoney.getText().toString(), bank.getBank_card_type());
            }
        });
    }

    private void chooseBank() {
        // A new list and adapter over the shared banks list are built each time the picker opens.
        RecyclerView rv = new RecyclerView(mActivity);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        BankListAdapter bankAdapter = new BankListAdapter(R.layout.item_bank_list, banks);
        rv.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setBank(banks.get(position));
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setTitle("选择银行卡").setView(rv).create();
        dialog.show();
    }

    private void setBank(BankListBean bean) {
        bank = bean;
        mTvBank.setText(bean.getBank_name() + "（尾号" + bean.getBank_card_no() + "）");
    }

    @Override
    public void appBankListCapital(BaseResult<List<BankListBean>> data) {
        // The old cards are dropped before the reply is checked, so a failed reply leaves no cards
        // and the card row then opens BankActivity; the chosen card is kept.
        banks.clear();
        if ("200".equals(data.getCode()) && data.getData() != null) {
            banks.addAll(data.getData());
        }
        // The first card is taken when none is chosen, then every card marked default overrides
        // it, so the last default wins. For example, with no choice and cards A, B (default), C, A
        // is set, then B, and C is skipped. On a reload, a default card also replaces a card
        // picked earlier.
        for (BankListBean bean : banks) {
            if (bank == null || bean.getIs_default() == 1) {
                setBank(bean);
            }
        }
    }

    @Override
    public void appCashOutCapital(BaseResult data) {
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort("提现申请已提交");
            // Posts "withdrawal" on the EventBus before closing, for any subscriber.
            EventBus.getDefault().post("withdrawal");
            finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void withdraw(BaseResult data) {
        // Replies to withdraw are handled exactly like cash-out replies.
        appCashOutCapital(data);
    }

    @Override
    public void appWithdrawalListCapital(BaseResult<WithdrawalDetailsBean> data) {
        switch (data.getCode()) {
            case "200":
                // Only the first page replaces the records; later pages append.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(data.getData().getData());
                adapter.setNewData(list);
                break;
            case "404":
                // "404" is taken as no further page, so load-more is closed with no more data.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                // Moving the counter back makes the next load-more ask for the failed page again;
                // for example, a failure on page 3 leaves page at 2.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(data.getMsg());
                break;
        }
    }

    /**
     * 添加银行卡后（"bank"）重新加载可选的银行卡
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("bank".equals(event)) {
            mPresenter.appBankListCapital();
        }
    }
}
