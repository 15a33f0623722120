/*
 * Screen that fetches a QR code image through its presenter and displays it. initView sets the
 * title and prompt text and starts the request. The presenter answers through qrCode(), which
 * loads the returned qr_code value with Glide or shows the server message. An "addnet" string
 * event reruns initView, which repeats the request.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.QrCodeBean;
import com.mivalio.manager.mvp.contract.MemberCodeContract;
import com.mivalio.manager.mvp.model.MemberCodeModel;
import com.mivalio.manager.mvp.persenter.MemberCodePersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员码：展示本人的推广二维码
 */
public class MemberCodeActivity extends BaseActivity<MemberCodePersenter, MemberCodeModel> implements MemberCodeContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.iv_code)
    ImageView mIvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_member_code;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("会员码");
        mTvPrompt.setText("请客户扫描二维码成为您的会员");
        mPresenter.qrCode();
    }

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
    public void qrCode(BaseResult<QrCodeBean> bean) {
        // Success needs both code "200" and non-null data. Any other result, including "200" with
        // no data, only shows the server message and leaves the image unchanged.
        if ("200".equals(bean.getCode()) && bean.getData() != null) {
            Glide.with(mActivity).load(bean.getData().getQr_code()).into(mIvCode);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
