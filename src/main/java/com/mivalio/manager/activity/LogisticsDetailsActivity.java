/*
 * Shows the tracking details for one order: the "c_id" intent extra is sent to the presenter, and
 * the result fills the carrier logo, carrier name, waybill number, status text and a list of
 * tracking steps. The presenter answers through logisticsDetail, or through consultLogistics,
 * which only swaps the step list. A non-"200" code shows the server message as a toast. An
 * "addnet" EventBus message runs initView again, which repeats the request.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.LogisticsAdapter;
import com.mivalio.manager.adapter.LogisticsAdapter2;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.ConsultLogisticsBean;
import com.mivalio.manager.bean.LogisticsBean;
import com.mivalio.manager.mvp.contract.LogisticsDetailsContract;
import com.mivalio.manager.mvp.model.LogisticsDetailsModel;
import com.mivalio.manager.mvp.persenter.LogisticsDetailsPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物流详情：c_id 订单号
 */
public class LogisticsDetailsActivity extends BaseActivity<LogisticsDetailsPersenter, LogisticsDetailsModel> implements LogisticsDetailsContract.View {

    /**
     * Placeholder view that ImmersionBar sizes to the status bar height, so the content starts
     * below it.
     */
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_express)
    ImageView mIvExpress;
    @BindView(R.id.tv_logistics_name)
    TextView mTvLogisticsName;
    @BindView(R.id.tv_logistics_no)
    TextView mTvLogisticsNo;
    @BindView(R.id.tv_logistics_status)
    TextView mTvLogisticsStatus;
    @BindView(R.id.rv_logistics)
    RecyclerView mRvLogistics;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_logistics_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated LogisticsDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar icons; 0.2f is the alpha used when a device cannot show dark icons.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        // Lets the layout adjust when the soft keyboard opens.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("物流详情");
        mRvLogistics.setLayoutManager(new LinearLayoutManager(mActivity));
        // Only the order id is sent; the first and third arguments are null. The reply arrives in
        // logisticsDetail.
        mPresenter.logisticsDetail(null, getIntent().getStringExtra("c_id"), null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void logisticsDetail(BaseResult<LogisticsBean> result) {
        // The code is compared as a string, so only exactly "200" counts as success; every other
        // code just shows the message.
        switch (result.getCode()) {
            case "200":
                LogisticsBean bean = result.getData();
                // Glide loads the carrier image asynchronously into mIvExpress.
                Glide.with(mActivity).load(bean.getExpress_img()).into(mIvExpress);
                mTvLogisticsName.setText("承运公司：" + bean.getLogistics_name());
                mTvLogisticsNo.setText("运单编号：" + bean.getLogistics_no());
                mTvLogisticsStatus.setText(bean.getLogistics_status());
                // A new adapter is created on each success, replacing any list shown before.
                mRvLogistics.setAdapter(new LogisticsAdapter(R.layout.item_logistics, bean.getLogistics_info()));
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void consultLogistics(BaseResult<ConsultLogisticsBean> result) {
        switch (result.getCode()) {
            case "200":
                // Only the step list is replaced, with LogisticsAdapter2 and the same row layout;
                // the header fields keep their current text.
                mRvLogistics.setAdapter(new LogisticsAdapter2(R.layout.item_logistics, result.getData().getLogistics_info()));
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views. Re-running initView resets the title and
     * layout manager and sends the detail request again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
