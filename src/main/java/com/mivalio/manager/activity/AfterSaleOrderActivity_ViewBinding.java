/*
 * Looks up every view the after-sale order screen uses by resource id and stores each one in a
 * matching field on the target activity, then clears those fields again on unbind. The constructor
 * does all lookups at once, so the activity's layout must already be set before a binding is
 * built. The target reference is the binding's only state. Unbind detaches from it and nulls every
 * field the constructor filled, and it may run only once per binding.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.manager.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and release all view
 * references with a single unbind call.
 */
public class AfterSaleOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields get filled; it is non-null from construction until unbind,
     * and null afterwards marks the binding as cleared.
     */
    private AfterSaleOrderActivity target;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * whole view tree; the content layout must already be set or the required lookups below fail.
     */
    @UiThread
    public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, which lets a caller bind against a given subtree; every id below must
     * resolve inside source.
     */
    @UiThread
    public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target, View source) {
        this.target = target;
        // A missing id makes findRequiredView throw an IllegalStateException naming the field from
        // the quoted description, so a layout lacking any of these views fails at bind time rather
        // than later with a null field. This field is kept as a plain View, so no type is checked.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        // findRequiredViewAsType also casts the found view; if the layout uses an incompatible
        // widget class for this id, binding fails with an exception naming the field instead of a
        // ClassCastException at a later use.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mIvRightsProtection1 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
        target.mTvRightsTime = Utils.findRequiredViewAsType(source, R.id.tv_rights_time, "field 'mTvRightsTime'", TextView.class);
        target.mIvRightsProtection2 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection2, "field 'mIvRightsProtection2'", ImageView.class);
        target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
        target.mTvApplication = Utils.findRequiredViewAsType(source, R.id.tv_application, "field 'mTvApplication'", TextView.class);
        target.mIvRightsProtection4 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection4, "field 'mIvRightsProtection4'", ImageView.class);
        target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
        target.mTvReturns = Utils.findRequiredViewAsType(source, R.id.tv_returns, "field 'mTvReturns'", TextView.class);
        target.mLlReturns = Utils.findRequiredViewAsType(source, R.id.ll_returns, "field 'mLlReturns'", LinearLayout.class);
        target.mIvRightsProtection3 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection3, "field 'mIvRightsProtection3'", ImageView.class);
        target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
        target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
        target.mTvCourierCompany = Utils.findRequiredViewAsType(source, R.id.tv_courier_company, "field 'mTvCourierCompany'", TextView.class);
        target.mTvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'mTvTrackingNumber'", TextView.class);
        target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
        target.mIvPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'mIvPicOne'", ImageView.class);
        target.mIvPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_pic_two, "field 'mIvPicTwo'", ImageView.class);
        target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
        // The product section is bound as the library's ExpandableLinearLayout, so the layout must
        // declare that class or a subclass at this id.
        target.mEllProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'mEllProduct'", ExpandableLinearLayout.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        target.mTvExplanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'mTvExplanation'", TextView.class);
        target.mTvRightsCode = Utils.findRequiredViewAsType(source, R.id.tv_rights_code, "field 'mTvRightsCode'", TextView.class);
        // Only the RecyclerView itself is bound here; its adapter and layout manager are not set
        // by this binding.
        target.mRvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'mRvCertificate'", RecyclerView.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'mTvBuyer'", TextView.class);
        target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", TextView.class);
        target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local first so the activity's fields can still be nulled after
        // this.target is cleared.
        AfterSaleOrderActivity target = this.target;
        // A second call finds target null and throws, so unbind is not idempotent; callers should
        // invoke it once and then drop the binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference to the activity, so a retained binding object no
        // longer holds the activity.
        this.target = null;

        // Nulls each field the constructor set, in the same order, so the activity stops holding
        // its views after unbind; any later activity code that reads these fields gets null.
        target.mView = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSave = null;
        target.mIconSearch = null;
        target.mToolbar = null;
        target.mLlToolbar = null;
        target.mIvState = null;
        target.mTvState = null;
        target.mIvRightsProtection1 = null;
        target.mTvName1 = null;
        target.mTvRightsTime = null;
        target.mIvRightsProtection2 = null;
        target.mTvName2 = null;
        target.mTvApplication = null;
        target.mIvRightsProtection4 = null;
        target.mTvName3 = null;
        target.mTvReturns = null;
        target.mLlReturns = null;
        target.mIvRightsProtection3 = null;
        target.mTvName4 = null;
        target.mTvRefund = null;
        target.mTvCourierCompany = null;
        target.mTvTrackingNumber = null;
        target.mTvCopy = null;
        target.mIvPicOne = null;
        target.mIvPicTwo = null;
        target.mLlLogistics = null;
        target.mEllProduct = null;
        target.mTvTotal = null;
        target.mTvTotalMoney = null;
        target.mTvType = null;
        target.mTvRefundAmount = null;
        target.mTvReason = null;
        target.mTvExplanation = null;
        target.mTvRightsCode = null;
        target.mRvCertificate = null;
        target.mTvOrderNumber = null;
        target.mTvOrderAmount = null;
        target.mTvBuyer = null;
        target.mTvPaymentTime = null;
        target.mTvPaymentMethod = null;
    }
}
