/*
 * Builds the workbench as three four-column grids filled from one title and icon array pair, with
 * the sale flag choosing the sales or the purchase set. setUp runs once, from whichever of
 * initView and initData comes first. initData then refills the grids, relabels the page and
 * requests the counts for the current mode. The presenter answers through slaePlatform or
 * appBasenumPurorder, which drop results that no longer match the mode and pass the figures to
 * counts. A grid tap becomes a flat title index that open maps to a screen, and onVisible,
 * pull-to-refresh, the mode tabs and bus events all re-run initData.
 */
package com.mivalio.manager.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.CreateInquiryNewActivity;
import com.mivalio.manager.activity.CreateQuotationActivity;
import com.mivalio.manager.activity.CreateSalesOrderActivity;
import com.mivalio.manager.activity.CustomProcurementActivity;
import com.mivalio.manager.activity.InquiryManagementActivity;
import com.mivalio.manager.activity.MyPurchaseOrderActivity;
import com.mivalio.manager.activity.PurchaseInquiryActivity;
import com.mivalio.manager.activity.PurchaseOrderActivity;
import com.mivalio.manager.activity.SalesContractActivity;
import com.mivalio.manager.activity.SalesManagementActivity;
import com.mivalio.manager.activity.StatisticsActivity;
import com.mivalio.manager.adapter.WorkAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.BasenumPurorderBean;
import com.mivalio.manager.bean.SlaePlatformBean;
import com.mivalio.manager.bean.WorkBean;
import com.mivalio.manager.mvp.contract.WorkContract;
import com.mivalio.manager.mvp.model.WorkModel;
import com.mivalio.manager.mvp.persenter.WorkPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台（销售员、采购员）：销售模式显示询价与销售单各状态数量，采购模式显示采购询价与采购订单各状态数量，
 * 以及待审批、审批驳回数与统计入口；点击各项进入对应列表。采购员为采购模式，其他身份为销售模式，
 * 非销售员、采购员可用 ll_sale / ll_buyer 切换。
 */
