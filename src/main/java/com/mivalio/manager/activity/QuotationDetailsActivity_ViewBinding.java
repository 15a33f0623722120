/*
 * Connects each @BindView field of QuotationDetailsActivity to its view and clears those fields
 * again. The constructors look up every field by resource id under a root view, cast it to the
 * field's type and assign it. unbind nulls the same fields and marks this object as used up, so it
 * can run only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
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

public class QuotationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private QuotationDetailsActivity target;

  /**
   * Searches the activity window's decor view. It must run after the content view is set, or the
   * lookups fail.
   */
  @UiThread
  public QuotationDetailsActivity_ViewBinding(QuotationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is not under source. The quoted field name
   * appears in that message to point at the failing binding.
   */
  @UiThread
  public QuotationDetailsActivity_ViewBinding(QuotationDetailsActivity target, View source) {
    this.target = target;

    // mView is declared as a plain View, so it is found without a type check.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType also casts the found view. It fails if the layout holds a different
    // class under that id.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    // The layout's toolbar id must hold the androidx Toolbar class for this cast to succeed.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvPlaceOrder = Utils.findRequiredViewAsType(source, R.id.iv_place_order, "field 'mIvPlaceOrder'", ImageView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvAccountManager = Utils.findRequiredViewAsType(source, R.id.tv_account_manager, "field 'mTvAccountManager'", TextView.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mLlSeeDetails = Utils.findRequiredViewAsType(source, R.id.ll_see_details, "field 'mLlSeeDetails'", LinearLayout.class);
    // Both RecyclerView fields are bound here, but their adapters and layout managers are set
    // later in appQuoteDetail.
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvQuotationAmount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_amount, "field 'mTvQuotationAmount'", TextView.class);
    target.mTvTotalOffer = Utils.findRequiredViewAsType(source, R.id.tv_total_offer, "field 'mTvTotalOffer'", TextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvDocumentNumber = Utils.findRequiredViewAsType(source, R.id.tv_document_number, "field 'mTvDocumentNumber'", TextView.class);
    target.mTvLogisticsCopy = Utils.findRequiredViewAsType(source, R.id.tv_logistics_copy, "field 'mTvLogisticsCopy'", TextView.class);
    target.mTvQuotationNotes = Utils.findRequiredViewAsType(source, R.id.tv_quotation_notes, "field 'mTvQuotationNotes'", TextView.class);
    target.mTvSalesOrder = Utils.findRequiredViewAsType(source, R.id.tv_sales_order, "field 'mTvSalesOrder'", TextView.class);
    target.mTvSendQuotation = Utils.findRequiredViewAsType(source, R.id.tv_send_quotation, "field 'mTvSendQuotation'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    target.mLlSendQuotation = Utils.findRequiredViewAsType(source, R.id.ll_send_quotation, "field 'mLlSendQuotation'", LinearLayout.class);
    target.mTvInstallationFee = Utils.findRequiredViewAsType(source, R.id.tv_installation_fee, "field 'mTvInstallationFee'", TextView.class);
    target.mTvShippingFeee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_feee, "field 'mTvShippingFeee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationDetailsActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views; the list matches the
    // fields bound in the constructor.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mIvPlaceOrder = null;
    target.mTvCompanyName = null;
    target.mTvAccountManager = null;
    target.mTvContactNumber = null;
    target.mLlSeeDetails = null;
    target.mRvProduct = null;
    target.mTvType = null;
    target.mTvNumber = null;
    target.mTvMoney = null;
    target.mTvQuotationAmount = null;
    target.mTvTotalOffer = null;
    target.mRvPic = null;
    target.mTvDocumentNumber = null;
    target.mTvLogisticsCopy = null;
    target.mTvQuotationNotes = null;
    target.mTvSalesOrder = null;
    target.mTvSendQuotation = null;
    target.mTvShare = null;
    target.mLlShare = null;
    target.mLlSendQuotation = null;
    target.mTvInstallationFee = null;
    target.mTvShippingFeee = null;
  }
}
