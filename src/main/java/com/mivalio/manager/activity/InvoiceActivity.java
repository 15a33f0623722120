/*
 * Collects invoice header details for a set of orders passed in through the launching Intent, and
 * submits them as one invoice application. initView reads the extras and fills in the order count
 * and total. onClick switches between personal and company payers, checks the form and opens a
 * confirmation dialog; its confirm button calls getApplicationInvoice, which posts JSON directly
 * with OkHttp. Choosing a saved header goes through the presenter: partnerInvoiceList receives the
 * saved list and opens a bottom dialog that copies the chosen entry into the form. EventBus
 * strings reload that list or recompute the header, and both dialogs share the one dialog field.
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
import com.mivalio.manager.bean.OrderInvoiceBean;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.UsedInvoicesContract;
import com.mivalio.manager.mvp.model.UsedInvoicesModel;
import com.mivalio.manager.mvp.persenter.UsedInvoicesPersenter;
import com.mivalio.manager.service.BaseResult;

import java.io.IOException;
import java.io.Serializable;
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
 * Serves as the click listener for every form control and as the view side of the used-invoices
 * contract, so presenter results arrive in partnerInvoiceList rather than through a callback.
 */
public class InvoiceActivity extends BaseActivity<UsedInvoicesPersenter, UsedInvoicesModel> implements View.OnClickListener, UsedInvoicesContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.ll_total_invoice)
    LinearLayout mLlTotalInvoice;
    @BindView(R.id.tv_unfold)
    TextView mTvUnfold;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.et_invoice)
    EditText mEtInvoice;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.tv_business_unit)
    TextView mTvBusinessUnit;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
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
    @BindView(R.id.ll_more_must)
    LinearLayout mLlMoreMust;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.ll_remarks)
    LinearLayout mLlRemarks;
    @BindView(R.id.et_mail)
    EditText mEtMail;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Saved invoice headers from the last presenter result, shown in the selection dialog; each
     * entry's select flag marks the one the user picked.
     */
    private List<UsedInvoicesBean.ListBean> list=new ArrayList<>();
    /**
     * Orders to invoice, taken from the "list" extra; initView sums their amounts, and each order
     * becomes one entry of order_list in the request.
     */
    private List<OrderInvoiceBean.ListBean> orderList=new ArrayList<>();
    private SelectInvoiceAdapter adapter;
    /**
     * Holds whichever dialog was shown last, selection or confirmation, so every dismiss call acts
     * on the most recent one.
     */
    private AlertDialog dialog;
    /**
     * type is the "type" extra; "all" makes the header use the number and money extras as given,
     * and any other value derives them from orderList. total_money is the string sent as the
     * request total.
     */
    private String type,number,totalmoney,total_money;
    private String email,remark,payer_name,payer_address,payer_phone,payer_bank,payer_account,payer_register_no;
    /**
     * Running sum of order amounts, used only when type is not "all".
     */
    private double money=0.00;
    /**
     * These defaults match the personal tab that initView marks selected.
     */
    private String payer_mod="增值税普通发票";
    private String payer_type="个人";
    private int pos;
    /**
     * "0" means no saved header is chosen; it is reset on every payer switch and replaced by the
     * entry's id when one is picked.
     */
    private String invoice_id="0";

    @Override
    protected void initImmersionBar() {
        // Lays out the status bar over mView with dark icons, and lets the keyboard push the
        // content up instead of covering the form fields.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true,0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("开具发票");
        // The extras are read again on every call, because Event calls initView a second time to
        // rebuild the header.
        type=getIntent().getStringExtra("type");
        orderList = (List<OrderInvoiceBean.ListBean>) getIntent().getSerializableExtra("list");
        number=getIntent().getStringExtra("number");
        totalmoney=getIntent().getStringExtra("money");
        mTvPersonal.setSelected(true);

            if ("all".equals(type)){
                mTvNumber.setText("共 "+number+" 张，查看详情");
                mTvMoney.setText(totalmoney);
                total_money =totalmoney;
            }else {
                try {
                    // Reset before summing so that a second initView call does not add the orders
                    // onto the previous total.
                    money=0.00;
                    for (int i=0; i<orderList.size(); i++) {
                        // Amounts arrive as strings; for example "12.5" and "7" give 19.5, which
                        // is shown and sent as "19.50". If any amount fails to parse, the catch
                        // leaves the labels and total_money unchanged.
                        money +=Double.parseDouble(orderList.get(i).getGoods_total_money());
                    }
                    mTvNumber.setText("共 "+orderList.size()+" 张，查看详情");
                    mTvMoney.setText(String.format("%.2f",money));
                    total_money =String.format("%.2f",money);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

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
    protected int setLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_personal:
                // Switching payer type also clears the filled fields and invoice_id, so a header
                // picked for the other type is never submitted with this one.
                mTvPersonal.setSelected(true);
                mTvBusinessUnit.setSelected(false);
                payer_mod="增值税普通发票";
                payer_type="个人";
                invoice_id="0";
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
                payer_mod="增值税专用发票";
                payer_type="公司";
                invoice_id="0";
                mEtInvoice.setText("");
                mEtCompanyTaxNumber.setText("");
                mEtCompanyAddress.setText("");
                mEtCompanyPhone.setText("");
                mEtCompanyAccountBank.setText("");
                mEtBankAccountNumber.setText("");
                break;
            case R.id.tv_submit:
                // All fields are captured when submit is pressed; showprompt and
                // getApplicationInvoice read these fields rather than the views.
                payer_name=mEtInvoice.getText().toString();
                payer_register_no=mEtCompanyTaxNumber.getText().toString();
                payer_address=mEtCompanyAddress.getText().toString();
                payer_phone=mEtCompanyPhone.getText().toString();
                payer_bank=mEtCompanyAccountBank.getText().toString();
                payer_account=mEtBankAccountNumber.getText().toString();
                remark=mEtRemarks.getText().toString();
                email=mEtMail.getText().toString();
                // Checks run in order: header name, then email, then the tax number for company
                // payers only; the first missing value shows a toast and stops.
                if (payer_name.isEmpty()){
                    ToastUtils.showShort("请填写发票抬头");
                }else if (email.isEmpty()){
                    ToastUtils.showShort("请填写邮箱");
                }else {
                    if ("公司".equals(payer_type)){
                        if (payer_register_no.isEmpty()){
                            ToastUtils.showShort("请填写公司纳税人识别号");
                        }else {
                            showprompt();
                        }
                    }else {
                        showprompt();
                    }
                }
                break;
            case R.id.ll_more:
                // The current label text decides the direction: "展开" expands the optional fields
                // and hides the prompt, and anything else collapses them.
                if ("展开".equals(mTvUnfold.getText().toString())){
                    mLlMoreMust.setVisibility(View.VISIBLE);
                    mTvUnfold.setText("收起");
                    mLlMore.setSelected(true);
                    mTvPrompt.setVisibility(View.INVISIBLE);
                }else {
                    mLlMoreMust.setVisibility(View.GONE);
                    mTvUnfold.setText("展开");
                    mLlMore.setSelected(false);
                    mTvPrompt.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_invoice:
                //从网络请求数据
                mPresenter.partnerInvoiceList(1,1000,payer_type);
                break;
            case R.id.ll_total_invoice:
                Intent totalIntent=new Intent(mActivity,TotalInvoiceActivity.class);
                totalIntent.putExtra("type",type);
                // Passes the same orders on to the detail screen; the list is cast to Serializable
                // to fit putExtra.
                totalIntent.putExtra("list", (Serializable) orderList);
                startActivity(totalIntent);
                break;
        }
    }

    private void showCompany() {
        View view= LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_invoice,null);
        RecyclerView rvCompany=view.findViewById(R.id.rv_select_invoice);
        Button addBtn=view.findViewById(R.id.btn_add);
        ImageView closeIv=view.findViewById(R.id.iv_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The adapter receives payer_mod along with the list, so each row is bound knowing the
        // current invoice kind.
        adapter=new SelectInvoiceAdapter(R.layout.item_select_invoice,list,payer_mod);
        rvCompany.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCompany.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pos=position;
                // All flags are cleared before one is set, so at most one entry is marked
                // selected.
                for (int i=0;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                mEtInvoice.setText(list.get(position).getPayer_name());
                mEtCompanyTaxNumber.setText(list.get(position).getPayer_register_no());
                mEtCompanyAddress.setText(list.get(position).getPayer_address());
                mEtCompanyPhone.setText(list.get(position).getPayer_phone());
                mEtCompanyAccountBank.setText(list.get(position).getPayer_bank());
                mEtBankAccountNumber.setText(list.get(position).getPayer_account());
                // The id is appended to an empty string to build the invoice_id sent with the
                // application, linking the request to this saved header.
                invoice_id =list.get(position).getId()+"";
                dialog.dismiss();
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A header added on that screen comes back through the "addInvoice" event, which
                // reloads this list.
                startActivity(new Intent(mActivity,SetUpInvoiceActivity.class));
            }
        });
        dialog=new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        // The window attributes are changed after show(), which pins the dialog to the bottom at
        // full width. An empty ColorDrawable is transparent, so the default dialog frame is not
        // drawn.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    private void showprompt() {
        View view= LayoutInflater.from(mActivity).inflate(R.layout.dialog_electronic_invoices,null);
        TextView invoiceTv=view.findViewById(R.id.tv_invoice);
        TextView mailTv=view.findViewById(R.id.tv_mail);
        Button btnSure=view.findViewById(R.id.btn_sure);
        ImageView closeIv=view.findViewById(R.id.iv_close);
        TextView taxNumbertv=view.findViewById(R.id.tv_tax_number);
        LinearLayout taxLl=view.findViewById(R.id.ll_tax_number);
        invoiceTv.setText(payer_name);
        // Personal payers have no tax number, so that row is hidden; company payers see the number
        // they entered.
        if ("个人".equals(payer_type)){
            taxLl.setVisibility(View.GONE);
        }else {
            taxLl.setVisibility(View.VISIBLE);
            taxNumbertv.setText(payer_register_no);
        }
        mailTv.setText(email);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the request is sent so that repeated taps cannot
                // send duplicate applications; it is not enabled again on this dialog.
                btnSure.setEnabled(false);
                getApplicationInvoice();
            }
        });
        dialog=new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> result) {
        // The result code is compared as a string. Any code other than "200" leaves the list and
        // screen unchanged, with no message.
        switch (result.getCode()) {
            case "200":
                list.clear();
                // Replacing the contents keeps the same list object that the next adapter is built
                // on.
                list.addAll(result.getData().getList());
                showCompany();
                break;
            default:
                break;
        }
    }

    @Override
    public void partnerDelInfo(BaseResult result) {

    }

    private void getApplicationInvoice() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray=new JSONArray();
            for(int i=0,len=orderList.size();i<len;i++){
                JSONObject jsons=new JSONObject();
                // Every value is turned into a string, so a null getter result is sent as the text
                // "null".
                jsons.put("c_id",orderList.get(i).getC_id()+"");
                jsons.put("money",orderList.get(i).getGoods_total_money()+"");
                jsons.put("order_id",orderList.get(i).getOrder_id()+"");
                jsons.put("inner_trade_no",orderList.get(i).getInner_trade_no()+"");
                jsonArray.put(jsons);
            }
            // order_list is stored as the array's JSON text, not as a nested array, so the body
            // carries it as one escaped string, for example "[{\"c_id\":\"5\",...}]".
            jsonObject.put("order_list", jsonArray.toString());
            jsonObject.put("email",email);
            jsonObject.put("remark",remark);
            jsonObject.put("select_type",type);
            jsonObject.put("payer_name",payer_name);
            jsonObject.put("payer_address",payer_address);
            jsonObject.put("payer_phone",payer_phone);
            jsonObject.put("payer_bank",payer_bank);
            jsonObject.put("payer_account",payer_account);
            jsonObject.put("payer_type",payer_type);
            jsonObject.put("total_money", total_money);
            jsonObject.put("payer_register_no", payer_register_no);
            jsonObject.put("invoice_id", invoice_id);
            String json = jsonObject.toString();
            OkHttpClient client = new OkHttpClient();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            // Posts straight to BASE_URL plus "partner_apply_invoice" without going through the
            // presenter, using the inherited token as the Authorization header.
            Request request = new Request.Builder()
                    .url(com.mivalio.manager.service.Config.BASE_URL + "partner_apply_invoice")
                    .post(requestBody)
                    .addHeader("Authorization",token)
                    .build();
            // enqueue runs the request asynchronously, and OkHttp delivers these callbacks on its
            // own worker thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.body();
                    try {
                        String ss = response.body().string();
                        // Only surrounding whitespace is trimmed from the raw body before parsing.
                        BaseResult bean=new Gson().fromJson(ss.trim(),BaseResult.class);
                        // On success the confirmation dialog is closed, this screen finishes,
                        // listeners get the "application" event, and the success screen opens.
                        if ("200".equals(bean.getCode())){
                            ToastUtils.showShort("提交成功");
                            dialog.dismiss();
                            finish();
                            EventBus.getDefault().post("application");
                            startActivity(new Intent(mActivity,InvoiceSuccessfulActivity.class));
                        }else {
                            // A well-formed reply with another code shows the server's message; a
                            // body that fails to parse falls through to the generic failure toast.
                            ToastUtils.showShort(bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("失败");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Delivered on the main thread, so the dialog and view calls here run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String msg) {
        if ("addInvoice".equals(msg)){
            // Closes the current selection dialog before reloading; the fresh result opens a new
            // one through partnerInvoiceList.
            dialog.dismiss();
            list.clear();
            //从网络请求数据
            mPresenter.partnerInvoiceList(1,1000,payer_type);
        }else if ("addnet".equals(msg)){
            // Rebuilds the header count and total from the Intent extras.
            initView();
        }
    }

}
