/*
 * Binds the widgets of a procurement screen's layout to the matching fields of a
 * CustomProcurementActivity, and clears them again on unbind. Construction looks up every view by
 * resource id under one root view and writes it straight into the activity's fields, so those
 * fields are usable only after a binding object has been built. unbind() then writes null into the
 * same fields and drops the activity reference, and it may run only once per binding.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Holds the activity whose fields get filled. The constructor sets it and unbind() clears it, so a
 * null value marks a binding that has already been released.
 */
public class CustomProcurementActivity_ViewBinding implements Unbinder {
  private CustomProcurementActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window. The window must already have its content set, or the lookups find nothing.
   */
  @UiThread
  public CustomProcurementActivity_ViewBinding(CustomProcurementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and assigns the view to the field of the same role. If a lookup
   * finds no view, or finds a view of another class than the one given, it throws an exception
   * whose message uses the quoted field description. So one missing or retyped view in the layout
   * stops the whole binding.
   */
  @UiThread
  public CustomProcurementActivity_ViewBinding(CustomProcurementActivity target, View source) {
    this.target = target;

    // This view is taken as a plain View with no type check. The lookups below instead cast to the
    // class passed as the last argument.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mLlAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'mLlAddAddress'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvChooseProduct = Utils.findRequiredViewAsType(source, R.id.tv_choose_product, "field 'mTvChooseProduct'", TextView.class);
    target.mRvCustomizedProduct = Utils.findRequiredViewAsType(source, R.id.rv_customized_product, "field 'mRvCustomizedProduct'", RecyclerView.class);
    target.mTvAddProduct = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'mTvAddProduct'", TextView.class);
    target.mTvRecords = Utils.findRequiredViewAsType(source, R.id.tv_records, "field 'mTvRecords'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvQuantity'", TextView.class);
    target.mTvLumpSum = Utils.findRequiredViewAsType(source, R.id.tv_lump_sum, "field 'mTvLumpSum'", TextView.class);
    target.mRvMaterialInformation = Utils.findRequiredViewAsType(source, R.id.rv_material_information, "field 'mRvMaterialInformation'", RecyclerView.class);
    target.mEtMaterialCost = Utils.findRequiredViewAsType(source, R.id.et_material_cost, "field 'mEtMaterialCost'", EditText.class);
    target.mEtInstallationFee = Utils.findRequiredViewAsType(source, R.id.et_installation_fee, "field 'mEtInstallationFee'", EditText.class);
    target.mEtShippingFee = Utils.findRequiredViewAsType(source, R.id.et_shipping_fee, "field 'mEtShippingFee'", EditText.class);
    // The total price is bound twice: as this TextView, and as the EditText bound at the end under
    // a different id. Both must be present in the layout.
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mLlUploadContract = Utils.findRequiredViewAsType(source, R.id.ll_upload_contract, "field 'mLlUploadContract'", LinearLayout.class);
    target.mTvReUpload = Utils.findRequiredViewAsType(source, R.id.tv_re_upload, "field 'mTvReUpload'", TextView.class);
    target.mTvPdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'mTvPdf'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mFlPdf = Utils.findRequiredViewAsType(source, R.id.fl_pdf, "field 'mFlPdf'", FrameLayout.class);
    target.mLlUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'mLlUpload'", LinearLayout.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mEtTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'mEtTotalPrice'", EditText.class);
  }

  /**
   * Releases the references so the activity no longer holds its views after this call. The target
   * is read into a local and the field is nulled before the views are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomProcurementActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is reset here. A field added there without a matching
    // line here would keep its view alive after unbinding.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mLlAddAddress = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvDefault = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mTvChooseProduct = null;
    target.mRvCustomizedProduct = null;
    target.mTvAddProduct = null;
    target.mTvRecords = null;
    target.mTvQuantity = null;
    target.mTvLumpSum = null;
    target.mRvMaterialInformation = null;
    target.mEtMaterialCost = null;
    target.mEtInstallationFee = null;
    target.mEtShippingFee = null;
    target.mTvTotalPrice = null;
    target.mLlUploadContract = null;
    target.mTvReUpload = null;
    target.mTvPdf = null;
    target.mIvClose = null;
    target.mFlPdf = null;
    target.mLlUpload = null;
    target.mBtnSubmit = null;
    target.mEtTotalPrice = null;
  }
}
