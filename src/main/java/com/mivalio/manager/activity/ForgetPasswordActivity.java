/*
 * Resets a password in two server steps. Tapping the code button looks up the phone bound to the
 * typed account, and a successful lookup stores that number, shows it masked and asks the server
 * to send an SMS code to it. The confirm button then sends the new password, the code, the stored
 * phone and the stored account. The phone and account fields tie the two steps together, so
 * confirm is refused until a lookup has succeeded. Contract callbacks this screen does not use are
 * left empty.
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
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.ChangePasswordContract;
import com.mivalio.manager.mvp.model.ChangePasswordModel;
import com.mivalio.manager.mvp.persenter.ChangePasswordPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.TimeCount;

/**
 * 忘记密码：账号 -> 绑定手机号 -> 短信验证码 -> 新密码
 */
public class ForgetPasswordActivity extends BaseActivity<ChangePasswordPersenter, ChangePasswordModel> implements ChangePasswordContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_passowrd)
    EditText mEtPassowrd;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Captured when the code button is tapped, not when confirm is pressed, so editing the account
     * field afterwards does not change which account is reset.
     */
    private String account;
    /**
     * Stays null until appGetPhone succeeds; confirm checks it to know that the lookup step is
     * done.
     */
    private String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("忘记密码");
        mEtAccount.setHint("请输入账号");
        mEtCode.setHint("请输入验证码");
        mTvGetCode.setText("获取验证码");
        mEtPassowrd.setHint("请输入新密码");
        mBtnSure.setText("确定");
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
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                account = mEtAccount.getText().toString().trim();
                if (account.isEmpty()) {
                    ToastUtils.showShort("请输入账号");
                } else {
                    // 先查出账号绑定的手机号，再向该号码发送验证码
                    mPresenter.appGetPhone(account);
                }
                break;
            case R.id.btn_sure:
                String code = mEtCode.getText().toString().trim();
                // Unlike the code, the password is not trimmed, so leading or trailing spaces are
                // sent as part of it.
                String pwd = mEtPassowrd.getText().toString();
                if (tel == null) {
                    ToastUtils.showShort("请先获取验证码");
                } else if (code.isEmpty()) {
                    ToastUtils.showShort("请输入验证码");
                } else if (pwd.isEmpty()) {
                    ToastUtils.showShort("请输入新密码");
                } else {
                    mPresenter.roleResetPwd(pwd, code, tel, account);
                }
                break;
        }
    }

    @Override
    public void appGetPhone(BaseResult<GetPhoneBean> result) {
        if ("200".equals(result.getCode()) && result.getData() != null) {
            tel = result.getData().getPhone();
            // Numbers longer than 7 characters keep the first three characters and everything from
            // index 7 on; for example, "12345678901" becomes "123****8901". Shorter values are
            // shown unmasked.
            String s = tel.length() > 7 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel;
            mTvPrompt.setText("验证码将发送至" + s);
            // The TimeCount on the code button starts as soon as the lookup succeeds, before the
            // SMS request below has answered.
            new TimeCount(mTvGetCode).start();
            mPresenter.sendSmsCode(tel);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void sendSmsCode(BaseResult result) {
        // The send result is only reported. tel stays set even if sending failed, so confirm can
        // still be pressed.
        ToastUtils.showShort(result.getMsg());
    }

    @Override
    public void roleResetPwd(BaseResult result) {
        if ("200".equals(result.getCode())) {
            ToastUtils.showShort("修改成功");
            // Closing on success returns to the previous screen.
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void roleResetPhone(BaseResult result) {
    }

    @Override
    public void userInfo(BaseResult<UserInfoBean> result) {
    }
}
