/*
 * Looks up the views of the buyer inquiry creation screen by resource ID and stores them in fields
 * of a BuyerCreateInquiryActivity, then clears those fields again. The constructor fills every
 * field at once, so the activity's layout must already be in place when the binder is created. The
 * activity reads the fields between construction and unbind. unbind may run only once, because the
 * cleared target marks the binding as spent.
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

public class BuyerCreateInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound and becomes null after unbind; this is the only state the
   * binder keeps.
   */
  private BuyerCreateInquiryActivity target;

  /**
   * Starts the search at the window's decor view, so setContentView must already have run;
   * otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public BuyerCreateInquiryActivity_ViewBinding(BuyerCreateInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works against any root view. Each lookup throws IllegalStateException when the ID is absent
   * under source, and the quoted field name goes into that message, so a missing view fails at
   * bind time rather than later as a NullPointerException.
   */
  @UiThread
  public BuyerCreateInquiryActivity_ViewBinding(BuyerCreateInquiryActivity target, View source) {
    this.target = target;

    // mView is stored as a plain View, so it gets no type check; every other lookup also casts to
    // the given class and fails if the view found there is of another type.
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
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    // Despite their text-label style names, phone, company and address are bound as EditText, so
    // the layout must declare editable widgets under these IDs for the cast to pass.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", EditText.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    target.mLlMaterialDetails = Utils.findRequiredViewAsType(source, R.id.ll_material_details, "field 'mLlMaterialDetails'", LinearLayout.class);
    // Two RecyclerViews are bound, for product details here and for files further down; this
    // binder attaches no adapter to either.
    target.mRvProductDetails = Utils.findRequiredViewAsType(source, R.id.rv_product_details, "field 'mRvProductDetails'", RecyclerView.class);
    target.mTvPaymentTerms = Utils.findRequiredViewAsType(source, R.id.tv_payment_terms, "field 'mTvPaymentTerms'", TextView.class);
    target.mTvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
    target.mTvInstallation = Utils.findRequiredViewAsType(source, R.id.tv_installation, "field 'mTvInstallation'", TextView.class);
    target.mTvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'mTvTax'", TextView.class);
    target.mTvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'mTvArrivalTime'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // icon_search2 is a separate ImageView from icon_search, so both IDs must exist in the layout.
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mTvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'mTvFileNumber'", TextView.class);
    target.mTvUploadFiles = Utils.findRequiredViewAsType(source, R.id.tv_upload_files, "field 'mTvUploadFiles'", TextView.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.mLlAnnex = Utils.findRequiredViewAsType(source, R.id.ll_annex, "field 'mLlAnnex'", LinearLayout.class);
    target.mLlRemarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'mLlRemarks'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the resets, so a second call
    // sees null and throws instead of running again.
    BuyerCreateInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its view tree; any later use of these
    // fields throws NullPointerException.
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
    target.mLlAddress = null;
    target.mTvAddress = null;
    target.mLlMaterialDetails = null;
    target.mRvProductDetails = null;
    target.mTvPaymentTerms = null;
    target.mTvShipping = null;
    target.mTvInstallation = null;
    target.mTvTax = null;
    target.mTvArrivalTime = null;
    target.mTvSubmit = null;
    target.mIconSearch2 = null;
    target.mEtRemarks = null;
    target.mTvFileNumber = null;
    target.mTvUploadFiles = null;
    target.mRvFile = null;
    target.mLlAnnex = null;
    target.mLlRemarks = null;
  }
}
