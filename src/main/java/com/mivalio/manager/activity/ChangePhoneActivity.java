/*
 * Screen for moving the account to a new phone number. initView requests user info, and the
 * userInfo callback stores the current tel and shows it masked. A code request first checks the
 * new-number field, then starts a 60-second TimeCount and asks the presenter to send a code to
 * that new number. Confirm checks the new number, code and login password in that order and calls
 * roleResetPhone. On success it closes the screen and posts "changphone" on the default EventBus.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shares ChangePasswordContract.View, presenter and model with the password screen, so
 * roleResetPwd and appGetPhone are empty here.
 */
public class ChangePhoneActivity extends BaseActivity<ChangePasswordPersenter, ChangePasswordModel> implements View.OnClickListener, ChangePasswordContract.View {

    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.tv_bind_phone)
    TextView mTvBindPhone;
    @BindView(R.id.iv_eye)
    CheckBox mIvEye;
    @BindView(R.id.et_passowrd)
    EditText mEtPassowrd;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_new_phone)
    EditText mEtNewPhone;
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
    /**
     * tel is the current number from userInfo; newTel is read again from the input on each code
     * request and each confirm.
     */
    private String tel;
    private String newTel;
    /**
     * Holds the newest countdown so that a "100" code result can cancel it.
     */
    private TimeCount timeCount;

    @Override
    protected void initImmersionBar() {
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
        mTvTitle.setText("更换手机号");
        // The current number arrives asynchronously through userInfo and is null until then;
        // roleResetPhone sends it as its last argument.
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
                // Swaps only the password variation and keeps the text class, so toggling flips
                // visibility without changing the field type.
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
                newTel = mEtNewPhone.getText().toString();
                String s1 = mEtCode.getText().toString();
                String s2 = mEtPassowrd.getText().toString();
                // The first empty field wins: an empty new number is reported before the code or
                // password is checked.
                if (newTel.isEmpty()) {
                    ToastUtils.showShort("请输入手机号码");
                } else if (s1.isEmpty()) {
                    ToastUtils.showShort("请输入验证码");
                } else if (s2.isEmpty()) {
                    ToastUtils.showShort("请输入登录密码");
                } else {
                    // Arguments go in the order password, code, new number, current number.
                    mPresenter.roleResetPhone(s2, s1, newTel, tel);
                }

                break;
            case R.id.tv_get_code:
                newTel = mEtNewPhone.getText().toString();
                // The code is sent to the number being entered, so an empty field stops the
                // request and no timer starts.
                if(newTel.isEmpty()){
                    ToastUtils.showShort("请输入新手机号码");
                }else {
                    timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                    timeCount.start();// 开始计时
                    mPresenter.sendSmsCode(newTel);
                }

                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The base class onCreate runs before ButterKnife binds the annotated fields.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void roleResetPwd(BaseResult result) {

    }

    @Override
    public void sendSmsCode(BaseResult result) {
        String code = result.getCode();
        switch (code) {
            // "100" ends the countdown early and frees the label; both branches toast the server
            // message.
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
        String code = result.getCode();
        switch (code) {
            // Only "200" counts as success. finish() only schedules the close, so the post that
            // follows still runs and reaches any subscriber of the "changphone" string.
            case "200":
                ToastUtils.showShort("修改成功");
                finish();
                EventBus.getDefault().post("changphone");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void userInfo(BaseResult<UserInfoBean> result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                try {
                    // tel is stored before masking, so it is kept even if the mask fails. The mask
                    // keeps characters 0–2 and everything from index 7, e.g. "12345678901" shows
                    // as "123****8901". Shorter numbers throw inside the try and are logged, and
                    // the label is left as it was.
                    tel = result.getData().getTel();
                    String s1 = result.getData().getTel().substring(0, 3);
                    String s2 = result.getData().getTel().substring(7, result.getData().getTel().length());
                    String s = s1 + "****" + s2;
                    mTvBindPhone.setText("已绑号码" + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Drives the code label for one minute in one-second steps. Ticks lock the label and show the
     * seconds left, and finishing restores the retry text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // The null check covers a finish arriving after the views have been released.
            if (mTvGetCode == null) return;
            mTvGetCode.setText("重新获取验证码");
            mTvGetCode.setClickable(true);
        }


        @SuppressLint("ResourceAsColor")
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips ticks that arrive once the view field is null.
            if (mTvGetCode == null) return;
            mTvGetCode.setClickable(false);//防止重复点击
            // Whole seconds come from integer division: 30999 ms left reads 30.
            mTvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

    /**
     * On the main thread, an "addnet" String event repeats initView, which refreshes the title and
     * fetches the stored number again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }

    }
}
