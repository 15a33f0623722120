/*
 * Shows the details of one invoice application and offers follow-up actions on it. initView reads
 * the "id" extra and asks the presenter for the record. The presenter answers through
 * partnerApplyInvoiceDetails, which stores the record in detail, fills the text views and picks
 * the stamp and picture views by status. Every click action except back reads detail, so they do
 * nothing until a "200" result has arrived. String events posted on EventBus can trigger a fresh
 * fetch of the same id.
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
import com.mivalio.manager.bean.InvoiceDetailsBean;
import com.mivalio.manager.mvp.contract.InvoiceDetailsContract;
import com.mivalio.manager.mvp.model.InvoiceDetailsModel;
import com.mivalio.manager.mvp.persenter.InvoiceDetailsPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceDetailsActivity extends BaseActivity<InvoiceDetailsPersenter, InvoiceDetailsModel> implements View.OnClickListener, InvoiceDetailsContract.View {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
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
    @BindView(R.id.tv_invoice_amount)
    TextView mTvInvoiceAmount;
    @BindView(R.id.tv_application_time)
    TextView mTvApplicationTime;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.fl_picture)
    FrameLayout mFlPicture;
    @BindView(R.id.tv_invoice_number)
    TextView mTvInvoiceNumber;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_mail)
    TextView mTvMail;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;
    @BindView(R.id.iv_invoiced)
    ImageView mIvInvoiced;
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    /**
     * Shared by the apply, order-list and picture branches of onClick; the send branch declares
     * its own local of the same name instead.
     */
    private Intent intent;
    /**
     * Kept after initView so the "editInvoice" event can fetch the same record again.
     */
    private String id;
    /**
     * Stays null until a "200" result is handled; onClick treats null as "not loaded yet".
     */
    private InvoiceDetailsBean detail;


    @Override
    protected void initImmersionBar() {
        // Each setting must come before init(), which is the call that applies them;
        // statusBarView(mView) makes mView the view that sits under the status bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("发票详情");
        // A missing extra gives null, which is passed on to the presenter unchanged.
        id = getIntent().getStringExtra("id");
        mPresenter.partnerApplyInvoiceDetails(id);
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
    public void onClick(View v) {
        // Without this guard, any button other than back would throw on detail before the first
        // successful load.
        if (detail == null && v.getId() != R.id.iv_back) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // Resending is offered only when the status is exactly "开票完成"; any other status
                // shows a toast and opens nothing.
                if ("开票完成".equals(detail.getStatus())) {
                    Intent intent = new Intent(mActivity, ResendInvoiceActivity.class);
                    // Appending "" turns the id into a string whatever its type, because the
                    // receiving screen reads the extra as text.
                    intent.putExtra("id", detail.getId() + "");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("该订单不能重新发送发票");
                }
                break;
            case R.id.tv_apply:
                // Reapplying is allowed only while the status is exactly "提交申请".
                if ("提交申请".equals(detail.getStatus())) {
                    intent = new Intent(mActivity, ApplyInvoicingActivity.class);
                    intent.putExtra("apply_id", detail.getId() + "");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("已开票，暂不允许重开发票");
                }
                break;
            case R.id.ll_invoice:
                intent = new Intent(mActivity, OrderListActivity.class);
                intent.putExtra("apply_id", "" + detail.getId());
                startActivity(intent);
                break;
            case R.id.fl_picture:
                // An exception while starting the photo viewer is printed instead of being thrown
                // out of the click handler.
                try {
                    intent = new Intent(mActivity, PhotosViewActivity2.class);
                    intent.putExtra("PhotoUrl", detail.getImg_url());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through InvoiceDetailsActivity_ViewBinding, looking the
        // views up by id in the window.
        ButterKnife.bind(this);
    }

    @Override
    public void partnerApplyInvoiceDetails(BaseResult<InvoiceDetailsBean> baseResult) {
        // The code is compared as a string. Only "200" fills the screen; any other code shows the
        // server message, and detail keeps whatever it held before.
        switch (baseResult.getCode()) {
            case "200":
                detail = baseResult.getData();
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
                // Appending "" passes text to setText, so a numeric count is shown as digits and
                // not taken as a resource id.
                mTvOrderNumber.setText(detail.getOrder_count() + "");
                // Start "A" and end "B" are shown as "A-B"; a missing part is printed as "null".
                mTvTime.setText(detail.getStart_time()+"-"+detail.getEnd_time());

                // Completed shows the stamp, the picture frame and mTvCreate; "已作废" shows a
                // different stamp and hides the other two; every other status hides all three.
                if ("开票完成".equals(detail.getStatus())) {//开票完成
                    mIvInvoiced.setVisibility(View.VISIBLE);
                    mIvInvoiced.setImageResource(R.mipmap.kaipiao);
                    mFlPicture.setVisibility(View.VISIBLE);
                    mTvCreate.setVisibility(View.VISIBLE);
                    // The picture is loaded only in the completed state, which is also the only
                    // state in which mFlPicture is visible to be tapped.
                    Glide.with(mActivity).load(detail.getImg_url()).into(mIvPicture);
                } else if ("已作废".equals(detail.getStatus())) {
                    mIvInvoiced.setVisibility(View.VISIBLE);
                    mIvInvoiced.setImageResource(R.mipmap.zuofei);
                    mFlPicture.setVisibility(View.GONE);
                    mTvCreate.setVisibility(View.GONE);
                } else {
                    mIvInvoiced.setVisibility(View.GONE);
                    mFlPicture.setVisibility(View.GONE);
                    mTvCreate.setVisibility(View.GONE);
                }

                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Runs on the main thread. The two checks are separate, so "editInvoice" only refetches, while
     * "addnet" reruns initView, which rereads the extra, resets the title and then refetches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("editInvoice".equals(event)) {
            mPresenter.partnerApplyInvoiceDetails(id);
        }
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
