/*
 * Loads the signed-in user's profile into editable fields and saves edits back in two requests:
 * first the profile fields, then the address. userInfo() is requested from initView and again
 * whenever Event receives "changphone", "certification" or "addnet". A successful response fills
 * the fields and sets user, province, city and county, which the save and enterprise handlers read
 * later. Logging out chains the logout request into superCancel, which wipes the stored login
 * state and reopens the login screen.
 */
package com.mivalio.manager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.mivalio.manager.R;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.PersonalInformationContract;
import com.mivalio.manager.mvp.model.PersonalInformationModel;
import com.mivalio.manager.mvp.persenter.PersonalInformationPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息：修改资料、手机号、密码、企业认证，退出登录
 */
public class PersonalInformationActivity extends BaseActivity<PersonalInformationPersenter, PersonalInformationModel> implements PersonalInformationContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.iv_avator)
    ImageView mIvAvator;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.et_true_name)
    EditText mEtTrueName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.et_mail)
    EditText mEtMail;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_change_password)
    TextView mTvChangePassword;
    @BindView(R.id.tv_enterprise)
    TextView mTvEnterprise;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;
    /**
     * Built once in initView and reused; its config and listener are replaced on every tap of the
     * area row.
     */
    private CityPickerView mCityPickerView;
    /**
     * Stays null until a successful userInfo response, and the save handler does nothing while it
     * is null.
     */
    private UserInfoBean user;
    /**
     * Seeded from the loaded profile and overwritten by the area picker. Both save requests send
     * these values, so saving without picking keeps the loaded area.
     */
    private String province, city, county;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("个人信息");
        mTvSave.setText("保存");
        mEtNickname.setHint("昵称");
        mEtTrueName.setHint("真实姓名");
        mTvSex.setHint("性别");
        mEtMail.setHint("邮箱");
        mTvArea.setHint("所在地区");
        mEtAddress.setHint("详细地址");
        mTvChangePassword.setText("修改登录密码");
        mTvEnterprise.setText("企业认证");
        mBtnLogout.setText("退出登录");
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
        mPresenter.userInfo();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mTvSex.setOnClickListener(this);
        mTvArea.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);
        mTvChangePassword.setOnClickListener(this);
        mTvEnterprise.setOnClickListener(this);
        mBtnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Blocks saving before the profile has loaded, because the avatar sent with the
                // update is read from user.
                if (user == null) {
                    return;
                }
                // 按接口字段顺序：mail, nickname, sex, avatar, true_name, province, city, county, address
                mPresenter.updateUser(mEtMail.getText().toString().trim(), mEtNickname.getText().toString().trim(),
                        mTvSex.getText().toString(), user.getAvatar(), mEtTrueName.getText().toString().trim(),
                        province, city, county, mEtAddress.getText().toString().trim());
                break;
            case R.id.tv_sex:
                // which is the tapped index, 0 or 1, so the label becomes exactly one of these two
                // strings. That label text is what the save sends as sex.
                final String[] sexes = {"男", "女"};
                new AlertDialog.Builder(mActivity).setItems(sexes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mTvSex.setText(sexes[which]);
                    }
                }).show();
                break;
            case R.id.tv_area:
                mCityPickerView.setConfig(new CityConfig.Builder().title("选择地区").visibleItemsCount(8).build());
                mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(Province p, City c, Area a) {
                        // Keeps the names separately for the save requests while the label shows
                        // them joined; the names "A", "B" and "C" would display as "ABC".
                        province = p.getName();
                        city = c.getName();
                        county = a.getName();
                        mTvArea.setText(province + city + county);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mCityPickerView.showCityPicker();
                break;
            case R.id.tv_phone:
                startActivity(new Intent(mActivity, ChangePhoneActivity.class));
                break;
            case R.id.tv_change_password:
                startActivity(new Intent(mActivity, ChangePasswordActivity.class));
                break;
            case R.id.tv_enterprise:
                // 已认证（有企业名称）时查看并修改，否则新填
                Intent intent = new Intent(mActivity, EnterpriseCertificationActivity.class);
                // A null user, meaning the profile has not loaded yet, also opens the form in
                // "edit" mode.
                intent.putExtra("type", user != null && !TextUtils.isEmpty(user.getCompany_name()) ? "watch" : "edit");
                startActivity(intent);
                break;
            case R.id.btn_logout:
                // Whatever the logout result, its callback goes on to superCancel.
                mPresenter.logout(token);
                break;
        }
    }

    @Override
    public void userInfo(BaseResult<UserInfoBean> data) {
        // A missing data object is treated like an error code, so a failed load leaves user null
        // and the fields untouched.
        if (!"200".equals(data.getCode()) || data.getData() == null) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        user = data.getData();
        Glide.with(mActivity).load(user.getAvatar()).into(mIvAvator);
        mEtNickname.setText(user.getNickname());
        mEtTrueName.setText(user.getTrue_name());
        mTvSex.setText(user.getSex());
        mEtMail.setText(user.getMail());
        province = user.getProvince();
        city = user.getCity();
        county = user.getCounty();
        // A null province leaves the label empty; otherwise the three names are joined with no
        // separator.
        mTvArea.setText(province == null ? "" : province + city + county);
        mEtAddress.setText(user.getAddress());
        String tel = user.getTel() == null ? "" : user.getTel();
        // Numbers longer than 7 characters keep the first three characters and everything from
        // index 7, so "13812345678" shows as "138****5678". Shorter numbers are shown as they are,
        // and a missing number shows as empty.
        mTvPhone.setText("手机号  " + (tel.length() > 7 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel));
        mTvEnterprise.setText(TextUtils.isEmpty(user.getCompany_name()) ? "企业认证" : "企业认证  " + user.getCompany_name());
    }

    @Override
    public void updateUser(BaseResult data) {
        if ("200".equals(data.getCode())) {
            // The address is saved only after the profile update succeeds. The address box is read
            // again at this point, so edits made while the first request runs are included.
            mPresenter.updateAddress(province, city, county, mEtAddress.getText().toString().trim());
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void updateAddress(BaseResult data) {
        ToastUtils.showShort("200".equals(data.getCode()) ? "保存成功" : data.getMsg());
        if ("200".equals(data.getCode())) {
            // Posts the same string this activity's Event handler answers by reloading userInfo,
            // so the fields are refreshed from the server after a save.
            EventBus.getDefault().post("changphone");
        }
    }

    @Override
    public void logout(BaseResult<Login> data) {
        // The logout result is not inspected; local sign-out always follows.
        mPresenter.superCancel();
    }

    @Override
    public void superCancel(BaseResult data) {
        // 与登录失效时相同：清除登录信息并回到登录页
        SpUtils.putBoolean(mActivity, "isLogin", false);
        // Every stored login marker is reset before all activities are closed and LoginActivity is
        // started. This includes the admin token kept in the separate "token" preferences file.
        SPUtils.getInstance("token").put("adminToken", "");
        SpUtils.putString(mActivity, "token", null);
        SpUtils.putString(mActivity, "role_name", "");
        ActivityUtils.finishAllActivities();
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any of these three strings triggers a fresh profile load; other strings are ignored.
        if ("changphone".equals(event) || "certification".equals(event) || "addnet".equals(event)) {
            mPresenter.userInfo();
        }
    }
}
