/*
 * Shows one sales or purchase order: the "type" extra picks the mode and the "id" extra names the
 * order, and initView sets up the lists and asks mPresenter for the details. The detail callbacks
 * fill the header, attachment strips, goods list, a four-step progress bar, the approval record
 * and the approve/reject bar from the response. The approve and reject dialogs call the matching
 * presenter action with the same id. On success the agree and refuse callbacks reload the details
 * and post "change" on EventBus. The fields type, id, detail and buyerdetail carry state between
 * loading, clicks and callbacks.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.ContractDetailsAdapter;
import com.mivalio.manager.adapter.ContractDetailsAdapter2;
import com.mivalio.manager.adapter.InquiryFileAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.mvp.contract.ContractDetailsContract;
import com.mivalio.manager.mvp.model.ContractDetailsModel;
import com.mivalio.manager.mvp.persenter.ContractDetailsPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.MyUtils;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.weight.HttpDownloader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the click listener for its own views and as the contract's View, whose callbacks
 * receive BaseResult responses for requests made through mPresenter.
 */
public class ContractDetailsActivity extends BaseActivity<ContractDetailsPersenter, ContractDetailsModel>
        implements View.OnClickListener, ContractDetailsContract.View {

    /**
     * Given to ImmersionBar as the status bar spacer view, so the transparent status bar does not
     * cover the layout.
     */
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.rv_show_contract)
    RecyclerView mRvShowContract;
    /**
     * Cleared in purchase mode; only the sales mode leaves its layout text.
     */
    @BindView(R.id.tv_type)
    TextView mTvType;
    /**
     * Opens the copy screen for sales orders; hidden in purchase mode, so its click case only runs
     * with sales data.
     */
    @BindView(R.id.tv_copy_details)
    TextView mTvCopyDetails;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    /**
     * In sales mode it shows the sell profit with a "%" suffix; in purchase mode it shows
     * diff_total with no suffix.
     */
    @BindView(R.id.tv_gross_margin)
    TextView mTvGrossMargin;
    /**
     * Holds ContractDetailsAdapter for sales or ContractDetailsAdapter2 for purchase, depending on
     * type.
     */
    @BindView(R.id.rv_sale_order)
    RecyclerView mRvSaleOrder;
    @BindView(R.id.ll_material_details)
    LinearLayout mLlMaterialDetails;
    /**
     * The four step icons, from 1 to 4, are set to choose_circle as the order moves forward in the
     * detail callbacks.
     */
    @BindView(R.id.iv_rights_protection1)
    ImageView mIvRightsProtection1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    /**
     * Connector lines between steps: line1 and left line2 join steps 1 and 2, right line2 and left
     * line3 join steps 2 and 3, and right line3 and line4 join steps 3 and 4.
     */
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
    @BindView(R.id.ll_document_details)
    LinearLayout mLlDocumentDetails;
    @BindView(R.id.ll_attachment_contract)
    LinearLayout mLlAttachmentContract;
    @BindView(R.id.ll_contract)
    LinearLayout mLlContract;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    /**
     * The four step time labels (pending order, pending declaration, quoted, adjusted) are filled
     * from the order logs, one per step.
     */
    @BindView(R.id.tv_pending_order)
    TextView mTvPendingOrder;
    /**
     * Each branch in the detail callbacks that touches this row sets it to GONE.
     */
    @BindView(R.id.ll_pending)
    LinearLayout mLlPending;
    @BindView(R.id.tv_pending_declaration)
    TextView mTvPendingDeclaration;
    @BindView(R.id.tv_quoted)
    TextView mTvQuoted;
    @BindView(R.id.tv_adjusted)
    TextView mTvAdjusted;
    /**
     * Approval record row: icon, status, handle time and reject reason from the order's verify
     * log.
     */
    @BindView(R.id.ll_approval_record)
    LinearLayout mLlApprovalRecord;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_state_time)
    TextView mTvStateTime;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    /**
     * Approve/reject bar; set VISIBLE only when an unsent order is still waiting for approval, and
     * GONE in the other branches that touch it.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_approved)
    TextView mTvApproved;
    @BindView(R.id.tv_approval_rejected)
    TextView mTvApprovalRejected;
    @BindView(R.id.ll_business_notes)
    LinearLayout mLlBusinessNotes;
    @BindView(R.id.ll_business_attachment)
    LinearLayout mLlBusinessAttachment;
    @BindView(R.id.ll_contact)
    LinearLayout mLlContact;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Reused by each navigation case in onClick; each case creates a new Intent before filling it.
     */
    private Intent intent;
    /**
     * Holds whichever approve or reject dialog was built last; the dialog's buttons dismiss
     * through this field when clicked.
     */
    private AlertDialog dialog;

    /**
     * Goods rows for sales mode, shared with ContractDetailsAdapter and refilled in place on each
     * load.
     */
    private List<DetailsaleBean.GoodsBean> list = new ArrayList<>();
    /**
     * Goods rows for purchase mode, shared with ContractDetailsAdapter2 and refilled in place on
     * each load.
     */
    private List<DetailPurorderBean.PurchaseGoodBean> buyerlist = new ArrayList<>();
    /**
     * Only one of adapter or adapter2 is created, matching type.
     */
    private ContractDetailsAdapter adapter;
    private ContractDetailsAdapter2 adapter2;

    private InquiryFileAdapter fileAdapter;
    /**
     * Business attachments for either mode, shared with fileAdapter and refilled in place by both
     * detail callbacks.
     */
    private List<SaleMediaBean> fileList = new ArrayList<>();

    /**
     * Created only in getDown.
     */
    private HttpDownloader httpDownloader;

    /**
     * "sale" selects sales mode; any other value, null included, selects purchase mode.
     */
    private String type;
    /**
     * Order id from the launching intent, sent with every detail, agree and refuse request.
     */
    private String id;

    /**
     * Set only by a successful sales detail response; the click cases and the contract file
     * listener read it in sales mode.
     */
    private DetailsaleBean detail;
    /**
     * Set only by a successful purchase detail response; the click cases and the contract file
     * listener read it in purchase mode.
     */
    private DetailPurorderBean buyerdetail;

    @Override
    protected void initImmersionBar() {
        // 状态栏透明和间距处理
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar icons; the 0.2f argument is passed on to ImmersionBar as it stands.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // Uses mView as the status bar spacer, so content starts below the status bar.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        // Applies the settings above; nothing takes effect before init().
        mImmersionBar.init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contract_details;
    }

    @Override
    protected void initView() {
        // Both extras are read here, so the later Event call to initView re-reads the same intent.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // The matching hideProgress call sits at the end of each detail callback's "200" branch.
        showProgress();

        // Mode switch: "sale" requests the sales details and binds the sales goods adapter;
        // anything else does the same with the purchase request and adapter.
        if ("sale".equals(type)) {
            mTvTitle.setText("销售订单详情");
            mPresenter.appDetailsale(id);
            adapter = new ContractDetailsAdapter(R.layout.item_sale_order, list); // 销售订单
            mRvSaleOrder.setLayoutManager(new LinearLayoutManager(mActivity));
            mRvSaleOrder.setAdapter(adapter);
        } else {
            mTvTitle.setText("采购订单详情");
            // The copy feature and type label apply to sales only, so purchase mode hides and
            // clears them.
            mTvCopyDetails.setVisibility(View.GONE);
            mTvType.setText("");
            mPresenter.appDetailPurorder(id);
            adapter2 = new ContractDetailsAdapter2(R.layout.item_material_details, buyerlist); // 采购订单
            mRvSaleOrder.setLayoutManager(new LinearLayoutManager(mActivity));
            mRvSaleOrder.setAdapter(adapter2);
        }

        // 附件
        fileAdapter = new InquiryFileAdapter(R.layout.item_annex, fileList);
        // Attachments scroll horizontally; the list starts empty and fills when a detail response
        // arrives.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFile.setLayoutManager(manager);
        mRvFile.setAdapter(fileAdapter);
        // Tapping an attachment opens images in PhotosViewActivity2 and hands any other file URL
        // to TextUtil.openBrowser.
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_annex:
                        // The suffix must exactly equal "png", "jpg" or "jpeg"; for example "JPG"
                        // or "pdf" fails all three and goes to the browser branch.
                        if ("png".equals(fileList.get(position).getSuffix()) ||
                                "jpg".equals(fileList.get(position).getSuffix()) ||
                                "jpeg".equals(fileList.get(position).getSuffix())) {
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
    }

    /**
     * Left empty; initView already starts the detail request.
     */
    @Override
    protected void initData() {

    }

    /**
     * Routes eight views to onClick; ll_contract and tv_contract share one case there.
     */
    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvApproved.setOnClickListener(this);
        mTvApprovalRejected.setOnClickListener(this);
        mLlDocumentDetails.setOnClickListener(this);
        mLlMaterialDetails.setOnClickListener(this);
        mTvCopyDetails.setOnClickListener(this);
        mTvContract.setOnClickListener(this);
        mLlContract.setOnClickListener(this);
    }

    /**
     * Sends each tapped view to its action, using type to choose between detail and buyerdetail
     * for the navigation extras.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy_details: // 复制订单详情
                intent = new Intent(mActivity, CopyDetailsActivity.class);
                // The empty-string concatenation turns the consult id into a String extra whatever
                // type its getter returns.
                intent.putExtra("id", "" + detail.getOrder_consult_id());
                intent.putExtra("type", "choose");
                startActivity(intent);
                break;
            case R.id.ll_document_details: // 单据详情
                intent = new Intent(mActivity, DocumentDetailsActivity.class);
                // Sales passes only the consult id, while purchase also passes the purchase order
                // id; "mod" tells DocumentDetailsActivity which kind of document it is.
                if ("sale".equals(type)) {
                    intent.putExtra("order_consult_id", "" + detail.getOrder_consult_id());
                    intent.putExtra("mod", "销售单");
                } else {
                    intent.putExtra("order_consult_id", "" + buyerdetail.getOrder_consult_id());
                    intent.putExtra("id", "" + buyerdetail.getId());
                    intent.putExtra("mod", "采购单");
                }
                startActivity(intent);
                break;
            case R.id.ll_material_details: // 物料明细
                // ProductListActivity gets the consult id under the key "id" in both modes, plus
                // the "mod" label.
                intent = new Intent(mActivity, ProductListActivity.class);
                if ("sale".equals(type)) {
                    intent.putExtra("id", "" + detail.getOrder_consult_id());
                    intent.putExtra("mod", "销售单");
                } else {
                    intent.putExtra("id", "" + buyerdetail.getOrder_consult_id());
                    intent.putExtra("mod", "采购单");
                }
                startActivity(intent);
                break;
            case R.id.tv_approved:
                showApproved(); // 通过
                break;
            case R.id.tv_approval_rejected:
                showReason(); // 拒绝
                break;
            // The contract row and its text both open ContractActivity with the order's disk_file
            // as "content".
            case R.id.ll_contract: // 合同
            case R.id.tv_contract:
                if ("sale".equals(type)) {
                    intent = new Intent(mActivity, ContractActivity.class);
                    intent.putExtra("content", detail.getDisk_file()); //内容
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, ContractActivity.class);
                    intent.putExtra("content", buyerdetail.getDisk_file()); //内容
                    startActivity(intent);
                }
                break;
        }
    }

    // 拒绝原因
    private void showReason() {
        // Builds the reject dialog; the reason is typed into et_reason and checked when the
        // confirm button is pressed.
        View dialogInflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_refuse, null);
        TextView cancel = dialogInflate.findViewById(R.id.tv_cancel);
        TextView sure = dialogInflate.findViewById(R.id.tv_sure);
        EditText et_reason = dialogInflate.findViewById(R.id.et_reason);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the dialog field, which this method assigns before showing the
                // dialog.
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = et_reason.getText().toString();
                // Only a zero-length reason is refused: "" shows a toast and keeps the dialog
                // open, while "  " has length 2 and is sent.
                if (reason.isEmpty()) {
                    ToastUtils.showShort("请输入拒绝理由");
                } else {
                    // The refuse request goes to the sales or purchase endpoint by type; its
                    // result arrives in appRefuseSalePartner or appRefusePurPartner.
                    if ("sale".equals(type)) {
                        mPresenter.appRefuseSalePartner(id, reason);
                    } else {
                        mPresenter.appRefusePurPartner(id, reason);
                    }
                    dialog.dismiss();
                }
            }
        });
        // Assigned to the field before show(), so both button listeners dismiss this dialog.
        dialog = new AlertDialog.Builder(mActivity)
                .setView(dialogInflate)
                .create();
        dialog.show();
        // After show(), the window is stretched to full width and given a new ColorDrawable, whose
        // default color 0 is fully transparent, so the inflated layout draws its own background.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    // 同意
    private void showApproved() {
        // Builds the approve dialog; confirming sends the agree request by type and closes the
        // dialog.
        View dialogInflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt2, null);
        TextView cancel = dialogInflate.findViewById(R.id.tv_cancel);
        TextView sure = dialogInflate.findViewById(R.id.tv_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives in appAgreeSalePartner or appAgreePurPartner, which reload
                // the details.
                if ("sale".equals(type)) {
                    mPresenter.appAgreeSalePartner(id);
                    dialog.dismiss();
                } else {
                    mPresenter.appAgreePurPartner(id);
                    dialog.dismiss();
                }
            }
        });
        dialog = new AlertDialog.Builder(mActivity)
                .setView(dialogInflate)
                .create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // 销售订单详情
    @Override
    public void appDetailsale(BaseResult<DetailsaleBean> result) {
        // Only code "200" fills the screen and calls hideProgress; any other code shows the server
        // message as a toast.
        switch (result.getCode()) {
            case "200":
                detail = result.getData();
                mTvCompany.setText(detail.getCompany());
                mTvStatus.setText(detail.getTrade_status());
                mTvSaleName.setText(detail.getNickname());
                mTvSalePhone.setText(detail.getTel());
                mTvSubmissionTime.setText(detail.getCreate_time());

                // Clear and addAll keep the same list instance that fileAdapter was built with, so
                // setNewData refreshes without swapping lists.
                fileList.clear();
                fileList.addAll(detail.getSale_media());
                fileAdapter.setNewData(fileList);
                mTvRemarks.setText(detail.getSale_remark());

                // A new adapter is made for each response; its click listener reads
                // detail.getContract_media() by position, the same list the adapter was given.
                InquiryFileAdapter adapter = new InquiryFileAdapter(R.layout.item_annex, detail.getContract_media());
                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRvShowContract.setLayoutManager(manager);
                mRvShowContract.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_annex:
                                // Same suffix rule as the business attachments: exact "png", "jpg"
                                // or "jpeg" opens the image viewer, and anything else opens the
                                // browser.
                                if ("png".equals(detail.getContract_media().get(position).getSuffix()) ||
                                        "jpg".equals(detail.getContract_media().get(position).getSuffix()) ||
                                        "jpeg".equals(detail.getContract_media().get(position).getSuffix())) {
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

                // 待发送
                if ("待发送".equals(detail.getTrade_status())) {
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    // 审核未通过
                    if ("审批已驳回".equals(detail.getLog().getVerify_status())) {
                        mLlPending.setVisibility(View.GONE);
                        mLlApprovalRecord.setVisibility(View.VISIBLE);
                        mIvState.setImageResource(R.mipmap.sh_defult);
                        mTvState.setText(detail.getLog().getVerify_status());
                        mTvStateTime.setText(detail.getLog().getHandle_time());
                        mTvRejection.setText("驳回原因：" + detail.getLog().getRemark());

                        mLlBottom.setVisibility(View.GONE);
                    } else if ("待审批".equals(detail.getLog().getVerify_status())) {
                        mLlPending.setVisibility(View.GONE);
                        mLlApprovalRecord.setVisibility(View.GONE);

                        mLlBottom.setVisibility(View.VISIBLE);
                    } else { // 审核通过
                        mLlPending.setVisibility(View.GONE);
                        mLlApprovalRecord.setVisibility(View.VISIBLE);
                        mIvState.setImageResource(R.mipmap.sh_pass);
                        mTvState.setText(detail.getLog().getVerify_status());
                        mTvStateTime.setText(detail.getLog().getHandle_time());
                        mTvRejection.setVisibility(View.GONE);

                        mLlBottom.setVisibility(View.GONE);
                    }
                } else if ("待签单".equals(detail.getTrade_status())) {
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    // #FFFF7214 is an opaque ARGB color marking a reached connector line.
                    mViewLine1.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLeftLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mLlPending.setVisibility(View.GONE);
                    mLlApprovalRecord.setVisibility(View.VISIBLE);
                    mIvState.setImageResource(R.mipmap.sh_pass);
                    mTvState.setText(detail.getLog().getVerify_status());
                    mTvStateTime.setText(detail.getLog().getHandle_time());
                    mTvRejection.setVisibility(View.GONE);
                    mLlBottom.setVisibility(View.GONE);
                } else if ("业务完成".equals(detail.getTrade_status())) {
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection3.setImageResource(R.mipmap.choose_circle);
                    mViewLine1.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLeftLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewRightLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mViewLeftLine3.setBackgroundColor(Color.parseColor("#FFFF7214"));
                    mLlBottom.setVisibility(View.GONE);
                } else if ("已下推".equals(detail.getTrade_status())) {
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
                    mLlBottom.setVisibility(View.GONE);
                }

                // 商品
                list.clear();
                // Replaces the goods in place, like fileList, before refreshing through
                // this.adapter, the field rather than the local contract adapter above.
                list.addAll(detail.getGoods());
                this.adapter.setNewData(list);
                // Gross margin gets a "%" suffix, for example a profit of 12.5 is shown as
                // "12.5%", and the total gets a "￥" prefix.
                mTvGrossMargin.setText(detail.getGood_sell_profit() + "%");
                mTvTotal.setText("￥" + detail.getGood_sell_total_money_tax());

                // Each log entry whose status names a step writes its create_time into that step's
                // label; if a status appears twice, the later entry wins, and other statuses are
                // skipped.
                for (int i = 0; i < detail.getLogs().size(); i++) {
                    if ("待发送".equals(detail.getLogs().get(i).getTrade_status())) {
                        mTvPendingOrder.setText(detail.getLogs().get(i).getCreate_time());
                    } else if ("待签单".equals(detail.getLogs().get(i).getTrade_status())) {
                        mTvPendingDeclaration.setText(detail.getLogs().get(i).getCreate_time());
                    } else if ("业务完成".equals(detail.getLogs().get(i).getTrade_status())) {
                        mTvQuoted.setText(detail.getLogs().get(i).getCreate_time());
                    } else if ("已下推".equals(detail.getLogs().get(i).getTrade_status())) {
                        mTvAdjusted.setText(detail.getLogs().get(i).getCreate_time());
                    }
                }
                hideProgress();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    // 销售审批同意
    @Override
    public void appAgreeSalePartner(BaseResult result) {
        // On success it reloads the details so the progress and bottom bar show the new state, and
        // posts the string "change" on the default EventBus.
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("审核通过");
                mPresenter.appDetailsale(id);
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    // 销售拒绝
    @Override
    public void appRefuseSalePartner(BaseResult result) {
        // Same flow as approval: toast, reload the sales details, post "change"; a failure shows
        // only the server message.
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("审核已拒绝");
                mPresenter.appDetailsale(id);
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    // 采购订单详情
    @Override
    public void appDetailPurorder(BaseResult<DetailPurorderBean> result) {
        // Purchase counterpart of appDetailsale, run inside a try block that prints any
        // exception's stack trace; a non-"200" code does nothing, with no toast.
        switch (result.getCode()) {
            case "200":
                try {
                    buyerdetail = result.getData();
                    mTvCompany.setText(buyerdetail.getPurchase_company());
                    mTvStatus.setText(buyerdetail.getTrade_status());
                    mTvSaleName.setText(buyerdetail.getPurchase_name());
                    mTvSalePhone.setText(buyerdetail.getPurchase_tel());
                    mTvSubmissionTime.setText(buyerdetail.getCreate_time());

                    fileList.clear();
                    // Purchase attachments come from pur_media and are refilled in place, like the
                    // sales branch.
                    fileList.addAll(buyerdetail.getPur_media());
                    fileAdapter.setNewData(fileList);
                    mTvRemarks.setText(buyerdetail.getPur_remark());

                    // New contract file adapter per response; its listener indexes
                    // buyerdetail.getContract_media() by the clicked position.
                    InquiryFileAdapter adapter = new InquiryFileAdapter(R.layout.item_annex, buyerdetail.getContract_media());
                    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRvShowContract.setLayoutManager(manager);
                    mRvShowContract.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.ll_annex:
                                    if ("png".equals(buyerdetail.getContract_media().get(position).getSuffix()) ||
                                            "jpg".equals(buyerdetail.getContract_media().get(position).getSuffix()) ||
                                            "jpeg".equals(buyerdetail.getContract_media().get(position).getSuffix())) {
                                        Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                                        intent.putExtra("title", "查看文件");
                                        intent.putExtra("PhotoUrl", buyerdetail.getContract_media().get(position).getUrl());
                                        startActivity(intent);
                                    } else {
                                        TextUtil.openBrowser(mActivity,buyerdetail.getContract_media().get(position).getUrl());
                                    }
                                    break;
                            }
                        }
                    });

                    // Purchase progress: 待发送 lights step 1, 待签单 steps 1–2, 待付款 steps 1–3 and 业务完成
                    // all four; any other status leaves the bar unchanged.
                    if ("待发送".equals(buyerdetail.getTrade_status())) {
                        mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                        // 审核未通过
                        if ("审核已驳回".equals(buyerdetail.getVerify().getVerify_status())) {
                            mLlPending.setVisibility(View.GONE);
                            mLlApprovalRecord.setVisibility(View.VISIBLE);
                            mIvState.setImageResource(R.mipmap.sh_defult);
                            mTvState.setText(buyerdetail.getVerify().getVerify_status());
                            mTvStateTime.setText(buyerdetail.getVerify().getHandle_time());
                            mTvRejection.setText("驳回原因：" + buyerdetail.getVerify().getRemark());

                            mLlBottom.setVisibility(View.GONE);
                        } else if ("待审批".equals(buyerdetail.getVerify().getVerify_status())) {
                            mLlPending.setVisibility(View.GONE);
                            mLlApprovalRecord.setVisibility(View.GONE);

                            mLlBottom.setVisibility(View.VISIBLE);
                        } else { // 审核通过
                            mLlPending.setVisibility(View.GONE);
                            mLlApprovalRecord.setVisibility(View.VISIBLE);
                            mIvState.setImageResource(R.mipmap.sh_pass);
                            mTvState.setText(buyerdetail.getVerify().getVerify_status());
                            mTvStateTime.setText(buyerdetail.getVerify().getHandle_time());
                            mTvRejection.setVisibility(View.GONE);

                            mLlBottom.setVisibility(View.GONE);
                        }
                    } else if ("待签单".equals(buyerdetail.getTrade_status())) {
                        mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                        mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                        mViewLine1.setBackgroundColor(Color.parseColor("#FFFF7214"));
                        mViewLeftLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                        mLlPending.setVisibility(View.GONE);
                        mLlApprovalRecord.setVisibility(View.VISIBLE);
                        mIvState.setImageResource(R.mipmap.sh_pass);
                        mTvState.setText(buyerdetail.getVerify().getVerify_status());
                        mTvStateTime.setText(buyerdetail.getVerify().getHandle_time());
                        mTvRejection.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                    } else if ("待付款".equals(buyerdetail.getTrade_status())) {
                        mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                        mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                        mIvRightsProtection3.setImageResource(R.mipmap.choose_circle);
                        mViewLine1.setBackgroundColor(Color.parseColor("#FFFF7214"));
                        mViewLeftLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                        mViewRightLine2.setBackgroundColor(Color.parseColor("#FFFF7214"));
                        mViewLeftLine3.setBackgroundColor(Color.parseColor("#FFFF7214"));
                        mLlBottom.setVisibility(View.GONE);
                    } else if ("业务完成".equals(buyerdetail.getTrade_status())) {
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
                        mLlBottom.setVisibility(View.GONE);
                    }

                    buyerlist.clear();
                    buyerlist.addAll(buyerdetail.getPurchase_good());
                    adapter2.setNewData(buyerlist);
                    // The empty-string concatenation stringifies diff_total, which is shown with
                    // no "%" suffix, unlike the sales margin.
                    mTvGrossMargin.setText("" + buyerdetail.getDiff_total());
                    mTvTotal.setText("￥" + buyerdetail.getSupply_total());

                    // Maps 待发送, 待签单, 待付款 and 业务完成 log entries to the four time labels; a later
                    // entry with the same status overwrites an earlier one.
                    for (int i = 0; i < buyerdetail.getLogs().size(); i++) {
                        if ("待发送".equals(buyerdetail.getLogs().get(i).getTrade_status())) {
                            mTvPendingOrder.setText(buyerdetail.getLogs().get(i).getCreate_time());
                        } else if ("待签单".equals(buyerdetail.getLogs().get(i).getTrade_status())) {
                            mTvPendingDeclaration.setText(buyerdetail.getLogs().get(i).getCreate_time());
                        } else if ("待付款".equals(buyerdetail.getLogs().get(i).getTrade_status())) {
                            mTvQuoted.setText(buyerdetail.getLogs().get(i).getCreate_time());
                        } else if ("业务完成".equals(buyerdetail.getLogs().get(i).getTrade_status())) {
                            mTvAdjusted.setText(buyerdetail.getLogs().get(i).getCreate_time());
                        }
                    }

                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    // 采购审批同意
    @Override
    public void appAgreePurPartner(BaseResult result) {
        // On success it reloads the purchase details and posts "change" on EventBus; failure shows
        // the server message.
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("审核通过");
                mPresenter.appDetailPurorder(id);
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    // 采购拒绝
    @Override
    public void appRefusePurPartner(BaseResult result) {
        // Same as approval but after a refusal: toast, reload purchase details, post "change".
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("审核已拒绝");
                mPresenter.appDetailPurorder(id);
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Filled by requestPermissions with the storage permissions still missing.
     */
    private ArrayList<String> permissions;
    /**
     * Count of granted results from the last permission callback.
     */
    private int size;

    /**
     * Only checks and never asks: from API 23 it collects missing read/write storage permissions
     * into the field and returns true when none are missing; below 23 it returns true.
     */
    private boolean requestPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            permissions = new ArrayList<>();
            // 读存储
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // 写存储
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Example: write granted but read missing gives a list of size 1, so it returns false
            // and the list holds the read permission.
            if (permissions.size() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reset before counting so each callback counts only its own results.
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                size = size + 1;
            }
        }
        // Only request code 10001 shows the toast, and only when some result was not granted.
        // Example: 2 results with 1 granted gives size 1, which is not 2, so the toast appears; an
        // empty result array gives 0 == 0, so no toast.
        if (requestCode == 10001) {
            if (size != grantResults.length) {
                MyUtils.showToast(mActivity, "相关权限未开启");
            }
        }
    }

    /**
     * Makes a new HttpDownloader for each call and passes the URL to downloadFile3; the "下载完成"
     * toast follows the call directly.
     */
    private void getDown(String url) {
        httpDownloader = new HttpDownloader();
        httpDownloader.downloadFile3(url);
        ToastUtils.showShort("下载完成");
    }

    /**
     * Runs on the main thread because initView touches views and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String addnet) {
        // Only the exact string "addnet" reruns initView, which shows progress again, rebuilds the
        // adapters and re-requests the details with the same type and id; other strings are
        // ignored.
        if ("addnet".equals(addnet)) {
            initView();
        }
    }
}
