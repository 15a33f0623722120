/*
 * Looks up the views of the inquiry details screen by resource id and stores them in fields of
 * InquiryDetailsActivity, then later sets those fields back to null. The one-argument constructor
 * searches the window's decor view and hands off to the two-argument constructor, which does each
 * lookup through ButterKnife's Utils. The binding keeps the activity in target: a non-null target
 * means the views are bound, and null means they are cleared. Lookups run at once in the
 * constructor, so the activity's layout must already be inflated into the window.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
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

public class InquiryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it and unbind sets it to null,
   * so it also marks whether the bindings are still live.
   */
  private InquiryDetailsActivity target;

  /**
   * Uses the decor view as the search root so that views anywhere in the window, including the
   * toolbar, are reachable; it must run on the main thread after the content view is set.
   */
  @UiThread
  public InquiryDetailsActivity_ViewBinding(InquiryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any view as the search root. If one lookup fails, the constructor throws before
   * finishing, so the caller never gets a binder for that activity.
   */
  @UiThread
  public InquiryDetailsActivity_ViewBinding(InquiryDetailsActivity target, View source) {
    this.target = target;

    // findRequiredView returns an untyped View. The quoted field name is used only in the
    // exception message when the id is not found under source.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType also casts to the given class, so a layout element of a different
    // type fails here rather than at the activity's first use of the field.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'mTvSaleName'", TextView.class);
    target.mTvSalePhone = Utils.findRequiredViewAsType(source, R.id.tv_sale_phone, "field 'mTvSalePhone'", TextView.class);
    target.mTvSubmissionTime = Utils.findRequiredViewAsType(source, R.id.tv_submission_time, "field 'mTvSubmissionTime'", TextView.class);
    target.mTvCopyDetails = Utils.findRequiredViewAsType(source, R.id.tv_copy_details, "field 'mTvCopyDetails'", TextView.class);
    // Four rows follow, each with an ImageView and two TextViews, plus plain View lines between
    // them. All of them are required, so the layout must contain every id.
    target.mIvRightsProtection1 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvPendingOrder = Utils.findRequiredViewAsType(source, R.id.tv_pending_order, "field 'mTvPendingOrder'", TextView.class);
    target.mIvRightsProtection2 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection2, "field 'mIvRightsProtection2'", ImageView.class);
    // Bound with findRequiredView and no class, so the field takes any View type and no cast is
    // checked.
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvPendingDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_pending_declaration, "field 'mTvPendingDeclaration'", TextView.class);
    target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mViewLine3'");
    target.mIvRightsProtection3 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection3, "field 'mIvRightsProtection3'", ImageView.class);
    // This id differs from view_line3 above; the two lookups return separate views.
    target.mViewLineRight3 = Utils.findRequiredView(source, R.id.view_line_right3, "field 'mViewLineRight3'");
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvQuoted = Utils.findRequiredViewAsType(source, R.id.tv_quoted, "field 'mTvQuoted'", TextView.class);
    target.mViewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'mViewLine4'");
    target.mIvRightsProtection4 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection4, "field 'mIvRightsProtection4'", ImageView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
    target.mTvAdjusted = Utils.findRequiredViewAsType(source, R.id.tv_adjusted, "field 'mTvAdjusted'", TextView.class);
    target.mLlDocumentDetails = Utils.findRequiredViewAsType(source, R.id.ll_document_details, "field 'mLlDocumentDetails'", LinearLayout.class);
    target.mLlMaterialDetails = Utils.findRequiredViewAsType(source, R.id.ll_material_details, "field 'mLlMaterialDetails'", LinearLayout.class);
    // Only the RecyclerView reference is fetched; nothing in this class attaches an adapter or a
    // layout manager.
    target.mRvMaterialDetails = Utils.findRequiredViewAsType(source, R.id.rv_material_details, "field 'mRvMaterialDetails'", RecyclerView.class);
    target.mTvCancelInquiry = Utils.findRequiredViewAsType(source, R.id.tv_cancel_inquiry, "field 'mTvCancelInquiry'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mBtnSalesOrder = Utils.findRequiredViewAsType(source, R.id.btn_sales_order, "field 'mBtnSalesOrder'", Button.class);
    target.mLlQuoted = Utils.findRequiredViewAsType(source, R.id.ll_quoted, "field 'mLlQuoted'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mRvQuotationRecord = Utils.findRequiredViewAsType(source, R.id.rv_quotation_record, "field 'mRvQuotationRecord'", RecyclerView.class);
    target.mLlQuotationRecord = Utils.findRequiredViewAsType(source, R.id.ll_quotation_record, "field 'mLlQuotationRecord'", LinearLayout.class);
    // The only editable field bound on this screen. Reads of its text must happen before unbind,
    // because unbind sets the field to null.
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mLlRemarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'mLlRemarks'", LinearLayout.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mLlBusinessNotes = Utils.findRequiredViewAsType(source, R.id.ll_business_notes, "field 'mLlBusinessNotes'", LinearLayout.class);
    target.mLlAddProduct = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'mLlAddProduct'", LinearLayout.class);
    target.mTvGrossMargin = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin, "field 'mTvGrossMargin'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    // This is a separate id from icon_search in the toolbar group, so mIconSearch and mIconSearch2
    // refer to different ImageViews.
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.mTvPersonCompany = Utils.findRequiredViewAsType(source, R.id.tv_person_company, "field 'mTvPersonCompany'", TextView.class);
    target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'mTvPersonName'", TextView.class);
    target.mTvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'mTvPersonPhone'", TextView.class);
    target.mTvPersonTime = Utils.findRequiredViewAsType(source, R.id.tv_person_time, "field 'mTvPersonTime'", TextView.class);
    // This is the last lookup. Any new field added above needs a matching null assignment in
    // unbind, or the activity keeps that view after clearing.
    target.mLlBusinessAttachment = Utils.findRequiredViewAsType(source, R.id.ll_business_attachment, "field 'mLlBusinessAttachment'", LinearLayout.class);
  }

  /**
   * CallSuper requires any override to call this body. Otherwise target stays set and the
   * activity's view fields are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared first while the view fields are still
    // reachable through the local.
    InquiryDetailsActivity target = this.target;
    // Only one unbind call is valid per binder. A second call finds target null and throws instead
    // of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets means that an exception partway through still leaves
    // the binder marked as cleared.
    this.target = null;

    // Each field assigned in the constructor is set to null here, in the same order. After this
    // the activity holds no reference to any bound view.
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
    target.mTvCopyDetails = null;
    target.mIvRightsProtection1 = null;
    target.mTvName1 = null;
    target.mTvPendingOrder = null;
    target.mIvRightsProtection2 = null;
    target.mViewLine2 = null;
    target.mTvName2 = null;
    target.mTvPendingDeclaration = null;
    target.mViewLine3 = null;
    target.mIvRightsProtection3 = null;
    target.mViewLineRight3 = null;
    target.mTvName3 = null;
    target.mTvQuoted = null;
    target.mViewLine4 = null;
    target.mIvRightsProtection4 = null;
    target.mTvName4 = null;
    target.mTvAdjusted = null;
    target.mLlDocumentDetails = null;
    target.mLlMaterialDetails = null;
    target.mRvMaterialDetails = null;
    target.mTvCancelInquiry = null;
    target.mTvContact = null;
    target.mBtnSalesOrder = null;
    target.mLlQuoted = null;
    target.mLlBottom = null;
    target.mRvQuotationRecord = null;
    target.mLlQuotationRecord = null;
    target.mEtRemarks = null;
    target.mLlRemarks = null;
    target.mTvRemarks = null;
    target.mLlBusinessNotes = null;
    target.mLlAddProduct = null;
    target.mTvGrossMargin = null;
    target.mTvTotal = null;
    target.mLlTotal = null;
    target.mIconSearch2 = null;
    target.mRvFile = null;
    target.mTvPersonCompany = null;
    target.mTvPersonName = null;
    target.mTvPersonPhone = null;
    target.mTvPersonTime = null;
    target.mLlBusinessAttachment = null;
  }
}
