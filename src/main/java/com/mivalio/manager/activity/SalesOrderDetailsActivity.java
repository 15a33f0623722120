/*
 * Loads one sale order by id and builds the whole screen from that reply. appDetailsale keeps the
 * reply in detail, fills the lists and labels, and draws the four-step progress. It picks the
 * visible actions from trade status and approval state, and asks billInfo for customer data.
 * Buttons in onClick act on detail and do nothing until it has loaded. Files go straight to the
 * server with OkHttp; contracts are then registered through the presenter, while other files wait
 * in contractList for submit. Action replies go through changed, which posts "change", and this
 * screen's own Event handler reloads on it.
 */
package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.mivalio.manager.adapter.FileAdapter;
import com.mivalio.manager.adapter.InquiryFileAdapter;
import com.mivalio.manager.adapter.LogisticsCompanyAdapter;
import com.mivalio.manager.adapter.SaleOrderDatailAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.bean.SaleOrderBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.SalesOrderDetailsContract;
import com.mivalio.manager.mvp.model.SalesOrderDetailsModel;
import com.mivalio.manager.mvp.persenter.SalesOrderDetailsPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.service.Config;
import com.mivalio.manager.util.FileUpUtils;
import com.mivalio.manager.util.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 销售单详情："id" 为销售单 id。按交易状态：待发送时上传合同与附件后提交审批（驳回后可再提交）、编辑报价、删除；
 * 待签单时发起电子签署；业务完成时查看合同、录入物流、下推。可查看跟单详情、单据详情、物料明细与合同。
 */
