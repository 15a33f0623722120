/*
 * Staff screen with two modes, chosen by the "type" intent extra. When the extra carries an
 * existing staff record, its avatar, nickname, phone, alias and role are filled in, and confirming
 * calls appEditStaff with that record's id. Otherwise the user searches for a person; appCusStaff
 * shows the match and stores it in detail, and confirming calls appChangeStaff with that person's
 * id. The three role rows act as a group with at most one selected, and role holds the matching
 * label or null. Presenter replies return through the StaffManagementContract.View callbacks, and
 * a successful save closes the screen and posts "shou" on the EventBus.
 */
package com.mivalio.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CusStaffBean;
import com.mivalio.manager.bean.StaffManagementBean;
import com.mivalio.manager.mvp.contract.StaffManagementContract;
import com.mivalio.manager.mvp.model.StaffManagementModel;
import com.mivalio.manager.mvp.persenter.StaffManagementPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddEmployeeActivity extends BaseActivity<StaffManagementPersenter, StaffManagementModel> implements View.OnClickListener, StaffManagementContract.View {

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
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.ll_seller)
    LinearLayout mLlSeller;
    @BindView(R.id.ll_buyer)
    LinearLayout mLlBuyer;
    @BindView(R.id.ll_employee)
    LinearLayout mLlEmployee;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_promote_now)
    TextView mTvPromoteNow;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.iv_call)
    ImageView mIvCall;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.ll_general_manager)
    LinearLayout mLlGeneralManager;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    /**
     * Label of the selected role row, sent to the presenter unchanged. Null means no row is
     * selected, and confirming is then refused.
     */
    private String role;
    /**
     * Non-null only when the screen was opened with an existing staff record. Its presence decides
     * edit versus add on confirm, and which phone number the call icon dials.
     */
    private StaffManagementBean.DataBean staffManagementDetail;
    /**
     * Last successful search result. It is set only by a "200" reply in appCusStaff and supplies
     * the id and phone in add mode.
     */
    private CusStaffBean detail;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_employee;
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
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("员工信息");
        // The extra is read on every initView call, including the rerun from an "addnet" event, so
        // anything typed since is overwritten with the record's values.
        staffManagementDetail = (StaffManagementBean.DataBean) getIntent().getSerializableExtra("type");
        if (staffManagementDetail != null) {
            mLlEmployee.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mBtnConfirm.setVisibility(View.VISIBLE);
            // Glide loads the avatar into the image view with a circular crop. The call returns at
            // once and the image appears later.
            Glide.with(mActivity).load(staffManagementDetail.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mIvAvatar);
            mTvNickName.setText(staffManagementDetail.getNickname());
            mTvPhone.setText(staffManagementDetail.getTel());
            mEtName.setText(staffManagementDetail.getAlias_name());
            // Role labels are matched exactly. A role name outside the three labels leaves every
            // row unselected and role unchanged.
            if ("采购员".equals(staffManagementDetail.getRole_name())) {
                mLlBuyer.setSelected(true);
                role = "采购员";
            } else if ("销售员".equals(staffManagementDetail.getRole_name())) {
                mLlSeller.setSelected(true);
                role = "销售员";
            } else if("总经理".equals(staffManagementDetail.getRole_name())){
                mLlGeneralManager.setSelected(true);
                role = "总经理";
            }
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mIvClear.setOnClickListener(this);
        mLlBuyer.setOnClickListener(this);
        mLlSeller.setOnClickListener(this);
        mTvPromoteNow.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mIvCall.setOnClickListener(this);
        mLlGeneralManager.setOnClickListener(this);
        // Both the search text button and Enter in the search box run the same empty check and
        // then the same presenter search.
        mTvSearch.setOnClickListener(this);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-up starts a search, so one Enter press sends one request even though
                // both the down and up events arrive here.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() gives the focused view, normally the search box while
                    // typing. Its window token is what the keyboard-hide call needs.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String trim = mEtSearch.getText().toString();
                    if (trim.isEmpty()) {
                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        mPresenter.appCusStaff(trim);
                    }
                }
                // Returning false leaves the key event unconsumed, so the edit text still receives
                // Enter.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clears the search text and hides the result and the confirm button. role, detail and
            // the empty-state view keep their current values.
            case R.id.iv_clear:
                mEtSearch.setText("");
                mLlEmployee.setVisibility(View.GONE);
                mBtnConfirm.setVisibility(View.GONE);
                break;
            // Each role row toggles itself and clears the other two. Example: with seller
            // selected, tapping seller again gives role null; tapping buyer next selects only
            // buyer and stores its label.
            case R.id.ll_seller:
                if (mLlSeller.isSelected()) {
                    mLlSeller.setSelected(false);
                    role = null;
                } else {
                    mLlSeller.setSelected(true);
                    role = "销售员";
                }
                mLlBuyer.setSelected(false);
                mLlGeneralManager.setSelected(false);
                break;
            case R.id.ll_buyer:
                if (mLlBuyer.isSelected()) {
                    mLlBuyer.setSelected(false);
                    role = null;
                } else {
                    mLlBuyer.setSelected(true);
                    role = "采购员";
                }
                mLlSeller.setSelected(false);
                mLlGeneralManager.setSelected(false);
                break;
            case R.id.ll_general_manager:
                if (mLlGeneralManager.isSelected()) {
                    mLlGeneralManager.setSelected(false);
                    role = null;
                } else {
                    mLlGeneralManager.setSelected(true);
                    role = "总经理";
                }
                mLlBuyer.setSelected(false);
                mLlSeller.setSelected(false);
                break;
            case R.id.tv_promote_now:
                startActivity(new Intent(mActivity, MemberCodeActivity.class));
                break;
            // Checks run in order: the name first, then the role, and then the mode picks which
            // request is sent. The numeric id becomes text by appending an empty string.
            case R.id.btn_confirm:
                String trim = mEtName.getText().toString();
                if (trim.isEmpty()) {
                    ToastUtils.showShort("请输入员工姓名");
                } else {
                    if (role == null) {
                        ToastUtils.showShort("请选择授权角色");
                    } else {
                        // Add mode sends the searched person's id; edit mode sends the existing
                        // record's id.
                        if (staffManagementDetail == null) {
                            mPresenter.appChangeStaff(detail.getId() + "", role, trim);
                        } else {
                            mPresenter.appEditStaff(staffManagementDetail.getId() + "", role, trim);
                        }
                    }
                }
                break;
            case R.id.tv_search:
                String search = mEtSearch.getText().toString();
                if (search.isEmpty()) {
                    ToastUtils.showShort("请输入搜索内容");
                } else {
                    mPresenter.appCusStaff(search);
                }
                break;
            case R.id.iv_call:
                // Dials the edit-mode record's phone when there is one, otherwise the searched
                // person's. call() receives a "tel:" URI.
                if (staffManagementDetail == null) {
                    call("tel:" + detail.getTel());
                } else {
                    call("tel:" + staffManagementDetail.getTel());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding uses the window's decor view, so it must come after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void appListStaff(BaseResult<StaffManagementBean> result) {

    }

    @Override
    public void appJobonoffPartner(BaseResult result) {

    }

    /**
     * Handles the search reply. "200" stores the person and shows the avatar, name, phone and
     * confirm button. "404" hides the result and shows the empty-state view. Any other code only
     * shows the server message.
     */
    @Override
    public void appCusStaff(BaseResult<CusStaffBean> result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                detail = result.getData();
                mLlEmployee.setVisibility(View.VISIBLE);
                mLlEmpty.setVisibility(View.GONE);
                mBtnConfirm.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(result.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mIvAvatar);
                mTvNickName.setText(result.getData().getName());
                mTvPhone.setText(result.getData().getTel());
                break;
            case "404":
                mLlEmployee.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);
                mBtnConfirm.setVisibility(View.GONE);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * On "200" the screen finishes and then posts "shou". finish only schedules closing, so the
     * post still goes out. Other codes keep the screen open and show the server message, so the
     * user can try again.
     */
    @Override
    public void appChangeStaff(BaseResult result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("授权成功");
                finish();
                EventBus.getDefault().post("shou");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Same outcome handling as appChangeStaff, but for edits of an existing record.
     */
    @Override
    public void appEditStaff(BaseResult result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("修改成功");
                finish();
                EventBus.getDefault().post("shou");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * threadMode = ThreadMode.MAIN：不论事件是在哪个线程中发布出来的，该事件处理函数都会在UI线程中执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Reruns initView on "addnet", which reloads the intent record into the form.
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
