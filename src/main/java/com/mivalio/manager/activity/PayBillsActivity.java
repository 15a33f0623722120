/*
 * Shows the payment state of one purchase order and starts a payment for part or all of the amount
 * still owed. A detail request keyed by the "id" extra fills total, unpaid, the amount labels and
 * the record list. The typed amount is read through amount(), which feeds both the live percentage
 * label and the checks on the confirm button. A valid amount goes to PayActivity with the
 * "order_id" extra, and a "pay" event asks for the detail again so the totals and records catch up
 * after paying.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.PayBillAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.PaydeatilBean;
import com.mivalio.manager.mvp.contract.PayBillsContract;
import com.mivalio.manager.mvp.model.PayBillsModel;
import com.mivalio.manager.mvp.persenter.PayBillsPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购单付款：订单总额、已付、待付与付款记录；输入本次金额后进入 PayActivity 支付。
 * "type" 为 "finish" 时只看付款记录
 */
public class PayBillsActivity extends BaseActivity<PayBillsPersenter, PayBillsModel> implements PayBillsContract.View {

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
    @BindView(R.id.tv_order_total)
    TextView mTvOrderTotal;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.rl_total_amoun)
    RelativeLayout mRlTotalAmoun;
    @BindView(R.id.et_pay)
    EditText mEtPay;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_percentage)
    TextView mTvPercentage;
    @BindView(R.id.et_description)
    EditText mEtDescription;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(R.id.tv_amounts_payable)
    TextView mTvAmountsPayable;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.rv_pay_bills)
    RecyclerView mRvPayBills;
    @BindView(R.id.fl_money)
    FrameLayout mFlMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Shares the list instance below, so the response handler refills that list in place and hands
     * the same instance back.
     */
    private PayBillAdapter adapter;
    private List<PaydeatilBean.PayLogsBean> list = new ArrayList<>();
    /**
     * id keys every detail request, including refreshes from Event. order_id is only forwarded to
     * PayActivity as "orderId". type only switches the layout in initView.
     */
    private String id, order_id, type;
    /**
     * Both stay 0 until the first successful response. Until then "全部" fills "0.00", and the
     * confirm button rejects every positive amount as larger than what is owed.
     */
    private double total, unpaid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_bills;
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
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        order_id = getIntent().getStringExtra("order_id");
        type = getIntent().getStringExtra("type");
        // In record-only mode the amount entry and bottom bar are hidden, but the list setup and
        // detail request still run, so totals and records are still shown.
        if ("finish".equals(type)) {
            mTvTitle.setText("付款记录");
            mFlMoney.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
        } else {
            mTvTitle.setText("支付账单");
        }
        mEtPay.setHint("请输入本次支付金额");
        mTvAll.setText("全部");
        mEtDescription.setHint("支付说明（选填）");
        mTvSure.setText("确认支付");
        adapter = new PayBillAdapter(R.layout.item_pay_bill, list);
        mRvPayBills.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvPayBills.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPresenter.appPaydeatilPurorder(id);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        // Fills in the exact amount still owed to two decimals; for example, an unpaid value of
        // 179.5 becomes "179.50".
        mTvAll.setOnClickListener(v -> mEtPay.setText(String.format("%.2f", unpaid)));
        mEtPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double pay = amount();
                // The total > 0 check avoids dividing by zero. Paying 50 on a total of 200 shows
                // "占比 25.00%", and an empty or zero entry clears the label.
                mTvPercentage.setText(total > 0 && pay > 0 ? "占比 " + String.format("%.2f", pay * 100 / total) + "%" : "");
            }
        });
        mTvSure.setOnClickListener(v -> {
            double pay = amount();
            if (pay <= 0) {
                ToastUtils.showShort("请输入支付金额");
            } else if (Math.round(pay * 100) > Math.round(unpaid * 100)) {
                ToastUtils.showShort("支付金额不能大于待付金额");
            } else {
                Intent intent = new Intent(mActivity, PayActivity.class);
                intent.putExtra("orderId", order_id);
                intent.putExtra("money", String.format("%.2f", pay));
                intent.putExtra("remark", mEtDescription.getText().toString().trim());
                startActivity(intent);
            }
        });
    }

    /**
     * Returns 0 for any text Double.parseDouble cannot read, such as an empty box or a lone ".".
     * Callers therefore treat unreadable input the same as no amount.
     */
    private double amount() {
        try {
            return Double.parseDouble(mEtPay.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void appPaydeatilPurorder(BaseResult<PaydeatilBean> bean) {
        // On a code other than "200" only the message is shown, and total, unpaid and the list
        // keep their previous values.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        PaydeatilBean data = bean.getData();
        total = Double.parseDouble(data.getGoods_total_money());
        // Clamped at 0 so an order paid beyond its total shows nothing owed instead of a negative
        // balance; a total of 300 with 120.5 paid gives 179.5.
        unpaid = Math.max(0, total - data.getPay_money());
        mTvOrderTotal.setText("订单总额：¥" + data.getGoods_total_money());
        mTvTotalAmount.setText("已付金额：¥" + String.format("%.2f", data.getPay_money()));
        mTvAmountsPayable.setText("待付金额：¥" + String.format("%.2f", unpaid));
        // Cleared before refilling so a refresh after paying replaces the records rather than
        // appending duplicates. A null record list leaves it empty, which then hides the records
        // block.
        list.clear();
        if (data.getPay_logs() != null) {
            list.addAll(data.getPay_logs());
        }
        mLlRecord.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setNewData(list);
    }

    /**
     * PayActivity 支付后发出 "pay"：刷新已付金额与记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Only the "pay" string triggers a reload; any other string delivered here is ignored.
        if ("pay".equals(event)) {
            mPresenter.appPaydeatilPurorder(id);
        }
    }
}
