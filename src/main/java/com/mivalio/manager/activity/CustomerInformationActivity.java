/*
 * Lets a user enter a customer's name, phone, company, region and street address, either to add a
 * new customer or to edit one passed in through the launching intent under the key "cus". initView
 * fills the form from that customer and seeds the province, city and county fields, and each
 * selection in the region picker opened by wheel() overwrites them. Tapping the confirm button
 * checks the inputs in a fixed order and then asks the presenter to add or edit. The presenter
 * answers through appAddCustomerPartner or appEditCustomerPartner, which on success close the
 * screen and post "person" on EventBus. An "addnet" event re-runs initView.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.mvp.contract.CustomerInformationContract;
import com.mivalio.manager.mvp.model.CustomerInformationModel;
import com.mivalio.manager.mvp.persenter.CustomerInformationPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerInformationActivity extends BaseActivity<CustomerInformationPersenter, CustomerInformationModel> implements View.OnClickListener, CustomerInformationContract.View {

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
    @BindView(R.id.tv_customer_name)
    EditText mTvCustomerName;
    @BindView(R.id.tv_contact_number)
    EditText mTvContactNumber;
    @BindView(R.id.tv_company_name)
    EditText mTvCompanyName;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_address)
    EditText mTvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.view)
    View mView;
    /**
     * Non-null only when the screen was opened with a customer to edit. Its presence decides
     * between the edit and add requests in onClick.
     */
    private RoleCustomerBean roleCustomerBean;
    /**
     * Holds the prompt built by dialogPrompt so that its button listeners can dismiss it.
     */
    private AlertDialog dialog;
    private CityPickerView mCityPickerView;

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * A new picker is created on each call, so re-running this from the "addnet" event also
     * discards the previous picker and its listener.
     */
    @Override
    protected void initView() {
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
        mTvTitle.setText("客户信息");
        roleCustomerBean = (RoleCustomerBean) getIntent().getSerializableExtra("cus");
        if (roleCustomerBean != null) {
            mTvCustomerName.setText(roleCustomerBean.getNickname());
            mTvContactNumber.setText(roleCustomerBean.getTel());
            mTvCompanyName.setText(roleCustomerBean.getCompany_name());
            // The region parts are joined with no separator, so "A", "B" and "C" show as "ABC". A
            // null part would show as the text "null".
            mTvArea.setText(roleCustomerBean.getProvince() +roleCustomerBean.getCity() +roleCustomerBean.getArea());
            mTvAddress.setText(roleCustomerBean.getAdress());

            // Seeding these lets an edited customer be saved without opening the region picker
            // again, since the submit check tests only province.
            province = roleCustomerBean.getProvince();
            city = roleCustomerBean.getCity();
            county = roleCustomerBean.getArea();
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mIconSearch.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_customer_information;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in the order name, phone, company, region, street address. The first
            // failure shows a short toast and returns without calling the presenter. isEmpty()
            // lets through text made only of spaces.
            case R.id.btn_sure:
                String customer = mTvCustomerName.getText().toString();
                String contact_number = mTvContactNumber.getText().toString();
                String company_name = mTvCompanyName.getText().toString();
                String address = mTvAddress.getText().toString();
                if (customer.isEmpty()){
                    ToastUtils.showShort("请输入客户姓名");
                    return;
                }
                if (contact_number.isEmpty()){
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                if (company_name.isEmpty()){
                    ToastUtils.showShort("请输入公司名称");
                    return;
                }
                // In add mode province stays null until the user picks a region, so this blocks
                // submission until the picker has delivered a selection.
                if (province == null){
                    ToastUtils.showShort("请输入所在地区");
                    return;
                }
                if (address.isEmpty()){
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                // With a customer bean, the existing customer's user id is sent so the edit
                // targets that record. Without one, the same fields go to the add request.
                if (roleCustomerBean != null) {
                    //修改
                    mPresenter.appEditCustomerPartner(roleCustomerBean.getUser_id(),customer,contact_number,company_name,province,city,county,address);
                }else   //新增
                    mPresenter.appAddCustomerPartner(customer,contact_number,company_name,province,city,county,address);

                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
              wheel();
                break;
            // Opens AddCustomerInformationActivity on top of this screen. finish() is not called,
            // so this screen stays in the back stack.
            case R.id.icon_search:
                startActivity(new Intent(mActivity,AddCustomerInformationActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private String city;
    private String province;
    private String county;
    /**
     * Configures the picker with a title and eight visible rows, installs a listener, then shows
     * the picker. On a selection the listener stores the chosen names in province, city and county
     * and updates the area text. Cancelling leaves the previous values untouched.
     */
    private void wheel(){
        //三级联动效果
        //设置三级联动效果
        CityConfig cityConfig = new CityConfig.Builder().title("选择地区").visibleItemsCount(8).build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(Province province, City city, Area area) {
                StringBuilder sb = new StringBuilder();
                sb.append("选择的结果：\n");
                mTvArea.setText(province.getName() + city.getName() + area.getName());
                // The outer-class prefix is needed because the callback parameters shadow the
                // province and city fields of the same names.
                CustomerInformationActivity.this.province  = province.getName();
                CustomerInformationActivity.this.city = city.getName();
                CustomerInformationActivity.this.county = area.getName();
            }

            @Override
            public void onCancel() {

            }
        });

        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * Code "200" closes the screen and posts "person" so subscribers can refresh. "404" opens the
     * prompt instead, and any other code shows the server message. Codes are compared as strings.
     */
    @Override
    public void appAddCustomerPartner(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("添加成功");
                // finish() only schedules the activity to close, so the post on the next line
                // still runs.
                finish();
                EventBus.getDefault().post("person");
                break;
            case "404":
                dialogPrompt();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }
    /**
     * Builds a two-button prompt from dialog_prompt. The cancel button only dismisses it. The
     * confirm button dismisses it, opens MemberCodeActivity and closes this screen.
     */
    private void dialogPrompt() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        tv_title.setText("提示");
        tv_content.setText("该用户未注册，请立即打开推广码");
        tv_cancel.setText("否");
        tv_sure.setText("是");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(mActivity, MemberCodeActivity.class));
                finish();
            }
        });
        dialog = new AlertDialog.Builder(mActivity)
                .setView(inflate)
                .create();
        // The window attributes are changed after show(), once the dialog window exists, to widen
        // it to the full screen width. The empty ColorDrawable has color 0, which makes the
        // default dialog background transparent, so only the inflated layout's own background
        // shows.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Handles the result like the add case, but with no "404" branch, so any code other than "200"
     * just shows the message.
     */
    @Override
    public void appEditCustomerPartner(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("编辑成功");
                finish();
                EventBus.getDefault().post("person");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Runs on the main thread because initView touches views. Only the "addnet" tag reloads the
     * form; every other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String tag) {
        if ("addnet".equals(tag)) {
            initView();
        }
    }
}
