/*
 * Lets the user fill in and submit an invoice request for an order. initView reads the amount,
 * c_id and order id from the intent. Tapping the personal or company tab sets payer_mod and
 * payer_type and clears the title fields. The invoice row then asks the presenter for saved titles
 * of that type, and its reply in partnerInvoiceList opens a bottom picker that copies the chosen
 * entry into the form. Submit checks the form and shows a confirmation dialog, whose button posts
 * the data as JSON through OkHttp. On success this screen finishes, posts an "application" event
 * and opens the success screen.
 */
package com.mivalio.manager.activity;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.SelectInvoiceAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.UsedInvoicesContract;
import com.mivalio.manager.mvp.model.UsedInvoicesModel;
import com.mivalio.manager.mvp.persenter.UsedInvoicesPersenter;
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
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandardInvoicesActivity extends BaseActivity<UsedInvoicesPersenter, UsedInvoicesModel> implements View.OnClickListener, UsedInvoicesContract.View {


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
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.ll_total_invoice)
    LinearLayout mLlTotalInvoice;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.tv_business_unit)
    TextView mTvBusinessUnit;
    @BindView(R.id.et_invoice)
    EditText mEtInvoice;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;
    @BindView(R.id.et_company_tax_number)
    EditText mEtCompanyTaxNumber;
    @BindView(R.id.ll_company_tax_number)
    LinearLayout mLlCompanyTaxNumber;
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
    @BindView(R.id.tv_unfold)
    TextView mTvUnfold;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R.id.ll_more_must)
    LinearLayout mLlMoreMust;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.ll_remarks)
    LinearLayout mLlRemarks;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.et_mail)
    EditText mEtMail;

    private MyOrderDeatilBean myOrderDeatilList;

    /**
     * Amount string from the intent. It is shown in mTvMoney, passed to TotalInvoiceActivity2 and
     * sent as total_money.
     */
    private String money;
    private String c_id;
    private String orderId;
    /**
     * payer_mod and payer_type stay null until a tab is tapped, and the invoice row will not load
     * titles while payer_type is null.
     */
    private String payer_mod;
    private String payer_name;
    /**
     * The payer_* fields, remark and email are copied from the edit texts only when submit is
     * tapped. showprompt and the request read these copies, not the live fields.
     */
    private String payer_register_no;
    private String payer_address;
    private String payer_phone;
    private String payer_bank;
    private String payer_account;
    private String remark;
    private String email;
    private String payer_type;
    /**
     * Backing list handed to SelectInvoiceAdapter. It is refilled in place on each load, so the
     * adapter and the item click handler read the same entries.
     */
    private List<UsedInvoicesBean.ListBean> list = new ArrayList<>();
    private SelectInvoiceAdapter adapter;
    /**
     * Holds whichever dialog was created last, the picker or the confirmation. Both close buttons
     * dismiss whatever this field refers to at that moment.
     */
    private AlertDialog dialog;
    private int pos;
    /**
     * String form of the chosen saved title's id, set when a picker entry is tapped.
     */
    private String invoice_id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        // Lets the layout adjust while the soft keyboard is open, so the lower edit texts can
        // still be reached.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("开具发票");

        // The extras are read again each time initView runs, including when the "addnet" event
        // arrives. mTvMoney always shows the latest value.
        money = getIntent().getStringExtra("money");
        c_id = getIntent().getStringExtra("c_id");
        orderId = getIntent().getStringExtra("orderId");
        myOrderDeatilList = (MyOrderDeatilBean) getIntent().getSerializableExtra("list");
        mTvMoney.setText(money);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlMore.setOnClickListener(this);
        mTvPersonal.setOnClickListener(this);
        mTvBusinessUnit.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLlInvoice.setOnClickListener(this);
        mLlTotalInvoice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_more:
                // The branch is chosen by the current label text, not by a flag, so the label and
                // the panel never disagree. Expanding shows the extra fields and hides the prompt;
                // collapsing reverses both.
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
            case R.id.tv_personal:
                // Each tab sets its own selected state and the invoice kind, then empties the six
                // title fields. This stops a title filled for one payer type from being submitted
                // under the other. Remarks and mail are kept.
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
            case R.id.ll_invoice:
                if (payer_type == null) {
                    ToastUtils.showShort("请先选择发票类型");
                } else {
                    // Passes 1 and 1000 together with the payer type. The result comes back
                    // through partnerInvoiceList.
                    mPresenter.partnerInvoiceList(1, 1000, payer_type);
                }
                break;
            case R.id.ll_total_invoice:
                Intent intent = new Intent(mActivity, TotalInvoiceActivity2.class);
                intent.putExtra("money", money);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                // Snapshots every field first, then checks in order: title, then email, then tax
                // number for company only. Example: company tab, title "ABC", email filled, tax
                // number empty gives the tax-number toast and no dialog. A personal request, or
                // one with no tab chosen, skips the tax check.
                payer_name = mEtInvoice.getText().toString();
                payer_register_no = mEtCompanyTaxNumber.getText().toString();
                payer_address = mEtCompanyAddress.getText().toString();
                payer_phone = mEtCompanyPhone.getText().toString();
                payer_bank = mEtCompanyAccountBank.getText().toString();
                payer_account = mEtBankAccountNumber.getText().toString();
                remark = mEtRemarks.getText().toString();
                email = mEtMail.getText().toString();
                if (payer_name.isEmpty()) {
                    ToastUtils.showShort("请填写发票抬头");
                } else if (email.isEmpty()) {
                    ToastUtils.showShort("请填写邮箱");
                } else if ("公司".equals(payer_type)){
                    if (payer_register_no.isEmpty()){
                        ToastUtils.showShort("请填写公司纳税人识别号");
                    }else {
                        showprompt();
                    }
                }else {
                    showprompt();
                }
            default:
                break;
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void partnerDelInfo(BaseResult result) {

    }

    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> result) {
        // Only code "200" opens the picker; any other code is ignored without feedback.
        String code = result.getCode();
        switch (code) {
            case "200":
                // Refilling the same list object, rather than replacing it, keeps the adapter
                // built in showCompany pointing at the fresh entries.
                list.clear();
                list.addAll(result.getData().getList());
                showCompany();
                break;
            default:
                break;
        }
    }

    private void showCompany() {
        // A fresh picker layout and adapter are built on every load. payer_mod goes to the adapter
        // along with the entries.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_invoice, null);
        RecyclerView dialog_recycle = inflate.findViewById(R.id.rv_select_invoice);
        Button mBtnAdd = inflate.findViewById(R.id.btn_add);
        ImageView mIvClose = inflate.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        adapter = new SelectInvoiceAdapter(R.layout.item_select_invoice, list, payer_mod);
        dialog_recycle.setLayoutManager(new LinearLayoutManager(mActivity));
        dialog_recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                // Clears the select flag on every entry, then marks the tapped one, so only one
                // entry is ever selected. Only the six title fields are copied; remarks and mail
                // are left as typed.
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
                // Concatenating with "" turns the id into its string form.
                invoice_id = list.get(position).getId() + "";
                dialog.dismiss();
            }
        });

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen for adding a title on top of the picker, which stays open.
                startActivity(new Intent(mActivity, SetUpInvoiceActivity.class));
            }
        });

        dialog = new AlertDialog.Builder(mActivity)
                .setView(inflate)
                .create();
        dialog.show();
        // Docks the dialog at the bottom at full width. A ColorDrawable with no color is
        // transparent, so only the inflated layout's own background shows.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    private void showprompt() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_electronic_invoices, null);
        TextView invoice = inflate.findViewById(R.id.tv_invoice);
        TextView mTaxNumber = inflate.findViewById(R.id.tv_tax_number);
        LinearLayout mTaxNumberLayout = inflate.findViewById(R.id.ll_tax_number);
        TextView mTvMail = inflate.findViewById(R.id.tv_mail);
        Button mSure = inflate.findViewById(R.id.btn_sure);
        ImageView mIvClose = inflate.findViewById(R.id.iv_close);

        invoice.setText(payer_name);
        // A personal title has no tax number, so that row is hidden; company shows the number
        // entered.
        if ("个人".equals(payer_type)) {
            mTaxNumberLayout.setVisibility(View.GONE);
        } else {
            mTaxNumberLayout.setVisibility(View.VISIBLE);
            mTaxNumber.setText(payer_register_no);
        }
        mTvMail.setText(email);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button before sending means a second tap cannot start a second
                // request while this dialog is open.
                mSure.setEnabled(false);
                getApplicationInvoice();
            }
        });
        dialog = new AlertDialog.Builder(mActivity)
                .setView(inflate)
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    private void getApplicationInvoice() {
        try {
            JSONObject ARRAY = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            String string = jsonArray.toString();


            // The body is built from the snapshots taken on submit. The chosen kind travels in
            // payer_mod, while payer_type is sent as the literal "2". action "add" and id "0" go
            // with every request.
            ARRAY.put("payer_mod", payer_mod);
            ARRAY.put("email", email);
            ARRAY.put("remark", remark);
            ARRAY.put("payer_name", payer_name);
            ARRAY.put("payer_address", payer_address);
            ARRAY.put("payer_phone", payer_phone);
            ARRAY.put("payer_bank", payer_bank);
            ARRAY.put("c_id", c_id);
            ARRAY.put("order_id", orderId);
            ARRAY.put("payer_account", payer_account);
            ARRAY.put("payer_type", "2");
            ARRAY.put("total_money", money);
            ARRAY.put("payer_register_no", payer_register_no);
            ARRAY.put("action", "add");
            ARRAY.put("id", "0");

            String s = ARRAY.toString();

            MediaType MediaType_JSON = MediaType.parse("application/json;charset=UTF-8");
            RequestBody body = RequestBody.create(MediaType_JSON, s);
            // Posts to BASE_URL plus the endpoint path, with the inherited token as the
            // Authorization header. A new OkHttpClient is created for each submission.
            Request request = new Request.Builder().url(com.mivalio.manager.service.Config.BASE_URL + "partner-apply_invoice_modproduct").post(body).addHeader("Authorization", token).build();
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures only show a toast; the confirmation dialog stays as it was.
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResponseBody body = response.body();
                    try {
                        // Trims the body and parses it with Gson into BaseResult, then decides by
                        // its code.
                        String s1 = body.string();
                        // 去掉json字符串首尾的空白
                        String s2 = s1.trim();
                        // 获取到gson对象
                        Gson gson = new Gson();
                        // 返回对象
                        BaseResult baseResult = gson.fromJson(s2, BaseResult.class);
                        String code = baseResult.getCode();
                        if ("200".equals(code)) {
                            ToastUtils.showShort("提交成功");
                            // On "200" the dialog is closed and this screen finished.
                            // "application" is then posted on EventBus so subscribers can refresh,
                            // and the success screen is started.
                            dialog.dismiss();
                            finish();
                            EventBus.getDefault().post("application");
                            startActivity(new Intent(mActivity, InvoiceSuccessfulActivity.class));
                        } else {
                            // Any other code shows the server's own message.
                            ToastUtils.showShort(baseResult.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("失败");
                    }

                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body is only logged, and no request is sent.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        switch (event) {
            case "addnet":
                initView();
                initData();
                break;
            default:
                break;
        }
    }
}
