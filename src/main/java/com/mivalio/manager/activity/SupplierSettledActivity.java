/*
 * Supplier application form. initView sets the title, hints and button labels, and onClick handles
 * back, requesting a code and submitting. Requesting a code needs a non-empty phone; it starts a
 * TimeCount on the code button and asks the presenter to send the SMS, and the reply's message is
 * toasted. Submitting checks the required fields in order and sends all five values. A "200" reply
 * shows success and closes the screen; any other reply shows the server message.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.mvp.contract.SupplierSettledContract;
import com.mivalio.manager.mvp.model.SupplierSettledModel;
import com.mivalio.manager.mvp.persenter.SupplierSettledPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.TimeCount;

/**
 * 供应商入驻申请
 */
public class SupplierSettledActivity extends BaseActivity<SupplierSettledPersenter, SupplierSettledModel> implements SupplierSettledContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_type)
    EditText mEtType;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supplier_settled;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("供应商入驻申请");
        mEtCompanyName.setHint("请输入企业名称");
        mEtContact.setHint("请输入联系人");
        mEtPhone.setHint("请输入手机号");
        mEtCode.setHint("请输入验证码");
        mTvGetCode.setText("获取验证码");
        mEtType.setHint("请输入主营类型");
        mBtnSure.setText("提交申请");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is read once, before the switch, because both the code branch and the submit
        // branch need it.
        String phone = mEtPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                } else {
                    // TimeCount is started on the code button before the SMS request goes out,
                    // whatever that request returns.
                    new TimeCount(mTvGetCode).start();
                    mPresenter.sendSmsCode(phone);
                }
                break;
            case R.id.btn_sure:
                String company = mEtCompanyName.getText().toString().trim();
                String contact = mEtContact.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                String type = mEtType.getText().toString().trim();
                // Fields are checked in the order company, contact, phone, code, and only the
                // first empty one is reported. The type field is not checked and may be sent
                // empty.
                if (company.isEmpty()) {
                    ToastUtils.showShort("请输入企业名称");
                } else if (contact.isEmpty()) {
                    ToastUtils.showShort("请输入联系人");
                } else if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                } else if (code.isEmpty()) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    // 按接口字段顺序：user_name, contact, phone, type, phoneCode
                    mPresenter.appSuppilerApply(company, contact, phone, type, code);
                }
                break;
        }
    }

    @Override
    public void sendSmsCode(BaseResult data) {
        // The server message is shown whatever the reply code is.
        ToastUtils.showShort(data.getMsg());
    }

    @Override
    public void appSuppilerApply(BaseResult data) {
        // Only "200" closes the form; other codes keep the input so it can be corrected.
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort("提交成功");
            finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }
}
