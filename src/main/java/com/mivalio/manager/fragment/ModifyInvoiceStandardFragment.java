/*
 * Lets the user edit an existing invoice application by choosing personal or company invoicing,
 * filling the payer fields by hand or from saved invoice headers, confirming them in a bottom
 * dialog and posting the edit to the server. Clicks are routed through onClick. The header picker
 * asks the presenter for partnerInvoiceList, whose "200" reply fills list and opens showCompany,
 * and choosing a row copies that header into the form. Submitting copies the form into the payer_*
 * fields, checks them and opens showprompt, whose confirm button calls getApplicationInvoice. The
 * dialog field holds whichever of the two dialogs was opened last, and each close button, row
 * pick, event and success reply dismisses through it.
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
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.SetUpInvoiceActivity;
import com.mivalio.manager.adapter.SelectInvoiceAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.ApplyInvoicingStandardContract;
import com.mivalio.manager.mvp.model.ApplyInvoicingStandardModel;
import com.mivalio.manager.mvp.persenter.ApplyInvoicingStandardPersenter;
import com.mivalio.manager.service.BaseResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazy-loaded fragment tied to the invoicing presenter and model. As the contract view it receives
 * the partnerInvoiceList and partnerApplyInvoiceDelmodorder replies, and as the click listener it
 * handles every view wired in setListener.
 */
public class ModifyInvoiceStandardFragment extends BaseLazyFragment<ApplyInvoicingStandardPersenter, ApplyInvoicingStandardModel> implements View.OnClickListener, ApplyInvoicingStandardContract.View {


    /**
     * Bundle keys written by newInstance and read back in onCreate; the third carries the value
     * later sent as the request's id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * The views below are filled by ModifyInvoiceStandardFragment_ViewBinding and set back to null
     * by its unbind, so they are usable only between binding and unbinding.
     */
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
     * mParam1 is sent as order_id and mParam2 as c_id in getApplicationInvoice.
     */
    private String mParam1;
    private String mParam2;

    private SelectInvoiceAdapter adapter;
    /**
     * Saved invoice headers from the latest "200" list reply. The list is cleared and refilled
     * before each header dialog opens, and row clicks in that dialog index into it.
     */
    private List<UsedInvoicesBean.ListBean> list = new ArrayList<>();
    /**
     * Holds the most recently created dialog, either the header picker or the confirmation, so
     * every dismiss call acts on that one.
     */
    private AlertDialog dialog;

    /**
     * These defaults match the personal tab preselected in initView; onClick always switches both
     * values together, personal with the ordinary type and company with the special type.
     */
    private String payer_mod = "增值税普通发票";//发票模式：增值税专用发票 增值税普通发票
    private String payer_type = "个人";//发票类型：公司 个人

    /**
     * Snapshot of the form taken when submit is pressed; showprompt and getApplicationInvoice read
     * these fields rather than the edit texts.
     */
    private String payer_name;
    private String payer_register_no;
    private String payer_address;
    private String payer_phone;
    private String payer_bank;
    private String payer_account;
    private String remark;
    /**
     * Id of the header picked in the dialog, stored as text, so an id of 17 becomes "17".
     */
    private String invoice_id;

    /**
     * Position of the last row tapped in the header dialog.
     */
    private int pos;

    /**
     * Packs the three strings into the fragment arguments so they survive recreation; onCreate
     * reads them back.
     */
    public static ModifyInvoiceStandardFragment newInstance(String param1, String param2,String param3) {
        ModifyInvoiceStandardFragment fragment = new ModifyInvoiceStandardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three values stay null, and the request then omits order_id, c_id
        // and id, because Android's org.json removes a key when it is put with null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            id = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_modify_invoice;
    }

    @Override
    protected void initImmersionBar() {
        // Asks ImmersionBar for dark status-bar text and keyboard handling; init applies the
        // settings, so it comes last.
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

        // Preselects the personal tab so the UI agrees with the default payer_mod and payer_type.
        mTvPersonal.setSelected(true);

    }

    @Override
    protected void setListener() {
        // Only these five views react to clicks; the other bound views are plain inputs or
        // containers.
        mTvPersonal.setOnClickListener(this);
        mTvBusinessUnit.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLlInvoice.setOnClickListener(this);
        mLlMore.setOnClickListener(this);
    }

    /**
     * Id of the application being edited, set from ARG_PARAM3 in onCreate and sent as id.
     */
    private String id;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_personal:
                // Choosing personal clears the payer fields so company values don't carry over;
                // the remarks field is kept.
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
                // Company mode pairs with the special invoice type and clears the same fields.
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
            case R.id.tv_submit:
                // The form is copied into the payer_* fields first, so the confirmation dialog and
                // the request see the same values even if the form is edited afterwards.
                payer_name = mEtInvoice.getText().toString();//单位名称
                payer_register_no = mEtCompanyTaxNumber.getText().toString();//单位纳税人识别号；
                payer_address = mEtCompanyAddress.getText().toString();
                payer_phone = mEtCompanyPhone.getText().toString();
                payer_bank = mEtCompanyAccountBank.getText().toString();//银行
                payer_account = mEtBankAccountNumber.getText().toString();//账号
                remark = mEtRemarks.getText().toString();
                // A blank header title stops here with a toast; whitespace-only text passes, since
                // isEmpty does not trim.
                if (payer_name.isEmpty()) {
                    ToastUtils.showShort("请填写发票抬头");
                    return;
                }
                // Only company mode requires the tax number; personal mode goes straight to the
                // confirmation dialog.
                if ("公司".equals(payer_type)) {
                    if (payer_register_no.isEmpty()) {
                        ToastUtils.showShort("请填写公司纳税人识别号");
                        return;
                    } else {
                        showprompt();
                    }
                } else {
                    showprompt();
                }


