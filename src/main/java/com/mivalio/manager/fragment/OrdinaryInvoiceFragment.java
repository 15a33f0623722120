/*
 * Collects a plain VAT invoice title and submits it through mPresenter.partnerAddInvoiceInfo.
 * Tapping the personal or company option sets payer_type, toggles the options' selected state and
 * shows the taxpayer number row only for company. The confirm button checks, in order, that a type
 * is chosen, that a title is entered and, for company, that a number is entered. It then sends
 * only this form's fields with action "add" and leaves the rest null. A 200 result shows a toast
 * and posts "addInvoice" on the default EventBus; any other code shows the server message.
 */
package com.mivalio.manager.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.mvp.contract.SetUpInvoiceContract;
import com.mivalio.manager.mvp.model.SetUpInvoiceModel;
import com.mivalio.manager.mvp.persenter.SetUpInvoicePersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.EventBus;

public class OrdinaryInvoiceFragment extends BaseLazyFragment<SetUpInvoicePersenter, SetUpInvoiceModel> implements View.OnClickListener, SetUpInvoiceContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.tv_business_unit)
    TextView mTvBusinessUnit;
    @BindView(R.id.et_invoice_header_name)
    EditText mEtInvoiceHeaderName;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.ll_number)
    LinearLayout mLlNumber;

    /**
     * Null until one option is tapped, then "个人" for personal or "公司" for company; submission is
     * blocked while it is null.
     */
    private String payer_type;


    public static OrdinaryInvoiceFragment newInstance(String param1, String param2) {
        OrdinaryInvoiceFragment fragment = new OrdinaryInvoiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only param1 is read back, although newInstance also stores param2.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        // This fragment handles clicks for both option views and the confirm button, dispatching
        // on view id in onClick.
        mTvPersonal.setOnClickListener(this);
        mTvBusinessUnit.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ordinary_invoice;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_personal:
                mTvPersonal.setSelected(true);
                mTvBusinessUnit.setSelected(false);
                payer_type = "个人";
                // 个人不填识别号
                mLlNumber.setVisibility(View.GONE);
                break;

            case R.id.tv_business_unit:
                mTvPersonal.setSelected(false);
                mTvBusinessUnit.setSelected(true);
                payer_type = "公司";
                // Company titles need a taxpayer number, so its row is shown.
                mLlNumber.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_sure:
                String headerName = mEtInvoiceHeaderName.getText().toString();// 发票抬头名字
                String number=mEtNumber.getText().toString();// 纳税人识别号
                // Checks run in this order, so a missing type is reported before a missing title.
                if (payer_type == null) {
                    ToastUtils.showShort("请选择发票抬头类型");
                    return;
                }
                if (headerName.isEmpty()) {
                    ToastUtils.showShort("请填写发票抬头");
                    return;
                }
                //个人不填识别号
                if("个人".equals(payer_type)){
                    // The number slot is sent as null here even if a number was typed while
                    // company was selected earlier.
                    mPresenter.partnerAddInvoiceInfo(payer_type,"增值税普通发票", headerName,null, null, null, null, null,"add");
                }else{
                    // The number is required only for company titles.
                    if (number.isEmpty()) {
                        ToastUtils.showShort("请填写纳税人识别号");
                        return;
                    }
                    mPresenter.partnerAddInvoiceInfo(payer_type,"增值税普通发票", headerName,number, null, null, null, null,"add");
                }
                break;
        }
    }


    @Override
    public void partnerAddInvoiceInfo(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("添加成功");
                // Posts the plain string "addInvoice" to the default EventBus so other subscribers
                // can react to the new invoice.
                EventBus.getDefault().post("addInvoice");
                break;

            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }
}
