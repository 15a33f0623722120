/*
 * Shows one sales inquiry, fetched by the "id" extra, and offers actions that depend on its trade
 * status. load sends two independent requests, one for the detail and one for the quotation log.
 * salConsultDetail fills the header, the four-step progress bar, the goods and the attachments,
 * and relabels the bottom buttons, while appQuotationLog fills the record list on its own. The
 * loaded detail is kept in a field, and onClick checks its status again so that each button
 * matches its label. Action results go through done, and this class's own EventBus subscriber
 * reloads both requests on several events.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.InquiryFileAdapter2;
import com.mivalio.manager.adapter.MaterialDetailsAdapter;
import com.mivalio.manager.adapter.QuotationLogAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.ConsultDetailBean;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.QuotationLoBean;
import com.mivalio.manager.bean.SalConsultDetailBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.bean.SendQuoteLogBean;
import com.mivalio.manager.mvp.contract.ConsultDetailContract;
import com.mivalio.manager.mvp.model.ConsultDetailModel;
import com.mivalio.manager.mvp.persenter.ConsultDetailPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 询价单详情（销售）："id" 为询价单 id。显示客户、进度、物料、报价记录、备注与附件，按状态提供
 * 分配（待接单）、创建询价单与报价单（待报单）、编辑报价（待报价、报价单）、修改价格与生成销售单（报价单）、
 * 取消询价与重新打开（已关闭）。
 */
