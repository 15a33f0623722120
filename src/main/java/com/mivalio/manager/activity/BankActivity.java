/*
 * Shows the user's settlement account as a header row and the bank account list below it, both
 * filled from presenter callbacks. load() starts the appUserBank and appBankListCapital requests
 * together, and their results arrive in the view methods of the same names. initData loads once,
 * and a "bank" string delivered to Event loads again. Tapping the header opens
 * BankCardSettingsActivity with the current record as "detail". The other two buttons open the
 * add-card and corporate-account screens with no extras.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.BankListAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AppUserBankBean;
import com.mivalio.manager.bean.BankCapitalBean;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.mvp.contract.BankContract;
import com.mivalio.manager.mvp.model.BankModel;
import com.mivalio.manager.mvp.persenter.BankPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡管理：上方为本人的结算账户（点开修改），下方为银行卡列表；"添加银行卡"进入 BankCardSettingsActivity，
 * "开通对公账户"进入 AddBankActivity。两处保存后都发出 "bank"，这里重新加载
 */
public class BankActivity extends BaseActivity<BankPersenter, BankModel> implements BankContract.View {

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
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.rv_bank_card)
    RecyclerView mRvBankCard;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.iv_bank)
    ImageView mIvBank;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.ll_bank)
    LinearLayout mLlBank;
    /**
     * The adapter is built around the list below, and appBankListCapital refills that same
     * instance instead of replacing it.
     */
    private BankListAdapter adapter;
    private List<BankListBean> list = new ArrayList<>();
    /**
     * The last record returned with code "200", or null after a failed or empty response. The
     * header row is visible only while this is non-null.
     */
    private AppUserBankBean userBank;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank;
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
        mTvTitle.setText("银行卡管理");
        mTvSave.setText("开通对公账户");
        mBtnAdd.setText("添加银行卡");
        mTvDefault.setText("默认");
        // Hidden until appUserBank receives a record, so the header cannot be tapped while
        // userBank is still null.
        mLlBank.setVisibility(View.GONE);
        adapter = new BankListAdapter(R.layout.item_bank_list, list);
        mRvBankCard.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvBankCard.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        mPresenter.appUserBank();
        mPresenter.appBankListCapital();
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        mTvSave.setOnClickListener(v -> startActivity(new Intent(mActivity, AddBankActivity.class)));
        mBtnAdd.setOnClickListener(v -> startActivity(new Intent(mActivity, BankCardSettingsActivity.class)));
        mLlBank.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, BankCardSettingsActivity.class);
            // userBank is non-null here, because the row that receives this click is shown only
            // after a record has arrived.
            intent.putExtra("detail", userBank);
            startActivity(intent);
        });
    }

    @Override
    public void appUserBank(BaseResult<AppUserBankBean> result) {
        // A non-"200" code is treated the same as having no account: the header is hidden and the
        // stale record is dropped.
        userBank = "200".equals(result.getCode()) ? result.getData() : null;
        if (userBank == null) {
            mLlBank.setVisibility(View.GONE);
            return;
        }
        // A null card number becomes "", so the substring below cannot throw a null pointer
        // exception.
        String no = userBank.getBank_card_no() == null ? "" : userBank.getBank_card_no();
        mLlBank.setVisibility(View.VISIBLE);
        mTvBank.setText(userBank.getBank_name());
        // Shows at most the last four digits of the card number. For a 16-digit number,
        // substring(12) gives its last four characters. For "123", Math.max(0, -1) is 0 and the
        // whole string is shown. An empty number shows "（尾号）".
        mTvBankName.setText(userBank.getBank_account_name() + "（尾号" + no.substring(Math.max(0, no.length() - 4)) + "）");
        // The "默认" badge appears only when is_default equals 1; any other value hides it.
        mTvDefault.setVisibility(userBank.getIs_default() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void appBankListCapital(BaseResult<List<BankListBean>> result) {
        // Clearing first means a failed response leaves the list empty instead of keeping the old
        // rows.
        list.clear();
        if ("200".equals(result.getCode()) && result.getData() != null) {
            list.addAll(result.getData());
        }
        adapter.setNewData(list);
    }

    /**
     * This method and the two below are empty because this class never calls the matching
     * presenter methods; they exist only to satisfy BankContract.View.
     */
    @Override
    public void appSelBankCapital(BaseResult<List<BankCapitalBean>> result) {

    }

    @Override
    public void appAddBankCapital(BaseResult result) {

    }

    @Override
    public void appSetBankCapital(BaseResult result) {

    }

    /**
     * Delivered on the main thread whatever thread posted the event, so load() and the UI updates
     * it leads to start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("bank".equals(event)) {
            load();
        }
    }
}
