/*
 * Shows one purchase order in detail and drives it through the 待发送, 待签单, 待付款 and 业务完成 trade steps.
 * initView asks the presenter for the order by the intent's order_consult_purchase, and
 * appDetailPurorder stores the reply in detail, fills the views and switches panels and button
 * labels by trade status, review status and the inherited role_name. Clicks go through onClick,
 * which does nothing but "back" until detail is loaded. Depending on the status, a click sends a
 * presenter request, opens another screen or dials a number. Picked files return through
 * onActivityResult into getWord, which uploads them with OkHttp. Attachments are added to
 * contractList, and a contract PDF goes on to the presenter's upfileContract before the order is
 * reloaded.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.annotation.RequiresApi;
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
import com.mivalio.manager.adapter.BuyerOrderDetailAdapter;
import com.mivalio.manager.adapter.FileAdapter;
import com.mivalio.manager.adapter.InquiryFileAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.DocumentsBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.bean.SaleOrderBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.BuyerOrderDetailContract;
import com.mivalio.manager.mvp.model.BuyerOrderDetailModel;
import com.mivalio.manager.mvp.persenter.BuyerOrderDetailPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.FileUpUtils;
import com.mivalio.manager.util.MyUtils;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.weight.HttpDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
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
 * Each request made through the inherited mPresenter in this class has a callback of the same name
 * among the contract View methods below, for example appDetailPurorder. Those callbacks inspect
 * the result's string code and act only on "200", or they toast the server message.
 */
