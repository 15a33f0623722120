/*
 * Looks up the views of the buyer inquiry details screen and assigns them to fields of a
 * BuyerInquiryDetailsActivity, then releases them on unbind. It follows the same lifecycle as the
 * creation screen's binder: the constructor resolves every field immediately, the activity uses
 * them afterwards, and unbind clears them once. The two binders share several IDs, such as
 * tv_company and rv_file. Each one resolves those IDs only inside its own activity's view tree, so
 * the field types can differ between them.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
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

public class BuyerInquiryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this field alone.
   */
  private BuyerInquiryDetailsActivity target;

  /**
   * Searches the whole window from the decor view, so this constructor has to run after the
   * activity has set its content layout.
   */
  @UiThread
  public BuyerInquiryDetailsActivity_ViewBinding(BuyerInquiryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call names the field in its error text. If an ID is missing, or the view under it is not
   * of the requested class, the constructor throws before any later line runs, which leaves the
   * remaining fields unset.
   */
  @UiThread
  public BuyerInquiryDetailsActivity_ViewBinding(BuyerInquiryDetailsActivity target, View source) {
    this.target = target;

    // mView and the view_line fields are kept as plain Views, so only their presence is checked,
    // not their class.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // Here tv_company is cast to TextView, while the creation screen casts the same ID to
    // EditText; the layout inflated by each activity decides which cast succeeds.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'mTvSaleName'", TextView.class);
    target.mTvSalePhone = Utils.findRequiredViewAsType(source, R.id.tv_sale_phone, "field 'mTvSalePhone'", TextView.class);
    target.mTvSubmissionTime = Utils.findRequiredViewAsType(source, R.id.tv_submission_time, "field 'mTvSubmissionTime'", TextView.class);
    // The block from here binds four image and name/label groups, their labels identified as
    // pending order, pending declaration, quoted and adjusted. Six separator views, view_line1 to
    // view_line6, fall between them, so the layout must contain all sixteen IDs.
    target.mIvRightsProtection1 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvPendingOrder = Utils.findRequiredViewAsType(source, R.id.tv_pending_order, "field 'mTvPendingOrder'", TextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mIvRightsProtection2 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection2, "field 'mIvRightsProtection2'", ImageView.class);
    target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mViewLine3'");
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvPendingDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_pending_declaration, "field 'mTvPendingDeclaration'", TextView.class);
    target.mViewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'mViewLine4'");
    target.mIvRightsProtection3 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection3, "field 'mIvRightsProtection3'", ImageView.class);
    target.mViewLine5 = Utils.findRequiredView(source, R.id.view_line5, "field 'mViewLine5'");
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvQuoted = Utils.findRequiredViewAsType(source, R.id.tv_quoted, "field 'mTvQuoted'", TextView.class);
    // ll_quoted is bound in addition to tv_quoted; both must be present, even though only the
    // layout shows how they relate.
    target.mLlQuoted = Utils.findRequiredViewAsType(source, R.id.ll_quoted, "field 'mLlQuoted'", LinearLayout.class);
    target.mViewLine6 = Utils.findRequiredView(source, R.id.view_line6, "field 'mViewLine6'");
    target.mIvRightsProtection4 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection4, "field 'mIvRightsProtection4'", ImageView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
    target.mTvAdjusted = Utils.findRequiredViewAsType(source, R.id.tv_adjusted, "field 'mTvAdjusted'", TextView.class);
    target.mLlDocumentDetails = Utils.findRequiredViewAsType(source, R.id.ll_document_details, "field 'mLlDocumentDetails'", LinearLayout.class);
    target.mLlMaterialDetails = Utils.findRequiredViewAsType(source, R.id.ll_material_details, "field 'mLlMaterialDetails'", LinearLayout.class);
    target.mRvMaterialDetails = Utils.findRequiredViewAsType(source, R.id.rv_material_details, "field 'mRvMaterialDetails'", RecyclerView.class);
    // This is the only Button cast in either binder; a different widget under btn_sales_order
    // makes the cast fail.
    target.mBtnSalesOrder = Utils.findRequiredViewAsType(source, R.id.btn_sales_order, "field 'mBtnSalesOrder'", Button.class);
    target.mTvCancelInquiry = Utils.findRequiredViewAsType(source, R.id.tv_cancel_inquiry, "field 'mTvCancelInquiry'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Totals use two TextViews inside the ll_total LinearLayout, each looked up separately by its
    // own ID.
    target.mTvTotalDifference = Utils.findRequiredViewAsType(source, R.id.tv_total_difference, "field 'mTvTotalDifference'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mLlBusinessNotes = Utils.findRequiredViewAsType(source, R.id.ll_business_notes, "field 'mLlBusinessNotes'", LinearLayout.class);
    // rv_file has the same ID as the file list on the creation screen. Lookups are scoped to this
    // activity's source view, so the two never resolve to the same widget.
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.mLlBusinessAnnex = Utils.findRequiredViewAsType(source, R.id.ll_business_annex, "field 'mLlBusinessAnnex'", LinearLayout.class);
    target.mTvContractOrder = Utils.findRequiredViewAsType(source, R.id.tv_contract_order, "field 'mTvContractOrder'", TextView.class);
    target.mLlContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'mLlContract'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the field before resetting the views makes a repeated unbind throw
    // IllegalStateException at once.
    BuyerInquiryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here. A field added there without a matching
    // reset would keep its view referenced after unbind.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvCompany = null;
    target.mTvStatus = null;
    target.mTvSaleName = null;
    target.mTvSalePhone = null;
    target.mTvSubmissionTime = null;
    target.mIvRightsProtection1 = null;
    target.mViewLine1 = null;
    target.mTvName1 = null;
    target.mTvPendingOrder = null;
    target.mViewLine2 = null;
    target.mIvRightsProtection2 = null;
    target.mViewLine3 = null;
    target.mTvName2 = null;
    target.mTvPendingDeclaration = null;
    target.mViewLine4 = null;
    target.mIvRightsProtection3 = null;
    target.mViewLine5 = null;
    target.mTvName3 = null;
    target.mTvQuoted = null;
    target.mLlQuoted = null;
    target.mViewLine6 = null;
    target.mIvRightsProtection4 = null;
    target.mTvName4 = null;
    target.mTvAdjusted = null;
    target.mLlDocumentDetails = null;
    target.mLlMaterialDetails = null;
    target.mRvMaterialDetails = null;
    target.mBtnSalesOrder = null;
    target.mTvCancelInquiry = null;
    target.mTvContact = null;
    target.mLlBottom = null;
    target.mTvTotalDifference = null;
    target.mTvTotal = null;
    target.mLlTotal = null;
    target.mIconSearch2 = null;
    target.mTvRemarks = null;
    target.mLlBusinessNotes = null;
    target.mRvFile = null;
    target.mLlBusinessAnnex = null;
    target.mTvContractOrder = null;
    target.mLlContract = null;
  }
}
