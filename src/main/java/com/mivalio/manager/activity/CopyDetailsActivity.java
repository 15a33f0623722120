/*
 * Shows the follow-up detail of one inquiry. It asks the presenter for the inquiry detail and for
 * its log of sent quotes, and fills the views from the two matching callbacks. initView reads "id"
 * and "type", labels the five progress steps, builds the attachment strip and the quote list,
 * picks a bottom bar by role, then calls load(). docConsultDetail stores the result in detail, and
 * onClick needs that before any action except back. The string events in Event trigger load()
 * again. The lists files and quotes are changed in place, and the adapters holding them are then
 * notified.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.mivalio.manager.adapter.AnnexAdapter;
import com.mivalio.manager.adapter.ChatAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.ConsultDetailBean;
import com.mivalio.manager.bean.QuotationLoBean;
import com.mivalio.manager.bean.SalConsultDetailBean;
import com.mivalio.manager.bean.SendQuoteLogBean;
import com.mivalio.manager.mvp.contract.ConsultDetailContract;
import com.mivalio.manager.mvp.model.ConsultDetailModel;
import com.mivalio.manager.mvp.persenter.ConsultDetailPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.TextUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟单详情："id" 为询价单 id。显示客户的询价内容、附件、进度与已发送的报价单，可拨打电话、索要微信；
 * 合伙人可分配或直接报价，销售员可创建询价单。"type"="choose"（从已建单据查看）时只看不操作。
 */