public class BuyerOrderDetailActivity extends BaseActivity<BuyerOrderDetailPersenter, BuyerOrderDetailModel> implements View.OnClickListener, BuyerOrderDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view)
    View mView;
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
    @BindView(R.id.ll_contact)
    LinearLayout mLlContact;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.tv_file_number)
    TextView mTvFileNumber;
    /**
     * Editable list of files uploaded during this visit, backed by contractList. appDetailPurorder
     * shows either this list or mRvShowContract, which is read-only, never both.
     */
    @BindView(R.id.rv_contract)
    RecyclerView mRvContract;
    @BindView(R.id.rv_show_contract)
    RecyclerView mRvShowContract;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.tv_upload_files)
    TextView mTvUploadFiles;
    @BindView(R.id.ll_contract)
    LinearLayout mLlContract;
    @BindView(R.id.ll_related_contract)
    LinearLayout mLlRelatedContract;
    @BindView(R.id.ll_attachment_contract)
    LinearLayout mLlAttachmentContract;
    @BindView(R.id.rv_sale_order)
    RecyclerView mRvSaleOrder;
    @BindView(R.id.ll_material_details)
    LinearLayout mLlMaterialDetails;
    @BindView(R.id.tv_contract_order)
    TextView mTvContractOrder;
    @BindView(R.id.ll_document_details)
    LinearLayout mLlDocumentDetails;
    @BindView(R.id.tv_gross_margin)
    TextView mTvGrossMargin;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    /**
     * The four icons, their name labels and the connecting lines form a progress track.
     * appDetailPurorder sets choose_circle on each step reached and gives every line up to that
     * step the same highlight color.
     */
    @BindView(R.id.iv_rights_protection1)
    ImageView mIvRightsProtection1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.iv_rights_protection2)
    ImageView mIvRightsProtection2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.view_left_line2)
    View mViewLeftLine2;
    @BindView(R.id.view_right_line2)
    View mViewRightLine2;
    @BindView(R.id.iv_rights_protection3)
    ImageView mIvRightsProtection3;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.view_left_line3)
    View mViewLeftLine3;
    @BindView(R.id.view_right_line3)
    View mViewRightLine3;
    @BindView(R.id.iv_rights_protection4)
    ImageView mIvRightsProtection4;
    @BindView(R.id.tv_name4)
    TextView mTvName4;
    @BindView(R.id.view_line4)
    View mViewLine4;
    @BindView(R.id.btn_send_quote)
    Button mBtnSendQuote;
    /**
     * Bottom action bar that holds mTvEditQuote and mTvContact. initView hides it for the 合伙人 and
     * 总经理 roles, and the 待发送 branches of appDetailPurorder may hide it again.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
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
    @BindView(R.id.tv_edit_quote)
    TextView mTvEditQuote;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_contract_order2)
    TextView mTvContractOrder2;
    /**
     * The four timeline labels receive the create_time of the log entry whose trade_status matches
     * the pending order, pending signing, paid and completed steps.
     */
    @BindView(R.id.tv_pending_order)
    TextView mTvPendingOrder;
    @BindView(R.id.tv_pending_declaration)
    TextView mTvPendingDeclaration;
    @BindView(R.id.tv_quoted)
    TextView mTvQuoted;
    @BindView(R.id.tv_adjusted)
    TextView mTvAdjusted;
    @BindView(R.id.tv_payment_record)
    TextView mTvPaymentRecord;
    @BindView(R.id.ll_order_change_record)
    LinearLayout mLlOrderChangeRecord;
    @BindView(R.id.ll_pending)
    LinearLayout mLlPending;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.ll_business_notes)
    LinearLayout mLlBusinessNotes;
    @BindView(R.id.ll_business_annex)
    LinearLayout mLlBusinessAnnex;

    private BuyerOrderDetailAdapter adapter;
    /**
     * Backing list for the goods adapter, cleared and refilled from purchase_good on every
     * successful load.
     */
    private List<DetailPurorderBean.PurchaseGoodBean> list = new ArrayList<>();
    /**
     * Purchase attachments taken from pur_media. Click handlers index this list by adapter
     * position, so it must stay in step with fileAdapter.
     */
    private List<SaleMediaBean> fileList = new ArrayList<>();
    private InquiryFileAdapter fileAdapter;
    /**
     * Files uploaded through the attachment picker. Reloads never clear it, so uploads gather
     * until the activity ends or an entry is removed. In 待发送, their save URLs become the media
     * array that is submitted.
     */
    private List<SaleMediaBean> contractList = new ArrayList<>();
    private FileAdapter contractAdapter;
    /**
     * Null until the first "200" reply to appDetailPurorder. onClick checks for this, so that no
     * handler reaches through a null detail.
     */
    private DetailPurorderBean detail;
    /**
     * Created anew on every dialogPrompt call. The cancel and confirm listeners read this field,
     * which is assigned before the dialog is shown and so before either button can be tapped.
     */
    private AlertDialog dialog;
    /**
     * Refilled by requestPermissions() with only the storage permissions that are still missing.
     * The runtime request in onClick reads this list right after that check, so the check must run
     * first.
     */
    private ArrayList<String> permissions;
    /**
     * Number of granted entries in the most recent permission result.
     */
    private int size;
    private File fileWord;
    /**
     * Target path that goWord builds under the external storage "glgw" folder, named by the
     * current time in milliseconds with a ".pdf" suffix.
     */
    private String FilePathWord;
    /**
     * Order key from the launching intent. Every detail load and reload in this class passes this
     * value.
     */
    private String order_consult_purchase;
    private HttpDownloader httpDownloader;

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text with 0.2 alpha, mView as the status-bar spacer, and keyboardEnable
        // so the layout adjusts when the soft keyboard opens.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        mTvTitle.setText("采购订单详情");
        // Read before the request below. It is the only input the detail request gets.
        order_consult_purchase = getIntent().getStringExtra("order_consult_purchase");
        // Partners and general managers get no bottom actions. appDetailPurorder repeats this role
        // test per status.
        if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
            mLlBottom.setVisibility(View.GONE);
        } else {
            mLlBottom.setVisibility(View.VISIBLE);
        }
        // The matching hideProgress runs at the end of the "200" branch of appDetailPurorder.
        showProgress();
        mPresenter.appDetailPurorder(order_consult_purchase);
        adapter = new BuyerOrderDetailAdapter(R.layout.item_material_details, list);
        mRvSaleOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSaleOrder.setAdapter(adapter);

        //附件列表
        fileAdapter = new InquiryFileAdapter(R.layout.item_annex, fileList);
        // Horizontal strip of attachment tiles.
        LinearLayoutManager manager1 = new LinearLayoutManager(mActivity);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFile.setLayoutManager(manager1);
        mRvFile.setAdapter(fileAdapter);

        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_annex:
                        // Suffixes are compared exactly. "png", "jpg" and "jpeg" open the in-app
                        // photo viewer, while "PNG", "pdf" or anything else opens the URL in a
                        // browser via TextUtil.
                        if ("png".equals(fileList.get(position).getSuffix()) || "jpg".equals(fileList.get(position).getSuffix()) || "jpeg".equals(fileList.get(position).getSuffix())) {
                            Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                            intent.putExtra("title", "查看文件");
                            intent.putExtra("PhotoUrl", fileList.get(position).getUrl());
                            startActivity(intent);
                        } else {
                            TextUtil.openBrowser(mActivity,fileList.get(position).getUrl());
                        }
                        break;
                }
            }
        });

        //合同
        contractAdapter = new FileAdapter(R.layout.item_file, contractList, "buyer");
        // Item views do not change the RecyclerView's own size, so the layout can skip a full
        // remeasure when the data changes.
        mRvContract.setHasFixedSize(true);
        mRvContract.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvContract.setAdapter(contractAdapter);

        contractAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_uplod:
                        // The row is removed from contractList itself, which was handed to the
                        // adapter. The counter is then rebuilt, so with three files a delete tap
                        // shows "(2)".
                        contractList.remove(position);
                        adapter.notifyDataSetChanged();
                        mTvFileNumber.setText("(" + contractList.size() + ")");
                        break;
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // Every tappable view shares this activity's onClick, which dispatches on the view id.
        mIvBack.setOnClickListener(this);
        mLlDocumentDetails.setOnClickListener(this);
        mLlMaterialDetails.setOnClickListener(this);
        mTvEditQuote.setOnClickListener(this);
        mTvContact.setOnClickListener(this);
        mLlContact.setOnClickListener(this);
        mLlRelatedContract.setOnClickListener(this);
        mTvContract.setOnClickListener(this);
        mLlContract.setOnClickListener(this);
        mTvPaymentRecord.setOnClickListener(this);
        mTvUploadFiles.setOnClickListener(this);
        mLlOrderChangeRecord.setOnClickListener(this);
    }

    /**
     * Reused by each navigation branch in onClick and replaced on every tap.
     */
    private Intent intent;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // Nothing but "back" works before the first successful load, because every other branch
        // reads detail.
        if (detail == null && v.getId() != R.id.iv_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_edit_quote:
                // In 待发送 this button resends the order through appAgainPurchase. In every other
                // status both branches dial the same fixed number through the inherited call.
                if ("待发送".equals(detail.getTrade_status())) {
                    mPresenter.appAgainPurchase(detail.getId() + "");
                } else if ("待签单".equals(detail.getTrade_status())) {
                    call("tel:" + "4000000000");
                } else {
                    call("tel:" + "4000000000");
                }
                break;

            case R.id.ll_document_details:
                // DocumentDetailsActivity receives the order_consult_id and the order's own id,
                // plus the "采购单" mode tag that ProductListActivity also receives.
                intent = new Intent(mActivity, DocumentDetailsActivity.class);
                intent.putExtra("order_consult_id", detail.getOrder_consult_id() + "");
                intent.putExtra("id", detail.getId() + "");
                intent.putExtra("mod", "采购单");
                startActivity(intent);
                break;

            case R.id.ll_material_details:
                // ProductListActivity gets the order_consult_id under the key "id", not the order
                // id.
                intent = new Intent(mActivity, ProductListActivity.class);
                intent.putExtra("id", detail.getOrder_consult_id() + "");
                intent.putExtra("mod", "采购单");
                startActivity(intent);
                break;

            case R.id.ll_order_change_record:
                intent = new Intent(mActivity, OrderChangeRecordActivity.class);
                intent.putExtra("order_code", detail.getPurchase_order_code());
                startActivity(intent);
                break;

            case R.id.ll_contact:
                call("tel:" + detail.getPar_tel());
                break;

            case R.id.tv_payment_record:
                // Same extras as the 待付款 branch of tv_contact, plus type "finish".
                intent = new Intent(mActivity, PayBillsActivity.class);
                intent.putExtra("id", detail.getId() + "");
                intent.putExtra("purchase_order_code", detail.getPurchase_order_code());
                intent.putExtra("create_time", detail.getCreate_time());
                intent.putExtra("order_id", detail.getOrder_id());
                intent.putExtra("type", "finish");
                startActivity(intent);
                break;

            case R.id.tv_upload_files:
                // Opens the multi-file picker only when no storage permission is missing.
                // Otherwise it requests them under code 10001, and a later grant does not reopen
                // the picker, so the user taps again.
                if (requestPermissions()) {
                    uplodFile();
                } else {
                    requestPermissions(permissions.toArray(new String[permissions.size()]),
                            10001);
                }

                break;

            case R.id.tv_contact:
                if ("待发送".equals(detail.getTrade_status())) {
                    // Submitting in 待发送 requires a contract on the order. The check reads
                    // detail.getContract_file, not contractList.
                    if (detail.getContract_file() == null || "".equals(detail.getContract_file())) {
                        ToastUtils.showShort("请先上传合同");
                        return;
                    }

                    // The media value is a JSON array of the save URLs in list order. For uploads
                    // saved as "a" and "b" it is ["a","b"], and an empty contractList yields "[]".
                    List<String> urllist = new ArrayList();
                    for (int i = 0; i < contractList.size(); i++) {
                        urllist.add(contractList.get(i).getSaveUrl());
                    }

                    JSONArray sample = new JSONArray();
                    for (String url : urllist) {
                        sample.put(url);
                    }

                    String media = sample.toString();
                    SaleOrderBean saleOrderBean = new SaleOrderBean();
                    saleOrderBean.setId(detail.getId() + "");
                    saleOrderBean.setMedia(media);
                    // SaleOrderBean carries id and media and is serialized with the inherited
                    // gson. The result is sent as the JSON body of appPushPurorder.
                    String json1 = gson.toJson(saleOrderBean);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json1);
                    mPresenter.appPushPurorder(body);

                } else if ("待签单".equals(detail.getTrade_status())) {
                    // Once signing has been started, the dialog is not offered again and a toast
                    // is shown instead.
                    if (detail.isSendContract()) {
                        ToastUtils.showShort("已发起签单");
                    } else {
                        dialogPrompt();
                    }
                } else if ("待付款".equals(detail.getTrade_status())) {
                    intent = new Intent(mActivity, PayBillsActivity.class);
                    intent.putExtra("id", detail.getId() + "");
                    intent.putExtra("purchase_order_code", detail.getPurchase_order_code());
                    intent.putExtra("create_time", detail.getCreate_time());
                    intent.putExtra("order_id", detail.getOrder_id());
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, ContractActivity.class);
                    intent.putExtra("content", detail.getDisk_file());
                    startActivity(intent);
                }
                break;

            case R.id.ll_contract:
            case R.id.tv_contract:
                // Only paid or finished orders that have a flow_id fetch the signed document
                // through getOpen. Every other case shows disk_file in ContractActivity.
                if ("待付款".equals(detail.getTrade_status()) || "业务完成".equals(detail.getTrade_status())) {
                    if (detail.getFlow_id() == null) {
                        intent = new Intent(mActivity, ContractActivity.class);
                        intent.putExtra("content", detail.getDisk_file());
                        startActivity(intent);
                    } else {
                        getOpen();
                    }
                } else {
                    intent = new Intent(mActivity, ContractActivity.class);
                    intent.putExtra("content", detail.getDisk_file());
                    startActivity(intent);
                }
                break;

            case R.id.ll_related_contract:
                // Same permission gate as the upload button, leading to the PDF picker instead.
                if (requestPermissions()) {
                    goWord();
                } else {
                    requestPermissions(permissions.toArray(new String[permissions.size()]),
                            10001);
                }
                break;
        }
    }

    /**
     * 文件上传
     */
    private void uplodFile() {
        // Any MIME type with multiple selection, wrapped in a chooser. Request code 1 routes the
        // result to the attachment branch of onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent = Intent.createChooser(intent, "title");
        startActivityForResult(intent, 1);
    }

    /**
     * 查看合同
     */
    private void getOpen() {
        // Signed-document lookup: GET BASE_URL + "documents/" + flow_id, authorized with the
        // inherited token.
        String urlFile = com.mivalio.manager.service.Config.BASE_URL + "documents/" + detail.getFlow_id();
        final Request request = new Request.Builder()
                .url(urlFile)
                .get()
                .addHeader("Authorization", token)
                .build();

        OkHttpClient mOkHttpClient = new OkHttpClient();
        Call call = mOkHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread. Only the ToastUtils and TextUtil
        // calls react, and a parse error is printed and dropped.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = null;
                response.body();
                try {
                    str = response.body().string();
                    // Same leading and trailing whitespace trimming as the upload reply. The code
                    // comparison here uses the bean field, not a JSONObject.
                    DocumentsBean bean2 = new Gson().fromJson(str.trim(), DocumentsBean.class);
                    // On code 200 the first entry of data.docs supplies the file URL that is
                    // opened in a browser.
                    if (bean2.getCode() == 200) {
                        TextUtil.openBrowser(mActivity, bean2.getData().getDocs().get(0).getFileUrl());
                    } else {
                        ToastUtils.showShort(bean2.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发起签单
     */
    private void dialogPrompt() {
        // Collects the phone number that receives the signing SMS.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_sign_sms, null);
        EditText et_phone = view.findViewById(R.id.et_phone);
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sureView = (TextView) view.findViewById(R.id.tv_sure);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone entry is refused with a toast. Any other text is sent unchanged.
                String phone = et_phone.getText().toString();
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请填写手机号");
                    return;
                }
                showProgress();
                // Starts e-signing with the contract file, the fixed title "采购合同", the order code,
                // the page value from detail and the entered phone. The reply arrives in toEsign,
                // which hides the progress.
                mPresenter.toEsign(detail.getContract_file(), "采购合同", detail.getPurchase_order_code() + "", detail.getDisk_file_page(), phone);
                dialog.dismiss();
            }
        });

        // Dialog window attributes are changed only after show.
        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the screen width.
        params.width = -1;  //设置宽度
        dialogWindow.setAttributes(params);
        // A default ColorDrawable is transparent, so only the inflated layout's own background is
        // visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 运行时权限申请
     */
    private boolean requestPermissions() {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 逐个判断哪些权限未授予，未授予的权限存储到permissions中
            permissions = new ArrayList<String>();
            // Each storage permission is checked separately, so only those still denied are
            // requested. If both are granted, the list is empty and the method returns true.
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // 有权限没有通过时需要申请
            return permissions.size() == 0;
        } else {
            //系统低于6.0直接执行
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts the grants. With two permissions requested and one granted, size is 1 against a
        // length of 2, and the toast shows. An empty result array gives 0 against 0 and no toast.
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                size++;
            }
        }
        if (requestCode == 10001 &&
                size != grantResults.length) { // 有权限没有通过
            MyUtils.showToast(mActivity, "相关权限未开启");
        }
    }


    /**
     * 合同导入
     */
    void goWord() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Restricts the picker to PDF. On KitKat and later, EXTRA_MIME_TYPES also passes the same
        // single type.
        intent.setType(PDF);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(PDF);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{PDF});
        }
        intent.putExtra("return-data", true);
        // Request code 3 routes the chosen PDF to the contract branch of onActivityResult.
        String name = System.currentTimeMillis() + ".pdf";
        String mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/glgw";
        FilePathWord = Environment.getExternalStorageDirectory().getAbsolutePath() + "/glgw/" + name;
        this.startActivityForResult(intent, 3);
    }

    /**
     * MIME type used by goWord for both setType and EXTRA_MIME_TYPES.
     */
    public static final String PDF = "application/pdf";

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Two independent checks: code 3 for the contract PDF and code 1 for attachments. Each
        // check calls getWord with a different type.
        super.onActivityResult(requestCode, resultCode, data);

        //合同文件上传
        if (requestCode == 3) {
            // The contract branch does not test resultCode, only that data is present. A cancelled
            // picker gives no data here, and a path lookup failure is printed and dropped.
            if (data != null) {
                Uri originalUri = data.getData();
                try {
                    String path = MyUtils.getRealPathFromUri(mActivity, originalUri);
                    fileWord = new File(path);
                    // 上传
                    getWord(fileWord, "contract");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //附件上传
        if (resultCode == RESULT_OK && requestCode == 1) {
            ClipData clipData = data.getClipData();
            // Each selected item becomes its own upload request. Three files mean three
            // showProgress calls and three separate callbacks.
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item itemAt = clipData.getItemAt(i);
                    Uri uri = itemAt.getUri();
                    String path = FileUpUtils.getPath(this, uri);
                    File file = new File(path);
                    getWord(file, "file");
                }
            } else {
                Uri aurl = data.getData();
                if (aurl != null) {
                    String path = FileUpUtils.getPath(this, aurl);
                    File file = new File(path);
                    getWord(file, "file");
                }
            }
        }
    }

    /**
     * 上传合同或附件
     */
    private void getWord(File file, String type) {
        // The file branch hides this in its posted runnable. The contract branch relies on
        // upfileContract to hide it. A refused upload hides it too, with the server's message, or
        // with "上传失败" on a network failure or non-success HTTP status.
        showProgress();
        // One multipart form POST to push_file_upload, shared by contracts and attachments. The
        // type argument decides what happens with the reply.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder requestBuild = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // A null file still sends an empty form with the token. It does not stop the request.
        if (file != null) {
            RequestBody image = RequestBody.create(MediaType.parse("*/*"), file);
            requestBuild.addFormDataPart("file_upload", file.getName(), image);
        }
        Request request = new Request.Builder()
                .url(com.mivalio.manager.service.Config.BASE_URL + "push_file_upload")
                .addHeader("enctype", "multipart/form-data")
                .addHeader("Authorization", token)
                .post(requestBuild.build())
                .build();
        // Derived client with a 5000 ms read timeout. A slower reply takes the onFailure path.
        OkHttpClient client1 = client.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build();

        Call call = client1.newCall(request);
        call.enqueue(new Callback() {

            // Holds the reply parsed as JSON for the code check.
            private JSONObject object;

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A null response or a non-2xx HTTP status is closed and handed to onFailure
                    // with "HTTP" plus the status, so both cases end in the same toast.
                    if (null != response && response.isSuccessful()) {
                        String result = response.body().string();
                        try {
                            object = new JSONObject(result);
                            // Leading and trailing whitespace of the raw reply is trimmed before
                            // Gson parses it. The code check below reads the JSONObject instead.
                            FileResultBean fileData = new Gson().fromJson(result.trim(), FileResultBean.class);
                            // getString coerces numbers, so a reply with a numeric 200 or with the
                            // string "200" both pass this check.
                            if ("200".equals(object.getString("code"))) {

                                if ("file".equals(type)) {
                                    List<SaleMediaBean> file = new ArrayList<>();
                                    file.add(fileData.getData());
                                    // Posting to mRvContract's queue moves the list change,
                                    // counter and adapter refresh onto the UI thread. Every later
                                    // UI step in this callback also goes through post.
                                    mRvContract.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            contractList.addAll(file);
                                            mTvFileNumber.setText("(" + contractList.size() + ")");
                                            contractAdapter.setNewData(contractList);
                                            contractAdapter.notifyDataSetChanged();
                                            hideProgress();
                                        }
                                    });
                                } else {
                                    // A contract is registered with the presenter using the saved
                                    // URL, the order code, the fixed title and the local file
                                    // name. upfileContract then reloads the order.
                                    mPresenter.upfileContract(fileData.getData().getSaveUrl(), detail.getPurchase_order_code(), "采购合同", file.getName());
                                }
                            } else {
                                // A refused upload shows the server's msg and clears the progress.
                                ToastUtils.showShort(fileData.getMsg());
                                mRvContract.post(() -> hideProgress());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and non-success statuses all come here and are reported
                // on the UI thread.
                mRvContract.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        ToastUtils.showShort("上传失败");
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields to this activity's inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void appDetailPurorder(BaseResult<DetailPurorderBean> result) {
        // Only "200" is handled. Any other code leaves the screen as it was.
        switch (result.getCode()) {
            case "200":
                // Header, remarks and attachments are rebuilt from this object on every load,
                // including reloads after submitting, signing or paying.
                detail = result.getData();
                mTvCompany.setText(detail.getPurchase_company());
                mTvStatus.setText(detail.getTrade_status());
                mTvSaleName.setText(detail.getPurchase_name());
                mTvSalePhone.setText(detail.getPurchase_tel());
                mTvSubmissionTime.setText(detail.getCreate_time());

                mTvRemarks.setText(detail.getPur_remark());

                fileList.clear();
                fileList.addAll(detail.getPur_media());
                fileAdapter.setNewData(fileList);

                // Default view shows the read-only contract strip with uploading off. The 待发送
                // branches below may switch this to the editable list.
                mRvContract.setVisibility(View.GONE);
                mRvShowContract.setVisibility(View.VISIBLE);
                mTvUploadFiles.setVisibility(View.GONE);
                mTvFileNumber.setVisibility(View.GONE);
                //已上传合同
                InquiryFileAdapter adapter = new InquiryFileAdapter(R.layout.item_annex, detail.getContract_media());
                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRvShowContract.setLayoutManager(manager);
                mRvShowContract.setAdapter(adapter);
                mTvContractOrder.setText("￥" + detail.getGoods_total_money());
                mTvContractOrder2.setText("￥" + detail.getGoods_total_money());


                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_annex:
                                if ("png".equals(detail.getContract_media().get(position).getSuffix()) || "jpg".equals(detail.getContract_media().get(position).getSuffix()) || "jpeg".equals(detail.getContract_media().get(position).getSuffix())) {
                                    Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                                    intent.putExtra("title", "查看文件");
                                    intent.putExtra("PhotoUrl", detail.getContract_media().get(position).getUrl());
                                    startActivity(intent);
                                } else {
                                    TextUtil.openBrowser(mActivity,detail.getContract_media().get(position).getUrl());
                                }
                                break;
                        }
                    }
                });

                // Hidden by default. Only the 待付款 and 业务完成 branches show the change record.
                mLlOrderChangeRecord.setVisibility(View.GONE);

                //待发送
                if ("待发送".equals(detail.getTrade_status())) {
                    // First step reached. Partners and general managers see nothing below the
                    // order. Other roles see a panel chosen by the review status.
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);

                    if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
                        mLlPending.setVisibility(View.GONE);
                        mLlApprovalRecord.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        mLlAttachmentContract.setVisibility(View.GONE);
                    } else {
                        //审核或审批已驳回
                        if ("审核已驳回".equals(detail.getVerify().getVerify_status()) || "审批已驳回".equals(detail.getVerify().getVerify_status())) {
                            // A rejected review shows the approval record with its reason. It
                            // relabels the buttons to re-inquire and resubmit, and it re-enables
                            // contract and attachment uploads.
                            mLlPending.setVisibility(View.GONE);
                            mLlApprovalRecord.setVisibility(View.VISIBLE);
                            mIvState.setImageResource(R.mipmap.sh_defult);
                            mTvState.setText(detail.getVerify().getVerify_status());
                            mTvStateTime.setText(detail.getVerify().getHandle_time());
                            mTvRejection.setText("驳回原因：" + detail.getVerify().getRemark());
                            mTvEditQuote.setText("重新询价");
                            mTvContact.setText("提交审批");

                            mLlContract.setVisibility(View.GONE);
                            mLlRelatedContract.setVisibility(View.VISIBLE);

                            mRvContract.setVisibility(View.VISIBLE);
                            mRvShowContract.setVisibility(View.GONE);
                            mTvUploadFiles.setVisibility(View.VISIBLE);
                            mTvFileNumber.setVisibility(View.VISIBLE);
                            //待审批
                        } else if ("待审批".equals(detail.getVerify().getVerify_status())) {
                            // While approval is pending, actions are hidden and the contracts are
                            // read-only.
                            mLlPending.setVisibility(View.VISIBLE);
                            mLlApprovalRecord.setVisibility(View.GONE);
                            mLlBottom.setVisibility(View.GONE);

                            mLlContract.setVisibility(View.VISIBLE);
                            mLlRelatedContract.setVisibility(View.GONE);
                            mRvContract.setVisibility(View.GONE);
                            mRvShowContract.setVisibility(View.VISIBLE);
                            mTvUploadFiles.setVisibility(View.GONE);
                            mTvFileNumber.setVisibility(View.GONE);
                        } else {
                            // Any other review status keeps editing open like the rejected case,
                            // but without the approval record.
                            mLlPending.setVisibility(View.GONE);
                            mLlApprovalRecord.setVisibility(View.GONE);
                            mTvEditQuote.setText("重新询价");
                            mTvContact.setText("提交审批");

                            mLlContract.setVisibility(View.GONE);
                            mLlRelatedContract.setVisibility(View.VISIBLE);

                            mRvContract.setVisibility(View.VISIBLE);
                            mRvShowContract.setVisibility(View.GONE);
                            mTvUploadFiles.setVisibility(View.VISIBLE);
                            mTvFileNumber.setVisibility(View.VISIBLE);
                        }
                    }
                    //待签单
                } else if ("待签单".equals(detail.getTrade_status())) {
                    // Signing step: two circles reached. Non-managers see the passed review and a
                    // signing button that turns gray once isSendContract is true.
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    mViewLine1.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLeftLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
                        mLlPending.setVisibility(View.GONE);
                        mLlApprovalRecord.setVisibility(View.GONE);
                    } else {
                        mLlPending.setVisibility(View.GONE);
                        mLlApprovalRecord.setVisibility(View.VISIBLE);
                        mIvState.setImageResource(R.mipmap.sh_pass);
                        mTvState.setText(detail.getVerify().getVerify_status());
                        String handle_time = detail.getVerify().getHandle_time();
                        mTvStateTime.setText(handle_time);
                        mTvRejection.setVisibility(View.GONE);

                        if (detail.isSendContract()) {
                            mTvContact.setText("已发起签单");
                            mTvContact.setBackgroundResource(R.drawable.gray_round_shape);
                            mTvContact.setTextColor(Color.parseColor("#666666"));
                        } else {
                            mTvContact.setText("签订合同");
                        }
                        mTvEditQuote.setText("联系供应链");
                    }

                    //待付款
                } else if ("待付款".equals(detail.getTrade_status())) {
                    // Payment step: three circles, the change record, and a pay button that tap
                    // routing opens as PayBillsActivity.
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection3.setImageResource(R.mipmap.choose_circle);
                    mViewLine1.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLeftLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewRightLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLeftLine3.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mLlOrderChangeRecord.setVisibility(View.VISIBLE);
                    mTvEditQuote.setText("联系供应链");
                    mTvContact.setText("支付订单");

                    //业务完成
                } else if ("业务完成".equals(detail.getTrade_status())) {
                    // Finished: all four circles and all lines highlighted. The contact button
                    // shows the contract, and the payment record appears.
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection3.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection4.setImageResource(R.mipmap.choose_circle);
                    mViewLine1.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLeftLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewRightLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLeftLine3.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewRightLine3.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLine4.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mTvEditQuote.setText("联系供应链");
                    mTvContact.setText("查看合同");
                    mTvPaymentRecord.setVisibility(View.VISIBLE);

                    mLlOrderChangeRecord.setVisibility(View.VISIBLE);
                }
                // Replaces the goods rows. this.adapter is needed because the local contract
                // adapter above shadows the field.
                list.clear();
                list.addAll(detail.getPurchase_good());
                this.adapter.setNewData(list);

                // Concatenating with "" turns the numeric difference into text. The total gets the
                // "￥" prefix.
                mTvGrossMargin.setText("" + detail.getDiff_total());
                mTvTotal.setText("￥" + detail.getSupply_total());

                // Each log fills the timeline label for its status. If two logs share a status,
                // the later one in the list wins, and steps without a log keep their previous
                // text.
                for (int i = 0; i < detail.getLogs().size(); i++) {
                    if ("待发送".equals(detail.getLogs().get(i).getTrade_status())) {
                        mTvPendingOrder.setText(detail.getLogs().get(i).getCreate_time());
                    } else if ("待签单".equals(detail.getLogs().get(i).getTrade_status())) {
                        mTvPendingDeclaration.setText(detail.getLogs().get(i).getCreate_time());
                    } else if ("待付款".equals(detail.getLogs().get(i).getTrade_status())) {
                        mTvQuoted.setText(detail.getLogs().get(i).getCreate_time());
                    } else if ("业务完成".equals(detail.getLogs().get(i).getTrade_status())) {
                        mTvAdjusted.setText(detail.getLogs().get(i).getCreate_time());
                    }
                }
                hideProgress();
                break;
        }
    }

    /**
     * Reply to the 待发送 submission. On success the order is reloaded, so the status-driven layout
     * updates, and "change" is posted on the default EventBus.
     */
    @Override
    public void appPushPurorder(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("提交成功");
                mPresenter.appDetailPurorder(order_consult_purchase);
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                hideProgress();
                break;
        }
    }

    /**
     * A successful resend closes this screen instead of reloading.
     */
    @Override
    public void appAgainPurchase(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("提交成功");
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                hideProgress();
                break;
        }
    }

    /**
     * Follows a contract upload from getWord. On success the order is reloaded, so the new
     * contract_media appears.
     */
    @Override
    public void upfileContract(BaseResult<WordResultBean> result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("上传成功");
                mPresenter.appDetailPurorder(order_consult_purchase);
                hideProgress();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                hideProgress();
                break;
        }
    }

    /**
     * On success the order is reloaded, so the signing button can reflect isSendContract.
     */
    @Override
    public void toEsign(BaseResult<ToEsignBean> result) {
        switch (result.getCode()) {
            case "200":
                hideProgress();
                ToastUtils.showShort("发起成功,请注意接收短信");
                mPresenter.appDetailPurorder(order_consult_purchase);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                hideProgress();
                break;
        }
    }

    /**
     * 下载文件
     */
    private void getDown(String url) {
        // Creates a new downloader for each call and passes the URL to downloadFile3.
        httpDownloader = new HttpDownloader();
        httpDownloader.downloadFile3(url);
        ToastUtils.showShort("下载完成");

    }

    /**
     * EventBus subscriber on the main thread. "pay" reloads the order, and "addnet" reruns
     * initView, which refetches the order and rebuilds the adapters and their listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("pay".equals(message)) {
            mPresenter.appDetailPurorder(order_consult_purchase);
        } else if ("addnet".equals(message)) {
            initView();
        }
    }

    /**
     * Layout that the base class inflates for this screen.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_buyer_order_detail;
    }


}
