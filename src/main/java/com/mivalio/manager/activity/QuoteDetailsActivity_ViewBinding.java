/*
 * Connects QuoteDetailsActivity's thirty view fields to their layout views and disconnects them
 * again. The constructor looks up each id under a source view and assigns the result straight into
 * the activity's fields, checking it against each field's declared type. Because of that direct
 * assignment, those fields must stay non-private. unbind nulls the same thirty fields and can run
 * only once per binding.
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

public class QuoteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The only state in this class: set by the constructor and cleared by unbind. A null value marks
   * a binding that has already been released.
   */
  private QuoteDetailsActivity target;

  @UiThread
  public QuoteDetailsActivity_ViewBinding(QuoteDetailsActivity target) {
    // Convenience form that searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuoteDetailsActivity_ViewBinding(QuoteDetailsActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field from the description when the
    // id is missing under source. mView keeps the plain View type, so no cast is checked for it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType also casts to the given class and throws if the found view has
    // another type. A layout change of a view's kind therefore fails here at bind time rather than
    // later.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
    target.mTvServiceContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_contact_number, "field 'mTvServiceContactNumber'", TextView.class);
    target.mTvServiceCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_service_company_name, "field 'mTvServiceCompanyName'", TextView.class);
    target.mLlProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'mLlProductList'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
    target.mTvInstallation = Utils.findRequiredViewAsType(source, R.id.tv_installation, "field 'mTvInstallation'", TextView.class);
    target.mTvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'mTvTax'", TextView.class);
    target.mTvDocumentNumber = Utils.findRequiredViewAsType(source, R.id.tv_document_number, "field 'mTvDocumentNumber'", TextView.class);
    target.mLlCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'mLlCall'", LinearLayout.class);
    target.mLlCallService = Utils.findRequiredViewAsType(source, R.id.ll_call_service, "field 'mLlCallService'", LinearLayout.class);
    target.mTvShareQuotation = Utils.findRequiredViewAsType(source, R.id.tv_share_quotation, "field 'mTvShareQuotation'", TextView.class);
    target.mTvSalesOrder = Utils.findRequiredViewAsType(source, R.id.tv_sales_order, "field 'mTvSalesOrder'", TextView.class);
    target.mTvSendQuotation = Utils.findRequiredViewAsType(source, R.id.tv_send_quotation, "field 'mTvSendQuotation'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mIvPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'mIvPlace'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteDetailsActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the local copy keeps the
    // activity reachable for the nulling below.
    this.target = null;

    // Nulling every field releases the views so the activity no longer references its old layout.
    // Code that touches these fields after unbind gets null.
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
    target.mTvServiceName = null;
    target.mTvServiceContactNumber = null;
    target.mTvServiceCompanyName = null;
    target.mLlProductList = null;
    target.mTvType = null;
    target.mTvNumber = null;
    target.mTvTotalMoney = null;
    target.mTvShipping = null;
    target.mTvInstallation = null;
    target.mTvTax = null;
    target.mTvDocumentNumber = null;
    target.mLlCall = null;
    target.mLlCallService = null;
    target.mTvShareQuotation = null;
    target.mTvSalesOrder = null;
    target.mTvSendQuotation = null;
    target.mLlBottom = null;
    target.mRvProduct = null;
    target.mTvRemarks = null;
    target.mIvPlace = null;
  }
}
