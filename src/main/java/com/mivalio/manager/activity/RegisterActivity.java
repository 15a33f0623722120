/*
 * Collects a phone number, an SMS code, a password, a nickname and a province/city/district
 * choice, then registers through the presenter. All clicks go through onClick. The get-code branch
 * starts a TimeCount on the code text and requests an SMS. The area branch configures and shows
 * CityPickerView, whose selection fills province, city and district. The submit branch checks the
 * fields in form order and calls superRegister. The presenter replies arrive in sendSmsCode and
 * superRegister.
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
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.mvp.contract.RegisterContract;
import com.mivalio.manager.mvp.model.RegisterModel;
import com.mivalio.manager.mvp.persenter.RegisterPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.TimeCount;

/**
 * 注册：手机号、验证码、密码、昵称、所在地区
 */
public class RegisterActivity extends BaseActivity<RegisterPersenter, RegisterModel> implements RegisterContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    private CityPickerView mCityPickerView;
    /**
     * These stay null until the picker reports a selection, and onSelected always sets all three
     * together. A null province therefore means no area has been chosen.
     */
    private String province, city, district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("注册");
        mEtPhone.setHint("请输入手机号");
        mEtCode.setHint("请输入验证码");
        mTvGetCode.setText("获取验证码");
        mEtPassword.setHint("请设置登录密码");
        mEtNickname.setHint("请输入昵称");
        mTvArea.setHint("请选择所在地区");
        mBtnSure.setText("注册");
        // The picker is created and initialised once with this activity. Each tap on the area
        // field reuses it and replaces its config and listener.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        mTvArea.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is read and trimmed once, before the switch, so the get-code and register
        // branches check the same value. For example, "  138 " becomes "138".
        String phone = mEtPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                } else {
                    // The TimeCount starts before the SMS request is sent, and nothing here
                    // depends on the server's reply.
                    new TimeCount(mTvGetCode).start();
                    mPresenter.sendSmsCode(phone);
                }
                break;
            case R.id.tv_area:
                // Each tap builds a fresh config with the dialog title and eight visible rows
                // before the picker is shown.
                mCityPickerView.setConfig(new CityConfig.Builder().title("选择地区").visibleItemsCount(8).build());
                mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(Province p, City c, Area a) {
                        province = p.getName();
                        city = c.getName();
                        district = a.getName();
                        // The area text is the three names joined with no separator.
                        mTvArea.setText(province + city + district);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mCityPickerView.showCityPicker();
                break;
            case R.id.btn_sure:
                String code = mEtCode.getText().toString().trim();
                // The password is not trimmed, unlike the other fields, so any leading or trailing
                // spaces become part of it.
                String pwd = mEtPassword.getText().toString();
                String nickname = mEtNickname.getText().toString().trim();
                // Only the first missing field is reported. For example, with both the code and
                // the nickname empty, only 请输入验证码 is shown.
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                } else if (code.isEmpty()) {
                    ToastUtils.showShort("请输入验证码");
                } else if (pwd.isEmpty()) {
                    ToastUtils.showShort("请设置登录密码");
                } else if (nickname.isEmpty()) {
                    ToastUtils.showShort("请输入昵称");
                } else if (province == null) {
                    ToastUtils.showShort("请选择所在地区");
                } else {
                    // 按接口字段顺序：phone, phoneCode, pwd, nickname, province, city, district
                    mPresenter.superRegister(phone, code, pwd, nickname, province, city, district);
                }
                break;
        }
    }

    @Override
    public void sendSmsCode(BaseResult data) {
        // The server message is shown whatever the outcome, and a countdown that has already
        // started is not stopped.
        ToastUtils.showShort(data.getMsg());
    }

    @Override
    public void superRegister(BaseResult data) {
        // Only the code string "200" counts as success, and it closes the screen. Any other code
        // shows the server message and keeps the form filled for correction.
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort("注册成功");
            finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }
}
