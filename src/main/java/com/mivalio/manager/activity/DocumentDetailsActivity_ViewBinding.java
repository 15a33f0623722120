/*
 * Connects DocumentDetailsActivity's view fields to the views in its layout and later releases
 * them, through the ButterKnife Unbinder contract. A constructor looks up each view by resource ID
 * under a root view and writes it straight into the activity's field, and unbind clears those same
 * fields. The instance holds the activity in target from binding until unbind, which may be called
 * only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class DocumentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. The constructor sets it and unbind resets it to null, and a
   * null here is how a second unbind is detected.
   */
  private DocumentDetailsActivity target;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set. Before that, the IDs below are not found and the first lookup throws.
   */
  @UiThread
  public DocumentDetailsActivity_ViewBinding(DocumentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each ID under source in field order. The quoted field name only feeds the error
   * message. A missing view, or one of the wrong class, makes ButterKnife throw
   * IllegalStateException, which stops the rest of the binding. The fields are written directly,
   * so they cannot be private in the activity.
   */
  @UiThread
  public DocumentDetailsActivity_ViewBinding(DocumentDetailsActivity target, View source) {
    this.target = target;

    // mView is typed as a plain View, so no class check is needed and findRequiredView is used
    // instead of the typed variant.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvDocumentType = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'mTvDocumentType'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvSalesOrganization = Utils.findRequiredViewAsType(source, R.id.tv_sales_organization, "field 'mTvSalesOrganization'", TextView.class);
    target.mTvAccountManager = Utils.findRequiredViewAsType(source, R.id.tv_account_manager, "field 'mTvAccountManager'", TextView.class);
    target.mTvMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_message_number, "field 'mTvMessageNumber'", TextView.class);
    target.mTvDocumentNumber = Utils.findRequiredViewAsType(source, R.id.tv_document_number, "field 'mTvDocumentNumber'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
    target.mLlShipping = Utils.findRequiredViewAsType(source, R.id.ll_shipping, "field 'mLlShipping'", LinearLayout.class);
    target.mTvInstallation = Utils.findRequiredViewAsType(source, R.id.tv_installation, "field 'mTvInstallation'", TextView.class);
    target.mLlInstallation = Utils.findRequiredViewAsType(source, R.id.ll_installation, "field 'mLlInstallation'", LinearLayout.class);
    target.mTvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'mTvTax'", TextView.class);
    target.mLlTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'mLlTax'", LinearLayout.class);
    target.mTvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'mTvArrivalTime'", TextView.class);
    target.mLlArrivalTime = Utils.findRequiredViewAsType(source, R.id.ll_arrival_time, "field 'mLlArrivalTime'", LinearLayout.class);
    target.mTvPaymentTerms = Utils.findRequiredViewAsType(source, R.id.tv_payment_terms, "field 'mTvPaymentTerms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentDetailsActivity target = this.target;
    // A second call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even while its views
    // are being released.
    this.target = null;

    // Each field set in the constructor is nulled here, one to one with the bound list. A field
    // added in one place must be added in the other, or its view stays referenced after unbind.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvDocumentType = null;
    target.mTvDate = null;
    target.mTvSalesOrganization = null;
    target.mTvAccountManager = null;
    target.mTvMessageNumber = null;
    target.mTvDocumentNumber = null;
    target.mTvCustomerName = null;
    target.mTvPhone = null;
    target.mTvCompany = null;
    target.mTvShippingAddress = null;
    target.mTvAddress = null;
    target.mTvShipping = null;
    target.mLlShipping = null;
    target.mTvInstallation = null;
    target.mLlInstallation = null;
    target.mTvTax = null;
    target.mLlTax = null;
    target.mTvArrivalTime = null;
    target.mLlArrivalTime = null;
    target.mTvPaymentTerms = null;
  }
}
