/*
 * Shows a form for adding a bank card, or for editing one passed in the intent as a serialized
 * "detail" record, and sends it to the presenter. For an edit, initView fills the fields from the
 * record and shows its approval status, and the card type cannot be switched. A status of 0 or 2
 * leaves the inputs editable, and any other status disables them. The bank field autocompletes
 * against a list that the presenter's appSelBankCapital callback refills, and picking a suggestion
 * sets bankCode and bankName. Card type "1" needs a holder name and a branch name, while any other
 * type needs an account name, an interbank number and a province and city picked from a wheel.
 * When an add or update reply has code "200", the screen closes and "bank" is posted on the
 * EventBus.
 */
package com.mivalio.manager.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.AutoCompleteTextAdapter;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AppUserBankBean;
import com.mivalio.manager.bean.BankCapitalBean;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.mvp.contract.BankContract;
import com.mivalio.manager.mvp.model.BankModel;
import com.mivalio.manager.mvp.persenter.BankPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardSettingsActivity extends BaseActivity<BankPersenter, BankModel> implements View.OnClickListener, BankContract.View {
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
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_public)
    TextView mTvPublic;
    @BindView(R.id.tv_privatel)
    TextView mTvPrivatel;
    @BindView(R.id.ll_choose_bank)
    LinearLayout mLlChooseBank;
    @BindView(R.id.et_bank_card)
    EditText mEtBankCard;
    @BindView(R.id.et_account_opening_branch)
    EditText mEtAccountOpeningBranch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.et_choose_bank)
    AutoCompleteTextView mEtChooseBank;
    @BindView(R.id.tv_choose_bank)
    TextView mTvChooseBank;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.et_joint_number)
    EditText mEtJointNumber;
    @BindView(R.id.view_name)
    View mViewName;
    @BindView(R.id.ll_public)
    LinearLayout mLlPublic;
    @BindView(R.id.ll_approval_status)
    LinearLayout mLlApprovalStatus;
    @BindView(R.id.tv_approval_status)
    TextView mTvApprovalStatus;
    @BindView(R.id.ll_account_opening_branch)
    LinearLayout mLlAccountOpeningBranch;
    @BindView(R.id.switcher)
    Switch mSwitcher;


    /**
     * Card type sent to the server. "1" shows the holder-name and branch fields, and "2" shows the
     * account-name, interbank-number and province/city fields. It starts at "1" for a new card;
     * for an edit it is copied from detail.
     */
    private String bank_card_type = "1";
    private AutoCompleteTextAdapter adapter;
    /**
     * This must stay the same list object: appSelBankCapital clears and refills it and never
     * reassigns it.
     */
    private List<BankCapitalBean> list = new ArrayList<>();
    /**
     * Stays null until a suggestion is picked or detail supplies it. Submit refuses while it is
     * null, so typing a bank name without choosing a suggestion is not enough.
     */
    private String bankCode;//银行code
    /**
     * Set only by the picker or from detail. Submit checks it only for card types other than "1".
     */
    private String bank_proy;//支行所在省
    private String bank_city;//支行所在市
    private String bank_line_no;//支行联行号
    private String bankName;//银行名称
    /**
     * Derived from the switch at submit time: "1" when checked, "0" otherwise.
     */
    private String is_default;//是否默认
    private CityPickerView mCityPickerView;

    /**
     * The card being edited, or null in add mode. It decides between add and update on submit and
     * blocks switching the card type.
     */
    private AppUserBankBean detail;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank_card_settings;
    }

    @Override
    protected void initImmersionBar() {
        // statusBarView(mView) uses mView as the status-bar spacer. keyboardEnable(true) lets the
        // layout adjust when the soft keyboard opens, so the lower fields are not covered.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * This also runs again when the "addnet" event arrives, so every step must tolerate repeating.
     * Each run creates a new CityPickerView, re-reads detail, reloads the bank list and attaches a
     * new adapter.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("银行卡设置");
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
        // getSerializableExtra returns null when no "detail" extra was passed, and that null
        // selects add mode.
        detail = (AppUserBankBean) getIntent().getSerializableExtra("detail");

        if (detail == null) {
            mLlApprovalStatus.setVisibility(View.GONE);
        } else {
            mLlApprovalStatus.setVisibility(View.VISIBLE);
            // Statuses 0 and 2 leave the fields editable, and 2 also relabels the button for an
            // update. Any other value disables the inputs.
            if (detail.getStatus() == 0) {
                mTvApprovalStatus.setText("未审核");

            } else if (detail.getStatus() == 2) {
                mTvApprovalStatus.setText("审核未通过");
                mBtnSure.setText("确定修改");
            } else {
                mTvApprovalStatus.setText("审核通过，如需修改银行卡，请联系工作人员");
                // The city row and the type tabs stay clickable. In edit mode the tabs only show a
                // toast, and submitting with status 1 just closes the screen.
                mEtAccountOpeningBranch.setEnabled(false);
                mEtBankCard.setEnabled(false);
                mEtChooseBank.setEnabled(false);
                mEtJointNumber.setEnabled(false);
                mEtName.setEnabled(false);
                mEtNumber.setEnabled(false);
                mEtPhone.setEnabled(false);
            }
            mEtChooseBank.setText(detail.getBank_name());

            mEtNumber.setText(detail.getBank_card_no());
            // The value is taken as stored, so anything other than "1" follows the public-account
            // path both here and on submit.
            bank_card_type = detail.getBank_card_type();
            mEtPhone.setText(detail.getUser_tel());
            // Only an exact 1 turns the switch on; any other value counts as not default.
            if (detail.getIs_default() == 1) {
                mSwitcher.setChecked(true);

            } else {
                mSwitcher.setChecked(false);
            }
            // Restoring bankCode and bankName lets an unchanged edit pass the bank check on submit
            // without a new autocomplete pick.
            bankCode = detail.getBank_code();
            bankName = detail.getBank_name();

            // Type "1" fills the holder name and branch name. The else branch puts
            // bank_account_name into the account-name field instead and restores the interbank
            // number, province and city.
            if ("1".equals(detail.getBank_card_type())) {
                mTvPublic.setBackgroundResource(R.drawable.gray_round_shape);
                mTvPrivatel.setBackgroundResource(R.drawable.btn_yellow_shape);
                mTvPublic.setTextColor(Color.parseColor("#333333"));
                mTvPrivatel.setTextColor(Color.parseColor("#ffffff"));

                mEtName.setText(detail.getBank_account_name());
                mEtAccountOpeningBranch.setText(detail.getBank_branch_name());

                mLlPublic.setVisibility(View.GONE);
                mLlAccountOpeningBranch.setVisibility(View.VISIBLE);
                mLlName.setVisibility(View.VISIBLE);
                mViewName.setVisibility(View.VISIBLE);
            } else {
                mTvPublic.setBackgroundResource(R.drawable.btn_yellow_shape);
                mTvPrivatel.setBackgroundResource(R.drawable.gray_round_shape);
                mTvPublic.setTextColor(Color.parseColor("#ffffff"));
                mTvPrivatel.setTextColor(Color.parseColor("#333333"));

                mLlPublic.setVisibility(View.VISIBLE);
                mLlAccountOpeningBranch.setVisibility(View.GONE);
                mLlName.setVisibility(View.GONE);
                mViewName.setVisibility(View.GONE);
                mEtBankCard.setText(detail.getBank_account_name());
                mEtJointNumber.setText(detail.getBank_line_no());
                // Province and city are joined with no separator, as the wheel also does: province
                // "A" and city "B" show as "AB".
                mTvChooseBank.setText(detail.getBank_proy() + detail.getBank_city());
                // Setting bank_proy here satisfies the province check on submit without reopening
                // the picker.
                bank_proy = detail.getBank_proy();
                bank_city = detail.getBank_city();
            }
        }
        // Loads every bank for the autocomplete. appSelBankCapital replaces the contents of list
        // with the results, and the adapter shares that list.
        mPresenter.appSelBankCapital(null);

        mEtChooseBank.setThreshold(1);//一个字符输入开始自动补全
        adapter = new AutoCompleteTextAdapter(list, this, mEtChooseBank);//数据源，context，控件
        mEtChooseBank.setAdapter(adapter);
        // Choosing a suggestion is the only user action that sets bankCode and bankName; plain
        // typing changes neither.
        mEtChooseBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the adapter returning BankCapitalBean items from
                // getItemAtPosition.
                BankCapitalBean name = (BankCapitalBean) parent.getItemAtPosition(position);//点击后的item对象
                mEtChooseBank.setText(name.getBank_name());
                bankCode = name.getBank_code();
                bankName = name.getBank_name();
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
        mLlCity.setOnClickListener(this);
        mTvPrivatel.setOnClickListener(this);
        mTvPublic.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_city:
                wheel();
                break;
            // Switching the type redraws the two tabs and swaps which field groups are visible.
            // Text already typed into the hidden group stays in its EditTexts, but submit does not
            // send it for the other type.
            case R.id.tv_public:
                if (detail == null) {
                    mTvPublic.setBackgroundResource(R.drawable.btn_yellow_shape);
                    mTvPrivatel.setBackgroundResource(R.drawable.gray_round_shape);
                    mTvPublic.setTextColor(Color.parseColor("#ffffff"));
                    mTvPrivatel.setTextColor(Color.parseColor("#333333"));
                    mLlPublic.setVisibility(View.VISIBLE);
                    mLlAccountOpeningBranch.setVisibility(View.GONE);
                    mLlName.setVisibility(View.GONE);
                    mViewName.setVisibility(View.GONE);
                    bank_card_type = "2";
                } else {
                    ToastUtils.showShort("编辑不能改变银行卡类型");
                }
                break;
            case R.id.tv_privatel:
                if (detail == null) {
                    mTvPublic.setBackgroundResource(R.drawable.gray_round_shape);
                    mTvPrivatel.setBackgroundResource(R.drawable.btn_yellow_shape);
                    mTvPublic.setTextColor(Color.parseColor("#333333"));
                    mTvPrivatel.setTextColor(Color.parseColor("#ffffff"));
                    mLlPublic.setVisibility(View.GONE);
                    mLlAccountOpeningBranch.setVisibility(View.VISIBLE);
                    mLlName.setVisibility(View.VISIBLE);
                    mViewName.setVisibility(View.VISIBLE);
                    bank_card_type = "1";
                } else {
                    ToastUtils.showShort("编辑不能改变银行卡类型");

                }
                break;
            // Validation runs in a fixed order: bank, card number, phone, then the fields for the
            // card type. The first failure shows a toast and returns without calling the
            // presenter.
            case R.id.btn_sure:

                // All fields are read as text up front, whichever type is selected. Only the ones
                // that belong to bank_card_type are checked and sent.
                String et_name = mEtName.getText().toString();
                String et_number = mEtNumber.getText().toString();
                String et_AccountOpeningBranch = mEtAccountOpeningBranch.getText().toString();
                String et_phone = mEtPhone.getText().toString();
                bank_line_no = mEtJointNumber.getText().toString();
                String et_card = mEtBankCard.getText().toString();
                if (mSwitcher.isChecked()) {

                    is_default = "1";
                } else {
                    is_default = "0";
                }
                // bankCode is checked for null only, since it comes from a picked suggestion or
                // from detail, not from typed text.
                if (bankCode == null) {
                    ToastUtils.showShort("请选择银行");
                    return;
                }
                if (et_number.isEmpty()) {
                    ToastUtils.showShort("请填写银行卡号");
                    return;
                }
                if (et_phone.isEmpty()) {
                    ToastUtils.showShort("请填写手机号");
                    return;
                }
                // For type "1", the interbank number, province and city are sent as null.
                if ("1".equals(bank_card_type)) {
                    if (et_name.isEmpty()) {
                        ToastUtils.showShort("请填写持卡人名称");
                        return;
                    }
                    if (et_AccountOpeningBranch.isEmpty()) {
                        ToastUtils.showShort("请填写支行名字");
                        return;
                    }
                    // A null detail means a new card, which goes to appAddBankCapital. Otherwise
                    // the record's id is sent to appSetBankCapital.
                    if (detail == null) {
                        mPresenter.appAddBankCapital(et_name, et_phone, bankName, et_number, et_AccountOpeningBranch, is_default, bankCode,
                                bank_card_type, null, null, null);
                    } else {
                        // A status of 1, which initView also locked, sends nothing and just closes
                        // the screen.
                        if (detail.getStatus() == 1) {
                            finish();
                        } else {
                            // Appending "" converts the record's id to the String the presenter
                            // takes.
                            mPresenter.appSetBankCapital(detail.getId() + "", et_name, et_phone, bankName, et_number, et_AccountOpeningBranch, is_default, bankCode, bank_card_type, null, null, null);
                        }
                    }
                } else {
                    // For any type other than "1", the account-name text is sent in the
                    // holder-name position and the branch name is sent as null.
                    if (et_card.isEmpty()) {
                        ToastUtils.showShort("填写银行卡账户名");
                        return;
                    }
                    if (bank_line_no.isEmpty()) {
                        ToastUtils.showShort("填写银行支行联行号");
                        return;
                    }
                    // Only bank_proy is checked, because the picker sets bank_proy and bank_city
                    // together.
                    if (bank_proy == null) {
                        ToastUtils.showShort("选择支行所在省市");
                        return;
                    }
                    if (detail == null) {
                        mPresenter.appAddBankCapital(et_card, et_phone, bankName, et_number, null, is_default, bankCode,
                                bank_card_type, bank_line_no, bank_proy, bank_city);
                    } else {
                        if (detail.getStatus() == 1) {
                            finish();
                        } else {
                            mPresenter.appSetBankCapital(detail.getId() + "", et_card, et_phone, bankName, et_number, null, is_default, bankCode,
                                    bank_card_type, bank_line_no, bank_proy, bank_city);
                        }
                    }

                }

                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate relies on the content view being set by then, since the
        // lookups search the window's decor view.
        ButterKnife.bind(this);

    }

    @Override
    public void appSelBankCapital(BaseResult<List<BankCapitalBean>> result) {

        // Only code "200" replaces the suggestions, and any other code keeps the previous list. On
        // success getData() must be non-null, because addAll of null throws NullPointerException.
        switch (result.getCode()) {
            case "200":
                list.clear();
                list.addAll(result.getData());
                break;
            default:
                break;
        }
    }


    @Override
    public void appBankListCapital(BaseResult<List<BankListBean>> result) {

    }

    @Override
    public void appAddBankCapital(BaseResult result) {
        // On "200" the screen closes and the string "bank" is posted on the default EventBus. Any
        // other code shows the server's message and keeps the form open for correction.
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("提交成功，请等待审核");
                finish();
                EventBus.getDefault().post("bank");

                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void appSetBankCapital(BaseResult result) {
        // Same handling as an add reply, with an update message. A failure leaves the entered
        // values in place.
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("修改成功");
                finish();
                EventBus.getDefault().post("bank");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }

    }

    @Override
    public void appUserBank(BaseResult<AppUserBankBean> result) {

    }

    /**
     * Builds a new province-and-city configuration each time the city row is tapped, then shows
     * the picker. Only a confirmed selection changes any state.
     */
    private void wheel() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .visibleItemsCount(8)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(Province selectedProvince, City selectedCity, Area selectedArea) {
                StringBuilder sb = new StringBuilder();
                sb.append("选择的结果：\n");
                if (selectedProvince != null) {
                    sb.append(selectedProvince.getName() + " " + selectedProvince.getId() + "\n");
                }
                if (selectedCity != null) {
                    sb.append(selectedCity.getName() + " " + selectedCity.getId() + "\n");
                }
                if (selectedArea != null) {
                    sb.append(selectedArea.getName() + " " + selectedArea.getId() + "\n");
                }
                // Only the province and city names are stored; the area, if any, is not. These
                // names are sent on submit for card types other than "1".
                bank_proy = selectedProvince.getName();
                bank_city = selectedCity.getName();
                mTvChooseBank.setText(selectedProvince.getName() + selectedCity.getName());
            }

            @Override
            public void onCancel() {


            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * Runs on the main thread because initView touches views. Only "addnet" triggers a rebuild,
     * and other strings such as "bank" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String name) {
        if ("addnet".equals(name)) {
            initView();
        }
    }
}
