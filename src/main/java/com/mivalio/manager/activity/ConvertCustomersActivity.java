/*
 * Shows a form for entering a customer's name, phone, company, region and street address and
 * submits it through the presenter, or shows an existing customer read-only. initView picks the
 * mode from the serializable "data" extra: without it the form is editable and titled for
 * conversion, with it every input is disabled and the confirm button is hidden. The region comes
 * from a CityPickerView whose selection fills the province, city and county fields. Those fields
 * are then sent with the form when the confirm button passes validation. The presenter reports
 * back through appAddCustomerPartner: on success the screen closes and posts a "person" event; on
 * "404" a dialog offers to open MemberCodeActivity.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.mivalio.manager.bean.VisitorListBean;
import com.mivalio.manager.mvp.contract.CustomerInformationContract;
import com.mivalio.manager.mvp.model.CustomerInformationModel;
import com.mivalio.manager.mvp.persenter.CustomerInformationPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转化客户
 */
public class ConvertCustomersActivity extends BaseActivity<CustomerInformationPersenter, CustomerInformationModel> implements View.OnClickListener, CustomerInformationContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_customer_name)
    EditText mTvCustomerName;
    @BindView(R.id.tv_contact_number)
    EditText mTvContactNumber;
    @BindView(R.id.tv_company_name)
    EditText mTvCompanyName;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_address)
    EditText mTvAddress;
    /**
     * Created anew in initView each time it runs; wheel() configures and shows it.
     */
    private CityPickerView mCityPickerView;//省市区选择器
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    /**
     * All three stay null until a region is picked in the city picker. onSelected sets all three
     * together, so checking province alone in validation covers city and county too.
     */
    private String province, city, county;//省 市 区

    @Override
    protected int setLayoutId() {
        return R.layout.activity_convert_customers;
    }

    @Override
    protected void initImmersionBar() {
        // statusBarView(mView) sizes the placeholder view to the status bar height.
        // keyboardEnable(true) lets the layout adjust when the soft keyboard opens, so the address
        // fields are not covered.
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

        // A null extra means add mode; any CustomerBean means view-only mode showing that
        // customer.
        VisitorListBean.DataBean.CustomerBean dataBean = (VisitorListBean.DataBean.CustomerBean) getIntent().getSerializableExtra("data");
        if (dataBean == null) {
            mTvTitle.setText("转化客户");
        } else {
            mTvTitle.setText("查看客户");
            mTvCustomerName.setEnabled(false);
            mTvContactNumber.setEnabled(false);
            mTvCompanyName.setEnabled(false);
            // Disabling mLlAddress keeps clicks from opening the region picker even though its
            // listener is still attached in setListener.
            mLlAddress.setEnabled(false);
            mTvAddress.setEnabled(false);
            mBtnSure.setVisibility(View.GONE);
            mIvRight.setVisibility(View.GONE);
            mTvCustomerName.setText(dataBean.getCustomer_name());
            mTvContactNumber.setText(dataBean.getTel());
            mTvCompanyName.setText(dataBean.getCompany_name());
            // Province, city and area are joined with no separator, the same way onSelected builds
            // the text. For example, "A", "B" and "C" display as "ABC".
            mTvArea.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getArea());
            mTvAddress.setText(dataBean.getAdress());
        }

        // This runs on every initView call, including the "addnet" event, so each call replaces
        // the picker with a fresh one.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                wheel();
                break;
            case R.id.btn_sure:
                // The checks below run in field order and stop at the first failure with its own
                // toast. Only exactly empty text is rejected; text made only of spaces passes.
                String customerName = mTvCustomerName.getText().toString();
                String contactNumber = mTvContactNumber.getText().toString();
                String companyName = mTvCompanyName.getText().toString();
                String address = mTvAddress.getText().toString();
                if (customerName.isEmpty()) {
                    ToastUtils.showShort("请输入客户姓名");
                    return;
                } else if (contactNumber.isEmpty()) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                } else if (companyName.isEmpty()) {
                    ToastUtils.showShort("请输入公司名称");
                    return;
                } else if (province == null) {
                    ToastUtils.showShort("请输入所在地区");
                    return;
                } else if (address.isEmpty()) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                // The request's outcome comes back asynchronously through appAddCustomerPartner.
                mPresenter.appAddCustomerPartner(customerName, contactNumber, companyName, province, city, county, address);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views. The Unbinder it returns is not
        // kept, so the fields are never cleared here.
        ButterKnife.bind(this);
    }

    /**
     * 滚动地址
     */
    private void wheel() {
        //自定义选项
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")//标题
                .visibleItemsCount(8)//显示item的数量
                .build();
        // The title and the count of eight visible rows are applied again on every call, before
        // the picker is shown.
        mCityPickerView.setConfig(cityConfig);

        // Each call replaces the previous listener, so only the latest one receives the selection.
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {//监听选择点击事件及返回结果
            @Override
            public void onSelected(Province province, City city, Area area) {//省份 城市 地区
                // The area text and the three name fields are updated together, so the display and
                // the submitted values match.
                mTvArea.setText(province.getName() + city.getName() + area.getName());
                ConvertCustomersActivity.this.province = province.getName();
                ConvertCustomersActivity.this.city = city.getName();
                ConvertCustomersActivity.this.county = area.getName();
            }

            @Override
            public void onCancel() {//取消
            }
        });
        mCityPickerView.showCityPicker();//显示地址选择器
    }

    @Override
    public void appAddCustomerPartner(BaseResult result) {
        // The result code is compared as a string, so only exactly "200" and "404" get special
        // handling.
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("添加成功");
                finish();
                // finish() only schedules the close, so this event is still posted. Subscribers to
                // "person" are notified after a successful add.
                EventBus.getDefault().post("person");
                break;
            case "404":
                dialogPrompt();
                break;
            default:
                // Any other code shows the server's message text as a toast.
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Builds a two-button prompt from dialog_prompt. The click listeners read the dialog field at
     * click time, and by then the assignment further down has already happened.
     */
    private void dialogPrompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        // 创建视图
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_title.setText("提示");
        tv_content.setText("该用户未注册，请立即打开推广码");
        tv_cancel.setText("否");
        tv_sure.setText("是");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(mActivity, MemberCodeActivity.class));
                // Opens MemberCodeActivity and closes this form, so going back skips the unsent
                // form.
                finish();
            }
        });
        dialog = new AlertDialog.Builder(mActivity)
                // 将自定义的布局文件设置给dialog
                .setView(view)
                .create();
        // The window attributes are changed after show(), stretching the dialog to full screen
        // width.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // A ColorDrawable created with no color is transparent, so only the inflated layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Holds the latest prompt so that its buttons can dismiss it; each new prompt replaces the
     * previous one.
     */
    private AlertDialog dialog;

    @Override
    public void appEditCustomerPartner(BaseResult result) {

    }

    /**
     * Delivered on the main thread, because initView touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Only the "addnet" string triggers a refresh; any other string event is ignored.
        if ("addnet".equals(event)) {
            // Re-reads the intent extra, resets the title and mode, and builds a new city picker.
            initView();
        }
    }
}
