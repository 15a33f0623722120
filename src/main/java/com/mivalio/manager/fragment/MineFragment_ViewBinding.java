/*
 * Connects a MineFragment to the views of its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by its R.id inside the given source view, checks it
 * against the field's declared type and stores it straight into the fragment's fields, so those
 * fields must be reachable from this package. unbind later clears the same fields and the stored
 * target. The expected order is one construction on the UI thread, then at most one unbind, since
 * a second unbind throws.
 */
package com.mivalio.manager.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it is non-null from construction until unbind, and unbind
     * uses its null state to detect a repeated call.
     */
    private MineFragment target;

    /**
     * Must run on the UI thread after a layout holding every listed id has been inflated into
     * source. A single missing id, or a view of a different class, aborts binding with an
     * exception. Fields assigned before that point stay set and later ones stay untouched.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Each lookup passes a description naming the target field, which ButterKnife puts into
        // the exception message when the id is missing or the view has the wrong type, so a
        // failure names the field rather than only a numeric id.
        target.mIvAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'mIvAvator'", ImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mLlMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'mLlMine'", LinearLayout.class);
        target.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
        target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'", TextView.class);
        target.mTvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'mTvWatch'", TextView.class);
        target.mTvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'mTvTodayOrder'", TextView.class);
        target.mTvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'mTvAllOrder'", TextView.class);
        target.mTvTodayFan = Utils.findRequiredViewAsType(source, R.id.tv_today_fan, "field 'mTvTodayFan'", TextView.class);
        target.mTvAllFan = Utils.findRequiredViewAsType(source, R.id.tv_all_fan, "field 'mTvAllFan'", TextView.class);
        target.mLlCustomerManagement = Utils.findRequiredViewAsType(source, R.id.ll_customer_management, "field 'mLlCustomerManagement'", LinearLayout.class);
        target.mLlStaffManagement = Utils.findRequiredViewAsType(source, R.id.ll_staff_management, "field 'mLlStaffManagement'", LinearLayout.class);
        target.mLlPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'mLlPromotion'", LinearLayout.class);
        target.mLlWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'mLlWarehouse'", LinearLayout.class);
        target.mLlAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
        target.mLlFanList = Utils.findRequiredViewAsType(source, R.id.ll_fan_list, "field 'mLlFanList'", LinearLayout.class);
        target.mLlMyPromotion = Utils.findRequiredViewAsType(source, R.id.ll_my_promotion, "field 'mLlMyPromotion'", LinearLayout.class);
        target.mLlOrderManagement = Utils.findRequiredViewAsType(source, R.id.ll_order_management, "field 'mLlOrderManagement'", LinearLayout.class);
        target.mLlSaleCustomerManagement = Utils.findRequiredViewAsType(source, R.id.ll_sale_customer_management, "field 'mLlSaleCustomerManagement'", LinearLayout.class);
        target.mLlSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
        target.mIvSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
        // Bound with findRequiredView rather than the typed variant, so the field receives a plain
        // View with no type check and only a missing id can fail.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mLlTodayOrder = Utils.findRequiredViewAsType(source, R.id.ll_today_order, "field 'mLlTodayOrder'", LinearLayout.class);
        target.mLlAllOrder = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'mLlAllOrder'", LinearLayout.class);
        target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);

        // Identity section: mRlIdentity is checked against RelativeLayout, unlike the LinearLayout
        // rows around it, so the view under rl_identity must be a RelativeLayout or a subclass.
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        target.mTvCurrentIdentity = Utils.findRequiredViewAsType(source, R.id.tv_current_identity, "field 'mTvCurrentIdentity'", TextView.class);
        target.mRlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'mRlIdentity'", RelativeLayout.class);
        target.mLlMyBill = Utils.findRequiredViewAsType(source, R.id.ll_my_bill, "field 'mLlMyBill'", LinearLayout.class);
        target.mLlIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'mLlIncome'", LinearLayout.class);

        target.mLlTodayFan = Utils.findRequiredViewAsType(source, R.id.ll_today_fan, "field 'mLlTodayFan'", LinearLayout.class);
        target.mLlAllFan = Utils.findRequiredViewAsType(source, R.id.ll_all_fan, "field 'mLlAllFan'", LinearLayout.class);
        target.mLlInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
        target.mLlFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
        target.mLlStandardOrder = Utils.findRequiredViewAsType(source, R.id.ll_standard_order, "field 'mLlStandardOrder'", LinearLayout.class);
        target.mLlPendingPayment = Utils.findRequiredViewAsType(source, R.id.ll_pending_payment, "field 'mLlPendingPayment'", LinearLayout.class);
        // Each order-status entry pairs a LinearLayout container with a TextView count, bound
        // alternately; both ids of every pair must exist in the layout.
        target.mTvCountDfk = Utils.findRequiredViewAsType(source, R.id.tv_count_dfk, "field 'mTvCountDfk'", TextView.class);
        target.mLlDelivered = Utils.findRequiredViewAsType(source, R.id.ll_delivered, "field 'mLlDelivered'", LinearLayout.class);
        target.mTvCountDfh = Utils.findRequiredViewAsType(source, R.id.tv_count_dfh, "field 'mTvCountDfh'", TextView.class);
        target.mLlReceived = Utils.findRequiredViewAsType(source, R.id.ll_received, "field 'mLlReceived'", LinearLayout.class);
        target.mTvCountDsh = Utils.findRequiredViewAsType(source, R.id.tv_count_dsh, "field 'mTvCountDsh'", TextView.class);
        target.mLlCompleted = Utils.findRequiredViewAsType(source, R.id.ll_completed, "field 'mLlCompleted'", LinearLayout.class);
        target.mTvCountYwc = Utils.findRequiredViewAsType(source, R.id.tv_count_ywc, "field 'mTvCountYwc'", TextView.class);
        target.mLlAfterSaleOrder = Utils.findRequiredViewAsType(source, R.id.ll_after_sale_order, "field 'mLlAfterSaleOrder'", LinearLayout.class);
        target.mTvCountSh = Utils.findRequiredViewAsType(source, R.id.tv_count_sh, "field 'mTvCountSh'", TextView.class);

        // Three RecyclerView lists are only looked up here; nothing in this class attaches
        // adapters or layout managers to them.
        target.mRvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'mRvParent'", RecyclerView.class);
        target.mRvSale = Utils.findRequiredViewAsType(source, R.id.rv_sale, "field 'mRvSale'", RecyclerView.class);
        target.mRvBuyer = Utils.findRequiredViewAsType(source, R.id.rv_buyer, "field 'mRvBuyer'", RecyclerView.class);

        target.mDd5 = Utils.findRequiredViewAsType(source, R.id.dd5, "field 'mDd5'", ImageView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        // The field mLlMessage is checked against RelativeLayout, so the view with id ll_message
        // must be a RelativeLayout or a subclass in any layout used with this fragment.
        target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mLlMessage'", RelativeLayout.class);

        // Another untyped View lookup, followed by the container under the plural id
        // ll_standard_orders, a separate id from ll_standard_order bound earlier.
        target.mViewStandardOrder = Utils.findRequiredView(source, R.id.view_standard_order, "field 'mViewStandardOrder'");
        target.mLlStandardOrders = Utils.findRequiredViewAsType(source, R.id.ll_standard_orders, "field 'mLlStandardOrders'", LinearLayout.class);

        // SmartRefreshLayout comes from the scwang library; the view declared under id
        // refreshLayout must be that class or the type check fails.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mLlSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
        target.mLlBankCardManagement = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_management, "field 'mLlBankCardManagement'", LinearLayout.class);
        target.mLlIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.ll_income_breakdown, "field 'mLlIncomeBreakdown'", LinearLayout.class);
        // Last binding. A new view field added to MineFragment needs a lookup here and a matching
        // null assignment in unbind. Otherwise the field either stays null or keeps its old view
        // after unbind.
        target.mTvAmountToBeSettled = Utils.findRequiredViewAsType(source, R.id.tv_amount_to_be_settled, "field 'mTvAmountToBeSettled'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still reach the fragment's fields.
        MineFragment target = this.target;
        // A repeated call finds the target already null and throws instead of silently doing
        // nothing, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so any later call stops at the check above.
        this.target = null;

        // Every field set in the constructor is reset to null here, in the same order. After this
        // the fragment must not touch these views until a new binding is made.
        target.mIvAvator = null;
        target.mTvNickname = null;
        target.mTvPhone = null;
        target.mLlMine = null;
        target.mTvTodayMoney = null;
        target.mTvAllMoney = null;
        target.mTvWatch = null;
        target.mTvTodayOrder = null;
        target.mTvAllOrder = null;
        target.mTvTodayFan = null;
        target.mTvAllFan = null;
        target.mLlCustomerManagement = null;
        target.mLlStaffManagement = null;
        target.mLlPromotion = null;
        target.mLlWarehouse = null;
        target.mLlAboutUs = null;
        target.mLlParent = null;
        target.mLlFanList = null;
        target.mLlMyPromotion = null;
        target.mLlOrderManagement = null;
        target.mLlSaleCustomerManagement = null;
        target.mLlSale = null;
        target.mIvSetting = null;
        target.mView = null;
        target.mLlTodayOrder = null;
        target.mLlAllOrder = null;
        target.mLlOrder = null;

        target.mTvCompanyName = null;
        target.mTvCurrentIdentity = null;
        target.mRlIdentity = null;
        target.mLlMyBill = null;
        target.mLlIncome = null;

        target.mLlTodayFan = null;
        target.mLlAllFan = null;
        target.mLlInvoice = null;
        target.mLlFeedback = null;
        target.mLlStandardOrder = null;
        target.mLlPendingPayment = null;
        target.mTvCountDfk = null;
        target.mLlDelivered = null;
        target.mTvCountDfh = null;
        target.mLlReceived = null;
        target.mTvCountDsh = null;
        target.mLlCompleted = null;
        target.mTvCountYwc = null;
        target.mLlAfterSaleOrder = null;
        target.mTvCountSh = null;

        // Nulling the RecyclerView fields drops only the fragment's references; the lists and
        // whatever adapters they hold are not detached or changed here.
        target.mRvParent = null;
        target.mRvSale = null;
        target.mRvBuyer = null;

        target.mDd5 = null;
        target.mTvMessage = null;
        target.mLlMessage = null;
        target.mViewStandardOrder = null;
        target.mLlStandardOrders = null;

        // The refresh layout and empty-state views are released along with the rest, so any use of
        // them after unbind sees null.
        target.mRefreshLayout = null;
        target.mIvEmpty = null;
        target.mLlEmpty = null;
        target.mLlSetting = null;
        target.mLlBankCardManagement = null;
        target.mLlIncomeBreakdown = null;

        target.mTvAmountToBeSettled = null;
    }
}
