/*
 * Hosts ModifyInvoiceStandardFragment for one invoice application and lets the user remove an
 * order from it. onCreate reads the "id" extra and, on a fresh start only, builds the fragment
 * from "order_id", "c_id" and that id. The right toolbar text becomes the remove action. Tapping
 * it sends id to the presenter, whose answer comes back through partnerApplyInvoiceDelmodorder. A
 * "200" code toasts, posts "editInvoice2" on the default EventBus and closes the screen; any other
 * code shows the server message.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.fragment.ModifyInvoiceStandardFragment;
import com.mivalio.manager.mvp.contract.ApplyInvoicingStandardContract;
import com.mivalio.manager.mvp.model.ApplyInvoicingStandardModel;
import com.mivalio.manager.mvp.persenter.ApplyInvoicingStandardPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改开票信息（标准订单的开票申请）：承载 ModifyInvoiceStandardFragment；
 * 右上角"移除订单"把该订单移出申请，成功后发出 "editInvoice2" 关闭申请详情
 */
public class ApplyInvoicingStandardActivity extends BaseActivity<ApplyInvoicingStandardPersenter, ApplyInvoicingStandardModel> implements ApplyInvoicingStandardContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Read once in onCreate. It serves both as a fragment argument and as the key of the removal
     * request, and it is null when the intent lacks the extra.
     */
    private String id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_invoicing_standard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read before the savedInstanceState check so that the removal button still has an id
        // after recreation, when the fragment is not re-added.
        id = getIntent().getStringExtra("id");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ModifyInvoiceStandardFragment.newInstance(
                    getIntent().getStringExtra("order_id"), getIntent().getStringExtra("c_id"), id)).commit();
        }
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
    protected void initView() {
        mTvTitle.setText("修改开票信息");
        mTvSave.setText("移除订单");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        // Sends the id captured in onCreate. The reply arrives in partnerApplyInvoiceDelmodorder
        // below, not here.
        mTvSave.setOnClickListener(v -> mPresenter.partnerApplyInvoiceDelmodorder(id));
    }

    @Override
    public void partnerApplyInvoiceDelmodorder(BaseResult result) {
        if ("200".equals(result.getCode())) {
            ToastUtils.showShort("已移除");
            // Posted before finish. BillingHistoryActivity reloads its list when its Event handler
            // receives this string.
            EventBus.getDefault().post("editInvoice2");
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> result) {

    }
}