public class InquiryDetailsActivity extends BaseActivity<ConsultDetailPersenter, ConsultDetailModel>
        implements ConsultDetailContract.View, View.OnClickListener {
    /**
     * Handed to ImmersionBar as the status bar view in initImmersionBar.
     */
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
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_pending_order)
    TextView mTvPendingOrder;
    @BindView(R.id.iv_rights_protection2)
    ImageView mIvRightsProtection2;
    @BindView(R.id.view_line2)
    View mViewLine2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_pending_declaration)
    TextView mTvPendingDeclaration;
    @BindView(R.id.view_line3)
    View mViewLine3;
    @BindView(R.id.iv_rights_protection3)
    ImageView mIvRightsProtection3;
    @BindView(R.id.view_line_right3)
    View mViewLineRight3;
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
    @BindView(R.id.rv_material_details)
    RecyclerView mRvMaterialDetails;
    @BindView(R.id.tv_cancel_inquiry)
    TextView mTvCancelInquiry;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.btn_sales_order)
    Button mBtnSalesOrder;
    @BindView(R.id.ll_quoted)
    LinearLayout mLlQuoted;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rv_quotation_record)
    RecyclerView mRvQuotationRecord;
    @BindView(R.id.ll_quotation_record)
    LinearLayout mLlQuotationRecord;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.ll_remarks)
    LinearLayout mLlRemarks;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.ll_business_notes)
    LinearLayout mLlBusinessNotes;
    @BindView(R.id.ll_add_product)
    LinearLayout mLlAddProduct;
    @BindView(R.id.tv_gross_margin)
    TextView mTvGrossMargin;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.tv_person_company)
    TextView mTvPersonCompany;
    @BindView(R.id.tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.tv_person_phone)
    TextView mTvPersonPhone;
    @BindView(R.id.tv_person_time)
    TextView mTvPersonTime;
    @BindView(R.id.ll_business_attachment)
    LinearLayout mLlBusinessAttachment;

    /**
     * 进度四步，依次对应 tv_name1..4
     */
    private final String[] steps = {"待接单", "待报单", "待报价", "报价单"};
    /**
     * The inquiry id from the Intent is used only for loading; the actions use ids taken from the
     * loaded detail.
     */
    private String id;
    /**
     * Null until the first successful detail response; while it is null, onClick ignores every
     * button except back.
     */
    private SalConsultDetailBean detail;
    /**
     * These three lists are owned here and shared with their adapters, so they are refilled in
     * place with clear and addAll.
     */
    private List<SalConsultDetailBean.GoodsBean> goods = new ArrayList<>();
    private List<QuotationLoBean> logs = new ArrayList<>();
    private List<SaleMediaBean> files = new ArrayList<>();
    private MaterialDetailsAdapter goodsAdapter;
    private QuotationLogAdapter logAdapter;
    private InquiryFileAdapter2 fileAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_inquiry_details;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        // keyboardEnable makes ImmersionBar adjust the layout when the soft keyboard opens.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("询价单详情");
        mTvCopyDetails.setText("跟单详情 >");
        label(mLlDocumentDetails, "单据详情 >");
        label(mLlMaterialDetails, "物料明细 >");
        label(mLlQuotationRecord, "报价记录");
        label(mLlBusinessNotes, "业务备注");
        label(mLlBusinessAttachment, "业务附件");
        mTvName1.setText(steps[0]);
        mTvName2.setText(steps[1]);
        mTvName3.setText(steps[2]);
        mTvName4.setText(steps[3]);
        // These sections start hidden, and no code in this class shows them again; the bottom bar
        // stays hidden only until the first detail arrives.
        mLlAddProduct.setVisibility(View.GONE);
        mLlRemarks.setVisibility(View.GONE);
        mLlTotal.setVisibility(View.GONE);
        mTvPersonCompany.setVisibility(View.GONE);
        mTvPersonName.setVisibility(View.GONE);
        mTvPersonPhone.setVisibility(View.GONE);
        mTvPersonTime.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");

        goodsAdapter = new MaterialDetailsAdapter(R.layout.item_material_details, goods);
        mRvMaterialDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvMaterialDetails.setAdapter(goodsAdapter);
        logAdapter = new QuotationLogAdapter(R.layout.item_quotation_log, logs);
        mRvQuotationRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvQuotationRecord.setAdapter(logAdapter);
        // "show" is passed to the adapter as its mode string, and the file row scrolls
        // horizontally.
        fileAdapter = new InquiryFileAdapter2(R.layout.item_annex, files, "show");
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFile.setLayoutManager(manager);
        mRvFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any child view of a file item opens that file.
                open(files.get(position));
            }
        });
        load();
    }

    private void label(LinearLayout layout, String text) {
        TextView textView = new TextView(mActivity);
        textView.setText(text);
        // setPadding takes pixels, so the label spacing changes with screen density.
        textView.setPadding(30, 20, 30, 20);
        textView.setTextColor(Color.parseColor("#333333"));
        // Index 0 places the label before whatever the layout already contains.
        layout.addView(textView, 0);
    }

    private void load() {
        // Neither handler relies on the other's result, so the two responses may arrive in either
        // order.
        mPresenter.salConsultDetail(id);
        mPresenter.appQuotationLog(id);
    }

    /**
     * 图片在应用内查看，其他文件用浏览器打开
     */
    private void open(SaleMediaBean file) {
        // The suffix must match exactly in lower case; "PNG" or "JPG" opens in the browser instead
        // of the in-app viewer.
        if ("png".equals(file.getSuffix()) || "jpg".equals(file.getSuffix()) || "jpeg".equals(file.getSuffix())) {
            Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
            intent.putExtra("title", "查看文件");
            intent.putExtra("PhotoUrl", file.getUrl());
            startActivity(intent);
        } else {
            TextUtil.openBrowser(mActivity, file.getUrl());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvCopyDetails.setOnClickListener(this);
        mLlDocumentDetails.setOnClickListener(this);
        mLlMaterialDetails.setOnClickListener(this);
        mTvCancelInquiry.setOnClickListener(this);
        mTvContact.setOnClickListener(this);
        mBtnSalesOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the detail check, so it works while the page is still loading.
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (detail == null) {
            return;
        }
        // String concatenation turns the id into text for the Intent extras and the presenter
        // calls.
        String consultId = "" + detail.getOrder_consult_id();
        String status = detail.getTrade_status();
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_copy_details:
                intent = new Intent(mActivity, CopyDetailsActivity.class);
                intent.putExtra("id", consultId);
                break;
            case R.id.ll_document_details:
                intent = new Intent(mActivity, DocumentDetailsActivity.class);
                intent.putExtra("order_consult_id", consultId);
                intent.putExtra("mod", "销售单");
                break;
            case R.id.ll_material_details:
                intent = new Intent(mActivity, ProductListActivity.class);
                intent.putExtra("id", consultId);
                intent.putExtra("mod", "销售单");
                break;
            case R.id.tv_cancel_inquiry:
                // On 报价单 this button is labelled 修改价格 and resets the price by order_consult_id. In
                // every other status it cancels using the record's own id, a different field from
                // order_consult_id.
                if ("报价单".equals(status)) {
                    mPresenter.appResetPrice(consultId);
                } else {
                    mPresenter.appCancelSale("" + detail.getId());
                }
                break;
            case R.id.tv_contact:
                // These checks repeat the labelling in salConsultDetail in the same order. A
                // partner on 待接单 gets 分配; other 待接单 and all 待报单 create an inquiry; 已关闭 reopens;
                // every other status, including 待报价 and 报价单, edits the quote.
                if ("待接单".equals(status) && isPartner()) {
                    intent = new Intent(mActivity, DistributionActivity.class);
                    intent.putExtra("type", status);
                    intent.putExtra("order_consult_id", consultId);
                } else if ("待接单".equals(status) || "待报单".equals(status)) {
                    intent = new Intent(mActivity, CreateInquiryActivity.class);
                    intent.putExtra("id", consultId);
                } else if ("已关闭".equals(status)) {
                    mPresenter.appQuoteAgainSale("" + detail.getId());
                } else {
                    intent = new Intent(mActivity, EditQuoteActivity.class);
                    intent.putExtra("id", consultId);
                }
                break;
            case R.id.btn_sales_order:
                // On 报价单 this button asks the presenter to generate the sales order; in any other
                // status it opens the quotation creator.
                if ("报价单".equals(status)) {
                    mPresenter.quoteDetail(consultId);
                } else {
                    intent = new Intent(mActivity, NewCreateQuotationActivity.class);
                    intent.putExtra("id", consultId);
                }
                break;
        }
        // Branches that only call the presenter leave intent null, so no screen opens.
        if (intent != null) {
            startActivity(intent);
        }
    }

    private boolean isPartner() {
        // role_name is not declared in this class; only these two role values count as partner for
        // the 分配 action.
        return "合伙人".equals(role_name) || "总经理".equals(role_name);
    }

    @Override
    public void salConsultDetail(BaseResult<SalConsultDetailBean> data) {
        // On failure any earlier detail stays in place, so the buttons keep acting on it.
        if (!"200".equals(data.getCode()) || data.getData() == null) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        detail = data.getData();
        String status = detail.getTrade_status();
        mTvCompany.setText(detail.getCustomer_company());
        mTvStatus.setText(status);
        mTvSaleName.setText(detail.getCustomer_name());
        mTvSalePhone.setText(detail.getCustomer_phone());
        mTvSubmissionTime.setText(detail.getCreate_time());
        mTvRemarks.setText(detail.getSale_remark());

        // 进度：已到达的步骤与其前面的连线标亮，时间取各状态的日志
        int reached = -1;
        // reached becomes the index of the status in steps, or stays -1 when the status is none of
        // the four, as with 已关闭; a -1 leaves every dot and line grey.
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].equals(status)) {
                reached = i;
            }
        }
        ImageView[] dots = {mIvRightsProtection1, mIvRightsProtection2, mIvRightsProtection3, mIvRightsProtection4};
        View[] lines = {mViewLine2, mViewLine3, mViewLineRight3, mViewLine4};
        // 连线依次在到达第 2、3、4、4 步时标亮
        int[] lineStep = {1, 2, 3, 3};
        // Dot i lights when i <= reached, and line i lights when reached >= lineStep[i]. For 待报价,
        // reached is 2, so the first three dots and the first two lines turn orange while the last
        // two lines stay grey.
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i <= reached ? R.mipmap.choose_circle : R.mipmap.choose_uncirce);
            lines[i].setBackgroundColor(Color.parseColor(reached >= lineStep[i] ? "#FFFF7214" : "#FFDDDDDD"));
        }
        TextView[] times = {mTvPendingOrder, mTvPendingDeclaration, mTvQuoted, mTvAdjusted};
        if (detail.getLogs() != null) {
            for (SalConsultDetailBean.LogsBean log : detail.getLogs()) {
                for (int i = 0; i < steps.length; i++) {
                    // A later log with the same status overwrites the earlier time, so each step
                    // shows the last matching log in list order.
                    if (steps[i].equals(log.getTrade_status())) {
                        times[i].setText(log.getCreate_time());
                    }
                }
            }
        }

        // The list is cleared even when the new detail has no goods, so stale rows never remain.
        goods.clear();
        if (detail.getGoods() != null) {
            goods.addAll(detail.getGoods());
        }
        goodsAdapter.notifyDataSetChanged();
        files.clear();
        if (detail.getSale_media() != null) {
            files.addAll(detail.getSale_media());
        }
        fileAdapter.notifyDataSetChanged();

        // 底部操作按状态
        mLlBottom.setVisibility(reached < 0 && !"已关闭".equals(status) ? View.GONE : View.VISIBLE);
        // The bottom bar is hidden only for a status outside the four steps other than 已关闭. Each
        // refresh first restores the default cancel label and hides the quote row, then the status
        // branch below overrides them, so nothing is left over from the previous status.
        mTvCancelInquiry.setVisibility(View.VISIBLE);
        mLlQuoted.setVisibility(View.GONE);
        mTvCancelInquiry.setText("取消询价");
        // These labels must match the actions in onClick, which repeats the same status checks.
        if ("待接单".equals(status) && isPartner()) {
            mTvContact.setText("分配");
        } else if ("待接单".equals(status) || "待报单".equals(status)) {
            mTvContact.setText("创建询价单");
            mBtnSalesOrder.setText("创建报价单");
            mLlQuoted.setVisibility(View.VISIBLE);
        } else if ("待报价".equals(status)) {
            mTvContact.setText("编辑报价");
        } else if ("报价单".equals(status)) {
            mTvCancelInquiry.setText("修改价格");
            mTvContact.setText("编辑报价");
            mBtnSalesOrder.setText("生成销售单");
            mLlQuoted.setVisibility(View.VISIBLE);
        } else if ("已关闭".equals(status)) {
            mTvCancelInquiry.setVisibility(View.GONE);
            mTvContact.setText("重新打开");
        }
    }

    @Override
    public void appQuotationLog(BaseResult<List<QuotationLoBean>> data) {
        logs.clear();
        // The list is cleared first, so a failed request empties and hides the record section.
        if ("200".equals(data.getCode()) && data.getData() != null) {
            logs.addAll(data.getData());
        }
        mLlQuotationRecord.setVisibility(logs.isEmpty() ? View.GONE : View.VISIBLE);
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public void appCancelSale(BaseResult data) {
        done(data, "询价已取消");
    }

    @Override
    public void appQuoteAgainSale(BaseResult data) {
        done(data, "询价单已重新打开");
    }

    @Override
    public void appResetPrice(BaseResult data) {
        done(data, "请重新报价");
    }

    private void done(BaseResult data, String message) {
        // On failure nothing is posted, so the page and any list keep their current state.
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort(message);
            // 列表与本页都按 "change" 重新加载
            EventBus.getDefault().post("change");
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    /**
     * 生成销售单后打开销售单详情
     */
    @Override
    public void quoteDetail(BaseResult data) {
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort("销售单已生成");
            // "send" also reaches this class's own Event subscriber, so this page reloads as the
            // detail screen opens.
            EventBus.getDefault().post("send");
            // data is a raw BaseResult, so its payload is written back to JSON and parsed as
            // CreateSaleOrderBean with a gson instance this class does not declare.
            CreateSaleOrderBean order = gson.fromJson(gson.toJson(data.getData()), CreateSaleOrderBean.class);
            Intent intent = new Intent(mActivity, SalesOrderDetailsActivity.class);
            // If parsing yields null, the detail screen still opens, with a null id.
            intent.putExtra("id", order == null ? null : order.getId());
            startActivity(intent);
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    /**
     * Contract callbacks that this screen does not use are left empty.
     */
    @Override
    public void docConsultDetail(BaseResult<ConsultDetailBean> data) {
    }

    @Override
    public void appAskWechat(BaseResult data) {
    }

    @Override
    public void appSendQuoteLog(BaseResult<List<SendQuoteLogBean>> data) {
    }

    @Override
    public void billInfo(BaseResult<BillInfoBean> data) {
    }

    /**
     * 询价单被分配、编辑、创建或报价后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any of these six strings reloads both the detail and the log; all other strings are
        // ignored.
        if ("change".equals(event) || "EditQuote".equals(event) || "distribution".equals(event)
                || "send".equals(event) || "inquiry".equals(event) || "addnet".equals(event)) {
            load();
        }
    }
}
