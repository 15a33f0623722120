/*
 * Connects each view field of EditQuoteActivity to its view by id, and clears those fields again
 * on unbind. The one-argument constructor uses the window's decor view as the root for the lookup.
 * The two-argument constructor looks up each id and assigns it, checking the view's type for every
 * field except mView. unbind may run only once per instance.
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
 * Holds the activity from construction until unbind, and must be built after the activity's
 * content view is set so that every id can be found.
 */
public class EditQuoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private EditQuoteActivity target;

  @UiThread
  public EditQuoteActivity_ViewBinding(EditQuoteActivity target) {
    // Searches the whole window, so every id must be present in the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditQuoteActivity_ViewBinding(EditQuoteActivity target, View source) {
    this.target = target;

    // mView is a plain View, so it is only found, not type-checked; the description string names
    // the field if the lookup fails.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // Each lookup fails at once if the id is missing or the view is not of the given class,
    // instead of leaving the field null.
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
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    // tv_phone must be an EditText in the layout even though the field name has the TextView
    // prefix.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", EditText.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    target.mRvEditQuote = Utils.findRequiredViewAsType(source, R.id.rv_edit_quote, "field 'mRvEditQuote'", RecyclerView.class);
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
    target.mTvCopyDetails = Utils.findRequiredViewAsType(source, R.id.tv_copy_details, "field 'mTvCopyDetails'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditQuoteActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound from this point on.
    this.target = null;

    // Setting every field to null drops the activity's references to its views.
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
    target.mEtCustomerName = null;
    target.mTvPhone = null;
    target.mTvCompany = null;
    target.mTvShippingAddress = null;
    target.mTvAddress = null;
    target.mRvEditQuote = null;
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
    target.mTvCopyDetails = null;
    target.mTvSubmit = null;
    target.mLlAddress = null;
  }
}
