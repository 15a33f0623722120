/*
 * Shows the account page: the user's profile, income, order and fan figures, and entry rows for
 * the management screens. initView adds text labels to the entry rows and builds four-column tool
 * grids chosen by the inherited role_name. initData wires pull-to-refresh and calls load, which
 * asks the presenter for user info, statistics and the unread count. The answers come back through
 * userInfo, scantlRecord and messageUnreadNum, and each updates the screen only on code "200" with
 * data. One onClick maps each clickable view to the screen it opens, and an EventBus String
 * handler either shows the empty page or reloads.
 */
package com.mivalio.manager.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.AboutUsActivity;
import com.mivalio.manager.activity.BankActivity;
import com.mivalio.manager.activity.BillingHistoryActivity;
import com.mivalio.manager.activity.ChooseIdentityActivity;
import com.mivalio.manager.activity.CustomerManagementActivity;
import com.mivalio.manager.activity.FanListActivity;
import com.mivalio.manager.activity.MemberCodeActivity;
import com.mivalio.manager.activity.MessageActivity;
import com.mivalio.manager.activity.MoneyManagementActivity;
import com.mivalio.manager.activity.MyAfterSaleOrderActivity;
import com.mivalio.manager.activity.MyBillActivity;
import com.mivalio.manager.activity.MyOrderListActivity;
import com.mivalio.manager.activity.OrderInvoiceActivity;
import com.mivalio.manager.activity.OrderManagementActivity;
import com.mivalio.manager.activity.OrderRevenueActivity;
import com.mivalio.manager.activity.PersonalInformationActivity;
import com.mivalio.manager.activity.StaffManagementActivity;
import com.mivalio.manager.activity.VisitorListActivity;
import com.mivalio.manager.adapter.MineAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.ScantlRecordBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.bean.WorkBean;
import com.mivalio.manager.mvp.contract.MineContract;
import com.mivalio.manager.mvp.model.MineModel;
import com.mivalio.manager.mvp.persenter.MinePersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的：账户信息、收入/订单/粉丝统计，以及各项管理入口
 */
