/*
 * Sends an issued invoice again to an email address the user types in. initView reads the
 * application id from the intent. The send text passes that id and the email to the presenter, and
 * the reply in partnerSetMyinvoiceInfo either closes the screen or shows the server message.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.mvp.contract.ResendInvoiceContract;
import com.mivalio.manager.mvp.model.ResendInvoiceModel;
import com.mivalio.manager.mvp.persenter.ResendInvoicePersenter;
import com.mivalio.manager.service.BaseResult;

/**
 * 重发发票：把已开具的发票（"id" 为申请 id）发送到填写的邮箱
 */
public class ResendInvoiceActivity extends BaseActivity<ResendInvoicePersenter, ResendInvoiceModel> implements ResendInvoiceContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_mail)
    EditText mEtMail;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    private String id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_resend_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are bound only after super.onCreate, and initView and setListener use
        // them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        // keyboardEnable lets ImmersionBar adjust the layout for the soft keyboard while the email
        // field is being edited.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("重发发票");
        mEtMail.setHint("请输入接收发票的邮箱");
        mTvSure.setText("发送");
        // The id is kept for the send click. If the extra is absent, it stays null and is passed
        // on as it is.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        mTvSure.setOnClickListener(v -> {
            String email = mEtMail.getText().toString();
            // Only an empty field is rejected. The address is neither trimmed nor checked for
            // format, so text made only of spaces still reaches the presenter.
            if (email.isEmpty()) {
                ToastUtils.showShort("请填写邮箱");
            } else {
                mPresenter.partnerSetMyinvoiceInfo(id, email);
            }
        });
    }

    @Override
    public void partnerSetMyinvoiceInfo(BaseResult data) {
        // Success is the code string "200", which closes the screen. Any other code shows the
        // server message and leaves the typed email in place for another try.
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort("发送成功");
            finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }
}
