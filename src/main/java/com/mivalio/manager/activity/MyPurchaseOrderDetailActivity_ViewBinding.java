/*
 * Looks up the views of a purchase-order detail screen by resource ID, stores each one in a field
 * of a MyPurchaseOrderDetailActivity, and later clears those fields again. Either constructor
 * fills all thirty-three fields in one pass and fails at once if a view is missing or is of the
 * wrong class. unbind nulls every field it set, along with the target reference. The target field
 * is the binding's only state, and once it is null the bindings count as cleared.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class MyPurchaseOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding writes; set in the constructor and reset to null by the
     * first unbind, which is how a repeat call is detected.
     */
    private MyPurchaseOrderDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's hierarchy,
     * toolbar included, can be found; the activity's layout must already be set, or the lookups
     * below throw.
     */
    @UiThread
    public MyPurchaseOrderDetailActivity_ViewBinding(MyPurchaseOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, so a caller can pass any view that contains all the IDs
     * below; every lookup is confined to that subtree.
     */
    @UiThread
    public MyPurchaseOrderDetailActivity_ViewBinding(MyPurchaseOrderDetailActivity target, View source) {
        this.target = target;

        // mView is taken as a plain View with no cast; findRequiredView throws
        // IllegalStateException, quoting the given field description, when R.id.view is absent
        // from source.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        // Each findRequiredViewAsType call both finds and casts; a missing ID or a view of another
        // class throws IllegalStateException naming the field, so a layout change that renames or
        // retypes one of these views fails here at bind time.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
        target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
        // The field expects the AndroidX AppCompat Toolbar, so a framework android.widget.Toolbar
        // with this ID would fail the cast check.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
        target.mRvCustomizedProduct = Utils.findRequiredViewAsType(source, R.id.rv_customized_product, "field 'mRvCustomizedProduct'", RecyclerView.class);
        target.mTvRecords = Utils.findRequiredViewAsType(source, R.id.tv_records, "field 'mTvRecords'", TextView.class);
        target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvQuantity'", TextView.class);
        target.mTvLumpSum = Utils.findRequiredViewAsType(source, R.id.tv_lump_sum, "field 'mTvLumpSum'", TextView.class);
        target.mRvMaterialInformation = Utils.findRequiredViewAsType(source, R.id.rv_material_information, "field 'mRvMaterialInformation'", RecyclerView.class);
        target.mTvTotalProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_product_price, "field 'mTvTotalProductPrice'", TextView.class);
        target.mTvMaterialCost = Utils.findRequiredViewAsType(source, R.id.tv_material_cost, "field 'mTvMaterialCost'", TextView.class);
        target.mTvInstallationFee = Utils.findRequiredViewAsType(source, R.id.tv_installation_fee, "field 'mTvInstallationFee'", TextView.class);
        target.mTvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'mTvShippingFee'", TextView.class);
        target.mTvPreviewContract = Utils.findRequiredViewAsType(source, R.id.tv_preview_contract, "field 'mTvPreviewContract'", TextView.class);
        target.mTvPdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'mTvPdf'", TextView.class);
        target.mFlPdf = Utils.findRequiredViewAsType(source, R.id.fl_pdf, "field 'mFlPdf'", FrameLayout.class);
        target.mLlUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'mLlUpload'", LinearLayout.class);
        target.mTvSubmit1 = Utils.findRequiredViewAsType(source, R.id.tv_submit1, "field 'mTvSubmit1'", TextView.class);
        target.mTvSubmit2 = Utils.findRequiredViewAsType(source, R.id.tv_submit2, "field 'mTvSubmit2'", TextView.class);
        target.mLlMaterialsNeeded = Utils.findRequiredViewAsType(source, R.id.ll_materials_needed, "field 'mLlMaterialsNeeded'", LinearLayout.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'mTvCancelReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field, so the activity's fields can
        // still be reached after this.target is nulled.
        MyPurchaseOrderDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call left this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor set, in the same order, so the activity no longer
        // holds its views; activity code that touches these fields afterwards gets a
        // NullPointerException.
        target.mView = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSave = null;
        target.mIconSearch = null;
        target.mIconSearch2 = null;
        target.mToolbar = null;
        target.mLlToolbar = null;
        target.mIvState = null;
        target.mTvState = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvDefault = null;
        target.mTvAddress = null;
        target.mLlAddress = null;
        target.mRvCustomizedProduct = null;
        target.mTvRecords = null;
        target.mTvQuantity = null;
        target.mTvLumpSum = null;
        target.mRvMaterialInformation = null;
        target.mTvTotalProductPrice = null;
        target.mTvMaterialCost = null;
        target.mTvInstallationFee = null;
        target.mTvShippingFee = null;
        target.mTvPreviewContract = null;
        target.mTvPdf = null;
        target.mFlPdf = null;
        target.mLlUpload = null;
        target.mTvSubmit1 = null;
        target.mTvSubmit2 = null;
        target.mLlMaterialsNeeded = null;
        target.mTvTotalPrice = null;
        target.mTvCancelReason = null;
    }
}