public class MineFragment extends BaseLazyFragment<MinePersenter, MineModel> implements MineContract.View, View.OnClickListener {
    @BindView(R.id.iv_avator)
    ImageView mIvAvator;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_mine)
    LinearLayout mLlMine;
    @BindView(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @BindView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @BindView(R.id.tv_watch)
    TextView mTvWatch;
    @BindView(R.id.tv_today_order)
    TextView mTvTodayOrder;
    @BindView(R.id.tv_all_order)
    TextView mTvAllOrder;
    @BindView(R.id.tv_today_fan)
    TextView mTvTodayFan;
    @BindView(R.id.tv_all_fan)
    TextView mTvAllFan;
    @BindView(R.id.ll_customer_management)
    LinearLayout mLlCustomerManagement;
    @BindView(R.id.ll_staff_management)
    LinearLayout mLlStaffManagement;
    @BindView(R.id.ll_promotion)
    LinearLayout mLlPromotion;
    @BindView(R.id.ll_warehouse)
    LinearLayout mLlWarehouse;
    @BindView(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.ll_fan_list)
    LinearLayout mLlFanList;
    @BindView(R.id.ll_my_promotion)
    LinearLayout mLlMyPromotion;
    @BindView(R.id.ll_order_management)
    LinearLayout mLlOrderManagement;
    @BindView(R.id.ll_sale_customer_management)
    LinearLayout mLlSaleCustomerManagement;
    @BindView(R.id.ll_sale)
    LinearLayout mLlSale;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;
    /**
     * Spacer view that initImmersionBar passes to statusBarView, so the status-bar height is
     * reserved at the top of the page.
     */
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_today_order)
    LinearLayout mLlTodayOrder;
    @BindView(R.id.ll_all_order)
    LinearLayout mLlAllOrder;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_current_identity)
    TextView mTvCurrentIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout mRlIdentity;
    @BindView(R.id.ll_my_bill)
    LinearLayout mLlMyBill;
    @BindView(R.id.ll_income)
    LinearLayout mLlIncome;
    @BindView(R.id.ll_today_fan)
    LinearLayout mLlTodayFan;
    @BindView(R.id.ll_all_fan)
    LinearLayout mLlAllFan;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_standard_order)
    LinearLayout mLlStandardOrder;
    @BindView(R.id.ll_pending_payment)
    LinearLayout mLlPendingPayment;
    @BindView(R.id.tv_count_dfk)
    TextView mTvCountDfk;
    @BindView(R.id.ll_delivered)
    LinearLayout mLlDelivered;
    @BindView(R.id.tv_count_dfh)
    TextView mTvCountDfh;
    @BindView(R.id.ll_received)
    LinearLayout mLlReceived;
    @BindView(R.id.tv_count_dsh)
    TextView mTvCountDsh;
    @BindView(R.id.ll_completed)
    LinearLayout mLlCompleted;
    @BindView(R.id.tv_count_ywc)
    TextView mTvCountYwc;
    @BindView(R.id.ll_after_sale_order)
    LinearLayout mLlAfterSaleOrder;
    @BindView(R.id.tv_count_sh)
    TextView mTvCountSh;
    @BindView(R.id.rv_parent)
    RecyclerView mRvParent;
    @BindView(R.id.rv_sale)
    RecyclerView mRvSale;
    @BindView(R.id.rv_buyer)
    RecyclerView mRvBuyer;
    @BindView(R.id.dd5)
    ImageView mDd5;
    /**
     * Unread-message badge; messageUnreadNum hides it when the count is 0.
     */
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.ll_message)
    RelativeLayout mLlMessage;
    @BindView(R.id.view_standard_order)
    View mViewStandardOrder;
    @BindView(R.id.ll_standard_orders)
    LinearLayout mLlStandardOrders;
    /**
     * Swaps visibility with mLlEmpty: load shows it and hides the empty page, and the "net" event
     * does the reverse.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Tapping the empty-page image calls load through onClick, which brings the content back and
     * repeats all three requests.
     */
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R.id.ll_bank_card_management)
    LinearLayout mLlBankCardManagement;
    @BindView(R.id.ll_income_breakdown)
    LinearLayout mLlIncomeBreakdown;
    /**
     * Filled with the pending settlement amount by scantlRecord; a tap opens
     * MoneyManagementActivity, the same screen as ll_income.
     */
    @BindView(R.id.tv_amount_to_be_settled)
    TextView mTvAmountToBeSettled;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text, mView as the status-bar spacer and keyboard handling; init() comes
        // last so the earlier settings take effect.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        // Each label is inserted at index 0, before any children the row already has. The partner
        // and sales customer-management rows get the same text.
        addLabel(mLlStandardOrder, "我的订单    查看全部");
        addLabel(mLlPendingPayment, "待付款");
        addLabel(mLlDelivered, "待发货");
        addLabel(mLlReceived, "待收货");
        addLabel(mLlCompleted, "已完成");
        addLabel(mLlAfterSaleOrder, "售后");
        addLabel(mLlCustomerManagement, "客户管理");
        addLabel(mLlSaleCustomerManagement, "客户管理");
        addLabel(mLlStaffManagement, "员工管理");
        addLabel(mLlOrderManagement, "订单管理");
        addLabel(mLlPromotion, "推广访客");
        addLabel(mLlMyPromotion, "我的推广码");
        addLabel(mLlFanList, "粉丝列表");
        addLabel(mLlMyBill, "我的账单");
        addLabel(mLlIncome, "我的收入");
        addLabel(mLlIncomeBreakdown, "收入明细");
        addLabel(mLlInvoice, "申请开票");
        addLabel(mLlBankCardManagement, "银行卡管理");
        addLabel(mLlAboutUs, "关于我们");
        mTvWatch.setText("查看明细");
        // 按身份显示：合伙人/总经理、销售员、采购员各有自己的工具
        boolean parent = "合伙人".equals(role_name) || "总经理".equals(role_name);
        // role_name comes from the base class. An empty or unrecognised role hides mLlParent,
        // mLlSale and mRvBuyer alike, while "采购员" (buyer) shows only the buyer grid.
        mLlParent.setVisibility(parent ? View.VISIBLE : View.GONE);
        mLlSale.setVisibility("销售员".equals(role_name) ? View.VISIBLE : View.GONE);
        mRvBuyer.setVisibility("采购员".equals(role_name) ? View.VISIBLE : View.GONE);
        // Names and classes are parallel arrays: a tap on position i opens the i-th class, so the
        // fourth partner item, "开票记录", opens BillingHistoryActivity.
        tools(mRvParent, new String[]{"客户管理", "员工管理", "订单管理", "开票记录"},
                new Class[]{CustomerManagementActivity.class, StaffManagementActivity.class, OrderManagementActivity.class, BillingHistoryActivity.class});
        tools(mRvSale, new String[]{"客户管理", "订单管理"},
                new Class[]{CustomerManagementActivity.class, OrderManagementActivity.class});
        tools(mRvBuyer, new String[]{"我的账单", "开票记录"},
                new Class[]{MyBillActivity.class, BillingHistoryActivity.class});
        // With no role, the identity row prompts "选择身份" (choose identity). belong_user from the
        // base class fills the company name until userInfo replaces it with a non-empty
        // company_name.
        mTvCurrentIdentity.setText(TextUtils.isEmpty(role_name) ? "选择身份" : role_name);
        mTvCompanyName.setText(belong_user);
    }

    /**
     * Creates a plain TextView in opaque dark grey (ARGB 0xFF333333) and makes it the first child
     * of the given row.
     */
    private void addLabel(LinearLayout layout, String label) {
        TextView textView = new TextView(mActivity);
        textView.setText(label);
        textView.setTextColor(0xFF333333);
        layout.addView(textView, 0);
    }

    /**
     * Builds a four-column grid of WorkBean items, each with the account_tool icon and a count of
     * 0, and wires taps to the class at the same index. targets[i] must exist for every name,
     * because a tap on position i reads it directly.
     */
    private void tools(RecyclerView rv, String[] names, final Class[] targets) {
        List<WorkBean> list = new ArrayList<>();
        for (String name : names) {
            list.add(new WorkBean(R.drawable.account_tool, name, 0));
        }
        MineAdapter adapter = new MineAdapter(R.layout.item_mine, list);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mActivity, targets[position]));
            }
        });
    }

    @Override
    protected void initData() {
        // Load-more is turned off; only pull-down refresh is handled.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
                // finishRefresh(1000) closes the spinner after a 1000 ms delay, without waiting
                // for the three responses.
                refreshLayout.finishRefresh(1000);
            }
        });
        // First load, when the lazy fragment reaches its data phase.
        load();
    }

    /**
     * Resets the page to content mode and sends three separate presenter requests. Each result is
     * handled by its own callback below, and none of the callbacks depends on another having run.
     */
    private void load() {
        mLlEmpty.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mPresenter.userInfo();
        mPresenter.scantlRecord();
        mPresenter.messageUnreadNum();
    }

    @Override
    protected void setListener() {
        // Every view listed here routes to onClick. An id with no case there leaves intent null,
        // so the tap does nothing.
        View[] views = {mLlMine, mLlSetting, mRlIdentity, mLlMessage, mTvAmountToBeSettled, mTvWatch, mLlIncome,
                mLlIncomeBreakdown, mLlTodayOrder, mLlAllOrder, mLlOrderManagement, mLlTodayFan, mLlAllFan, mLlFanList,
                mLlPromotion, mLlMyPromotion, mLlCustomerManagement, mLlSaleCustomerManagement, mLlStaffManagement,
                mLlAboutUs, mLlMyBill, mLlInvoice, mLlBankCardManagement, mLlStandardOrder, mLlPendingPayment,
                mLlDelivered, mLlReceived, mLlCompleted, mLlAfterSaleOrder, mIvEmpty};
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for iv_empty, which reloads in place, so no activity is started for it.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_mine:
            case R.id.ll_setting:
                intent = new Intent(mActivity, PersonalInformationActivity.class);
                break;
            case R.id.rl_identity:
                intent = new Intent(mActivity, ChooseIdentityActivity.class);
                break;
            case R.id.ll_message:
                intent = new Intent(mActivity, MessageActivity.class);
                break;
            case R.id.tv_amount_to_be_settled:
            case R.id.ll_income:
                intent = new Intent(mActivity, MoneyManagementActivity.class);
                break;
            case R.id.tv_watch:
            case R.id.ll_income_breakdown:
                intent = new Intent(mActivity, OrderRevenueActivity.class);
                break;
            case R.id.ll_today_order:
                intent = new Intent(mActivity, OrderManagementActivity.class);
                // Only the today-order tile adds type="today"; ll_all_order and
                // ll_order_management open the same screen without that extra.
                intent.putExtra("type", "today");
                break;
            case R.id.ll_all_order:
            case R.id.ll_order_management:
                intent = new Intent(mActivity, OrderManagementActivity.class);
                break;
            case R.id.ll_today_fan:
                intent = new Intent(mActivity, FanListActivity.class);
                // Only the today-fan tile adds today="1"; the other two fan entries open the same
                // list without it.
                intent.putExtra("today", "1");
                break;
            case R.id.ll_all_fan:
            case R.id.ll_fan_list:
                intent = new Intent(mActivity, FanListActivity.class);
                break;
            case R.id.ll_promotion:
                intent = new Intent(mActivity, VisitorListActivity.class);
                break;
            case R.id.ll_my_promotion:
                intent = new Intent(mActivity, MemberCodeActivity.class);
                break;
            case R.id.ll_customer_management:
            case R.id.ll_sale_customer_management:
                intent = new Intent(mActivity, CustomerManagementActivity.class);
                break;
            case R.id.ll_staff_management:
                intent = new Intent(mActivity, StaffManagementActivity.class);
                break;
            case R.id.ll_about_us:
                intent = new Intent(mActivity, AboutUsActivity.class);
                break;
            case R.id.ll_my_bill:
                intent = new Intent(mActivity, MyBillActivity.class);
                break;
            case R.id.ll_invoice:
                intent = new Intent(mActivity, OrderInvoiceActivity.class);
                break;
            case R.id.ll_bank_card_management:
                intent = new Intent(mActivity, BankActivity.class);
                break;
            case R.id.ll_standard_order:
            case R.id.ll_pending_payment:
            case R.id.ll_delivered:
            case R.id.ll_received:
            case R.id.ll_completed:
                // 订单列表页签：0 全部，1 待付款，2 待发货，3 待收货，4 已完成
                intent = new Intent(mActivity, MyOrderListActivity.class);
                // The clicked view is matched by identity against this array, and its index
                // becomes the tab. Tapping mLlDelivered (index 2) sends pos="2", as a String
                // rather than an int.
                View[] orders = {mLlStandardOrder, mLlPendingPayment, mLlDelivered, mLlReceived, mLlCompleted};
                for (int i = 0; i < orders.length; i++) {
                    if (orders[i] == v) {
                        intent.putExtra("pos", i + "");
                    }
                }
                break;
            case R.id.ll_after_sale_order:
                intent = new Intent(mActivity, MyAfterSaleOrderActivity.class);
                break;
            case R.id.iv_empty:
                // Reloads in place; intent stays null, so the check below starts nothing.
                load();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void userInfo(BaseResult<UserInfoBean> bean) {
        // Only a "200" code with data updates the header; any other result shows the server
        // message as a short toast.
        if ("200".equals(bean.getCode()) && bean.getData() != null) {
            UserInfoBean data = bean.getData();
            Glide.with(mActivity).load(data.getAvatar()).into(mIvAvator);
            // Falls back to the name when the nickname is null or empty.
            mTvNickname.setText(TextUtils.isEmpty(data.getNickname()) ? data.getName() : data.getNickname());
            String tel = data.getTel() == null ? "" : data.getTel();
            // Numbers longer than 7 characters have their 4th to 7th characters masked:
            // "12345678901" becomes "123****8901", and the 8-character "12345678" becomes
            // "123****8". Seven characters or fewer are shown unchanged, and a null tel shows as
            // empty.
            mTvPhone.setText(tel.length() > 7 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel);
            // An empty company_name keeps the belong_user text that initView set.
            if (!TextUtils.isEmpty(data.getCompany_name())) {
                mTvCompanyName.setText(data.getCompany_name());
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void messageUnreadNum(BaseResult<MessageUnreadNumBean> bean) {
        // A failed result is ignored here, and the badge keeps its previous state.
        if ("200".equals(bean.getCode()) && bean.getData() != null) {
            int num = bean.getData().getUnread_num();
            // A count of 0 hides the badge; any other value, negative ones included, shows it with
            // the number.
            mTvMessage.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
            mTvMessage.setText("" + num);
        }
    }

    @Override
    public void scantlRecord(BaseResult<ScantlRecordBean> bean) {
        // A non-200 or empty result leaves the previous figures on screen.
        if ("200".equals(bean.getCode()) && bean.getData() != null) {
            ScantlRecordBean data = bean.getData();
            mTvAmountToBeSettled.setText("待结算(元)  " + data.getWaitMoney());
            // Each tile shows the value on the first line and its caption on the second; a value
            // of 12.5 renders as "12.5\n今日收入".
            mTvTodayMoney.setText(data.getTodayMoney() + "\n今日收入");
            mTvAllMoney.setText(data.getAllMoney() + "\n累计收入");
            mTvTodayOrder.setText(data.getTodayOders() + "\n今日订单");
            mTvAllOrder.setText(data.getAllOrders() + "\n累计订单");
            mTvTodayFan.setText(data.getTodayFans() + "\n今日粉丝");
            mTvAllFan.setText(data.getAllFans() + "\n累计粉丝");
        }
    }

    /**
     * String events on the bus run on the main thread. "net" switches to the empty page; "addnet",
     * "changphone", "certification" and "read" repeat all three requests; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("net".equals(event)) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else if ("addnet".equals(event) || "changphone".equals(event) || "certification".equals(event) || "read".equals(event)) {
            load();
        }
    }
}
