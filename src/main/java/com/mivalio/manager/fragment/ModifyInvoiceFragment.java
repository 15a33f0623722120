/*
 * Lets the user edit a payer's invoice details: a personal/company toggle, a dialog for picking a
 * saved invoice, an expandable block of company fields, and a confirmation dialog before sending.
 * Clicks all go through onClick. Tapping the invoice row asks the presenter for a list, whose
 * reply in partnerInvoiceList refills the shared list and opens the picker, and tapping a row
 * copies its fields into the form. Submit copies the form into the payer_* fields, checks them,
 * and opens the confirmation dialog, whose button sends those fields plus mParam2 to the
 * presenter. A 200 reply in partnerEditInvoiceInfo posts an EventBus string and finishes the host
 * activity.
 */
package com.mivalio.manager.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.SetUpInvoiceActivity;
import com.mivalio.manager.adapter.SelectInvoiceAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.ModifyInvoiceContract;
import com.mivalio.manager.mvp.model.ModifyInvoiceModel;
import com.mivalio.manager.mvp.persenter.ModifyInvoicePersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each view field is filled by ModifyInvoiceFragment_ViewBinding, and the presenter replies
 * through the three ModifyInvoiceContract.View callbacks below.
 */
public class ModifyInvoiceFragment extends BaseLazyFragment<ModifyInvoicePersenter, ModifyInvoiceModel> implements View.OnClickListener, ModifyInvoiceContract.View {
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.tv_business_unit)
    TextView mTvBusinessUnit;
    @BindView(R.id.et_invoice)
    EditText mEtInvoice;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;
    @BindView(R.id.et_company_tax_number)
    EditText mEtCompanyTaxNumber;
    @BindView(R.id.ll_company_tax_number)
    LinearLayout mLlCompanyTaxNumber;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.tv_unfold)
    TextView mTvUnfold;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R.id.et_company_address)
    EditText mEtCompanyAddress;
    @BindView(R.id.ll_company_addressr)
    LinearLayout mLlCompanyAddressr;
    @BindView(R.id.et_company_phone)
    EditText mEtCompanyPhone;
    @BindView(R.id.ll_company_phone)
    LinearLayout mLlCompanyPhone;
    @BindView(R.id.et_company_account_bank)
    EditText mEtCompanyAccountBank;
    @BindView(R.id.ll_company_account_bank)
    LinearLayout mLlCompanyAccountBank;
    @BindView(R.id.et_bank_account_number)
    EditText mEtBankAccountNumber;
    @BindView(R.id.ll_bank_account_number)
    LinearLayout mLlBankAccountNumber;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.ll_remarks)
    LinearLayout mLlRemarks;
    @BindView(R.id.ll_more_must)
    LinearLayout mLlMoreMust;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Argument keys used by newInstance and read back in onCreate; mParam2 is later sent with the
     * edit request.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Backs the picker adapter as the same list object, so selection flags set on its items are
     * what the adapter sees; it is cleared and refilled on each successful list reply.
     */
    private List<UsedInvoicesBean.ListBean> list = new ArrayList<>();
    private SelectInvoiceAdapter adapter;
    /**
     * Holds whichever dialog was shown last, picker or confirmation; the close buttons, row taps,
     * the edit-success reply and the EventBus handler all dismiss this current one.
     */
    private AlertDialog dialog;
    private int pos;
    /**
     * Defaults match the personal tab that initView preselects; onClick switches both values
     * together.
     */
    private String payer_mod = "增值税普通发票";
    private String payer_type = "个人";
    private String payer_name;
    private String payer_register_no;
    private String payer_address;
    private String payer_phone;
    private String payer_bank;
    private String payer_account;
    private String remark;
    private String invoice_id;

    public ModifyInvoiceFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the fragment arguments, so onCreate can read them back even when the
     * system recreates the fragment.
     */
    public static ModifyInvoiceFragment newInstance(String param1, String param2) {
        ModifyInvoiceFragment fragment = new ModifyInvoiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, .2f);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_modify_invoice;
    }

    @Override
    protected void initView() {
        // Keeps the visible tab in step with the default payer_type.
        mTvPersonal.setSelected(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mTvPersonal.setOnClickListener(this);
        mTvBusinessUnit.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLlInvoice.setOnClickListener(this);
        mLlMore.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Switching tabs also clears the six payer fields (remarks are kept), so values typed
            // or picked for one payer type are not submitted under the other.
            case R.id.tv_personal:
                mTvPersonal.setSelected(true);
                mTvBusinessUnit.setSelected(false);
                payer_mod = "增值税普通发票";
                payer_type = "个人";
                mEtInvoice.setText("");
                mEtCompanyTaxNumber.setText("");
                mEtCompanyAddress.setText("");
                mEtCompanyPhone.setText("");
                mEtCompanyAccountBank.setText("");
                mEtBankAccountNumber.setText("");
                break;
            case R.id.tv_business_unit:
                mTvPersonal.setSelected(false);
                mTvBusinessUnit.setSelected(true);
                payer_mod = "增值税专用发票";
                payer_type = "公司";
                mEtInvoice.setText("");
                mEtCompanyTaxNumber.setText("");
                mEtCompanyAddress.setText("");
                mEtCompanyPhone.setText("");
                mEtCompanyAccountBank.setText("");
                mEtBankAccountNumber.setText("");
                break;
            case R.id.ll_invoice: {
                // Asks for page 1 with size 1000, filtered by the current payer_type; the reply
                // arrives in partnerInvoiceList.
                mPresenter.partnerInvoiceList(1, 1000, payer_type);
                break;
            }
            case R.id.ll_more: {
                // The expand state is read from the label text itself: while it shows 展开 a tap
                // expands and relabels to 收起, and any other label collapses.
                if ("展开".equals(mTvUnfold.getText().toString())) {
                    mLlMoreMust.setVisibility(View.VISIBLE);
                    mTvUnfold.setText("收起");
                    mLlMore.setSelected(true);
                    mTvPrompt.setVisibility(View.INVISIBLE);
                } else {
                    mLlMoreMust.setVisibility(View.GONE);
                    mTvUnfold.setText("展开");
                    mLlMore.setSelected(false);
                    mTvPrompt.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.tv_submit:
                // Snapshots the form now; the confirmation dialog and the request both use these
                // copies, so edits made while the dialog is open are not sent.
                payer_name = mEtInvoice.getText().toString();
                payer_register_no = mEtCompanyTaxNumber.getText().toString();
                payer_address = mEtCompanyAddress.getText().toString();
                payer_phone = mEtCompanyPhone.getText().toString();
                payer_bank = mEtCompanyAccountBank.getText().toString();
                payer_account = mEtBankAccountNumber.getText().toString();
                remark = mEtRemarks.getText().toString();
                // The title is required for both payer types; the tax number only for 公司. For
                // example, a personal submit with an empty tax number still opens the confirmation
                // dialog.
                if (payer_name.isEmpty()) {
                    ToastUtils.showShort("请填写发票抬头");
                    return;
                }
                if ("公司".equals(payer_type)) {
                    if (payer_register_no.isEmpty()) {
                        ToastUtils.showShort("请填写公司纳税人识别号");
                        return;
                    }
                }
                showprompt();
                break;
        }
    }

    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> data) {
        // Only code "200" is handled; any other code leaves the list untouched and opens no
        // dialog.
        switch (data.getCode()) {
            case "200":
                // Clearing before addAll keeps repeated requests from stacking duplicate rows.
                list.clear();
                list.addAll(data.getData().getList());
                showCompany();
                break;
        }
    }

    @Override
    public void partnerEditInvoiceInfo(BaseResult data) {
        switch (data.getCode()) {
            case "200":
                ToastUtils.showShort("修改成功");
                // Notifies other subscribers of the edit, then closes the confirmation dialog and
                // the host activity.
                EventBus.getDefault().post("editInvoice");
                dialog.dismiss();
                mActivity.finish();
                break;
        }
    }

    @Override
    public void partnerToupdateApplyOrder(BaseResult data) {

    }

    /**
     * 顯示發票選擇對話框
     */
    private void showCompany() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_invoice, null);
        RecyclerView rvSelectInvoice = view.findViewById(R.id.rv_select_invoice);
        Button btnAdd = view.findViewById(R.id.btn_add);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A new adapter is built on every call, over the shared list and the current payer_mod.
        adapter = new SelectInvoiceAdapter(R.layout.item_select_invoice, list, payer_mod);
        rvSelectInvoice.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectInvoice.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every select flag and then sets the tapped one, so at most one row is
                // marked; the row's fields then overwrite the form and its id is kept as a string.
                pos = position;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                mEtInvoice.setText(list.get(position).getPayer_name());
                mEtCompanyTaxNumber.setText(list.get(position).getPayer_register_no());
                mEtCompanyAddress.setText(list.get(position).getPayer_address());
                mEtCompanyPhone.setText(list.get(position).getPayer_phone());
                mEtCompanyAccountBank.setText(list.get(position).getPayer_bank());
                mEtBankAccountNumber.setText(list.get(position).getPayer_account());
                invoice_id = "" + list.get(position).getId();
                dialog.dismiss();
            }
        });
        // The add button opens SetUpInvoiceActivity; the picker stays open until the "addInvoice"
        // event reloads the list.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //進入添加發票
                startActivity(new Intent(mActivity, SetUpInvoiceActivity.class));
            }
        });
        // The listeners above read the dialog field at click time, so they dismiss this dialog
        // once it is assigned here.
        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        // After show, the window is pinned to the bottom at full width, and the default
        // ColorDrawable is transparent, so only the inflated layout is drawn.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 電子發票的填寫信息
     */
    private void showprompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_electronic_invoices, null);
        TextView tvInvoice = view.findViewById(R.id.tv_invoice);
        TextView tvTaxNumber = view.findViewById(R.id.tv_tax_number);
        LinearLayout llTaxNumber = view.findViewById(R.id.ll_tax_number);
        TextView tvMail = view.findViewById(R.id.tv_mail);
        LinearLayout llMail = view.findViewById(R.id.ll_mail);
        Button btnSure = view.findViewById(R.id.btn_sure);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvInvoice.setText(payer_name);
        // The mail row is always hidden; the tax number row appears only when payer_type is not
        // 个人.
        llMail.setVisibility(View.GONE);
        if ("个人".equals(payer_type)) {
            llTaxNumber.setVisibility(View.GONE);
        } else {
            llTaxNumber.setVisibility(View.VISIBLE);
            tvTaxNumber.setText(payer_register_no);
        }
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the values snapshotted at submit, with null in the other three slots, plus
                // payer_type, mParam2 and the tax number; the reply comes back in
                // partnerEditInvoiceInfo.
                mPresenter.partnerEditInvoiceInfo(null, remark, null, payer_name
                        , payer_address, payer_phone, payer_bank, payer_account, payer_type, null, mParam2,payer_register_no);
            }
        });
        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
    }


    /**
     * Runs on the main thread. On "addInvoice" it closes the current dialog, clears the list and
     * requests all payer types, and the reply then reopens the picker through partnerInvoiceList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addInvoice".equals(event)) {
            dialog.dismiss();
            list.clear();
            mPresenter.partnerInvoiceList(1, 1000, "all");
        }
    }

}
