/*
 * Lets the user pick one identity from two server-loaded lists, company roles and super roles, and
 * log in as that identity. initView requests roleList, and its callback refills companyList and
 * only then requests roleSuperList, so the two lists always load in that order. If both come back
 * empty the user is told, and a screen opened from login moves on to the main screen. Selection is
 * shared across both lists, because each tap clears every item in both before marking one. Both
 * login callbacks go through saveRole, which stores the returned token and role fields and
 * restarts at the main screen.
 */
package com.mivalio.manager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CompanyAdapter;
import com.mivalio.manager.adapter.IdentityAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.IdentityBean;
import com.mivalio.manager.bean.RoleInfoBean;
import com.mivalio.manager.bean.RoleLoginBean;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.mvp.contract.ChooseIdentityContract;
import com.mivalio.manager.mvp.model.ChooseIdentityModel;
import com.mivalio.manager.mvp.persenter.ChooseIdentityPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择身份：登录后或从"我的"切换身份；选中后以该身份登录并进入首页
 */
public class ChooseIdentityActivity extends BaseActivity<ChooseIdentityPersenter, ChooseIdentityModel> implements ChooseIdentityContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_current_identity)
    TextView mTvCurrentIdentity;
    @BindView(R.id.rv_company)
    RecyclerView mRvCompany;
    @BindView(R.id.rv_identity)
    RecyclerView mRvIdentity;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Each adapter created in initView keeps its list instance. Callbacks clear and refill these
     * lists in place and then notify, so the adapters keep pointing at the same objects.
     */
    private List<IdentityBean> companyList = new ArrayList<>();
    private List<SuperListBean.ListBean> superList = new ArrayList<>();
    private CompanyAdapter companyAdapter;
    private IdentityAdapter identityAdapter;
    /**
     * Set from the boolean extra "login". When true, back and an empty identity list both lead to
     * the main screen instead of just closing this one.
     */
    private boolean fromLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_identity;
    }

    @Override
    protected void initView() {
        fromLogin = getIntent().getBooleanExtra("login", false);
        mTvTitle.setText("选择身份");
        mBtnSure.setText("进入");
        companyAdapter = new CompanyAdapter(R.layout.item_company, companyList);
        mRvCompany.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvCompany.setAdapter(companyAdapter);
        identityAdapter = new IdentityAdapter(R.layout.item_identity, superList);
        mRvIdentity.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvIdentity.setAdapter(identityAdapter);
        // role_name comes from the base class. When a role is already set, the top-right action
        // becomes the unbind option and the current identity is fetched for display.
        if (!TextUtils.isEmpty(role_name)) {
            mTvSave.setText("解约服务商");
            mPresenter.roleInfo();
        }
        // Starts the load chain; roleSuperList is requested only from the roleList callback.
        mPresenter.roleList("app");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
        companyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing both lists first means picking a company row also drops any super-list
                // selection, and the reverse, so at most one item is selected on the screen.
                clearSelect();
                companyList.get(position).setSelect(true);
                companyAdapter.notifyDataSetChanged();
            }
        });
        identityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clearSelect();
                superList.get(position).setSelect(true);
                identityAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Resets the selection flag on every item of both lists and refreshes both adapters.
     */
    private void clearSelect() {
        for (IdentityBean bean : companyList) {
            bean.setSelect(false);
        }
        for (SuperListBean.ListBean bean : superList) {
            bean.setSelect(false);
        }
        companyAdapter.notifyDataSetChanged();
        identityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 登录后不选身份也可进入首页
                if (fromLogin) {
                    toMain();
                } else {
                    finish();
                }
                break;
            case R.id.tv_save:
                new AlertDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setMessage("确定解约当前服务商么？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.appUnbundPartner();
                            }
                        })
                        .show();
                break;
            case R.id.btn_sure:
                // Company entries are checked before super entries, and the first selected item
                // triggers the login and returns. belong_user_id is turned into a string by
                // concatenation, and the third argument is passed empty.
                for (IdentityBean bean : companyList) {
                    if (bean.isSelect()) {
                        mPresenter.roleLogin(bean.getRole_name(), bean.getBelong_user_id() + "", "", "app");
                        return;
                    }
                }
                for (SuperListBean.ListBean bean : superList) {
                    if (bean.isSelect()) {
                        mPresenter.roleSuperLogin(bean.getId());
                        return;
                    }
                }
                // Reached only when no item in either list is selected.
                ToastUtils.showShort("请选择身份");
                break;
        }
    }

    /**
     * finishAllActivities empties the activity stack before MainActivity starts, so back from the
     * main screen does not return here or to login.
     */
    private void toMain() {
        ActivityUtils.finishAllActivities();
        startActivity(new Intent(mActivity, MainActivity.class));
    }

    private void saveRole(BaseResult<RoleLoginBean> result) {
        // A non-200 code shows the server message and leaves the stored role data untouched.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        RoleLoginBean bean = result.getData();
        // A non-empty token is written to two stores: the app preference "token" and the
        // "adminToken" entry of the "token" SPUtils file. An empty token keeps the old one, while
        // the role fields below are still overwritten.
        if (!TextUtils.isEmpty(bean.getToken())) {
            SpUtils.putString(mActivity, "token", bean.getToken());
            SPUtils.getInstance("token").put("adminToken", bean.getToken());
        }
        SpUtils.putString(mActivity, "role_name", bean.getRole_name());
        SpUtils.putString(mActivity, "belong_user_id", bean.getBelong_user_id());
        SpUtils.putString(mActivity, "belong_user", bean.getBelong_user());
        toMain();
    }

    @Override
    public void roleList(BaseResult<List<IdentityBean>> result) {
        // The list is cleared even when the call fails, so a failed reload shows no company rows
        // rather than stale ones.
        companyList.clear();
        if ("200".equals(result.getCode()) && result.getData() != null) {
            companyList.addAll(result.getData());
        }
        companyAdapter.notifyDataSetChanged();
        // Requested only after companyList is filled, so the emptiness check in roleSuperList sees
        // both lists.
        mPresenter.roleSuperList();
    }

    @Override
    public void roleSuperList(BaseResult<SuperListBean> result) {
        superList.clear();
        if ("200".equals(result.getCode()) && result.getData() != null && result.getData().getList() != null) {
            superList.addAll(result.getData().getList());
        }
        identityAdapter.notifyDataSetChanged();
        // Runs only when both lists are empty. From login this skips the identity choice and goes
        // to the main screen; otherwise the screen stays open.
        if (companyList.isEmpty() && superList.isEmpty()) {
            ToastUtils.showShort("暂无可选身份");
            if (fromLogin) {
                toMain();
            }
        }
    }

    @Override
    public void roleLogin(BaseResult<RoleLoginBean> result) {
        saveRole(result);
    }

    @Override
    public void roleSuperLogin(BaseResult<RoleLoginBean> result) {
        saveRole(result);
    }

    @Override
    public void roleInfo(BaseResult<RoleInfoBean> result) {
        if ("200".equals(result.getCode()) && result.getData() != null) {
            // Shows the label, then org_code and role_name separated by a space.
            mTvCurrentIdentity.setText("当前身份：" + result.getData().getOrg_code() + " " + result.getData().getRole_name());
        }
    }

    @Override
    public void appUnbundPartner(BaseResult result) {
        // On success the stored role fields are blanked and the unbind action and current-identity
        // text are emptied. The lists are then reloaded through the same roleList chain; the
        // stored token is not touched.
        if ("200".equals(result.getCode())) {
            ToastUtils.showShort("解约成功");
            SpUtils.putString(mActivity, "role_name", "");
            SpUtils.putString(mActivity, "belong_user_id", "");
            SpUtils.putString(mActivity, "belong_user", "");
            mTvSave.setText("");
            mTvCurrentIdentity.setText("");
            mPresenter.roleList("app");
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }
}
