/*
 * Fetches one bill using three intent extras and writes its header and customer fields as labelled
 * text lines. The presenter is called only from initView, and billInfo() either shows the server
 * message or fills every field in one pass. Null fields appear as an empty value after their
 * label. An "addnet" event reruns initView to fetch again.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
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
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.mvp.contract.DocumentDetailsContract;
import com.mivalio.manager.mvp.model.DocumentDetailsModel;
import com.mivalio.manager.mvp.persenter.DocumentDetailsPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单据详情：销售单或采购单（"mod"）的单据头与客户信息。"order_consult_id" 为询价单 id，"id" 为采购单 id（可无）。
 */
public class DocumentDetailsActivity extends BaseActivity<DocumentDetailsPersenter, DocumentDetailsModel>
        implements DocumentDetailsContract.View {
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
    @BindView(R.id.tv_document_type)
    TextView mTvDocumentType;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_sales_organization)
    TextView mTvSalesOrganization;
    @BindView(R.id.tv_account_manager)
    TextView mTvAccountManager;
    @BindView(R.id.tv_message_number)
    TextView mTvMessageNumber;
    @BindView(R.id.tv_document_number)
    TextView mTvDocumentNumber;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_shipping)
    TextView mTvShipping;
    @BindView(R.id.ll_shipping)
    LinearLayout mLlShipping;
    @BindView(R.id.tv_installation)
    TextView mTvInstallation;
    @BindView(R.id.ll_installation)
    LinearLayout mLlInstallation;
    @BindView(R.id.tv_tax)
    TextView mTvTax;
    @BindView(R.id.ll_tax)
    LinearLayout mLlTax;
    @BindView(R.id.tv_arrival_time)
    TextView mTvArrivalTime;
    @BindView(R.id.ll_arrival_time)
    LinearLayout mLlArrivalTime;
    @BindView(R.id.tv_payment_terms)
    TextView mTvPaymentTerms;

    /**
     * All three are read from the intent in initView, any of them may be null, and each is passed
     * to the presenter unchanged.
     */
    private String order_consult_id, id, mod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_document_details;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("单据详情");
        order_consult_id = getIntent().getStringExtra("order_consult_id");
        id = getIntent().getStringExtra("id");
        mod = getIntent().getStringExtra("mod");
        // The argument order differs from the field order, with mod coming before id.
        mPresenter.billInfo(order_consult_id, mod, id);
    }

    /**
     * Nothing to set up here, because the request starts in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void billInfo(BaseResult<BillInfoBean> data) {
        // Any code other than 200, or a 200 with no data, only shows the message, and the fields
        // keep their previous text.
        if (!"200".equals(data.getCode()) || data.getData() == null) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        BillInfoBean bill = data.getData();
        mTvDocumentType.setText("单据类型：" + text(bill.getSale_contract_type()));
        mTvDate.setText("单据日期：" + text(bill.getCreate_time()));
        mTvSalesOrganization.setText("销售组织：" + text(bill.getSale_org()));
        mTvAccountManager.setText("客户经理：" + text(bill.getSale_name()));
        mTvMessageNumber.setText("信息编号：" + text(bill.getSale_info_code()));
        mTvDocumentNumber.setText("单据编号：" + text(bill.getSale_order_code()));
        mTvCustomerName.setText("客户姓名：" + text(bill.getCustomer_name()));
        mTvPhone.setText("联系电话：" + text(bill.getCustomer_phone()));
        mTvCompany.setText("客户公司：" + text(bill.getCustomer_company()));
        // Province, city and area are joined with no separator, and a null part simply drops out,
        // so "P", "C" and null give "PC".
        mTvShippingAddress.setText("所在地区：" + text(bill.getCustomer_province()) + text(bill.getCustomer_city())
                + text(bill.getCustomer_area()));
        mTvAddress.setText("详细地址：" + text(bill.getCustomer_adress()));
        // The free-post, install and tax values are shown exactly as the server sends them, with
        // no mapping.
        mTvShipping.setText("是否包邮：" + text(bill.getFree_post()));
        mTvInstallation.setText("是否安装：" + text(bill.getFree_install()));
        mTvTax.setText("是否含税：" + text(bill.getFree_tax()));
        mTvArrivalTime.setText("到货时间：" + text(bill.getComplete_time()));
        mTvPaymentTerms.setText("付款条件：" + text(bill.getPay_condition()));
    }

    /**
     * Turns null into "" so the concatenations never print "null".
     */
    private String text(String s) {
        return s == null ? "" : s;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Only "addnet" triggers a refetch, through initView with the same extras.
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
