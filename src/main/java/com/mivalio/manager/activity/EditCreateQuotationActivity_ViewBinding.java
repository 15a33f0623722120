/*
 * Binds EditCreateQuotationActivity's views, including EditText inputs and two RecyclerViews, from
 * its layout into the activity's fields, and clears them again on unbind. The constructor looks up
 * every view by resource ID under a root view, while unbind nulls each field and drops the held
 * activity. Both rely on the activity fields being reachable from this package. Binding must come
 * before any use of the fields, and unbind may be called only once.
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

public class EditCreateQuotationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind.
   */
  private EditCreateQuotationActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the whole window hierarchy is
   * searched and the content view must already be set.
   */
  @UiThread
  public EditCreateQuotationActivity_ViewBinding(EditCreateQuotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up 35 views under source. A missing ID, or a view of another class, throws
   * IllegalStateException naming the quoted field, and the fields after it stay unset.
   */
  @UiThread
  public EditCreateQuotationActivity_ViewBinding(EditCreateQuotationActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mLlModifyInformation = Utils.findRequiredViewAsType(source, R.id.ll_modify_information, "field 'mLlModifyInformation'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvAccountManager = Utils.findRequiredViewAsType(source, R.id.tv_account_manager, "field 'mTvAccountManager'", TextView.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mLlSeeDetails = Utils.findRequiredViewAsType(source, R.id.ll_see_details, "field 'mLlSeeDetails'", LinearLayout.class);
    // EditText fields are checked against EditText.class. If the layout used a plain TextView
    // under one of these IDs, the check fails at bind time rather than later when the field is
    // used.
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    target.mEtContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'mEtContactNumber'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mLlSelectCustomer = Utils.findRequiredViewAsType(source, R.id.ll_select_customer, "field 'mLlSelectCustomer'", LinearLayout.class);
    target.mLlSeeList = Utils.findRequiredViewAsType(source, R.id.ll_see_list, "field 'mLlSeeList'", LinearLayout.class);
    // RecyclerView here is the AndroidX class. A layout using a different RecyclerView class under
    // this ID would fail the type check.
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mLlAddProduct = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'mLlAddProduct'", LinearLayout.class);
    target.mTvQuotationAmount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_amount, "field 'mTvQuotationAmount'", TextView.class);
    target.mEtInstallationFee = Utils.findRequiredViewAsType(source, R.id.et_installation_fee, "field 'mEtInstallationFee'", EditText.class);
    target.mEtShippingFeee = Utils.findRequiredViewAsType(source, R.id.et_shipping_feee, "field 'mEtShippingFeee'", EditText.class);
    target.mTvTotalOffer = Utils.findRequiredViewAsType(source, R.id.tv_total_offer, "field 'mTvTotalOffer'", TextView.class);
    target.mEtQuotationNotes = Utils.findRequiredViewAsType(source, R.id.et_quotation_notes, "field 'mEtQuotationNotes'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mTvSeeList = Utils.findRequiredViewAsType(source, R.id.tv_see_list, "field 'mTvSeeList'", TextView.class);
    target.mIvRightBack = Utils.findRequiredViewAsType(source, R.id.iv_right_back, "field 'mIvRightBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared before the views are nulled; this also
    // makes a second call throw.
    EditCreateQuotationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set by the constructor, so the activity holds no view references
    // after unbinding. Keep this list in step with the bindings above.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mLlModifyInformation = null;
    target.mTvCompanyName = null;
    target.mTvAccountManager = null;
    target.mTvContactNumber = null;
    target.mLlSeeDetails = null;
    target.mEtCompanyName = null;
    target.mEtCustomerName = null;
    target.mEtContactNumber = null;
    target.mTvArea = null;
    target.mEtAddress = null;
    target.mLlSelectCustomer = null;
    target.mLlSeeList = null;
    target.mRvProduct = null;
    target.mTvType = null;
    target.mTvNumber = null;
    target.mTvMoney = null;
    target.mLlAddProduct = null;
    target.mTvQuotationAmount = null;
    target.mEtInstallationFee = null;
    target.mEtShippingFeee = null;
    target.mTvTotalOffer = null;
    target.mEtQuotationNotes = null;
    target.mRvPic = null;
    target.mLlNumber = null;
    target.mTvSure = null;
    target.mTvSeeList = null;
    target.mIvRightBack = null;
  }
}
