/*
 * Shows one buyer inquiry and lets the user move it through its stages. Intent extras supply the
 * starting status, a record id and a consult-purchase id, and the status picks which of two
 * presenter loads runs. Each load callback fills the header, attachments, goods list, progress
 * timeline and action buttons, then overwrites `type` with the status the server returned. Button
 * handlers branch on `type` again and need the matching detail bean to be loaded first. Successful
 * actions reload the detail and post "change" on EventBus, and `Event` reacts to messages posted
 * elsewhere.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.BuyerInquiryDetailsAdapter;
import com.mivalio.manager.adapter.BuyerInquiryDetailsAdapter2;
import com.mivalio.manager.adapter.InquiryFileAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AfterDetailPurchaseBean;
import com.mivalio.manager.bean.DetailPurchaseBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.mvp.contract.BuyerInquiryDetailsContract;
import com.mivalio.manager.mvp.model.BuyerInquiryDetailsModel;
import com.mivalio.manager.mvp.persenter.BuyerInquiryDetailsPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.MyUtils;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.weight.HttpDownloader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyerInquiryDetailsActivity extends BaseActivity<BuyerInquiryDetailsPersenter, BuyerInquiryDetailsModel> implements View.OnClickListener, BuyerInquiryDetailsContract.View {

    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.ll_document_details)
    LinearLayout mLlDocumentDetails;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_sale_name)
    TextView mTvSaleName;
    @BindView(R.id.tv_sale_phone)
    TextView mTvSalePhone;
    @BindView(R.id.tv_submission_time)
    TextView mTvSubmissionTime;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.rv_material_details)
    RecyclerView mRvMaterialDetails;
    @BindView(R.id.ll_material_details)
    LinearLayout mLlMaterialDetails;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_cancel_inquiry)
    TextView mTvCancelInquiry;
    @BindView(R.id.btn_sales_order)
    Button mBtnSalesOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_pending_order)
    TextView mTvPendingOrder;
    @BindView(R.id.tv_pending_declaration)
    TextView mTvPendingDeclaration;
    @BindView(R.id.tv_quoted)
    TextView mTvQuoted;
    @BindView(R.id.tv_adjusted)
    TextView mTvAdjusted;
    @BindView(R.id.iv_rights_protection1)
    ImageView mIvRightsProtection1;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.view_line2)
    View mViewLine2;
    @BindView(R.id.view_line3)
    View mViewLine3;
    @BindView(R.id.view_line4)
    View mViewLine4;
    @BindView(R.id.iv_rights_protection2)
    ImageView mIvRightsProtection2;
    @BindView(R.id.iv_rights_protection3)
    ImageView mIvRightsProtection3;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.view_line5)
    View mViewLine5;
    @BindView(R.id.view_line6)
    View mViewLine6;
    @BindView(R.id.iv_rights_protection4)
    ImageView mIvRightsProtection4;
    @BindView(R.id.tv_name4)
    TextView mTvName4;
    @BindView(R.id.tv_total_difference)
    TextView mTvTotalDifference;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.ll_contract)
    LinearLayout mLlContract;
    @BindView(R.id.tv_contract_order)
    TextView mTvContractOrder;
    @BindView(R.id.ll_quoted)
    LinearLayout mLlQuoted;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_business_annex)
    LinearLayout mLlBusinessAnnex;
    @BindView(R.id.ll_business_notes)
    LinearLayout mLlBusinessNotes;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Current stage as one of the status strings. It starts from the intent extra and is replaced
     * when a load callback matches a known status, so it decides both which bean is valid and what
     * the buttons do.
     */
    private String type;
    /**
     * Filled only by the load for the "待接单" and "待询价" stages; `detailLoaded` checks it for those
     * stages.
     */
    private DetailPurchaseBean beforeDetail;
    /**
     * Filled by the load for the later stages ("待报价", "已报价", "已关闭"); every later-stage button
     * reads ids from it.
     */
    private AfterDetailPurchaseBean afterDetail;
    /**
     * Reused by `onClick` for every navigation target; it is rebuilt each time before extras are
     * added.
     */
    private Intent intent;
    /**
     * Key for the early-stage load; `takePurchase` reloads with it after the user accepts the
     * order.
     */
    private String id;
    /**
     * Key for the later-stage load; `Event` can replace it so that reloads target another record.
     */
    private String consult_purchase_id;
    private BuyerInquiryDetailsAdapter buyerInquiryDetailsAdapter;
    private BuyerInquiryDetailsAdapter2 buyerInquiryDetailsAdapter2;
    private InquiryFileAdapter fileAdapter;

    /**
     * The file adapter holds this same list, so loads clear and refill it in place rather than
     * assigning a new list.
     */
    private List<SaleMediaBean> fileList = new ArrayList<>();
    /**
     * Filled by `requestPermissions` with each storage permission not yet granted.
     */
    private ArrayList<String> permissions;
    /**
     * Count of granted entries from the latest permission result; reset to zero before each count.
     */
    private int size;
    private HttpDownloader httpDownloader;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_buyer_inquiry_details;
    }

    /**
     * Uses the placeholder view `mView` to reserve status-bar space, switches the status bar to
     * dark icons and lets the layout react to the soft keyboard.
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads the extras and starts the right load before wiring up the attachment list. The load is
     * asynchronous, so the beans stay null until a callback arrives; the `detailLoaded` checks in
     * `onClick` exist for that gap. `Event` calls this again on "addnet", which reloads and builds
     * a new file adapter.
     */
    @Override
    protected void initView() {

        mTvTitle.setText("询价单详情");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        consult_purchase_id = getIntent().getStringExtra("consult_purchase_id");

        // `role_name` is inherited. For these two roles the whole bottom action bar is hidden, so
        // none of the action buttons can be reached.
        if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
            mLlBottom.setVisibility(View.GONE);
        } else {
            mLlBottom.setVisibility(View.VISIBLE);
        }

        // The two early stages load by `id`; every other status, including null, loads by
        // `consult_purchase_id`.
        if ("待接单".equals(type) || "待询价".equals(type)) {
            mPresenter.appBeforeDetailPurchase(id);
        } else {
            mPresenter.appAfterDetailPurchase(consult_purchase_id);
        }

        fileAdapter = new InquiryFileAdapter(R.layout.item_annex, fileList);
        LinearLayoutManager myManager = new LinearLayoutManager(mActivity);
        // Attachments scroll in a single horizontal row.
        myManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFile.setLayoutManager(myManager);
        mRvFile.setAdapter(fileAdapter);

        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the `ll_annex` child view reacts; clicks on other child views do nothing.
                switch (view.getId()) {
                    case R.id.ll_annex:
                        // The suffix match is exact and case-sensitive, so "png", "jpg" and "jpeg"
                        // open in the image viewer, while "JPG" or "pdf" go to the browser.
                        if ("png".equals(fileList.get(position).getSuffix()) || "jpg".equals(fileList.get(position).getSuffix()) || "jpeg".equals(fileList.get(position).getSuffix())) {
                            // This local `intent` hides the field of the same name, so the field
                            // stays untouched here.
                            Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                            intent.putExtra("title", "查看文件");
                            intent.putExtra("PhotoUrl", fileList.get(position).getUrl());
                            startActivity(intent);
                        } else {
                            TextUtil.openBrowser(mActivity, fileList.get(position).getUrl());
                        }
                        break;

                }
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlDocumentDetails.setOnClickListener(this);
        mLlMaterialDetails.setOnClickListener(this);
        mTvContact.setOnClickListener(this);
        mTvCancelInquiry.setOnClickListener(this);
    }

    /**
     * The back button, the two detail rows, the contact button and the cancel button all send
     * their clicks here. Each action branches on `type`; when the bean it needs is not loaded yet,
     * the click is dropped without any message.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_document_details:
                // Stops the null bean from being read while the load is still in flight.
                if (!detailLoaded()) {
                    break;
                }
                intent = new Intent(mActivity, DocumentDetailsActivity.class);
                // Early stages pass only the consult id; later stages also pass the record id from
                // the later-stage bean.
                if ("待接单".equals(type) || "待询价".equals(type)) {
                    intent.putExtra("order_consult_id", "" + beforeDetail.getOrder_consult_id());
                } else {
                    intent.putExtra("order_consult_id", "" + afterDetail.getOrder_consult_id());
                    intent.putExtra("id", "" + afterDetail.getId());
                }
                // Both detail screens get the same "mod" value, which labels them as opened from a
                // purchase document.
                intent.putExtra("mod", "采购单");
                startActivity(intent);
                break;
            case R.id.ll_material_details:
                if (!detailLoaded()) {
                    break;
                }
                intent = new Intent(mActivity, ProductListActivity.class);
                if ("待接单".equals(type) || "待询价".equals(type)) {
                    intent.putExtra("id", "" + beforeDetail.getOrder_consult_id());
                } else {
                    intent.putExtra("id", "" + afterDetail.getOrder_consult_id());
                }
                intent.putExtra("mod", "采购单");
                startActivity(intent);
                break;

            case R.id.tv_contact:
                // "待报价" only dials a number and reads no bean, so it skips the load check; every
                // other stage needs its bean.
                if (!"待报价".equals(type) && !detailLoaded()) {
                    break;
                }

                // Accepting the order sends the contract id; the result comes back in
                // `takePurchase`.
                if ("待接单".equals(type)) {
                    mPresenter.takePurchase("" + beforeDetail.getOrder_contract_id());
                } else if ("待询价".equals(type)) {
                    // From "待询价" the create screen gets the consult and contract ids from the
                    // early-stage bean.
                    intent = new Intent(mActivity, BuyerCreateInquiryActivity.class);
                    intent.putExtra("order_consult_id", "" + beforeDetail.getOrder_consult_id());
                    intent.putExtra("order_contract_id", "" + beforeDetail.getOrder_contract_id());
                    startActivity(intent);
                    //创建询价单
                } else if ("待报价".equals(type)) {
                    // Passes a fixed tel: URI to the inherited `call` helper.
                    call("tel:4000000000");
                } else if ("已报价".equals(type)) {

                    //创建采购单
                    intent = new Intent(mActivity, BuyerCreateInquiryActivity.class);
                    // Unlike the "待询价" branch, this one also sends the record id and the extra
                    // type "buyer" to the create screen.
                    intent.putExtra("order_consult_id", "" + afterDetail.getOrder_consult_id());
                    intent.putExtra("order_contract_id", "" + afterDetail.getOrder_contract_id());
                    intent.putExtra("id", "" + afterDetail.getId());
                    intent.putExtra("type", "buyer");
                    startActivity(intent);

                } else if ("已关闭".equals(type)) {
                    // A closed inquiry opens the create screen with only the consult and contract
                    // ids, without a record id or type.
                    intent = new Intent(mActivity, BuyerCreateInquiryActivity.class);
                    intent.putExtra("order_consult_id", "" + afterDetail.getOrder_consult_id());
                    intent.putExtra("order_contract_id", "" + afterDetail.getOrder_contract_id());
                    startActivity(intent);
                }
                break;

            case R.id.tv_cancel_inquiry:
                if (!detailLoaded()) {
                    break;
                }
                // Only "待报价" and "已报价" act on this button; in every other stage the load callbacks
                // hide it anyway.
                if ("待报价".equals(type)) {
                    // `is_self == 1` cancels by record id through `appCancelPurchase`; any other
                    // value resets the price by contract id through `appPurResetPrice`.
                    if (afterDetail.getIs_self() == 1) {
                        mPresenter.appCancelPurchase("" + afterDetail.getId());
                    }else {
                        mPresenter.appPurResetPrice("" + afterDetail.getOrder_contract_id());
                    }
                } else if ("已报价".equals(type)) {
                    // Asks for a new round of quotes; the result comes back in `appAgainPurchase`.
                    mPresenter.appAgainPurchase("" + afterDetail.getId());
                }
                break;
        }
    }

    /**
     * Chooses the bean by the same stage split as the loads: early stages need `beforeDetail`, all
     * other stages need `afterDetail`.
     */
    private boolean detailLoaded() {
        if ("待接单".equals(type) || "待询价".equals(type)) {
            return beforeDetail != null;
        }
        return afterDetail != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the `@BindView` fields from the layout that the superclass set up.
        ButterKnife.bind(this);
    }

    /**
     * Callback for the early-stage load. On code "200" it stores the bean, fills the header,
     * replaces the attachments, shows the stage and rebuilds the goods list. Any other code only
     * shows the server message and leaves the earlier state in place.
     */
    @Override
    public void appBeforeDetailPurchase(BaseResult<DetailPurchaseBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                beforeDetail = baseResult.getData();
                mTvCompany.setText(beforeDetail.getPurchase_company());
                mTvStatus.setText(beforeDetail.getTrade_status());
                mTvSalePhone.setText(beforeDetail.getPurchase_tel());
                mTvSaleName.setText(beforeDetail.getPurchase_name());
                mTvSubmissionTime.setText(beforeDetail.getCreate_time());

                mTvRemarks.setText(beforeDetail.getPur_remark());

                // Clearing first means a reload replaces the attachments instead of adding them to
                // the old ones.
                fileList.clear();
                fileList.addAll(beforeDetail.getPur_media());
                fileAdapter.setNewData(fileList);


                // A status other than these two leaves the timeline, the buttons and `type` as
                // they were.
                if ("待接单".equals(beforeDetail.getTrade_status())) {
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mTvCancelInquiry.setVisibility(View.GONE);
                    mTvContact.setText("接收下推单");
                    // Setting `type` from the server status keeps later clicks in step with what
                    // is shown, even if the intent extra differed.
                    type = "待接单";
                } else if ("待询价".equals(beforeDetail.getTrade_status())) {
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection3.setImageResource(R.mipmap.choose_uncirce);

                    mViewLine1.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine2.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine3.setBackgroundColor(Color.parseColor("#E3E2E8"));
                    mViewLine4.setBackgroundColor(Color.parseColor("#E3E2E8"));
                    mTvCancelInquiry.setVisibility(View.GONE);
                    mTvContact.setText("创建询价单");
                    type = "待询价";
                    // Clears the quoted-time label, which a later-stage load may have filled
                    // earlier.
                    mTvQuoted.setText("");
                }

                // A new adapter and layout manager are made on every load, which replaces the old
                // goods list.
                buyerInquiryDetailsAdapter = new BuyerInquiryDetailsAdapter(R.layout.item_material_details, beforeDetail.getGoods());
                mRvMaterialDetails.setLayoutManager(new LinearLayoutManager(mActivity));
                mRvMaterialDetails.setAdapter(buyerInquiryDetailsAdapter);

                // Each log entry writes its create time into the label for its status; when two
                // entries share a status, the later one in the list wins.
                for (int i = 0; i < beforeDetail.getLogs().size(); i++) {
                    if ("待接单".equals(beforeDetail.getLogs().get(i).getTrade_status())) {
                        mTvPendingOrder.setText(beforeDetail.getLogs().get(i).getCreate_time());
                    } else if ("待询价".equals(beforeDetail.getLogs().get(i).getTrade_status())) {
                        mTvPendingDeclaration.setText(beforeDetail.getLogs().get(i).getCreate_time());
                    }
                }
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * After the order is accepted, the early-stage detail is loaded again by `id` and "change" is
     * posted so that other listeners can refresh.
     */
    @Override
    public void takePurchase(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("接单成功");
                mPresenter.appBeforeDetailPurchase(id);
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Callback for the later-stage load. On success it stores the bean, shows the annex and notes
     * sections, replaces the attachments, then sets the timeline, buttons and `type` for one of
     * three statuses. The goods adapter also gets the trade status, unlike the early-stage
     * adapter.
     */
    @Override
    public void appAfterDetailPurchase(BaseResult<AfterDetailPurchaseBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                afterDetail = baseResult.getData();
                mTvCompany.setText(afterDetail.getPurchase_company());
                mTvStatus.setText(afterDetail.getTrade_status());
                mTvSalePhone.setText(afterDetail.getPurchase_tel());
                mTvSaleName.setText(afterDetail.getPurchase_name());
                mTvSubmissionTime.setText(afterDetail.getCreate_time());

                // These two sections are only made visible here; no code in this class hides them
                // again.
                mLlBusinessAnnex.setVisibility(View.VISIBLE);
                mLlBusinessNotes.setVisibility(View.VISIBLE);

                mTvRemarks.setText(afterDetail.getPur_remark());

                fileList.clear();
                fileList.addAll(afterDetail.getPur_media());
                fileAdapter.setNewData(fileList);

                // The contract and totals rows are hidden before the status branches so that a
                // reload out of the quoted state does not leave them showing. Only the quoted
                // branch turns them back on.
                mLlContract.setVisibility(View.GONE);
                mLlTotal.setVisibility(View.GONE);
                // For "待报价" the first three steps and four connector lines turn orange, step four
                // stays unchecked, and the cancel button reads as cancel.
                if ("待报价".equals(afterDetail.getTrade_status())) {
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection3.setImageResource(R.mipmap.choose_circle);

                    mViewLine1.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine2.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine3.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine4.setBackgroundColor(Color.parseColor("#ff6600"));
                    mTvCancelInquiry.setVisibility(View.VISIBLE);
                    // In the pending-quote state the fourth step icon is unchecked and its two
                    // connector lines are grey.
                    mIvRightsProtection4.setImageResource(R.mipmap.choose_uncirce);
                    mViewLine5.setBackgroundColor(Color.parseColor("#E3E2E8"));
                    mViewLine6.setBackgroundColor(Color.parseColor("#E3E2E8"));
                    mTvCancelInquiry.setText("取消询价");
                    mTvContact.setText("联系供应链");
                    type = "待报价";
                } else if ("已报价".equals(afterDetail.getTrade_status())) {
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection3.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection4.setImageResource(R.mipmap.choose_circle);

                    mViewLine1.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine2.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine3.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine4.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine5.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine6.setBackgroundColor(Color.parseColor("#ff6600"));
                    mTvCancelInquiry.setVisibility(View.VISIBLE);
                    mTvCancelInquiry.setText("再次询价");
                    mTvContact.setText("创建采购单");
                    mLlTotal.setVisibility(View.VISIBLE);
                    // The difference value is shown as it comes, while the two totals below get a
                    // "￥" prefix.
                    mTvTotalDifference.setText(afterDetail.getDiff_total());
                    mTvTotal.setText("￥" + afterDetail.getSupply_total());
                    type = "已报价";
                    mLlContract.setVisibility(View.VISIBLE);
                    mTvContractOrder.setText("￥" + afterDetail.getContract_money());
                } else if ("已关闭".equals(afterDetail.getTrade_status())) {
                    mIvRightsProtection1.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection2.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection3.setImageResource(R.mipmap.choose_circle);
                    mIvRightsProtection4.setImageResource(R.mipmap.choose_circle);

                    mViewLine1.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine2.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine3.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine4.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine5.setBackgroundColor(Color.parseColor("#ff6600"));
                    mViewLine6.setBackgroundColor(Color.parseColor("#ff6600"));
                    // A closed inquiry puts "已关闭" on the fourth step and hides the quoted row.
                    mTvName4.setText("已关闭");
                    mLlQuoted.setVisibility(View.GONE);
                    mTvCancelInquiry.setVisibility(View.GONE);
                    mTvContact.setText("重新询价");
                    type = "已关闭";
                }

                // The status is passed with the goods, so the adapter can change how each row
                // looks by stage.
                buyerInquiryDetailsAdapter2 = new BuyerInquiryDetailsAdapter2(R.layout.item_material_details, afterDetail.getPurchase_good(), afterDetail.getTrade_status());
                mRvMaterialDetails.setLayoutManager(new LinearLayoutManager(mActivity));
                mRvMaterialDetails.setAdapter(buyerInquiryDetailsAdapter2);


                // Adds the two later-stage statuses to the log mapping used by the early load.
                // Both "已报价" and "已关闭" write to `mTvAdjusted`, so whichever of them comes last in
                // the list is shown.
                for (int i = 0; i < afterDetail.getLogs().size(); i++) {
                    if ("待接单".equals(afterDetail.getLogs().get(i).getTrade_status())) {
                        mTvPendingOrder.setText(afterDetail.getLogs().get(i).getCreate_time());
                    } else if ("待询价".equals(afterDetail.getLogs().get(i).getTrade_status())) {
                        mTvPendingDeclaration.setText(afterDetail.getLogs().get(i).getCreate_time());
                    } else if ("待报价".equals(afterDetail.getLogs().get(i).getTrade_status())) {
                        mTvQuoted.setText(afterDetail.getLogs().get(i).getCreate_time());
                    } else if ("已报价".equals(afterDetail.getLogs().get(i).getTrade_status())) {
                        mTvAdjusted.setText(afterDetail.getLogs().get(i).getCreate_time());
                    } else if ("已关闭".equals(afterDetail.getLogs().get(i).getTrade_status())) {
                        mTvAdjusted.setText(afterDetail.getLogs().get(i).getCreate_time());
                    }
                }
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * After a cancel the later-stage detail is loaded again by `consult_purchase_id`, and "change"
     * is posted.
     */
    @Override
    public void appCancelPurchase(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("取消成功");
                mPresenter.appAfterDetailPurchase(consult_purchase_id);
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Same refresh pattern as a cancel, shown with a different toast.
     */
    @Override
    public void appAgainPurchase(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("询价成功");
                mPresenter.appAfterDetailPurchase(consult_purchase_id);
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * After a price reset succeeds, the early-stage load is called with the contract id from the
     * current later-stage bean, and "change" is posted.
     */
    @Override
    public void appPurResetPrice(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("取消成功");
                mPresenter.appBeforeDetailPurchase("" + afterDetail.getOrder_contract_id());
                EventBus.getDefault().post("change");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Runs on the main thread, so it may touch views directly. Messages that match none of the
     * cases are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // Either of these messages closes this screen.
        if ("BuyerEditQuote".equals(message) || "send".equals(message)) {
            finish();
        } else if ("addnet".equals(message)) {
            // Runs the whole of `initView` again: it rereads the intent extras, reloads and builds
            // a new file adapter.
            initView();
        } else if (message.length() > 2 && "id".equals(message.substring(0, 2))) {

            // messages of the form "id<consult_purchase_id>" reload the detail for that id
            consult_purchase_id = message.substring(2, message.length());
            // Only messages longer than two characters get here, so the id is never empty; for
            // example "id57" gives "57".
            mPresenter.appAfterDetailPurchase("" + consult_purchase_id);

        }
    }

    /**
     * Returns true when both storage permissions are already granted or the SDK is below 23.
     * Otherwise it returns false and leaves the missing ones in `permissions`.
     */
    private boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            permissions = new ArrayList<>();
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // An empty list means nothing is missing; one denied permission makes the size 1 and
            // the result false.
            return permissions.size() == 0;
        }
        return true;
    }

    /**
     * Counts the granted results and shows a toast only for request code 10001 when any result was
     * not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reset before counting so that an earlier result does not add to this count.
        size = 0;
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    this.size++;
                }
            }
        }
        // For example, two results with one granted give `size` 1, which differs from 2 and shows
        // the toast; an empty result array gives 0 == 0 and no toast.
        if (requestCode == 10001 && size != grantResults.length) {
            MyUtils.showToast(mActivity, "相关权限未开启");
        }
    }

    /**
     * Makes a new downloader on each call and hands it the URL, then shows the "下载完成" toast right
     * after `downloadFile3` returns.
     */
    private void getDown(String url) {
        httpDownloader = new HttpDownloader();
        httpDownloader.downloadFile3(url);
        ToastUtils.showShort("下载完成");
    }
}
