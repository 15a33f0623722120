/*
 * Screen for resetting the login password with an SMS code sent to the phone already on the
 * account. initView asks the presenter for user info, and the userInfo callback stores tel and
 * name and shows a masked number in the prompt. Tapping the code label starts a 60-second
 * TimeCount and requests a code for tel. The confirm button checks both inputs and sends password,
 * code, tel and account to roleResetPwd, so both requests rely on userInfo having filled tel and
 * account first. A check box switches the password field between hidden and visible input.
 */
package com.mivalio.manager.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.ChangePasswordContract;
import com.mivalio.manager.mvp.model.ChangePasswordModel;
import com.mivalio.manager.mvp.persenter.ChangePasswordPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the shared ChangePasswordContract.View, so it also carries the phone callbacks
 * appGetPhone and roleResetPhone, which do nothing here.
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPersenter, ChangePasswordModel> implements View.OnClickListener, ChangePasswordContract.View {
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.iv_eye)
    CheckBox mIvEye;
    @BindView(R.id.et_passowrd)
    EditText mEtPassowrd;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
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
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    /**
     * account and tel come from the userInfo response and stay null until it succeeds; password
     * holds the last text read on confirm.
     */
    private String account;
    private String password;
    private String tel;
    /**
     * The countdown most recently started by a code request; sendSmsCode cancels it when the
     * result code is "100".
     */
    private TimeCount timeCount;

    @Override
    protected void initImmersionBar() {
        // Settings take effect only when init() runs, so it stays last. mView serves as the
        // status-bar placeholder, and keyboardEnable lets the layout adjust when the soft keyboard
        // opens.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("修改登录密码");
        // Fetching user info here fills tel and account, which the later code request and reset
        // call depend on.
        mPresenter.userInfo();
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
        mIvEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both branches keep TYPE_CLASS_TEXT and swap only the password variation, so the
                // field stays a text field while the check box flips visibility.
                if (b) {
                    // 显示为普通文本
                    mEtPassowrd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    // 设置为密码
                    mEtPassowrd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        switch (i) {
            case R.id.btn_sure:
                String s1 = mEtCode.getText().toString();
                password = mEtPassowrd.getText().toString();
                // The code is checked before the password, so with both empty only the code prompt
                // shows.
                if (s1.isEmpty()) {
                    ToastUtils.showShort("请输入验证码");
                } else if (password.isEmpty()) {
                    ToastUtils.showShort("请输入新密码");
                } else {
                    mPresenter.roleResetPwd(password, s1, tel, account);
                }
                break;
            case R.id.tv_get_code:
                // The timer starts before the request so the label is locked straight away; 60000
                // ms in 1000 ms steps gives about 60 ticks.
                timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                timeCount.start();// 开始计时
                mPresenter.sendSmsCode(tel);
                break;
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

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void roleResetPwd(BaseResult result) {
        String code = result.getCode();
        // Only "200" counts as success and closes the screen. Any other code shows the server
        // message and leaves the inputs as typed, ready for a retry.
        switch (code) {
            case "200":
                ToastUtils.showShort("修改成功");
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void sendSmsCode(BaseResult result) {
        String code = result.getCode();
        // A "100" result stops the countdown early and re-enables the label so the user can ask
        // again. Every result, including "100", toasts the server message.
        switch (code) {
            case "100":
                if (timeCount != null) timeCount.cancel();
                mTvGetCode.setText("重新获取验证码");
                mTvGetCode.setClickable(true);
                ToastUtils.showShort(result.getMsg());
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void appGetPhone(BaseResult<GetPhoneBean> result) {
    }

    @Override
    public void roleResetPhone(BaseResult result) {

    }

    @Override
    public void userInfo(BaseResult<UserInfoBean> result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                try {

                    // tel and account are stored before the masking, so a masking failure does not
                    // lose them. The mask keeps the first three characters and everything from
                    // index 7, e.g. "12345678901" becomes "123****8901". A shorter number or
                    // missing data throws, the catch only logs it, and the prompt stays unchanged.
                    tel = result.getData().getTel();
                    account = result.getData().getName();
                    String s1 = result.getData().getTel().substring(0, 3);
                    String s2 = result.getData().getTel().substring(7, result.getData().getTel().length());
                    String s = s1 + "****" + s2;
                    mTvPrompt.setText("为确保是您本人操作，请完成以下认证请输入" + s + "收到的短信验证码");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }

    }

    /**
     * Countdown for the code label. Each tick disables the label and shows the remaining whole
     * seconds; finishing restores the retry text and makes it clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onTick(long millisUntilFinished) {
            // Returns early when the view field is null, since ticks can still arrive after the
            // views are released.
            if (mTvGetCode == null) return;
            mTvGetCode.setClickable(false);//防止重复点击
            // Integer division truncates, e.g. 59400 ms left shows as 59.
            mTvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            if (mTvGetCode == null) return;
            mTvGetCode.setText("重新获取验证码");
            mTvGetCode.setClickable(true);
        }
    }

    /**
     * Runs on the main thread for String events; "addnet" re-runs initView, which resets the title
     * and fetches user info again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }

    }
}
