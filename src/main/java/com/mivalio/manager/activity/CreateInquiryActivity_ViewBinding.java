/*
 * Connects a CreateInquiryActivity to the views of its layout, filling its fields from a root view
 * in the constructor and clearing them again in unbind. The fields cover read-only text, editable
 * inputs, container rows and two lists, all looked up the same way. Binding needs the content view
 * already set. unbind can run once per binding; a second call throws because the target is cleared
 * first.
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

public class CreateInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is the signal unbind checks.
   */
  private CreateInquiryActivity target;

  /**
   * Searches from the decor view, so call it only after the layout is attached to the window;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public CreateInquiryActivity_ViewBinding(CreateInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup either returns the matching view, cast where a class is given, or throws with the
   * field's name. After a normal return, therefore, every field below is non-null.
   */
  @UiThread
  public CreateInquiryActivity_ViewBinding(CreateInquiryActivity target, View source) {
    this.target = target;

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
    // Input fields are cast to EditText, so the layout must hold an EditText or a subclass of it
    // at these ids.
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    // Despite the Tv prefix, this field and the company and address fields are bound as EditText.
    // The activity's declared field types must accept that class.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", EditText.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    // Two RecyclerViews are bound, this one and mRvFile at the end. This class sets no adapter on
    // either, so both show nothing until one is attached.
    target.mRvProductDetails = Utils.findRequiredViewAsType(source, R.id.rv_product_details, "field 'mRvProductDetails'", RecyclerView.class);
    target.mLlAddProduct = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'mLlAddProduct'", LinearLayout.class);
    target.mEtPaymentTerms = Utils.findRequiredViewAsType(source, R.id.et_payment_terms, "field 'mEtPaymentTerms'", EditText.class);
    target.mTvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
    // Shipping, installation, tax and arrival time each bind a text view and its row as separate
    // fields. Both ids must therefore exist in the layout, even if the activity uses only one of
    // them.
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
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'mTvFileNumber'", TextView.class);
    target.mTvUploadFiles = Utils.findRequiredViewAsType(source, R.id.tv_upload_files, "field 'mTvUploadFiles'", TextView.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
  }

  /**
   * Drops every reference set in the constructor. Subclasses overriding it must call through to
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateInquiryActivity target = this.target;
    // A null target means unbind already ran, so repeating it is reported as an error rather than
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Keep this list in step with the constructor. Any field bound there but missing here stays
    // attached to the released view tree.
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
    target.mTvCopyDetails = null;
    target.mTvSubmit = null;
    target.mLlAddress = null;
    target.mEtRemarks = null;
    target.mTvContactNumber = null;
    target.mIconSearch2 = null;
    target.mTvFileNumber = null;
    target.mTvUploadFiles = null;
    target.mRvFile = null;
  }
}