public class CopyDetailsActivity extends BaseActivity<ConsultDetailPersenter, ConsultDetailModel>
        implements ConsultDetailContract.View, View.OnClickListener {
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
    @BindView(R.id.iv_rights_protection1)
    ImageView mIvRightsProtection1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_upload_files)
    TextView mTvUploadFiles;
    @BindView(R.id.iv_rights_protection2)
    ImageView mIvRightsProtection2;
    @BindView(R.id.view_line2)
    View mViewLine2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_pending_order)
    TextView mTvPendingOrder;
    @BindView(R.id.view_line3)
    View mViewLine3;
    @BindView(R.id.iv_rights_protection3)
    ImageView mIvRightsProtection3;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.tv_pending_declaration)
    TextView mTvPendingDeclaration;
    @BindView(R.id.iv_rights_protection4)
    ImageView mIvRightsProtection4;
    @BindView(R.id.tv_name4)
    TextView mTvName4;
    @BindView(R.id.tv_signed)
    TextView mTvSigned;
    @BindView(R.id.iv_rights_protection5)
    ImageView mIvRightsProtection5;
    @BindView(R.id.tv_name5)
    TextView mTvName5;
    @BindView(R.id.tv_completed)
    TextView mTvCompleted;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView mTvCustomerPhone;
    @BindView(R.id.tv_submission_time)
    TextView mTvSubmissionTime;
    @BindView(R.id.ll_annex)
    LinearLayout mLlAnnex;
    @BindView(R.id.ll_call)
    LinearLayout mLlCall;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.tv_confirm_order)
    TextView mTvConfirmOrder;
    @BindView(R.id.rv_copy_detail)
    RecyclerView mRvCopyDetail;
    @BindView(R.id.tv_annex)
    TextView mTvAnnex;
    @BindView(R.id.iv_call)
    ImageView mIvCall;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.view_line4)
    View mViewLine4;
    @BindView(R.id.view_line5)
    View mViewLine5;
    @BindView(R.id.view_line6)
    View mViewLine6;
    @BindView(R.id.view_line7)
    View mViewLine7;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.view_line8)
    View mViewLine8;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_wechat_call)
    LinearLayout mLlWechatCall;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_quotation_time)
    TextView mTvQuotationTime;
    @BindView(R.id.tv_quotation)
    TextView mTvQuotation;
    @BindView(R.id.ll_quotation)
    LinearLayout mLlQuotation;
    @BindView(R.id.tv_direct_quoter)
    TextView mTvDirectQuoter;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_distribution)
    TextView mTvDistribution;
    @BindView(R.id.ll_bottom_partent)
    LinearLayout mLlBottomPartent;

    /**
     * Status names in progress order. The index of the name equal to trade_status decides how far
     * progress is lit, and the same index maps each log to its time view. The names, dots and
     * times arrays all have five entries to match.
     */
    private final String[] steps = {"提交询价", "待接单", "待报单", "待报价", "报价单"};
    private String id;
    /**
     * When this is "choose", both bottom bars are hidden, so the page is view-only.
     */
    private String type;
    /**
     * Null until a successful docConsultDetail. While it is null, onClick ignores every button
     * except back.
     */
    private ConsultDetailBean detail;
    /**
     * This is the same list instance given to AnnexAdapter, so it is refilled with clear/addAll
     * rather than replaced.
     */
    private List<ConsultDetailBean.MediaNewFilesBean> files = new ArrayList<>();
    /**
     * This is the same list instance given to ChatAdapter. appSendQuoteLog refills it in place.
     */
    private List<SendQuoteLogBean> quotes = new ArrayList<>();
    private AnnexAdapter annexAdapter;
    private ChatAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_copy_details;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("跟单详情");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The labels come from steps, so the text on screen and the status matching below use
        // identical strings.
        TextView[] names = {mTvName1, mTvName2, mTvName3, mTvName4, mTvName5};
        for (int i = 0; i < names.length; i++) {
            names[i].setText(steps[i]);
        }
        mTvConfirmOrder.setText("创建询价单");
        mTvDistribution.setText("分配");
        mTvDirectQuoter.setText("直接报价");
        // The ask-for-WeChat label is built in code and added to mLlWechatCall. It has no listener
        // of its own; the click listener set on mLlWechatCall sends the request.
        TextView ask = new TextView(mActivity);
        ask.setText("索要微信");
        ask.setTextColor(Color.parseColor("#1E88E5"));
        // setPadding takes raw pixels, not dp.
        ask.setPadding(30, 10, 30, 10);
        mLlWechatCall.addView(ask);
        // role_name is inherited. Either of the two role names counts as a partner.
        boolean partner = "合伙人".equals(role_name) || "总经理".equals(role_name);
        // Outside choose mode exactly one bottom bar shows: partners get mLlBottomPartent, and
        // everyone else gets mLlBottom.
        mLlBottom.setVisibility(!"choose".equals(type) && !partner ? View.VISIBLE : View.GONE);
        mLlBottomPartent.setVisibility(!"choose".equals(type) && partner ? View.VISIBLE : View.GONE);

        // 附件：图片在应用内查看，其他文件用浏览器打开
        annexAdapter = new AnnexAdapter(R.layout.item_annex, files);
        // The attachment strip is a horizontal RecyclerView created in code and appended to
        // mLlAnnex.
        RecyclerView annex = new RecyclerView(mActivity);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        annex.setLayoutManager(manager);
        annex.setAdapter(annexAdapter);
        mLlAnnex.addView(annex);
        // A child tap on iv_picture opens the in-app photo viewer with the file's src. Taps on any
        // other registered child open src in a browser.
        BaseQuickAdapter.OnItemChildClickListener openFile = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ConsultDetailBean.MediaNewFilesBean file = files.get(position);
                if (view.getId() == R.id.iv_picture) {
                    Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                    intent.putExtra("title", "查看文件");
                    intent.putExtra("PhotoUrl", file.getSrc());
                    startActivity(intent);
                } else {
                    TextUtil.openBrowser(mActivity, file.getSrc());
                }
            }
        };
        annexAdapter.setOnItemChildClickListener(openFile);
        // A tap on the row itself, not on a registered child, always goes to the browser, even for
        // images.
        annexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextUtil.openBrowser(mActivity, files.get(position).getSrc());
            }
        });

        // 已发送的报价单
        chatAdapter = new ChatAdapter(R.layout.item_chat, quotes);
        mRvCopyDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvCopyDetail.setAdapter(chatAdapter);
        chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, QuotationDetailsActivity.class);
                // Prefixing "" turns the quote id into a String extra, whatever its numeric type.
                // Any registered child in a quote row opens the quotation details.
                intent.putExtra("id", "" + quotes.get(position).getId());
                startActivity(intent);
            }
        });
        // load() runs last, after both adapters exist, because its callbacks notify them.
        load();
    }

    /**
     * Sends two separate requests. Each callback updates only its own views and list, so neither
     * depends on the other having arrived.
     */
    private void load() {
        mPresenter.docConsultDetail(id);
        mPresenter.appSendQuoteLog(id);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlCall.setOnClickListener(this);
        mLlWechatCall.setOnClickListener(this);
        mTvConfirmOrder.setOnClickListener(this);
        mTvDistribution.setOnClickListener(this);
        mTvDirectQuoter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the detail check, so the page can close while the detail is still
        // loading or after it failed.
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (detail == null) {
            return;
        }
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_call:
                // The number comes from the loaded detail, which is why these actions wait for
                // detail to be set.
                call("tel:" + detail.getCustomer_phone());
                break;
            case R.id.ll_wechat_call:
                mPresenter.appAskWechat(id);
                break;
            case R.id.tv_confirm_order:
                intent = new Intent(mActivity, CreateInquiryActivity.class);
                intent.putExtra("id", id);
                break;
            case R.id.tv_distribution:
                intent = new Intent(mActivity, DistributionActivity.class);
                // The current trade_status is passed to the distribution screen as its "type"
                // extra.
                intent.putExtra("type", detail.getTrade_status());
                intent.putExtra("order_consult_id", id);
                break;
            case R.id.tv_direct_quoter:
                intent = new Intent(mActivity, NewCreateQuotationActivity.class);
                intent.putExtra("id", id);
                break;
        }
        // Only the three navigation cases set intent. The call and WeChat cases act directly and
        // start nothing here.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void docConsultDetail(BaseResult<ConsultDetailBean> data) {
        // A code other than "200", or missing data, shows the server message. The previous detail
        // and views are left as they were.
        if (!"200".equals(data.getCode()) || data.getData() == null) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        detail = data.getData();
        mTvName.setText("跟进人：" + text(detail.getSale_name()));
        mTvType.setText(detail.getType());
        mTvDescription.setText(detail.getDescription());
        mTvCustomerName.setText("客户：" + text(detail.getCustomer_name()));
        mTvCustomerPhone.setText("电话：" + text(detail.getCustomer_phone()));
        mTvSubmissionTime.setText("提交时间：" + text(detail.getCreate_time()));
        mTvWechat.setText("微信：" + text(detail.getWechat()));
        // Clearing first means a reload after an event does not duplicate attachments. A null
        // media list leaves the list empty, so the label reads a count of 0.
        files.clear();
        if (detail.getMedia_new_files() != null) {
            files.addAll(detail.getMedia_new_files());
        }
        mTvAnnex.setText("附件（" + files.size() + "）");
        annexAdapter.notifyDataSetChanged();

        // 进度：到达的步骤与之前的连线标亮；时间与最新一条跟进取自日志
        int reached = 0;
        // reached becomes the index of the last steps entry equal to trade_status. An unknown
        // status leaves it at 0, so only the first dot lights up. For example, a status equal to
        // steps[2] gives reached = 2.
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].equals(detail.getTrade_status())) {
                reached = i;
            }
        }
        ImageView[] dots = {mIvRightsProtection1, mIvRightsProtection2, mIvRightsProtection3, mIvRightsProtection4, mIvRightsProtection5};
        View[] lines = {mViewLine1, mViewLine2, mViewLine3, mViewLine4, mViewLine5, mViewLine6, mViewLine7, mViewLine8};
        for (int i = 0; i < dots.length; i++) {
            // Dots 0 through reached are lit. With reached = 2, the first three dots show
            // choose_circle and the last two show choose_uncirce.
            dots[i].setImageResource(i <= reached ? R.mipmap.choose_circle : R.mipmap.choose_uncirce);
        }
        for (int i = 0; i < lines.length; i++) {
            lines[i].setBackgroundColor(Color.parseColor(i / 2 < reached ? "#FFFF7214" : "#FFDDDDDD"));
        }
        TextView[] times = {mTvUploadFiles, mTvPendingOrder, mTvPendingDeclaration, mTvSigned, mTvCompleted};
        // The first step's time is always the creation time. The later steps get times only from
        // matching logs.
        mTvUploadFiles.setText(detail.getCreate_time());
        if (detail.getLogs() != null) {
            // Logs are walked in the order the server gives them. A matching status overwrites
            // that step's time, and mTvTime and mTvContent end up showing the last log in the
            // list.
            for (SalConsultDetailBean.LogsBean log : detail.getLogs()) {
                for (int i = 0; i < steps.length; i++) {
                    if (steps[i].equals(log.getTrade_status())) {
                        times[i].setText(log.getCreate_time());
                    }
                }
                mTvTime.setText(log.getCreate_time());
                mTvContent.setText(text(log.getOperator_name()) + "  " + log.getTrade_status());
            }
        }
        // 最新一张报价单
        boolean quoted = detail.getQuotation() != null && !detail.getQuotation().isEmpty();
        // Only the visibility depends on quotation. The time and price texts below are set in both
        // cases.
        mLlQuotation.setVisibility(quoted ? View.VISIBLE : View.GONE);
        mTvQuotationTime.setText(detail.getQuotation_time());
        mTvQuotation.setText("最新报价：￥" + detail.getQuotation());
    }

    /**
     * Turns null into an empty string, so the labels don't show "null" for missing names, phones
     * or times.
     */
    private String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void appSendQuoteLog(BaseResult<List<SendQuoteLogBean>> data) {
        // The list is cleared even when the request failed, so a failed reload shows no quotes
        // rather than stale ones.
        quotes.clear();
        if ("200".equals(data.getCode()) && data.getData() != null) {
            quotes.addAll(data.getData());
        }
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void appAskWechat(BaseResult data) {
        ToastUtils.showShort("200".equals(data.getCode()) ? "已向客户索要微信" : data.getMsg());
    }

    /**
     * This and the following contract callbacks have empty bodies, so their results do not change
     * this screen.
     */
    @Override
    public void salConsultDetail(BaseResult<SalConsultDetailBean> data) {
    }

    @Override
    public void appCancelSale(BaseResult data) {
    }

    @Override
    public void appQuotationLog(BaseResult<List<QuotationLoBean>> data) {
    }

    @Override
    public void appResetPrice(BaseResult data) {
    }

    @Override
    public void quoteDetail(BaseResult data) {
    }

    @Override
    public void billInfo(BaseResult<BillInfoBean> data) {
    }

    @Override
    public void appQuoteAgainSale(BaseResult data) {
    }

    /**
     * 分配、报价或创建询价单后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any of these four event strings reloads both the detail and the quote log. Other strings
        // are ignored.
        if ("distribution".equals(event) || "send".equals(event) || "change".equals(event) || "addnet".equals(event)) {
            load();
        }
    }
}