                break;
            // Passes the current payer_type along with 1 and 1000; the picker opens only when
            // partnerInvoiceList gets a "200" reply.
            case R.id.ll_invoice:
                //公司抬头数据
                mPresenter.partnerInvoiceList(1,1000,payer_type);
                break;
            case R.id.ll_more:
                // The label text holds the toggle state, where "展开" means collapsed. Expanding
                // shows the extra fields and hides the prompt with INVISIBLE, which keeps its
                // space, while collapsing removes the extra block with GONE.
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
            default:
                break;
        }
    }


    /**
     * Builds the bottom picker over list. The add button opens SetUpInvoiceActivity without
     * closing the picker, and an "addInvoice" event later closes and reloads it.
     */
    private void showCompany() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_invoice, null);
        RecyclerView rvSelectInvoice = view.findViewById(R.id.rv_select_invoice);
        Button btnAdd = view.findViewById(R.id.btn_add);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The adapter receives payer_mod together with the rows.
        adapter = new SelectInvoiceAdapter(R.layout.item_select_invoice, list,payer_mod);
        rvSelectInvoice.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectInvoice.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row's selection flag is cleared before the tapped one is marked, so at
                // most one row is selected.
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
                invoice_id=list.get(position).getId()+"";
                dialog.dismiss();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, SetUpInvoiceActivity.class));
            }
        });
        // Window attributes are changed after show. Bottom gravity and full width make the dialog
        // span the bottom of the screen, and an empty ColorDrawable replaces the default window
        // background so only the layout's own background shows.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }


    /**
     * Confirmation dialog that echoes the header title and, in company mode, the tax number; the
     * mail row is hidden in both modes.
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
        llMail.setVisibility(View.GONE);
        if ("个人".equals(payer_type)) {
            llTaxNumber.setVisibility(View.GONE);

        } else {
            llTaxNumber.setVisibility(View.VISIBLE);
            tvTaxNumber.setText(payer_register_no);
        }
        // Confirming sends the edit; this dialog stays open until a success reply dismisses it.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getApplicationInvoice();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * EventBus handler run on the main thread. An "addInvoice" message closes the open dialog and
     * reloads headers with "all" instead of payer_type, and the "200" reply then reopens the
     * picker. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if("addInvoice".equals(str)){
            dialog.dismiss();
            list.clear();
            mPresenter.partnerInvoiceList(1,1000,"all");
        }

    }

    /**
     * Only code "200" is handled: its rows replace list and the picker opens. Any other code does
     * nothing visible.
     */
    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> response) {
        String code = response.getCode();
        switch (code) {
            case "200":
                list.clear();
                list.addAll(response.getData().getList());
                showCompany();
                break;
        }
    }

    /**
     * This screen takes no action on that reply.
     */
    @Override
    public void partnerApplyInvoiceDelmodorder(BaseResult response) {

    }

    //修改发票申请
    private void getApplicationInvoice() {
        // Builds the body from the snapshot fields and the arguments, with action "edit".
        // Android's org.json removes a key that is put with null, so email and total_money never
        // appear in the body.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            String json = jsonArray.toString();
            jsonObject.put("payer_mod", payer_mod);
            jsonObject.put("email", null);
            jsonObject.put("remark", remark);
            jsonObject.put("payer_name", payer_name);
            jsonObject.put("payer_address", payer_address);
            jsonObject.put("payer_phone", payer_phone);
            jsonObject.put("payer_bank", payer_bank);
            jsonObject.put("c_id", mParam2);
            jsonObject.put("order_id", mParam1);
            jsonObject.put("payer_account", payer_account);
            // The payer_type key is always the literal "2"; the payer_type field only steers
            // validation and the dialogs.
            jsonObject.put("payer_type", "2");
            jsonObject.put("total_money", null);
            jsonObject.put("payer_register_no", payer_register_no);
            jsonObject.put("action", "edit");
            jsonObject.put("id", id);


            String obj = jsonObject.toString();

            // The body is sent as UTF-8 JSON.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj);

            Request.Builder builder = new Request.Builder();
            // The Authorization header carries the inherited token value unchanged.
            Request request = builder.url(com.mivalio.manager.service.Config.BASE_URL + "partner-apply_invoice_modproduct")
                    .post(requestBody)
                    .addHeader("Authorization", token)

                    .build();
            // A new client is made for each submit. enqueue returns at once, and the callbacks run
            // on an OkHttp worker thread.
            OkHttpClient client = new OkHttpClient();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only shows a toast; the dialog stays open.
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.body();
                    try {
                        String result = response.body().string();
                        // Only surrounding whitespace is trimmed from the body before parsing.
                        result = result.trim();

                        Gson gson = new Gson();

                        // Gson maps the reply onto the raw BaseResult, of which only code and msg
                        // are read here.
                        BaseResult struct = gson.fromJson(result, BaseResult.class);
                        // On "200" it posts "editInvoice" on EventBus and finishes the host
                        // activity. Otherwise it toasts the server's msg. Body or parse errors
                        // toast a failure message.
                        if ("200".equals(struct.getCode())) {
                            ToastUtils.showShort("修改成功");
                            EventBus.getDefault().post("editInvoice");
                            dialog.dismiss();
                            mActivity.finish();
                        } else {
                            ToastUtils.showShort(struct.getMsg());
                        }

                    } catch (Exception e) {
                        // Errors while reading or parsing the body land here, including a null
                        // result from an empty body, which fails at getCode.
                        e.printStackTrace();
                        ToastUtils.showShort("失败");
                    }
                }
            });
        } catch (JSONException e) {
            // put declares JSONException, so the body is built inside this try; if the exception
            // fires, no request is sent.
            e.printStackTrace();
        }
    }
}