public class SalesOrderDetailsActivity extends BaseActivity<SalesOrderDetailsPersenter, SalesOrderDetailsModel>
        implements SalesOrderDetailsContract.View, View.OnClickListener {
    @BindView(R.id.view)
    View mView;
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
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_sale_name)
    TextView mTvSaleName;
    @BindView(R.id.tv_sale_phone)
    TextView mTvSalePhone;
    @BindView(R.id.tv_submission_time)
    TextView mTvSubmissionTime;
    @BindView(R.id.tv_copy_details)
    TextView mTvCopyDetails;
    @BindView(R.id.iv_rights_protection1)
    ImageView mIvRightsProtection1;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_pending_order)
    TextView mTvPendingOrder;
    @BindView(R.id.view_left_line2)
    View mViewLeftLine2;
    @BindView(R.id.iv_rights_protection2)
    ImageView mIvRightsProtection2;
    @BindView(R.id.view_right_line2)
    View mViewRightLine2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_pending_declaration)
    TextView mTvPendingDeclaration;
    @BindView(R.id.view_left_line3)
    View mViewLeftLine3;
    @BindView(R.id.iv_rights_protection3)
    ImageView mIvRightsProtection3;
    @BindView(R.id.view_right_line3)
    View mViewRightLine3;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.tv_quoted)
    TextView mTvQuoted;
    @BindView(R.id.view_line4)
    View mViewLine4;
    @BindView(R.id.iv_rights_protection4)
    ImageView mIvRightsProtection4;
    @BindView(R.id.tv_name4)
    TextView mTvName4;
    @BindView(R.id.tv_adjusted)
    TextView mTvAdjusted;
    @BindView(R.id.ll_document_details)
    LinearLayout mLlDocumentDetails;
    @BindView(R.id.ll_material_details)
    LinearLayout mLlMaterialDetails;
    @BindView(R.id.rv_sale_order)
    RecyclerView mRvSaleOrder;
    @BindView(R.id.tv_gross_margin)
    TextView mTvGrossMargin;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.btn_send_quote)
    Button mBtnSendQuote;
    @BindView(R.id.tv_edit_quote)
    TextView mTvEditQuote;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.ll_contact)
    LinearLayout mLlContact;
    @BindView(R.id.ll_pending)
    LinearLayout mLlPending;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_state_time)
    TextView mTvStateTime;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    @BindView(R.id.ll_approval_record)
    LinearLayout mLlApprovalRecord;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_related_contract)
    LinearLayout mLlRelatedContract;
    @BindView(R.id.ll_contract)
    LinearLayout mLlContract;
    @BindView(R.id.ll_customer_information)
    LinearLayout mLlCustomerInformation;
    @BindView(R.id.tv_logistics_number)
    TextView mTvLogisticsNumber;
    @BindView(R.id.ll_logistics_information)
    LinearLayout mLlLogisticsInformation;
    @BindView(R.id.tv_driver_name)
    TextView mTvDriverName;
    @BindView(R.id.tv_driver_phone)
    TextView mTvDriverPhone;
    @BindView(R.id.iv_driver_phone)
    ImageView mIvDriverPhone;
    @BindView(R.id.ll_driver)
    LinearLayout mLlDriver;
    @BindView(R.id.tv_client_company)
    TextView mTvClientCompany;
    @BindView(R.id.tv_client_name)
    TextView mTvClientName;
    @BindView(R.id.tv_client_phone)
    TextView mTvClientPhone;
    @BindView(R.id.tv_client_address)
    TextView mTvClientAddress;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.ll_business_notes)
    LinearLayout mLlBusinessNotes;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.ll_business_attachment)
    LinearLayout mLlBusinessAttachment;
    @BindView(R.id.tv_file_number)
    TextView mTvFileNumber;
    @BindView(R.id.tv_upload_files)
    TextView mTvUploadFiles;
    @BindView(R.id.rv_contract)
    RecyclerView mRvContract;
    @BindView(R.id.ll_attachment_contract)
    LinearLayout mLlAttachmentContract;
    @BindView(R.id.rv_show_contract)
    RecyclerView mRvShowContract;
    @BindView(R.id.tv_delete_order)
    TextView mTvDeleteOrder;

    /**
     * The order matters. The index of the current status here decides how many dots and lines
     * light up, and each index matches one time label in appDetailsale.
     */
    private final String[] steps = {"待发送", "待签单", "业务完成", "已下推"};
    private String id;
    /**
     * Null until the first successful detail reply. While it is null, onClick ignores every button
     * except back.
     */
    private DetailsaleBean detail;
    private List<DetailsaleBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Business attachments from sale_media, shown read-only.
     */
    private List<SaleMediaBean> files = new ArrayList<>();
    /**
     * Attachments uploaded on this screen and not yet submitted. submit sends their save URLs, a
     * delete tap removes one, and reloading leaves the list as it is.
     */
    private List<SaleMediaBean> contractList = new ArrayList<>();
    /**
     * Contract attachments from contract_media, shown read-only.
     */
    private List<SaleMediaBean> shownContract = new ArrayList<>();
    /**
     * Filled by getExpressCompany just before the company chooser opens.
     */
    private List<ExpressCompanyBean> companies = new ArrayList<>();
    private SaleOrderDatailAdapter goodsAdapter;
    private InquiryFileAdapter fileAdapter, shownContractAdapter;
    private FileAdapter contractAdapter;
    /**
     * Kept in a field so the sign dialog's own buttons can dismiss it. Each call to sign replaces
     * it.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sales_order_details;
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
        mTvTitle.setText("销售单详情");
        mTvCopyDetails.setText("跟单详情 >");
        mTvName1.setText(steps[0]);
        mTvName2.setText(steps[1]);
        mTvName3.setText(steps[2]);
        mTvName4.setText(steps[3]);
        label(mLlPending, "审批中，请等待审批结果");
        label(mLlCustomerInformation, "客户信息");
        label(mLlDocumentDetails, "单据详情 >");
        label(mLlMaterialDetails, "物料明细 >");
        label(mLlBusinessNotes, "业务备注");
        label(mLlBusinessAttachment, "业务附件");
        label(mLlContract, "合同");
        label(mLlRelatedContract, "上传合同 >");
        label(mLlAttachmentContract, "合同附件");
        label(mLlLogisticsInformation, "物流信息");
        mTvContract.setText("查看合同 >");
        mTvUploadFiles.setText("上传附件");
        mTvDeleteOrder.setText("删除订单");
        mBtnSendQuote.setText("下推订单");
        // A missing extra leaves id null, and load sends it as it is.
        id = getIntent().getStringExtra("id");

        // The adapters are attached before load, because appDetailsale refills these same lists in
        // place and only calls notifyDataSetChanged.
        goodsAdapter = new SaleOrderDatailAdapter(R.layout.item_sale_order_detail, goods);
        mRvSaleOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSaleOrder.setAdapter(goodsAdapter);
        fileAdapter = annex(mRvFile, files);
        shownContractAdapter = annex(mRvShowContract, shownContract);
        contractAdapter = new FileAdapter(R.layout.item_file, contractList, "buyer");
        mRvContract.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvContract.setAdapter(contractAdapter);
        contractAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                contractList.remove(position);
                adapter.notifyDataSetChanged();
                // The count in brackets follows the list, so removing one of three attachments
                // shows "(2)".
                mTvFileNumber.setText("(" + contractList.size() + ")");
            }
        });
        load();
    }

    /**
     * Adds a grey caption as the first child of the layout. initView calls it once per section, so
     * calling it again would add a second caption.
     */
    private void label(LinearLayout layout, String text) {
        TextView textView = new TextView(mActivity);
        textView.setText(text);
        textView.setPadding(30, 20, 30, 20);
        textView.setTextColor(Color.parseColor("#333333"));
        layout.addView(textView, 0);
    }

    /**
     * 附件横向列表：图片在应用内查看，其他文件用浏览器打开
     */
    private InquiryFileAdapter annex(RecyclerView rv, final List<SaleMediaBean> list) {
        // Used for both the business and the contract attachment rows. Child clicks open the file.
        InquiryFileAdapter adapter = new InquiryFileAdapter(R.layout.item_annex, list);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SaleMediaBean file = list.get(position);
                // The suffix is compared exactly, so only lower-case "png", "jpg" or "jpeg" opens
                // the in-app viewer. "PNG" or a pdf goes to the browser.
                if ("png".equals(file.getSuffix()) || "jpg".equals(file.getSuffix()) || "jpeg".equals(file.getSuffix())) {
                    Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                    intent.putExtra("title", "查看文件");
                    intent.putExtra("PhotoUrl", file.getUrl());
                    startActivity(intent);
                } else {
                    TextUtil.openBrowser(mActivity, file.getUrl());
                }
            }
        });
        return adapter;
    }

    private void load() {
        // Nothing is shown until the reply reaches appDetailsale. The same call reloads the screen
        // after actions and events.
        mPresenter.appDetailsale(id);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        View[] views = {mIvBack, mTvCopyDetails, mLlDocumentDetails, mLlMaterialDetails, mLlContact, mLlContract,
                mTvContract, mLlRelatedContract, mTvUploadFiles, mTvEditQuote, mTvContact, mBtnSendQuote, mTvDeleteOrder,
                mLlLogisticsInformation, mIvDriverPhone};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the null check, so the screen can be left while the detail is
        // still loading.
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (detail == null) {
            return;
        }
        String status = detail.getTrade_status();
        // Cases that open a screen only fill intent, and it is started once after the switch.
        // Dialing, picking and server calls act directly.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_copy_details:
                intent = new Intent(mActivity, CopyDetailsActivity.class);
                // The follow-up, document and material screens receive the order's consult id, not
                // the order's own id.
                intent.putExtra("id", "" + detail.getOrder_consult_id());
                intent.putExtra("type", "choose");
                break;
            case R.id.ll_document_details:
                intent = new Intent(mActivity, DocumentDetailsActivity.class);
                intent.putExtra("order_consult_id", "" + detail.getOrder_consult_id());
                intent.putExtra("mod", "销售单");
                break;
            case R.id.ll_material_details:
                intent = new Intent(mActivity, ProductListActivity.class);
                intent.putExtra("id", "" + detail.getOrder_consult_id());
                intent.putExtra("mod", "销售单");
                break;
            case R.id.ll_contact:
                call("tel:" + detail.getTel());
                break;
            case R.id.ll_contract:
            case R.id.tv_contract:
                intent = new Intent(mActivity, ContractActivity.class);
                intent.putExtra("content", detail.getDisk_file());
                break;
            case R.id.ll_related_contract:
                // Request code 3 marks a contract upload of one pdf. Code 1 marks attachments and
                // allows several files of any type.
                pick("application/pdf", 3);
                break;
            case R.id.tv_upload_files:
                pick("*/*", 1);
                break;
            case R.id.tv_edit_quote:
                // While the order is 待发送 this button edits the quote; otherwise it dials the
                // company phone, matching the label that appDetailsale gives it.
                if ("待发送".equals(status)) {
                    intent = new Intent(mActivity, EditQuoteActivity.class);
                    intent.putExtra("id", "" + detail.getOrder_consult_id());
                } else {
                    call("tel:" + detail.getCompany_tel());
                }
                break;
            case R.id.tv_contact:
                // One button, three meanings by status: submit for approval, start the e-signature
                // unless one was already sent, or open the contract for the later statuses.
                if ("待发送".equals(status)) {
                    submit();
                } else if ("待签单".equals(status)) {
                    if (detail.isSendContract()) {
                        ToastUtils.showShort("已发起签单");
                    } else {
                        sign();
                    }
                } else {
                    intent = new Intent(mActivity, ContractActivity.class);
                    intent.putExtra("content", detail.getDisk_file());
                }
                break;
            case R.id.btn_send_quote:
                // appPushSale's reply hides this progress again in changed.
                showProgress();
                mPresenter.appPushSale("" + detail.getId());
                break;
            case R.id.tv_delete_order:
                new AlertDialog.Builder(mActivity).setMessage("确定删除这个销售单吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                // Deletion uses the order's own id, and the reply goes to
                                // appSaleDel.
                                mPresenter.appSaleDel("" + detail.getId());
                            }
                        }).show();
                break;
            case R.id.ll_logistics_information:
                // Companies are fetched only when no logistics exist and the order is past 待发送 and
                // 待签单; otherwise the tap does nothing. The chooser opens from getExpressCompany.
                if (detail.getConsult_logistics() == null && !"待发送".equals(status) && !"待签单".equals(status)) {
                    mPresenter.getExpressCompany();
                }
                break;
            case R.id.iv_driver_phone:
                // This icon sits in the driver row, which appDetailsale shows only when logistics
                // are present.
                call("tel:" + detail.getConsult_logistics().getContacts_tel());
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 提交审批：须先上传合同；附件的保存地址以 JSON 数组文本放在 media 中
     */
    private void submit() {
        // Submitting is refused until the loaded detail carries a contract file. Attachments are
        // optional, so an empty contractList sends "[]".
        if (text(detail.getContract_file()).isEmpty()) {
            ToastUtils.showShort("请先上传合同");
            return;
        }
        JSONArray media = new JSONArray();
        for (SaleMediaBean file : contractList) {
            // Each attachment adds its save URL. For example, two uploads give a JSON array text
            // holding their two URLs, which is set as the media string.
            media.put(file.getSaveUrl());
        }
        SaleOrderBean order = new SaleOrderBean();
        order.setId("" + detail.getId());
        order.setMedia(media.toString());
        showProgress();
        // The body is the SaleOrderBean serialised with the base class's gson, and the reply goes
        // to appVerifySale.
        mPresenter.appVerifySale(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(order)));
    }

    /**
     * 发起签署：输入签署人手机号
     */
    private void sign() {
        // The layout supplies the phone field and two text buttons. Both buttons dismiss through
        // the dialog field that is set below, before either can be tapped.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_sign_sms, null);
        final EditText etPhone = view.findViewById(R.id.et_phone);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        etPhone.setHint("请输入签署人手机号");
        cancel.setText("取消");
        sure.setText("确定");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString();
                // Only an empty field is refused. The text is not trimmed or checked as a phone
                // number.
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请填写手机号");
                    return;
                }
                showProgress();
                // Sends the contract file, a fixed contract title, the order code, the page-count
                // field and the phone. The reply goes through changed.
                mPresenter.toEsign(detail.getContract_file(), "销售合同", detail.getSale_order_code(), detail.getDisk_file_page(), phone);
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
    }

    private void pick(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        // Multiple selection is allowed only for attachments (code 1), so a contract pick returns
        // one file.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requestCode == 1);
        startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, so nothing is uploaded.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // Multi-select results arrive in ClipData and single picks in getData; both end up in one
        // list of URIs.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = FileUpUtils.getPath(this, uri);
            // URIs that FileUpUtils cannot map to a path are skipped without a message.
            if (path != null) {
                // Each file is uploaded in its own request. Request code 3 routes the file to
                // contract registration.
                upload(new File(path), requestCode == 3);
            }
        }
    }

    /**
     * 上传文件：合同登记为本单合同，附件加入待提交的合同附件
     */
    private void upload(final File file, final boolean contract) {
        showProgress();
        // The file goes out as the form part "file_upload" under its own name, and its save URL
        // comes back in the reply.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_upload", file.getName(), RequestBody.create(MediaType.parse("*/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(Config.BASE_URL + "push_file_upload")
                .addHeader("enctype", "multipart/form-data")
                .addHeader("Authorization", token)
                .post(body)
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a worker thread, so the UI work is posted through
                // mRvContract to the main thread.
                mRvContract.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        ToastUtils.showShort("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileResultBean parsed;
                try {
                    // A failure to read or parse the body becomes null, which is reported as
                    // "上传失败".
                    parsed = new Gson().fromJson(response.body().string(), FileResultBean.class);
                } catch (IOException | RuntimeException e) {
                    parsed = null;
                }
                final FileResultBean result = parsed;
                mRvContract.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null || result.getData() == null) {
                            hideProgress();
                            ToastUtils.showShort(result == null ? "上传失败" : result.getMsg());
                        } else if (contract) {
                            mPresenter.upfileContract(result.getData().getSaveUrl(), detail.getSale_order_code(), "销售合同", file.getName());
                        } else {
                            hideProgress();
                            contractList.add(result.getData());
                            contractAdapter.notifyDataSetChanged();
                            mTvFileNumber.setText("(" + contractList.size() + ")");
                        }
                    }
                });
            }
        });
    }

    /**
     * 录入物流：先选物流公司，再填写运单号与司机
     */
    private void showCompanies() {
        // The companies are listed in a plain RecyclerView inside the dialog. Picking one closes
        // the dialog and opens the form for that company.
        RecyclerView rv = new RecyclerView(mActivity);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        LogisticsCompanyAdapter adapter = new LogisticsCompanyAdapter(R.layout.item_spinner, companies);
        rv.setAdapter(adapter);
        final AlertDialog chooser = new AlertDialog.Builder(mActivity).setTitle("选择物流公司").setView(rv).create();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooser.dismiss();
                logistics(companies.get(position));
            }
        });
        chooser.show();
    }

    private void logistics(final ExpressCompanyBean company) {
        LinearLayout form = new LinearLayout(mActivity);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText etNo = field(form, "运单号");
        final EditText etName = field(form, "司机姓名");
        final EditText etTel = field(form, "司机电话");
        // The three entries are sent as typed, even when empty, together with the company's id and
        // name and the order code. The reply goes through changed.
        new AlertDialog.Builder(mActivity).setTitle(company.getExpress_company()).setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // 接口参数顺序：mod, type, order_code, express_id, logistics_no, logistics_customer, contacts_name, contacts_tel
                        mPresenter.consultLogistics("销售单", "物流", detail.getSale_order_code(), "" + company.getId(),
                                etNo.getText().toString(), company.getExpress_company(), etName.getText().toString(),
                                etTel.getText().toString());
                    }
                }).show();
    }

    private EditText field(LinearLayout form, String hint) {
        EditText editText = new EditText(mActivity);
        editText.setHint(hint);
        form.addView(editText);
        return editText;
    }

    @Override
    public void appDetailsale(BaseResult<DetailsaleBean> data) {
        // Hides the progress of whichever action led to this reload.
        hideProgress();
        // A reply without "200" or without data only shows the message, leaving the previous
        // screen and detail in place.
        if (!"200".equals(data.getCode()) || data.getData() == null) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        detail = data.getData();
        String status = detail.getTrade_status();
        mTvCompany.setText(detail.getCompany());
        mTvStatus.setText(status);
        mTvSaleName.setText(detail.getNickname());
        mTvSalePhone.setText(detail.getTel());
        mTvSubmissionTime.setText(detail.getCreate_time());
        mTvRemarks.setText(detail.getSale_remark());
        mTvTotal.setText("合计：￥" + detail.getGood_sell_total_money_tax());
        mTvGrossMargin.setText("毛利率：" + detail.getGood_sell_profit() + "%");
        // The three lists are cleared and refilled in place, so the adapters bound in initView
        // keep their list objects. A null list from the server leaves that list empty.
        replace(goods, detail.getGoods());
        goodsAdapter.notifyDataSetChanged();
        replace(files, detail.getSale_media());
        fileAdapter.notifyDataSetChanged();
        replace(shownContract, detail.getContract_media());
        shownContractAdapter.notifyDataSetChanged();
        // Customer data comes from a separate request, answered in billInfo.
        mPresenter.billInfo("" + detail.getOrder_consult_id(), "销售单", null);

        // 进度
        int reached = -1;
        // reached becomes the index of the status in steps, or stays -1 when it matches none, in
        // which case every dot and line stays grey.
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].equals(status)) {
                reached = i;
            }
        }
        ImageView[] dots = {mIvRightsProtection1, mIvRightsProtection2, mIvRightsProtection3, mIvRightsProtection4};
        View[] lines = {mViewLine1, mViewLeftLine2, mViewRightLine2, mViewLeftLine3, mViewRightLine3, mViewLine4};
        for (int i = 0; i < dots.length; i++) {
            // Dots up to and including the reached step are marked. For example, 待签单 (index 1)
            // marks the first two.
            dots[i].setImageResource(i <= reached ? R.mipmap.choose_circle : R.mipmap.choose_uncirce);
        }
        for (int i = 0; i < lines.length; i++) {
            // 每两段连线通向下一步，到达那一步时标亮
            lines[i].setBackgroundColor(Color.parseColor(reached >= i / 2 + 1 ? "#FFFF7214" : "#FFDDDDDD"));
        }
        TextView[] times = {mTvPendingOrder, mTvPendingDeclaration, mTvQuoted, mTvAdjusted};
        // Each log sets the time under the step of its status. A later log for the same status
        // overwrites an earlier one.
        if (detail.getLogs() != null) {
            for (DetailsaleBean.LogsBean log : detail.getLogs()) {
                for (int i = 0; i < steps.length; i++) {
                    if (steps[i].equals(log.getTrade_status())) {
                        times[i].setText(log.getCreate_time());
                    }
                }
            }
        }

        // 审批记录
        String verify = detail.getLog() == null ? "" : text(detail.getLog().getVerify_status());
        // The waiting panel shows only while approval is pending on an order that is still 待发送.
        mLlPending.setVisibility("待审批".equals(verify) && "待发送".equals(status) ? View.VISIBLE : View.GONE);
        // The record shows for any decided approval state. It is hidden when there is no state or
        // the approval is still pending.
        mLlApprovalRecord.setVisibility(verify.isEmpty() || "待审批".equals(verify) ? View.GONE : View.VISIBLE);
        if (!verify.isEmpty()) {
            // Any state containing "驳回" counts as rejected and shows the reason. Otherwise the
            // pass icon shows and the reason is hidden.
            boolean rejected = verify.contains("驳回");
            mIvState.setImageResource(rejected ? R.mipmap.sh_defult : R.mipmap.sh_pass);
            mTvState.setText(verify);
            mTvStateTime.setText(detail.getLog().getHandle_time());
            mTvRejection.setVisibility(rejected ? View.VISIBLE : View.GONE);
            mTvRejection.setText("驳回原因：" + detail.getLog().getRemark());
        }

        // 合同上传与附件只在待发送且未在审批中时可改
        boolean editable = "待发送".equals(status) && !"待审批".equals(verify);
        // All the upload and delete controls share one flag, so they appear and disappear
        // together.
        mLlRelatedContract.setVisibility(editable ? View.VISIBLE : View.GONE);
        mTvUploadFiles.setVisibility(editable ? View.VISIBLE : View.GONE);
        mTvFileNumber.setVisibility(editable ? View.VISIBLE : View.GONE);
        mRvContract.setVisibility(editable ? View.VISIBLE : View.GONE);
        mTvDeleteOrder.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The contract section shows whenever a disk file exists, whatever the status.
        mLlContract.setVisibility(text(detail.getDisk_file()).isEmpty() ? View.GONE : View.VISIBLE);

        // 底部操作
        mLlBottom.setVisibility(View.VISIBLE);
        // Defaults are set first and then overridden by status, because the same views are reused
        // on every reload.
        mBtnSendQuote.setVisibility(View.GONE);
        mTvEditQuote.setText("联系供应链");
        // Four cases. An editable order shows edit and submit. A 待发送 order under review hides the
        // bar. 待签单 shows the signing label. Any other status shows view contract, with push shown
        // only at 业务完成. The branches in onClick follow the same split.
        if (editable) {
            mTvEditQuote.setText("编辑报价");
            mTvContact.setText("提交审批");
        } else if ("待发送".equals(status)) {
            mLlBottom.setVisibility(View.GONE);
        } else if ("待签单".equals(status)) {
            mTvContact.setText(detail.isSendContract() ? "已发起签单" : "签订合同");
        } else {
            mTvContact.setText("查看合同");
            mBtnSendQuote.setVisibility("业务完成".equals(status) ? View.VISIBLE : View.GONE);
        }

        // 物流
        DetailsaleBean.ConsultLogisticsBean logistics = detail.getConsult_logistics();
        // The section appears from 业务完成 (index 2) on. Without logistics it offers entry; with
        // logistics it shows carrier, number and driver.
        mLlLogisticsInformation.setVisibility(reached >= 2 ? View.VISIBLE : View.GONE);
        mLlDriver.setVisibility(logistics == null ? View.GONE : View.VISIBLE);
        if (logistics == null) {
            mTvLogisticsNumber.setText("录入物流信息 >");
        } else {
            mTvLogisticsNumber.setText(logistics.getLogistics_customer() + "  " + logistics.getLogistics_no());
            mTvDriverName.setText(logistics.getContacts_name());
            mTvDriverPhone.setText(logistics.getContacts_tel());
        }
    }

    private String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Clears the target and copies the data in, or leaves the target empty when the data is null.
     * This keeps the list objects that the adapters hold.
     */
    private <T> void replace(List<T> list, List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
    }

    @Override
    public void billInfo(BaseResult<BillInfoBean> data) {
        // A failed reply is ignored silently, so earlier customer text stays.
        if (!"200".equals(data.getCode()) || data.getData() == null) {
            return;
        }
        BillInfoBean bill = data.getData();
        mTvClientCompany.setText("客户公司：" + bill.getCustomer_company());
        mTvClientName.setText("客户姓名：" + bill.getCustomer_name());
        mTvClientPhone.setText("联系电话：" + bill.getCustomer_phone());
        // The address joins province, city, area and detail without separators.
        mTvClientAddress.setText("收货地址：" + bill.getCustomer_province() + bill.getCustomer_city()
                + bill.getCustomer_area() + bill.getCustomer_adress());
    }

    @Override
    public void appVerifySale(BaseResult data) {
        changed(data, "已提交审批");
    }

    @Override
    public void appPushSale(BaseResult data) {
        changed(data, "已下推");
    }

    @Override
    public void toEsign(BaseResult<ToEsignBean> data) {
        changed(data, "发起成功,请注意接收短信");
    }

    @Override
    public void upfileContract(BaseResult<WordResultBean> data) {
        changed(data, "上传成功");
    }

    @Override
    public void consultLogistics(BaseResult data) {
        changed(data, "物流信息已保存");
    }

    /**
     * 操作成功后提示并重新加载，列表按 "change" 刷新
     */
    private void changed(BaseResult data, String message) {
        // Only reports the result. The reload comes from this screen's Event handler receiving the
        // "change" it posts, which the list screens also receive.
        hideProgress();
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort(message);
            EventBus.getDefault().post("change");
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void appSaleDel(BaseResult data) {
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort("已删除");
            // Unregistering first stops this screen's own Event handler from reloading the deleted
            // order when "change" goes out.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().post("change");
            finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void getExpressCompany(BaseResult<List<ExpressCompanyBean>> data) {
        if ("200".equals(data.getCode()) && data.getData() != null) {
            // The companies are replaced before the chooser opens, so it shows only this reply's
            // list.
            replace(companies, data.getData());
            showCompanies();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // "EditQuote" is handled too, so quote edits also reload the detail.
        if ("change".equals(event) || "EditQuote".equals(event) || "addnet".equals(event)) {
            load();
        }
    }
}
