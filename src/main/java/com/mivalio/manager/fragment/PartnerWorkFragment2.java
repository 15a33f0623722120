/*
 * Builds a work dashboard that shows one of two layouts, chosen by the first argument: a sales
 * view when it equals "销售", otherwise a purchasing view. initData fills up to three four-column
 * grids of WorkBean cells from fixed title and icon arrays, recolors the header and asks the
 * presenter for totals. The presenter answers through slaePlatform or appBasenumPurorder, which
 * write counts into the same lists at fixed indices and tell the adapters to redraw. initData runs
 * again on pull-to-refresh, on each return to visibility, on a tap on the empty image and on an
 * "addnet" event, so it rebuilds the lists and adapters from scratch each time. Taps on cells and
 * header areas open detail activities and pass the grid position or a mode string as extras.
 */
package com.mivalio.manager.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple fragment subclass.
 * Use the {@link PartnerWorkFragment2#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PartnerWorkFragment2 extends BaseLazyFragment<WorkPersenter, WorkModel> implements View.OnClickListener,
        WorkContract.View {
    /**
     * Bundle keys written by newInstance; onCreate reads back only ARG_PARAM1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // 参数
    private String mParam1;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_one)
    View mViewOne;
    @BindView(R.id.view_two)
    View mViewTwo;
    /**
     * Each view ending in "1" is a label that initData recolors for the current view, while the
     * sibling without the suffix receives the server value.
     */
    @BindView(R.id.tv_total_money1)
    TextView mTvTotalMoney1;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_pending1)
    TextView mTvPending1;
    @BindView(R.id.tv_pending)
    TextView mTvPending;
    /**
     * Pull-to-refresh container; a "net" event hides it in favor of mLlEmpty, and initData shows
     * it again.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_inquiry_management)
    RecyclerView mRvInquiryManagement;
    @BindView(R.id.rv_sales_management)
    RecyclerView mRvSalesManagement;
    @BindView(R.id.rv_create)
    RecyclerView mRvCreate;
    @BindView(R.id.tv_total_order)
    TextView mTvTotalOrder;
    @BindView(R.id.tv_total_order1)
    TextView mTvTotalOrder1;
    @BindView(R.id.tv_type1)
    TextView mTvType1;
    @BindView(R.id.tv_type2)
    TextView mTvType2;
    @BindView(R.id.tv_type3)
    TextView mTvType3;
    @BindView(R.id.ll_statistics)
    LinearLayout mLlStatistics;
    @BindView(R.id.ll_inquiry_management)
    LinearLayout mLlInquiryManagement;
    @BindView(R.id.ll_sales_management)
    LinearLayout mLlSalesManagement;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    @BindView(R.id.ll_inquiry)
    LinearLayout mLlInquiry;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_pending)
    LinearLayout mLlPending;
    @BindView(R.id.rl_approve)
    RelativeLayout mRlApprove;
    @BindView(R.id.ll_approve)
    LinearLayout mLlApprove;
    /**
     * Shown by initData only in the purchasing view when role_name is "总经理".
     */
    @BindView(R.id.ll_create)
    LinearLayout mLlCreate;
    /**
     * One adapter per grid, each bound to the list with the same number; all three are recreated
     * on every initData call.
     */
    private WorkAdapter saleAdapter1, saleAdapter2, saleAdapter3;
    /**
     * Sales cell titles. initData puts indices 0-3 into saleList1 and 4-7 into saleList2, so
     * saleTitle[4] becomes the first cell of the second grid; saleIcon must keep the same length
     * and order.
     */
    private String[] saleTitle = {"待接单", "待报单", "待报价", "报价单", "待发送", "待签单", "业务完成", "已下推"};
    private Integer[] saleIcon = {R.mipmap.sale_one, R.mipmap.sale_two, R.mipmap.sale_three, R.mipmap.sale_four,
            R.mipmap.sale_five, R.mipmap.sale_six, R.mipmap.sale_seven, R.mipmap.sale_eight};
    /**
     * Shared by initData, which refills them with zero counts, and by the two presenter callbacks,
     * which overwrite counts at fixed indices that depend on this fill order.
     */
    private List<WorkBean> saleList1 = new ArrayList<>(), saleList2 = new ArrayList<>(), saleList3 = new ArrayList<>();
    /**
     * Used only by the statistics tap; the other branches of onClick declare a local Intent that
     * shadows it.
     */
    private Intent intent;
    /**
     * Purchase cell titles: indices 0-3 go to saleList1, 4-7 to saleList2 and 8-9 to saleList3, so
     * buyTitle and buyIcon must both hold ten entries in matching order.
     */
    private String[] buyTitle = {"待接单", "待询价", "待报价", "已报价", "待发送", "待签单", "待付款", "业务完成", "创建采购单",
            "我的采购单"};
    private Integer[] buyIcon = {R.mipmap.buy_one, R.mipmap.buy_two, R.mipmap.buy_three, R.mipmap.buy_four,
            R.mipmap.buy_five, R.mipmap.buy_six, R.mipmap.buy_seven, R.mipmap.buy_eight, R.mipmap.buy_nine, R.mipmap.buy_twelve};

    public PartnerWorkFragment2() {
        // Required empty public constructor
    }


    /**
     * 使用此工厂方法创建此片段的新实例
     * 参数。
     *
     * @param param1 参数1。
     * @param param2 参数2。
     * @return 片段的新实例PartnerWorkFragment2。
     */
    public static PartnerWorkFragment2 newInstance(String param1, String param2) {
        PartnerWorkFragment2 fragment = new PartnerWorkFragment2();
        // The mode travels in the arguments Bundle rather than in a field, so it is still there
        // when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        mImmersionBar.keyboardEnable(true);
        // init applies the settings configured above, so it has to come after them.
        mImmersionBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were given, mParam1 stays null, and every "销售".equals check then treats
        // the screen as the purchasing view.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Undoes the swap a "net" event makes, so a later reload shows content again.
        mRefreshLayout.setVisibility(View.VISIBLE);
        mLlEmpty.setVisibility(View.GONE);
        // Only pull-to-refresh is used; there is no paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh runs the same getLoginMsg-then-initData sequence as onVisible, which
                // rebuilds the screen and sends a new presenter request.
                getLoginMsg();
                initData();
                // Closes the refresh header after a 1000 ms delay, whenever the presenter happens
                // to answer.
                refreshLayout.finishRefresh(1000);
            }
        });
        // The header label depends only on role_name, so any other value, including null, gets the
        // partner label.
        if ("总经理".equals(role_name)) {
            mTvType.setText("总经理权益");
        } else {
            mTvType.setText("合伙人权益");
        }
        // Lists, colors and the request are set up only for these two roles; for any other
        // role_name the lists keep their current contents and no request is sent, yet the adapters
        // below are still created.
        if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
            if ("销售".equals(mParam1)) {
                mTvType3.setVisibility(View.GONE);
                mLlCreate.setVisibility(View.GONE);
                mIvOne.setImageResource(R.mipmap.partner_sale_one);
                mTvTitle.setTextColor(Color.parseColor("#FFC9E1FF"));
                mViewOne.setBackgroundColor(Color.parseColor("#CC4078E8"));
                mViewTwo.setBackgroundColor(Color.parseColor("#9955A9F7"));
                mTvTotalOrder1.setTextColor(Color.parseColor("#FFC8E1FF"));
                mTvTotalMoney1.setTextColor(Color.parseColor("#FFC8E1FF"));
                mTvPending1.setTextColor(Color.parseColor("#FFE7F3FF"));
                mTvType1.setText("询价管理");
                mTvType2.setText("销售管理");
                // Cleared before refilling because initData runs repeatedly; without this, each
                // refresh would append four more cells to each grid.
                saleList1.clear();
                saleList2.clear();
                // For example, i = 0 gives the cell "待接单" with icon sale_one and a count of 0
                // until slaePlatform answers.
                for (int i = 0; i < 4; i++) {
                    saleList1.add(new WorkBean(saleIcon[i], saleTitle[i], 0));
                }
                for (int i = 4; i < 8; i++) {
                    saleList2.add(new WorkBean(saleIcon[i], saleTitle[i], 0));
                }
                mRlApprove.setBackgroundResource(R.mipmap.sale_bg);
                mLlApprove.setBackgroundResource(R.drawable.btn_partner_shape);
                mLlStatistics.setBackgroundResource(R.mipmap.parent_sale_bg);
                // The answer arrives in slaePlatform.
                mPresenter.slaePlatform();
            } else {
                // Purchasing view: the create grid is hidden for "合伙人" and shown for "总经理".
                if ("合伙人".equals(role_name)) {
                    mTvType3.setVisibility(View.GONE);
                    mLlCreate.setVisibility(View.GONE);
                } else {
                    mTvType3.setVisibility(View.VISIBLE);
                    mLlCreate.setVisibility(View.VISIBLE);
                }
                mIvOne.setImageResource(R.mipmap.partner_buyer_two);
                mTvTitle.setTextColor(Color.parseColor("#FFBDBCFE"));
                mViewOne.setBackgroundColor(Color.parseColor("#FF5350F7"));
                mViewTwo.setBackgroundColor(Color.parseColor("#CC817FFF"));
                mTvTotalOrder1.setTextColor(Color.parseColor("#FFC3C2FF"));
                mTvTotalMoney1.setTextColor(Color.parseColor("#FFC3C2FF"));
                mTvPending1.setTextColor(Color.parseColor("#FFDFDEFF"));
                mTvType1.setText("采购询价单");
                mTvType2.setText("采购订单");
                saleList1.clear();
                saleList2.clear();
                saleList3.clear();
                for (int i = 0; i < 4; i++) {
                    saleList1.add(new WorkBean(buyIcon[i], buyTitle[i], 0));
                }
                for (int i = 4; i < 8; i++) {
                    saleList2.add(new WorkBean(buyIcon[i], buyTitle[i], 0));
                }
                // Cells 8 and 9 form the create grid; its click handler maps positions 0 and 1 to
                // the two create activities.
                for (int i = 8; i < 10; i++) {
                    saleList3.add(new WorkBean(buyIcon[i], buyTitle[i], 0));
                }
                mRlApprove.setBackgroundResource(R.mipmap.buyer_bg);
                mLlApprove.setBackgroundResource(R.drawable.blue_shape);
                mLlStatistics.setBackgroundResource(R.mipmap.partner_buyer_bg);
                // The answer arrives in appBasenumPurorder.
                mPresenter.appBasenumPurorder();
            }
        }
        // The handlers below check mParam1 when the tap happens to pick the target activity.
        saleAdapter1 = new WorkAdapter(R.layout.item_work, saleList1);
        mRvInquiryManagement.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRvInquiryManagement.setAdapter(saleAdapter1);
        saleAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("销售".equals(mParam1)) {
                    Intent intent = new Intent(mActivity, InquiryManagementActivity.class);
                    // The position goes out as a string; a tap on the third cell sends "2".
                    intent.putExtra("pos", "" + position);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, PurchaseInquiryActivity.class);
                    intent.putExtra("pos", "" + position);
                    startActivity(intent);
                }
            }
        });
        saleAdapter2 = new WorkAdapter(R.layout.item_work, saleList2);
        mRvSalesManagement.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRvSalesManagement.setAdapter(saleAdapter2);
        saleAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("销售".equals(mParam1)) {
                    Intent intent = new Intent(mActivity, SalesManagementActivity.class);
                    intent.putExtra("pos", "" + position);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, PurchaseOrderActivity.class);
                    intent.putExtra("pos", "" + position);
                    startActivity(intent);
                }
            }
        });
        saleAdapter3 = new WorkAdapter(R.layout.item_work, saleList3);
        mRvCreate.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRvCreate.setAdapter(saleAdapter3);
        saleAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions above 1 do nothing, and the mParam1 check stops the sales view from
                // opening purchase screens.
                switch (position) {
                    case 0:
                        if (!"销售".equals(mParam1)) {
                            startActivity(new Intent(mActivity, CustomProcurementActivity.class));
                        }
                        break;
                    case 1:
                        if (!"销售".equals(mParam1)) {
                            startActivity(new Intent(mActivity, MyPurchaseOrderActivity.class));
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // Each of these views sends its taps to onClick, which picks the action by view id.
        mLlStatistics.setOnClickListener(this);
        mLlInquiryManagement.setOnClickListener(this);
        mLlSalesManagement.setOnClickListener(this);
        mRlApprove.setOnClickListener(this);
        mLlInquiry.setOnClickListener(this);
        mLlSales.setOnClickListener(this);
        mLlPending.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_partner_work2;
    }

    @Override
    public void onClick(View view) {
        // Ids without a case here get no action.
        switch (view.getId()) {
            case R.id.ll_statistics:
                intent = new Intent(mActivity, StatisticsActivity.class);
                // Passes the raw mode string, which is "销售" in the sales view and null when no
                // argument was given.
                intent.putExtra("type", mParam1);
                startActivity(intent);
                break;
            case R.id.rl_approve:
                // Both branches open the same activity; only the "type" extra differs, "sale" or
                // "buyer".
                if ("销售".equals(mParam1)) {
                    Intent intent = new Intent(mActivity, SalesContractActivity.class);
                    intent.putExtra("type", "sale");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, SalesContractActivity.class);
                    intent.putExtra("type", "buyer");
                    startActivity(intent);
                }
                break;
            case R.id.ll_inquiry:
                if ("销售".equals(mParam1)) {
                    startActivity(new Intent(mActivity, InquiryManagementActivity.class));
                } else {
                    startActivity(new Intent(mActivity, PurchaseInquiryActivity.class));
                }
                break;
            case R.id.ll_sales:
                if ("销售".equals(mParam1)) {
                    startActivity(new Intent(mActivity, SalesManagementActivity.class));
                } else {
                    startActivity(new Intent(mActivity, PurchaseOrderActivity.class));
                }
                break;
            case R.id.iv_empty:
                // Acts as a retry from the empty placeholder; initData also makes the refresh
                // layout visible again.
                initData();
                break;
            case R.id.ll_pending:
                if ("销售".equals(mParam1)) {
                    Intent intent = new Intent(mActivity, SalesContractActivity.class);
                    intent.putExtra("type", "sale");
                    // Same as the approve tap, with "pos" set to "1" in addition.
                    intent.putExtra("pos", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, SalesContractActivity.class);
                    intent.putExtra("type", "buyer");
                    intent.putExtra("pos", "1");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void slaePlatform(BaseResult<SlaePlatformBean> data) {
        // Only code "200" updates the screen; any other code leaves the previous numbers in place.
        switch (data.getCode()) {
            case "200":
                mTvTotalOrder.setText(data.getData().getOrderNum());
                mTvTotalMoney.setText(data.getData().getAllMoney());
                mTvPending.setText(data.getData().getVerify_num());
                // Indices follow the fill order in initData: saleList1 holds saleTitle 0-3 and
                // saleList2 holds 4-7, so saleList2 index 3, "已下推", keeps the 0 set by initData.
                saleList1.get(0).setNumber(data.getData().getConsult_wait_receive_num());
                saleList1.get(1).setNumber(data.getData().getConsult_wait_decl_num());
                saleList1.get(2).setNumber(data.getData().getConsult_wait_offer_num());
                saleList1.get(3).setNumber(data.getData().getConsult_wait_modify_num());
                saleList2.get(0).setNumber(data.getData().getOrder_wait_send_num());
                saleList2.get(1).setNumber(data.getData().getOrder_wait_sign_num());
                saleList2.get(2).setNumber(data.getData().getOrder_wait_do_num());
                // The counts were changed in place, so the adapters must be told to redraw.
                saleAdapter1.notifyDataSetChanged();
                saleAdapter2.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void appBasenumPurorder(BaseResult<BasenumPurorderBean> data) {
        switch (data.getCode()) {
            case "200":
                // If reading the response or indexing the lists throws, the exception is printed
                // and the updates after it, including the adapter notifications, are skipped.
                try {
                    mTvTotalOrder.setText(data.getData().getTotal_order_num());
                    mTvTotalMoney.setText(data.getData().getTotal_order_money());
                    mTvPending.setText(data.getData().getVerify_num());
                    saleList1.get(0).setNumber(data.getData().getChase_wait_receive_num());
                    saleList1.get(1).setNumber(data.getData().getChase_wait_find_num());
                    saleList1.get(2).setNumber(data.getData().getChase_wait_paper_num());
                    saleList1.get(3).setNumber(data.getData().getChase_already_paper_num());
                    saleList2.get(0).setNumber(data.getData().getOrder_wait_send_num());
                    saleList2.get(1).setNumber(data.getData().getOrder_wait_order_num());
                    saleList2.get(2).setNumber(data.getData().getOrder_wait_pay_num());
                    // Only the second create cell, "我的采购单", gets a count; the first keeps its 0.
                    saleList3.get(1).setNumber(data.getData().getCustomize_wait_order_num());
                    saleAdapter1.notifyDataSetChanged();
                    saleAdapter2.notifyDataSetChanged();
                    saleAdapter3.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 在可见时调用。或每次切换回来。
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // Skips the reload while mPresenter is still null, because initData sends its request
        // through it.
        if (mPresenter == null) {
            return;
        }
        // Same order as the pull-to-refresh handler: getLoginMsg first, then the rebuild.
        getLoginMsg();
        //刷新数据
        initData();

    }

    /**
     * 网络状态信号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String refresh) {
        // EventBus delivers this on the main thread, so views can be changed directly; strings
        // other than "net" and "addnet" are ignored.
        if ("net".equals(refresh)) {//显示空页面
            mLlEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }else if ("addnet".equals(refresh)) {
            // initData hides the placeholder, shows the refresh layout and reloads the numbers.
            initData();
        }

    }
}
