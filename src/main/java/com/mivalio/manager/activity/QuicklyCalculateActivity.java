/*
 * Computes a discounted price, the saving and a commission from three typed-in numbers when the
 * calculate text is tapped. The back arrow and the calculate text share one click handler, and the
 * result is written as three lines into mTvResult. No network or presenter is involved.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;

/**
 * 算盘提成优惠：按原价、折扣和提成比例算出折后价与提成
 */
public class QuicklyCalculateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.et_commission)
    EditText mEtCommission;
    @BindView(R.id.tv_calculate)
    TextView mTvCalculate;
    @BindView(R.id.tv_result)
    TextView mTvResult;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quickly_calculate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate. initView, setListener and onClick use these
        // fields, so they depend on it having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        // keyboardEnable makes ImmersionBar adjust the layout for the soft keyboard, which keeps
        // the three input fields usable while typing.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("算盘提成优惠");
        mEtPrice.setHint("原价（元）");
        mEtDiscount.setHint("折扣（如 8.5 折）");
        mEtCommission.setHint("提成比例（%）");
        mTvCalculate.setText("计算");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvCalculate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_calculate:
                // All three values are parsed inside one try. An empty or non-numeric field in any
                // of them shows the toast and returns, leaving the previous result text unchanged.
                double price, discount, commission;
                try {
                    price = Double.parseDouble(mEtPrice.getText().toString());
                    discount = Double.parseDouble(mEtDiscount.getText().toString());
                    commission = Double.parseDouble(mEtCommission.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请填写原价、折扣和提成比例");
                    return;
                }
                // 8.5 折即原价的 85%
                double discountPrice = price * discount / 10;
                // For example, price 200, discount 8.5 and commission 5 give 200*8.5/10 = 170.00
                // as the discounted price, 30.00 as the saving and 170*5/100 = 8.50 as the
                // commission. The commission is taken from the discounted price, not the original
                // one, and a discount of 10 leaves the price as it was.
                mTvResult.setText("折后价：" + String.format("%.2f", discountPrice)
                        + "\n优惠：" + String.format("%.2f", price - discountPrice)
                        + "\n提成：" + String.format("%.2f", discountPrice * commission / 100));
                break;
        }
    }
}
