/*
 * Finds the sales-order screen's views in a view tree by resource id, checks each widget type and
 * assigns it to the matching field of the activity, then later clears those fields. Construction
 * binds every field at once and unbind() reverses it, so the usable order is construct, use, then
 * a single unbind(). The toolbar and contact-entry lookups reuse the same ids as the quotation
 * screen's binding, so both layouts must define them. The only retained state is the target
 * reference, whose null value marks the binding as cleared.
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
 * Binding object tied to one CreateSalesOrderActivity; it keeps a reference to the activity only,
 * while the found views are stored in the activity's own fields.
 */
public class CreateSalesOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(); a null value means the fields have
   * already been cleared.
   */
  private CreateSalesOrderActivity target;

  /**
   * Searches the activity window's decor view, so it works only after the activity's layout is in
   * place; any id missing at that moment makes a required lookup throw.
   */
  @UiThread
  public CreateSalesOrderActivity_ViewBinding(CreateSalesOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Variant that searches a caller-supplied root view; every id below has to be a descendant of
   * that root, or construction fails partway with an exception.
   */
  @UiThread
  public CreateSalesOrderActivity_ViewBinding(CreateSalesOrderActivity target, View source) {
    this.target = target;

    // No class check here, so the field accepts whatever view carries this id.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // A missing id or a view of the wrong class raises an exception naming the quoted field, so a
    // layout change that drops or retypes a view fails at construction.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mTvDocumentType = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'mTvDocumentType'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvSalesOrganization = Utils.findRequiredViewAsType(source, R.id.tv_sales_organization, "field 'mTvSalesOrganization'", TextView.class);
    target.mTvAccountManager = Utils.findRequiredViewAsType(source, R.id.tv_account_manager, "field 'mTvAccountManager'", TextView.class);
    target.mTvMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_message_number, "field 'mTvMessageNumber'", TextView.class);
    target.mTvDocumentNumber = Utils.findRequiredViewAsType(source, R.id.tv_document_number, "field 'mTvDocumentNumber'", TextView.class);
    // From here the customer fields use EditText checks; mTvPhone, mTvCompany and mTvAddress also
    // require EditText views despite their prefix, so a plain TextView at those ids would fail
    // binding.
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", EditText.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    // The list uses the id rv_sale_order, not the quotation screen's rv_product_details, so the
    // two layouts differ here.
    target.mRvSaleOrder = Utils.findRequiredViewAsType(source, R.id.rv_sale_order, "field 'mRvSaleOrder'", RecyclerView.class);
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
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSalesOrderActivity target = this.target;
    // Guards against double clearing: any call after the first throws rather than returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding counts as cleared before any field is reset.
    this.target = null;

    // Each field set in the constructor is reset here, leaving none of the screen's views
    // reachable from the activity; code that touches them after unbind() will see null.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvName = null;
    target.mTvContactNumber = null;
    target.mTvCompanyName = null;
    target.mTvArea = null;
    target.mTvAddressDetail = null;
    target.mTvDocumentType = null;
    target.mTvDate = null;
    target.mTvSalesOrganization = null;
    target.mTvAccountManager = null;
    target.mTvMessageNumber = null;
    target.mTvDocumentNumber = null;
    target.mEtCustomerName = null;
    target.mTvPhone = null;
    target.mTvCompany = null;
    target.mTvShippingAddress = null;
    target.mTvAddress = null;
    target.mRvSaleOrder = null;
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
    target.mTvSubmit = null;
  }
}
