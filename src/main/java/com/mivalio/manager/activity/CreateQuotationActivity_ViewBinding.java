/*
 * Looks up each view of the quotation screen in a view tree by resource id, checks its widget type
 * and stores it in the matching field of the activity. The constructors fill every field in one
 * pass, and unbind() later clears those same fields, so calls must go construct, use, unbind, once
 * each. The only state kept here is the target reference, which unbind() uses to tell whether
 * clearing has already happened.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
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
 * Binding object for one CreateQuotationActivity instance; it holds only the activity reference,
 * never the views themselves, so the views live only in the activity's fields.
 */
public class CreateQuotationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null afterwards, which is how a second
   * unbind() is detected.
   */
  private CreateQuotationActivity target;

  /**
   * Takes the views from the activity's window decor view, so the activity's content layout must
   * already be set; otherwise the required lookups below throw.
   */
  @UiThread
  public CreateQuotationActivity_ViewBinding(CreateQuotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller pick which view tree to search, such as an inflated root, instead of the whole
   * window; the ids below must all be inside that tree.
   */
  @UiThread
  public CreateQuotationActivity_ViewBinding(CreateQuotationActivity target, View source) {
    this.target = target;

    // Kept as a plain View with no type check, so any widget with this id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into the error message to show which binding failed.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
    target.mTvServiceContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_contact_number, "field 'mTvServiceContactNumber'", TextView.class);
    target.mTvServiceCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_service_company_name, "field 'mTvServiceCompanyName'", TextView.class);
    target.mLlPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'mLlPerson'", LinearLayout.class);
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    // Checked against EditText, not TextView, so the layout view with this id must be an EditText
    // or subclass or binding throws; mTvCompany and mTvAddress below follow the same rule.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", EditText.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    target.mRvProductDetails = Utils.findRequiredViewAsType(source, R.id.rv_product_details, "field 'mRvProductDetails'", RecyclerView.class);
    target.mLlAddProduct = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'mLlAddProduct'", LinearLayout.class);
    target.mEtPaymentTerms = Utils.findRequiredViewAsType(source, R.id.et_payment_terms, "field 'mEtPaymentTerms'", EditText.class);
    target.mTvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
    target.mLlShipping = Utils.findRequiredViewAsType(source, R.id.ll_shipping, "field 'mLlShipping'", LinearLayout.class);
    target.mTvInstallation = Utils.findRequiredViewAsType(source, R.id.tv_installation, "field 'mTvInstallation'", TextView.class);
    target.mLlInstallation = Utils.findRequiredViewAsType(source, R.id.ll_installation, "field 'mLlInstallation'", LinearLayout.class);
    target.mTvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'mTvTax'", TextView.class);
    target.mLlTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'mLlTax'", LinearLayout.class);
    target.mTvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'mTvArrivalTime'", TextView.class);
    target.mLlArrivalTime = Utils.findRequiredViewAsType(source, R.id.ll_arrival_time, "field 'mLlArrivalTime'", LinearLayout.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mTvCopyDetails = Utils.findRequiredViewAsType(source, R.id.tv_copy_details, "field 'mTvCopyDetails'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateQuotationActivity target = this.target;
    // A second call, or a call after clearing, ends here with an exception instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if later steps were interrupted, this object is
    // already marked as unbound.
    this.target = null;

    // Setting every bound field back to null stops the activity from holding views after the
    // screen is torn down; any field read after this point is null.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvServiceName = null;
    target.mTvServiceContactNumber = null;
    target.mTvServiceCompanyName = null;
    target.mLlPerson = null;
    target.mEtCustomerName = null;
    target.mTvPhone = null;
    target.mTvCompany = null;
    target.mTvShippingAddress = null;
    target.mLlAddress = null;
    target.mTvAddress = null;
    target.mRvProductDetails = null;
    target.mLlAddProduct = null;
    target.mEtPaymentTerms = null;
    target.mTvShipping = null;
    target.mLlShipping = null;
    target.mTvInstallation = null;
    target.mLlInstallation = null;
    target.mTvTax = null;
    target.mLlTax = null;
    target.mTvArrivalTime = null;
    target.mLlArrivalTime = null;
    target.mEtRemarks = null;
    target.mTvCopyDetails = null;
    target.mTvSubmit = null;
  }
}
