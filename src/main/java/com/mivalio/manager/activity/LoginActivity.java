/*
 * Signs the user in with either account plus password or phone plus SMS code; a single onClick
 * dispatches all buttons by view id. codeLogin, set only by switchMode, decides which inputs are
 * shown and which login call is sent. Agreement and privacy texts come from the aboutUs reply
 * cached in aboutUsList. A "200" login reply stores the token and session flags, clears the saved
 * role fields and moves to ChooseIdentityActivity.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.LocalPhoneBean;
import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.mvp.contract.LoginContract;
import com.mivalio.manager.mvp.model.LoginModel;
import com.mivalio.manager.mvp.persenter.LoginPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.SpUtils;
import com.mivalio.manager.util.TimeCount;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录：账号密码登录或短信验证码登录；已登录时直接进入首页
 */
public class LoginActivity extends BaseActivity<LoginPersenter, LoginModel> implements LoginContract.View, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_password_login)
    TextView mTvPasswordLogin;
    @BindView(R.id.tv_code_login)
    TextView mTvCodeLogin;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.ll_password)
    LinearLayout mLlPassword;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.tv_supplier_settled)
    TextView mTvSupplierSettled;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_privacy)
    TextView mTvPrivacy;
    /**
     * True while the SMS-code form is shown; it chooses both the empty-account message and the
     * login type sent.
     */
    private boolean codeLogin;
    /**
     * Starts empty and is replaced only by a successful aboutUs reply, so openAbout finds nothing
     * until that reply arrives.
     */
    private List<AboutUsBean> aboutUsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // isLogin is inherited state. When it is already set, the user goes straight to
        // MainActivity and none of the form setup below runs.
        if (isLogin) {
            startActivity(new Intent(mActivity, MainActivity.class));
            finish();
            return;
        }
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("登录");
        mTvPasswordLogin.setText("密码登录");
        mTvCodeLogin.setText("验证码登录");
        mEtAccount.setHint("请输入账号/手机号");
        mEtPassword.setHint("请输入密码");
        mEtCode.setHint("请输入验证码");
        mTvGetCode.setText("获取验证码");
        mBtnLogin.setText("登录");
        mTvRegister.setText("注册账号");
        mTvForgetPassword.setText("忘记密码");
        mTvSupplierSettled.setText("供应商入驻");
        mTvAgreement.setText("《用户协议》");
        mTvPrivacy.setText("《隐私政策》");
        // Password login is the default mode on every launch.
        switchMode(false);
        // Loaded up front so the agreement and privacy links can open without waiting for a
        // request when tapped.
        mPresenter.aboutUs();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mTvPasswordLogin.setOnClickListener(this);
        mTvCodeLogin.setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mTvRegister.setOnClickListener(this);
        mTvForgetPassword.setOnClickListener(this);
        mTvSupplierSettled.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mTvPrivacy.setOnClickListener(this);
    }

    private void switchMode(boolean code) {
        codeLogin = code;
        mLlPassword.setVisibility(code ? View.GONE : View.VISIBLE);
        mLlCode.setVisibility(code ? View.VISIBLE : View.GONE);
        mTvPasswordLogin.setTextColor(code ? Color.parseColor("#999999") : Color.parseColor("#1E88E5"));
        mTvCodeLogin.setTextColor(code ? Color.parseColor("#1E88E5") : Color.parseColor("#999999"));
    }

    @Override
    public void onClick(View v) {
        // Read and trimmed once for every branch, so an account made only of spaces counts as
        // empty.
        String account = mEtAccount.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_password_login:
                switchMode(false);
                break;
            case R.id.tv_code_login:
                switchMode(true);
                break;
            case R.id.tv_get_code:
                if (account.isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                } else {
                    // The TimeCount on the button starts before the request is sent and runs
                    // whatever the server replies.
                    new TimeCount(mTvGetCode).start();
                    mPresenter.sendSmsCode(account);
                }
                break;
            case R.id.btn_login:
                if (account.isEmpty()) {
                    // The prompt follows the current mode: "请输入手机号" in code mode, "请输入账号" in
                    // password mode.
                    ToastUtils.showShort(codeLogin ? "请输入手机号" : "请输入账号");
                } else if (codeLogin) {
                    // Only the fields for the current mode are checked, so text left in the hidden
                    // field is ignored.
                    String code = mEtCode.getText().toString().trim();
                    if (code.isEmpty()) {
                        ToastUtils.showShort("请输入验证码");
                    } else {
                        // 登录方式 "2"：手机号 + 验证码
                        mPresenter.login("2", "app", null, null, account, code);
                    }
                } else {
                    // Unlike the account and code fields, the password is not trimmed, so leading
                    // or trailing spaces are sent as typed.
                    String pwd = mEtPassword.getText().toString();
                    if (pwd.isEmpty()) {
                        ToastUtils.showShort("请输入密码");
                    } else {
                        // 登录方式 "1"：账号 + 密码
                        mPresenter.login("1", "app", account, pwd, null, null);
                    }
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(mActivity, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(mActivity, ForgetPasswordActivity.class));
                break;
            case R.id.tv_supplier_settled:
                startActivity(new Intent(mActivity, SupplierSettledActivity.class));
                break;
            case R.id.tv_agreement:
                openAbout("服务条款", "用户协议");
                break;
            case R.id.tv_privacy:
                openAbout("隐私政策", "隐私政策");
                break;
        }
    }

    /**
     * Opens the first cached entry whose mod equals the given key, passing its contents to
     * WebActivity under the given title.
     */
    private void openAbout(String mod, String title) {
        for (AboutUsBean bean : aboutUsList) {
            if (mod.equals(bean.getMod())) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("content", bean.getContents());
                startActivity(intent);
                return;
            }
        }
        // If no entry matches, for example before aboutUs has replied or after it failed, the
        // texts are requested again. This tap opens nothing, and the user must tap again once the
        // reply has arrived.
        mPresenter.aboutUs();
    }

    @Override
    public void login(BaseResult<Login> data) {
        switch (data.getCode()) {
            case "200":
                // Only reached on "200", so data.getData() is assumed present there.
                String token = data.getData().getToken();
                SpUtils.putString(mActivity, "token", token);
                // The token is written to two stores: SpUtils under "token", and the "token"
                // SPUtils file under "adminToken".
                SPUtils.getInstance("token").put("adminToken", token);
                // Whatever was typed in the account field is saved as "phone", in both login
                // modes.
                SpUtils.putString(mActivity, "phone", mEtAccount.getText().toString().trim());
                // The password is stored as an empty string rather than the typed value.
                SpUtils.putString(mActivity, "password", "");
                SpUtils.putBoolean(mActivity, "isLogin", true);
                // 身份在选择身份页重新保存
                SpUtils.putString(mActivity, "role_name", "");
                SpUtils.putString(mActivity, "belong_user_id", "");
                SpUtils.putString(mActivity, "belong_user", "");
                // The "login" extra set to true is passed along with the launch; finish() then
                // removes this screen from the back stack.
                Intent intent = new Intent(mActivity, ChooseIdentityActivity.class);
                intent.putExtra("login", true);
                startActivity(intent);
                finish();
                break;
            default:
                // Any code other than "200" just shows the server message and keeps the form as it
                // is.
                ToastUtils.showShort(data.getMsg());
                break;
        }
    }

    @Override
    public void sendSmsCode(BaseResult data) {
        // The server message is shown for both success and failure; the countdown already started
        // is not stopped.
        ToastUtils.showShort(data.getMsg());
    }

    @Override
    public void aboutUs(BaseResult<List<AboutUsBean>> data) {
        if ("200".equals(data.getCode()) && data.getData() != null) {
            // On failure the previous cache is kept, which is still the empty list if no call has
            // succeeded yet.
            aboutUsList = data.getData();
        }
    }

    /**
     * These three callbacks are required by LoginContract.View but unused on this screen, so they
     * are left empty.
     */
    @Override
    public void roleSuperList(BaseResult<SuperListBean> data) {
    }

    @Override
    public void getLocalPhone(LocalPhoneBean bean) {
    }

    @Override
    public void appGetPhone(BaseResult<GetPhoneBean> data) {
    }
}
