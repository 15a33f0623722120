/*
 * Looks up the widgets of an inquiry-creation screen and stores them in fields of
 * CreateInquiryNewActivity, then clears those fields again. The one-argument constructor passes
 * the window's decor view to the two-argument constructor, which searches that root for each view
 * id and assigns the result to the matching activity field. unbind() later sets the same fields to
 * null and drops the held activity. The only state shared between binding and unbinding is the
 * target reference, and it allows exactly one successful unbind per binding.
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
 * Implementing Unbinder lets the activity keep this object and release every bound view through a
 * single unbind() call.
 */
public class CreateInquiryNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks a binding that is already cleared, which
   * unbind() checks before doing anything.
   */
  private CreateInquiryNewActivity target;

  /**
   * Roots the lookup at the decor view so the search covers the whole window, including the
   * toolbar. The activity's content view must already be set, otherwise the required lookups below
   * fail.
   */
  @UiThread
  public CreateInquiryNewActivity_ViewBinding(CreateInquiryNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateInquiryNewActivity_ViewBinding(CreateInquiryNewActivity target, View source) {
    // Stored before the lookups so that unbind() can later reach the same activity.
    this.target = target;

    // findRequiredView fails when the id is not found under source. The quoted string names the
    // field in that error, so a layout change that drops an id points straight to the field that
    // needs it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType also casts the found view to the given class. A widget of another
    // type under this id fails here with an error naming the field, instead of failing later at
    // first use.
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
    // This and the other EditText bindings are the editable inputs. Their text is read by the
    // activity, not by this class.
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    // Bound as an EditText despite the tv prefix. The layout must declare an EditText under
    // tv_phone, and the same holds for tv_company, tv_address, tv_title2 and tv_demand.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", EditText.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    // Only the RecyclerView reference is bound here. Layout manager and adapter are left for the
    // activity to attach.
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
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mLlPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'mLlPerson'", LinearLayout.class);
    target.mLlClient = Utils.findRequiredViewAsType(source, R.id.ll_client, "field 'mLlClient'", LinearLayout.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", EditText.class);
    target.mTvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'mTvDemand'", EditText.class);
    target.mLlOrderDescription = Utils.findRequiredViewAsType(source, R.id.ll_order_description, "field 'mLlOrderDescription'", LinearLayout.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mLlRemarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'mLlRemarks'", LinearLayout.class);
    target.mTvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'mTvFileNumber'", TextView.class);
    target.mTvUploadFiles = Utils.findRequiredViewAsType(source, R.id.tv_upload_files, "field 'mTvUploadFiles'", TextView.class);
    // Bound the same way as the product list. No adapter is set here.
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.mLlAccessories = Utils.findRequiredViewAsType(source, R.id.ll_accessories, "field 'mLlAccessories'", LinearLayout.class);
    target.mTvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'mTvInformation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the views are still reachable for
    // nulling.
    CreateInquiryNewActivity target = this.target;
    // A second unbind() on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer keeps the activity alive, even if
    // the binding object outlives it.
    this.target = null;

    // Each field set in the constructor is nulled here so the views can be collected with the
    // window. Any code in the activity that touches these fields after unbind() sees null.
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
    target.mTvSubmit = null;
    target.mLlPerson = null;
    target.mLlClient = null;
    target.mLlAddress = null;
    target.mTvTitle2 = null;
    target.mTvDemand = null;
    target.mLlOrderDescription = null;
    target.mEtRemarks = null;
    target.mLlRemarks = null;
    target.mTvFileNumber = null;
    target.mTvUploadFiles = null;
    target.mRvFile = null;
    target.mLlAccessories = null;
    target.mTvInformation = null;
  }
}
