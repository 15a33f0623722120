/*
 * Looks up each view of the pay-bills screen by its resource id and stores it in the matching
 * field of a PayBillsActivity, then clears those fields again on unbind. The constructor must run
 * after the activity's layout has been set, because every lookup is required. The only shared
 * state is the target reference, which the constructor sets and unbind clears. Because unbind
 * clears that reference, a second call fails.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep this object and release its views
 * when it is torn down.
 */
public class PayBillsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards marks this binding as spent.
     */
    private PayBillsActivity target;

    @UiThread
    public PayBillsActivity_ViewBinding(PayBillsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // hierarchy can be found, the toolbar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayBillsActivity_ViewBinding(PayBillsActivity target, View source) {
        // Each lookup below throws if the id is absent under source, and the error message carries
        // the quoted field text. The typed lookups also fail if the view is not of the given
        // class, so a layout change must keep ids and widget types in step with these fields.
        this.target = target;

        // mView is bound as a plain View, so no class check applies to it.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
        target.mTvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'mTvOrderTotal'", TextView.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
        target.mRlTotalAmoun = Utils.findRequiredViewAsType(source, R.id.rl_total_amoun, "field 'mRlTotalAmoun'", RelativeLayout.class);
        target.mEtPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'mEtPay'", EditText.class);
        target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
        target.mTvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'mTvPercentage'", TextView.class);
        target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", EditText.class);
        target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
        target.mTvAmountsPayable = Utils.findRequiredViewAsType(source, R.id.tv_amounts_payable, "field 'mTvAmountsPayable'", TextView.class);
        target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        target.mRvPayBills = Utils.findRequiredViewAsType(source, R.id.rv_pay_bills, "field 'mRvPayBills'", RecyclerView.class);
        target.mFlMoney = Utils.findRequiredViewAsType(source, R.id.fl_money, "field 'mFlMoney'", FrameLayout.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayBillsActivity target = this.target;
        // Rejects a second unbind, since the first one leaves the target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before the fields, so any later call hits the guard above.
        this.target = null;

        // Nulls every bound field, so the activity no longer holds references to its views after
        // unbinding.
        target.mView = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSave = null;
        target.mIconSearch = null;
        target.mToolbar = null;
        target.mLlToolbar = null;
        target.mTvOrderTotal = null;
        target.mTvTotalAmount = null;
        target.mRlTotalAmoun = null;
        target.mEtPay = null;
        target.mTvAll = null;
        target.mTvPercentage = null;
        target.mEtDescription = null;
        target.mLlRecord = null;
        target.mTvAmountsPayable = null;
        target.mTvSure = null;
        target.mRvPayBills = null;
        target.mFlMoney = null;
        target.mLlBottom = null;
    }
}