public class WorkFragment extends BaseLazyFragment<WorkPersenter, WorkModel> implements WorkContract.View, View.OnClickListener {
    @BindView(R.id.tv_total_order)
    TextView mTvTotalOrder;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.ll_statistics)
    LinearLayout mLlStatistics;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_inquiry)
    LinearLayout mLlInquiry;
    @BindView(R.id.rv_inquiry_management)
    RecyclerView mRvInquiryManagement;
    @BindView(R.id.ll_inquiry_management)
    LinearLayout mLlInquiryManagement;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    @BindView(R.id.rv_sales_management)
    RecyclerView mRvSalesManagement;
    @BindView(R.id.ll_sales_management)
    LinearLayout mLlSalesManagement;
    @BindView(R.id.rv_create)
    RecyclerView mRvCreate;
    @BindView(R.id.ll_create)
    LinearLayout mLlCreate;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_pending)
    TextView mTvPending;
    @BindView(R.id.ll_pending)
    LinearLayout mLlPending;
    @BindView(R.id.view_pending)
    View mViewPending;
    @BindView(R.id.tv_approval_rejected)
    TextView mTvApprovalRejected;
    @BindView(R.id.ll_approval_rejected)
    LinearLayout mLlApprovalRejected;
    @BindView(R.id.ll_approve)
    LinearLayout mLlApprove;
    @BindView(R.id.rl_approve)
    RelativeLayout mRlApprove;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_type1)
    TextView mTvType1;
    @BindView(R.id.tv_type2)
    TextView mTvType2;
    @BindView(R.id.tv_type3)
    TextView mTvType3;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_buyer)
    LinearLayout mLlBuyer;
    @BindView(R.id.ll_sale)
    LinearLayout mLlSale;
    @BindView(R.id.tv_go)
    TextView mTvGo;
    @BindView(R.id.tv_pending1)
    TextView mTvPending1;
    @BindView(R.id.tv_pending2)
    TextView mTvPending2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Tapping the empty-page image re-runs initData through onClick.
     */
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Flat title index shared by the three grids: 0 to 3 go in the first, 4 to 7 in the second, 8
     * and above in the third, so the 11 sales titles split 4, 4 and 3. saleIcon must keep the same
     * length and order.
     */
    private final String[] saleTitle = {"待接单", "待报单", "待报价", "报价单", "待发送", "待签单", "业务完成", "已下推", "创建询价单", "创建销售单", "创建报价单"};
    private final Integer[] saleIcon = {R.mipmap.sale_one, R.mipmap.sale_two, R.mipmap.sale_three, R.mipmap.sale_four,
            R.mipmap.sale_five, R.mipmap.sale_six, R.mipmap.sale_seven, R.mipmap.sale_eight, R.mipmap.buy_nine, R.mipmap.buy_twelve, R.mipmap.sale_four};
    /**
     * The 10 purchase titles split 4, 4 and 2, so in purchase mode the third grid ends at index 9;
     * buyIcon runs parallel to it.
     */
    private final String[] buyTitle = {"待接单", "待询价", "待报价", "已报价", "待发送", "待签单", "待付款", "业务完成", "创建采购单", "我的采购单"};
    private final Integer[] buyIcon = {R.mipmap.buy_one, R.mipmap.buy_two, R.mipmap.buy_three, R.mipmap.buy_four,
            R.mipmap.buy_five, R.mipmap.buy_six, R.mipmap.buy_seven, R.mipmap.buy_eight, R.mipmap.buy_nine, R.mipmap.buy_twelve};
    /**
     * The adapters hold these same list instances, so initData and counts change the lists in
     * place and never reassign them.
     */
    private List<WorkBean> list1 = new ArrayList<>(), list2 = new ArrayList<>(), list3 = new ArrayList<>();
    private WorkAdapter adapter1, adapter2, adapter3;
    /**
     * true 为销售模式，false 为采购模式
     */
    private boolean sale = true;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        // A non-null adapter marks that setUp has already run.
        if (mRvInquiryManagement.getAdapter() == null) {
            setUp();
        }
    }

    /**
     * 建网格与下拉刷新；懒加载时 initData 可能先于 initView 执行，两处都会先调用它
     */
    private void setUp() {
        // Only the buyer role starts in purchase mode; any other role, including a null or empty
        // one, starts in sales mode.
        sale = !"采购员".equals(role_name);
        // The mode tabs are shown only for roles other than salesperson and buyer.
        boolean canSwitch = !"销售员".equals(role_name) && !"采购员".equals(role_name);
        mLlSale.setVisibility(canSwitch ? View.VISIBLE : View.GONE);
        mLlBuyer.setVisibility(canSwitch ? View.VISIBLE : View.GONE);
        label(mLlSale, "销售");
        label(mLlBuyer, "采购");
        mTabReceivingLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        // The offsets 0, 4 and 8 match the split in initData, so a tap maps back to the title
        // index it was built from.
        adapter1 = grid(mRvInquiryManagement, list1, 0);
        adapter2 = grid(mRvSalesManagement, list2, 4);
        adapter3 = grid(mRvCreate, list3, 8);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The inherited getLoginMsg() is called first, then initData refills and
                // re-requests; the spinner closes after 1000 ms either way.
                getLoginMsg();
                initData();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Appends a TextView with 30 px padding on the left and right and 10 px on the top and bottom
     * as the last child of the tab.
     */
    private void label(LinearLayout layout, String text) {
        TextView textView = new TextView(mActivity);
        textView.setText(text);
        textView.setPadding(30, 10, 30, 10);
        layout.addView(textView);
    }

    /**
     * 四列网格；offset 为该网格第一项在标题数组中的位置
     */
    private WorkAdapter grid(RecyclerView rv, List<WorkBean> list, final int offset) {
        WorkAdapter adapter = new WorkAdapter(R.layout.item_work, list);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Converts a position within a grid to the flat index; the second item of the
                // sales grid gives 4 + 1 = 5.
                open(offset + position);
            }
        });
        return adapter;
    }

    /**
     * Indices below 8 open a list screen with tab index % 4, so index 5 in sales mode opens
     * SalesManagementActivity with pos "1". Index 8 is the create entry of either mode, and index
     * 10 (sales mode only) opens the quotation screen. The remaining index, 9, opens
     * CreateSalesOrderActivity or MyPurchaseOrderActivity.
     */
    private void open(int index) {
        Intent intent;
        if (index < 8) {
            Class<?> target = index < 4 ? (sale ? InquiryManagementActivity.class : PurchaseInquiryActivity.class)
                    : (sale ? SalesManagementActivity.class : PurchaseOrderActivity.class);
            intent = new Intent(mActivity, target);
            // 列表页按字符串读取页签序号
            intent.putExtra("pos", "" + (index % 4));
        } else if (index == 8) {
            intent = new Intent(mActivity, sale ? CreateInquiryNewActivity.class : CustomProcurementActivity.class);
        } else if (index == 10) {
            intent = new Intent(mActivity, CreateQuotationActivity.class);
            intent.putExtra("type", "inquiry");
        } else {
            intent = new Intent(mActivity, sale ? CreateSalesOrderActivity.class : MyPurchaseOrderActivity.class);
        }
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // Lazy loading can run this before initView, so the grids are set up here when needed.
        if (mRvInquiryManagement.getAdapter() == null) {
            setUp();
        }
        mRefreshLayout.setVisibility(View.VISIBLE);
        mLlEmpty.setVisibility(View.GONE);
        mTvTitle.setText("工作台");
        mTvType.setText(sale ? "销售工作台" : "采购工作台");
        mTvType1.setText(sale ? "询价管理" : "采购询价单");
        mTvType2.setText(sale ? "销售管理" : "采购订单");
        mTvType3.setText(sale ? "创建单据" : "采购单");
        mTvPending1.setText("待审批");
        mTvPending2.setText("审批驳回");
        mTvGo.setText("去查看");
        mIvBg.setImageResource(sale ? R.mipmap.sale_bg : R.mipmap.buyer_bg);
        mLlSale.setSelected(sale);
        mLlBuyer.setSelected(!sale);
        String[] titles = sale ? saleTitle : buyTitle;
        Integer[] icons = sale ? saleIcon : buyIcon;
        list1.clear();
        list2.clear();
        list3.clear();
        // Each title goes into a grid by index range. In sales mode the grids get 4, 4 and 3
        // items, each with count 0 until a response arrives.
        for (int i = 0; i < titles.length; i++) {
            (i < 4 ? list1 : i < 8 ? list2 : list3).add(new WorkBean(icons[i], titles[i], 0));
        }
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        // Only the current mode's counts are requested.
        if (sale) {
            mPresenter.slaePlatform();
        } else {
            mPresenter.appBasenumPurorder();
        }
    }

    @Override
    protected void setListener() {
        mLlStatistics.setOnClickListener(this);
        mLlInquiry.setOnClickListener(this);
        mLlSales.setOnClickListener(this);
        mRlApprove.setOnClickListener(this);
        mLlPending.setOnClickListener(this);
        mLlApprovalRejected.setOnClickListener(this);
        mLlSale.setOnClickListener(this);
        mLlBuyer.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_statistics:
                intent = new Intent(mActivity, StatisticsActivity.class);
                // Purchase mode passes a null type extra.
                intent.putExtra("type", sale ? "销售" : null);
                break;
            case R.id.ll_inquiry:
                intent = new Intent(mActivity, sale ? InquiryManagementActivity.class : PurchaseInquiryActivity.class);
                break;
            case R.id.ll_sales:
                intent = new Intent(mActivity, sale ? SalesManagementActivity.class : PurchaseOrderActivity.class);
                break;
            case R.id.rl_approve:
            case R.id.ll_pending:
            case R.id.ll_approval_rejected:
                // All three approval entries open the same screen. rl_approve passes no pos, while
                // the two counters choose their tab.
                intent = new Intent(mActivity, SalesContractActivity.class);
                intent.putExtra("type", sale ? "sale" : "buyer");
                // 审批列表页签：1 待审批，3 审批已驳回
                if (v.getId() == R.id.ll_pending) {
                    intent.putExtra("pos", "1");
                } else if (v.getId() == R.id.ll_approval_rejected) {
                    intent.putExtra("pos", "3");
                }
                break;
            case R.id.ll_sale:
            case R.id.ll_buyer:
                // The switch redraws and re-requests at once. A response still pending for the old
                // mode is then dropped by the sale check in its callback.
                sale = v.getId() == R.id.ll_sale;
                initData();
                break;
            case R.id.iv_empty:
                initData();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void slaePlatform(BaseResult<SlaePlatformBean> data) {
        // Besides failures, a sales result that arrives after a switch to purchase mode is
        // ignored, so it never writes into the purchase grids.
        if (!"200".equals(data.getCode()) || data.getData() == null || !sale) {
            return;
        }
        SlaePlatformBean bean = data.getData();
        counts(bean.getOrderNum(), bean.getAllMoney(), bean.getVerify_num(), bean.getVerify_refuse_num(),
                bean.getConsult_wait_receive_num(), bean.getConsult_wait_decl_num(), bean.getConsult_wait_offer_num(),
                bean.getConsult_wait_modify_num(), bean.getOrder_wait_send_num(), bean.getOrder_wait_sign_num(),
                bean.getOrder_wait_do_num());
    }

    @Override
    public void appBasenumPurorder(BaseResult<BasenumPurorderBean> data) {
        // Likewise, a purchase result that arrives in sales mode is dropped.
        if (!"200".equals(data.getCode()) || data.getData() == null || sale) {
            return;
        }
        BasenumPurorderBean bean = data.getData();
        counts(bean.getTotal_order_num(), bean.getTotal_order_money(), bean.getVerify_num(), bean.getVerify_refuse_num(),
                bean.getChase_wait_receive_num(), bean.getChase_wait_find_num(), bean.getChase_wait_paper_num(),
                bean.getChase_already_paper_num(), bean.getOrder_wait_send_num(), bean.getOrder_wait_order_num(),
                bean.getOrder_wait_pay_num());
        // In purchase mode the third grid holds indices 8 and 9. Its item 1, "我的采购单", takes the
        // customize count, which counts does not cover.
        list3.get(1).setNumber(bean.getCustomize_wait_order_num());
        adapter3.notifyDataSetChanged();
    }

    /**
     * 头部合计与审批数，以及两个网格前七项的数量（第八项没有数量）
     */
    private void counts(String orders, String money, String verify, String refuse, int... numbers) {
        // Any null string is shown as "0".
        mTvTotalOrder.setText("订单总数  " + (orders == null ? "0" : orders));
        mTvTotalMoney.setText("订单总额  ￥" + (money == null ? "0" : money));
        mTvPending.setText(verify == null ? "0" : verify);
        mTvApprovalRejected.setText(refuse == null ? "0" : refuse);
        // The seven counts fill list1[0..3] and then list2[0..2], so numbers[5] lands on list2[1].
        // initData fills both lists before making the request that leads here.
        for (int i = 0; i < numbers.length; i++) {
            (i < 4 ? list1 : list2).get(i % 4).setNumber(numbers[i]);
        }
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

    /**
     * 每次切回工作台时刷新数量
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // Returns early while the presenter or the bound views do not exist yet.
        if (mPresenter == null || mRvInquiryManagement == null) {
            return;
        }
        getLoginMsg();
        initData();
    }

    /**
     * 网络失败时显示空页面，点击 iv_empty 重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("net".equals(event)) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else if ("addnet".equals(event) || "change".equals(event)) {
            initData();
        }
    }
}
