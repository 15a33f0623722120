/*
 * Shows the details of one standard invoice request and lets the user act on it. initView reads an
 * id or a c_id from the launching Intent and asks the presenter for the details. The presenter
 * answers through partnerApplyInvoiceModproductDetails, which stores the result in detail and
 * fills the text views and the status stamp. onClick then uses detail to open the order, resend,
 * re-apply or full-picture screens. EventBus messages trigger a reload, a close or a fresh
 * initView.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.InvoiceDetailStandardBean;
import com.mivalio.manager.mvp.contract.InvoiceDetailStandardContract;
import com.mivalio.manager.mvp.model.InvoiceDetailStandardModel;
import com.mivalio.manager.mvp.persenter.InvoiceDetailStandardPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标准开票详情
 */
public class InvoiceDetailStandardActivity extends BaseActivity<InvoiceDetailStandardPersenter, InvoiceDetailStandardModel> implements InvoiceDetailStandardContract.View, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_account_bank)
    TextView mTvAccountBank;
    @BindView(R.id.tv_account_number)
    TextView mTvAccountNumber;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.fl_picture)
    FrameLayout mFlPicture;
    @BindView(R.id.iv_invoiced)
    ImageView mIvInvoiced;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_invoice_amount)
    TextView mTvInvoiceAmount;
    @BindView(R.id.tv_application_time)
    TextView mTvApplicationTime;
    @BindView(R.id.tv_invoice_number)
    TextView mTvInvoiceNumber;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_mail)
    TextView mTvMail;
    @BindView(R.id.tv_create)
    TextView mTvCreate;


    /**
     * This is the key from the launching Intent. initView sends it to the presenter when present
     * and falls back to c_id otherwise.
     */
    private String id;
    /**
     * This is set only by a "200" response. The click branches that read it do nothing until such
     * a response has arrived.
     */
    private InvoiceDetailStandardBean detail;
    /**
     * Reused by the order, apply and picture branches of onClick, each of which assigns a new
     * Intent before starting it.
     */
    private Intent intent;
    private String c_id;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        // Requests dark status bar text and uses mView as the view that fills the status bar area;
        // init applies the settings, so it comes after them.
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
        mTvTitle.setText("发票详情");
        id = getIntent().getStringExtra("id");
        c_id = getIntent().getStringExtra("c_id");
        // Exactly one key goes to the presenter: id when the Intent carried it, otherwise c_id,
        // which is itself null if neither extra was set.
        if (id == null) {
            mPresenter.partnerApplyInvoiceModproductDetails(null, c_id);
        } else {
            mPresenter.partnerApplyInvoiceModproductDetails(id, null);
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlInvoice.setOnClickListener(this);
        mTvSend.setOnClickListener(this);
        mTvApply.setOnClickListener(this);
        mFlPicture.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind finds InvoiceDetailStandardActivity_ViewBinding and fills the @BindView
        // fields; it runs after super.onCreate returns, so the views are found only if the layout
        // is set by then.
        super.onCreate(savedInstanceState);
        //注册ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // The back button is exempt so the user can still leave while the request is pending or
        // after it failed.
        if (detail == null && v.getId() != R.id.iv_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_invoice:
                intent = new Intent(mActivity, MyOrderDetailActivity.class);
                // Appending "" makes the extra a String whatever getC_id returns; a null value
                // would arrive as the text "null".
                intent.putExtra("id", detail.getC_id() + "");
                startActivity(intent);
                break;
            case R.id.tv_send:
                // Resending is allowed only for the status 开票完成 (invoicing complete); any other
                // status shows a toast instead.
                if ("开票完成".equals(detail.getStatus())) {
                    Intent intent = new Intent(mActivity, ResendInvoiceActivity.class);
                    intent.putExtra("id", detail.getId() + "");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("该订单不能重新发送发票");
                }
                break;
            case R.id.tv_apply:
                // Re-applying is allowed only while the status is 提交申请 (application submitted),
                // and the apply screen receives id, c_id and order_id as strings.
                if ("提交申请".equals(detail.getStatus())) {
                    intent = new Intent(mActivity, ApplyInvoicingStandardActivity.class);
                    intent.putExtra("id", detail.getId() + "");
                    intent.putExtra("c_id", detail.getC_id() + "");
                    intent.putExtra("order_id", detail.getOrder_id() + "");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("已开票，暂不允许重开发票");
                }

                break;

            case R.id.fl_picture:
                intent = new Intent(mActivity, PhotosViewActivity2.class);
                // The URL is passed on unchanged; the response handler shows this frame only for
                // completed invoices, but the click itself does not check the status.
                String imgUrl = detail.getImg_url();
                intent.putExtra("PhotoUrl", imgUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void partnerApplyInvoiceModproductDetails(BaseResult<InvoiceDetailStandardBean> bean) {
        // A null code would make this String switch throw NullPointerException; any code other
        // than "200" shows the server message and leaves the previous detail and views unchanged.
        String code = bean.getCode();
        switch (code) {
            case "200":
                detail = bean.getData();
                mTvCompany.setText(detail.getPayer_name());
                mTvCode.setText(detail.getPayer_register_no());
                mTvAddress.setText(detail.getPayer_address());
                mTvPhone.setText(detail.getPayer_phone());
                mTvAccountBank.setText(detail.getPayer_bank());
                mTvAccountNumber.setText(detail.getPayer_account());
                mTvRemarks.setText(detail.getRemark());
                mTvInvoiceAmount.setText(detail.getMoney());
                mTvApplicationTime.setText(detail.getCreate_time());
                mTvMail.setText(detail.getEmail());
                // Appending "" makes the count a String, because setText with an int argument
                // would treat it as a string resource id.
                mTvOrderNumber.setText(detail.getOrder_count() + "");
                // Joins start and end with a hyphen, e.g. "A" and "B" give "A-B"; a null end shows
                // as "null" in the text.
                mTvTime.setText(detail.getStart_time() + "-" + detail.getEnd_time());
                // Every branch shows the stamp. They differ in which stamp image is used and
                // whether the picture frame and mTvCreate appear, and only the completed case
                // loads the picture with Glide.
                if ("开票完成".equals(detail.getStatus())) {
                    mIvInvoiced.setVisibility(View.VISIBLE);
                    mIvInvoiced.setImageResource(R.mipmap.kaipiao);
                    mFlPicture.setVisibility(View.VISIBLE);
                    mTvCreate.setVisibility(View.VISIBLE);
                    Glide.with(mActivity).load(detail.getImg_url()).into(mIvPicture);
                } else if ("已作废".equals(detail.getStatus())) {
                    mIvInvoiced.setVisibility(View.VISIBLE);
                    mIvInvoiced.setImageResource(R.mipmap.zuofei);
                    mFlPicture.setVisibility(View.GONE);
                    mTvCreate.setVisibility(View.GONE);
                } else {
                    mIvInvoiced.setVisibility(View.VISIBLE);
                    mIvInvoiced.setImageResource(R.mipmap.daikaipiao);
                    mFlPicture.setVisibility(View.GONE);
                    mTvCreate.setVisibility(View.GONE);
                }
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }


    /**
     * Handles String events on the main thread. "editInvoice" reloads with the same key choice as
     * initView, and "editInvoice2" closes the screen. "addnet" reruns initView, which also resets
     * the title and rereads the Intent extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String mag) {
        if ("editInvoice".equals(mag)) {
            if (id == null) {
                mPresenter.partnerApplyInvoiceModproductDetails(null, c_id);
            } else {
                mPresenter.partnerApplyInvoiceModproductDetails(id, null);
            }
        } else if ("editInvoice2".equals(mag)) {
            finish();
        } else if ("addnet".equals(mag)) {
            initView();
        }
    }
}
