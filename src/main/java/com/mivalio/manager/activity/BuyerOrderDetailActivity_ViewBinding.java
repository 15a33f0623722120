/*
 * Looks up every widget of the buyer order detail screen by resource id and stores each one into a
 * field of a BuyerOrderDetailActivity, then clears those fields again on unbind. Either
 * constructor does all lookups at once, so it must run after the activity's content view is in
 * place, or the first required lookup fails. The activity keeps the returned Unbinder and calls
 * unbind once when it tears down, after which its widget fields are all null. Because fields are
 * assigned directly from here, they must be visible to this package.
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

/**
 * Holds one activity between binding and unbinding; each instance can be unbound exactly once.
 */
public class BuyerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to reject a
   * second unbind.
   */
  private BuyerOrderDetailActivity target;

  /**
   * Convenience entry point for an activity whose layout is already set as its window content.
   */
  @UiThread
  public BuyerOrderDetailActivity_ViewBinding(BuyerOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout,
    // including the toolbar, are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path; any root view containing all listed ids works, not only the decor view.
   */
  @UiThread
  public BuyerOrderDetailActivity_ViewBinding(BuyerOrderDetailActivity target, View view) {
    // Stored before any lookup so that unbind has the activity to clear even though fields are
    // written one by one below.
    this.target = target;

    // findRequiredView throws an IllegalStateException if the id is absent; the quoted text such
    // as "field 'mView'" names the field in that message, so a missing R.id.view reports mView
    // rather than a bare id.
    target.mView = Utils.findRequiredView(view, R.id.view, "field 'mView'");
    // The AsType variant also casts to the given class and fails with an IllegalStateException
    // naming the field if the found view has another type, for example an id that points at a
    // TextView here.
    target.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(view, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(view, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mLlContact = Utils.findRequiredViewAsType(view, R.id.ll_contact, "field 'mLlContact'", LinearLayout.class);
    target.mLlPending = Utils.findRequiredViewAsType(view, R.id.ll_pending, "field 'mLlPending'", LinearLayout.class);
    // State image, state text and state time are bound as separate fields; how they are filled is
    // left to the activity.
    target.mIvState = Utils.findRequiredViewAsType(view, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(view, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvStateTime = Utils.findRequiredViewAsType(view, R.id.tv_state_time, "field 'mTvStateTime'", TextView.class);
    target.mTvRejection = Utils.findRequiredViewAsType(view, R.id.tv_rejection, "field 'mTvRejection'", TextView.class);
    target.mLlApprovalRecord = Utils.findRequiredViewAsType(view, R.id.ll_approval_record, "field 'mLlApprovalRecord'", LinearLayout.class);
    target.mTvCompany = Utils.findRequiredViewAsType(view, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSaleName = Utils.findRequiredViewAsType(view, R.id.tv_sale_name, "field 'mTvSaleName'", TextView.class);
    target.mTvSalePhone = Utils.findRequiredViewAsType(view, R.id.tv_sale_phone, "field 'mTvSalePhone'", TextView.class);
    target.mTvSubmissionTime = Utils.findRequiredViewAsType(view, R.id.tv_submission_time, "field 'mTvSubmissionTime'", TextView.class);
    // Four numbered groups follow, each with an icon, a name text and a status text; group 1 has
    // one connector line, groups 2 and 3 have left and right connector lines, and group 4 has one
    // line again, so the plain View lookups differ per group.
    target.mIvRightsProtection1 = Utils.findRequiredViewAsType(view, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
    // Connector lines are bound as plain View with no cast, since only generic view operations are
    // needed on them.
    target.mViewLine1 = Utils.findRequiredView(view, R.id.view_line1, "field 'mViewLine1'");
    target.mTvName1 = Utils.findRequiredViewAsType(view, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvPendingOrder = Utils.findRequiredViewAsType(view, R.id.tv_pending_order, "field 'mTvPendingOrder'", TextView.class);
    target.mViewLeftLine2 = Utils.findRequiredView(view, R.id.view_left_line2, "field 'mViewLeftLine2'");
    target.mIvRightsProtection2 = Utils.findRequiredViewAsType(view, R.id.iv_rights_protection2, "field 'mIvRightsProtection2'", ImageView.class);
    target.mViewRightLine2 = Utils.findRequiredView(view, R.id.view_right_line2, "field 'mViewRightLine2'");
    target.mTvName2 = Utils.findRequiredViewAsType(view, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvPendingDeclaration = Utils.findRequiredViewAsType(view, R.id.tv_pending_declaration, "field 'mTvPendingDeclaration'", TextView.class);
    target.mViewLeftLine3 = Utils.findRequiredView(view, R.id.view_left_line3, "field 'mViewLeftLine3'");
    target.mIvRightsProtection3 = Utils.findRequiredViewAsType(view, R.id.iv_rights_protection3, "field 'mIvRightsProtection3'", ImageView.class);
    target.mViewRightLine3 = Utils.findRequiredView(view, R.id.view_right_line3, "field 'mViewRightLine3'");
    target.mTvName3 = Utils.findRequiredViewAsType(view, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvQuoted = Utils.findRequiredViewAsType(view, R.id.tv_quoted, "field 'mTvQuoted'", TextView.class);
    target.mViewLine4 = Utils.findRequiredView(view, R.id.view_line4, "field 'mViewLine4'");
    target.mIvRightsProtection4 = Utils.findRequiredViewAsType(view, R.id.iv_rights_protection4, "field 'mIvRightsProtection4'", ImageView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(view, R.id.tv_name4, "field 'mTvName4'", TextView.class);
    target.mTvAdjusted = Utils.findRequiredViewAsType(view, R.id.tv_adjusted, "field 'mTvAdjusted'", TextView.class);
    // Layout containers are bound as LinearLayout, so changing their tag in the layout to another
    // ViewGroup type breaks this cast at bind time.
    target.mLlDocumentDetails = Utils.findRequiredViewAsType(view, R.id.ll_document_details, "field 'mLlDocumentDetails'", LinearLayout.class);
    target.mLlMaterialDetails = Utils.findRequiredViewAsType(view, R.id.ll_material_details, "field 'mLlMaterialDetails'", LinearLayout.class);
    // Only the RecyclerView reference is stored here; no adapter or layout manager is attached, so
    // the activity must set those before it shows data.
    target.mRvSaleOrder = Utils.findRequiredViewAsType(view, R.id.rv_sale_order, "field 'mRvSaleOrder'", RecyclerView.class);
    target.mTvGrossMargin = Utils.findRequiredViewAsType(view, R.id.tv_gross_margin, "field 'mTvGrossMargin'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvContract = Utils.findRequiredViewAsType(view, R.id.tv_contract, "field 'mTvContract'", TextView.class);
    // This is the only Button in the screen; a layout change to another widget type for
    // btn_send_quote fails the cast.
    target.mBtnSendQuote = Utils.findRequiredViewAsType(view, R.id.btn_send_quote, "field 'mBtnSendQuote'", Button.class);
    target.mTvEditQuote = Utils.findRequiredViewAsType(view, R.id.tv_edit_quote, "field 'mTvEditQuote'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(view, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlRelatedContract = Utils.findRequiredViewAsType(view, R.id.ll_related_contract, "field 'mLlRelatedContract'", LinearLayout.class);
    target.mLlContract = Utils.findRequiredViewAsType(view, R.id.ll_contract, "field 'mLlContract'", LinearLayout.class);
    target.mTvPaymentRecord = Utils.findRequiredViewAsType(view, R.id.tv_payment_record, "field 'mTvPaymentRecord'", TextView.class);
    // A second search icon with its own id, bound independently of mIconSearch above.
    target.mIconSearch2 = Utils.findRequiredViewAsType(view, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(view, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mLlBusinessNotes = Utils.findRequiredViewAsType(view, R.id.ll_business_notes, "field 'mLlBusinessNotes'", LinearLayout.class);
    target.mRvFile = Utils.findRequiredViewAsType(view, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.mLlBusinessAnnex = Utils.findRequiredViewAsType(view, R.id.ll_business_annex, "field 'mLlBusinessAnnex'", LinearLayout.class);
    target.mTvFileNumber = Utils.findRequiredViewAsType(view, R.id.tv_file_number, "field 'mTvFileNumber'", TextView.class);
    target.mTvUploadFiles = Utils.findRequiredViewAsType(view, R.id.tv_upload_files, "field 'mTvUploadFiles'", TextView.class);
    // Two contract lists use separate ids and fields, so each needs its own adapter setup in the
    // activity.
    target.mRvContract = Utils.findRequiredViewAsType(view, R.id.rv_contract, "field 'mRvContract'", RecyclerView.class);
    target.mRvShowContract = Utils.findRequiredViewAsType(view, R.id.rv_show_contract, "field 'mRvShowContract'", RecyclerView.class);
    target.mLlAttachmentContract = Utils.findRequiredViewAsType(view, R.id.ll_attachment_contract, "field 'mLlAttachmentContract'", LinearLayout.class);
    target.mTvContractOrder = Utils.findRequiredViewAsType(view, R.id.tv_contract_order, "field 'mTvContractOrder'", TextView.class);
    target.mLlOrderChangeRecord = Utils.findRequiredViewAsType(view, R.id.ll_order_change_record, "field 'mLlOrderChangeRecord'", LinearLayout.class);
    // Last lookup; if it throws, the fields assigned above remain set on the activity while the
    // constructor never returns an Unbinder.
    target.mTvContractOrder2 = Utils.findRequiredViewAsType(view, R.id.tv_contract_order2, "field 'mTvContractOrder2'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this implementation because it clears the fields and
   * the target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the field can be nulled first while the widget fields are still
    // cleared through the local.
    BuyerOrderDetailActivity target = this.target;
    // A second call, or a call after a failed clear, finds null here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing widgets means a repeated call is rejected even if
    // clearing below were interrupted.
    this.target = null;

    // Every field set in the constructor is cleared in the same order, so the activity no longer
    // holds references to the destroyed view tree; code that reads these fields after unbind sees
    // null.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mLlContact = null;
    target.mLlPending = null;
    target.mIvState = null;
    target.mTvState = null;
    target.mTvStateTime = null;
    target.mTvRejection = null;
    target.mLlApprovalRecord = null;
    target.mTvCompany = null;
    target.mTvStatus = null;
    target.mTvSaleName = null;
    target.mTvSalePhone = null;
    target.mTvSubmissionTime = null;
    target.mIvRightsProtection1 = null;
    target.mViewLine1 = null;
    target.mTvName1 = null;
    target.mTvPendingOrder = null;
    target.mViewLeftLine2 = null;
    target.mIvRightsProtection2 = null;
    target.mViewRightLine2 = null;
    target.mTvName2 = null;
    target.mTvPendingDeclaration = null;
    target.mViewLeftLine3 = null;
    target.mIvRightsProtection3 = null;
    target.mViewRightLine3 = null;
    target.mTvName3 = null;
    target.mTvQuoted = null;
    target.mViewLine4 = null;
    target.mIvRightsProtection4 = null;
    target.mTvName4 = null;
    target.mTvAdjusted = null;
    target.mLlDocumentDetails = null;
    target.mLlMaterialDetails = null;
    target.mRvSaleOrder = null;
    target.mTvGrossMargin = null;
    target.mTvTotal = null;
    target.mTvContract = null;
    target.mBtnSendQuote = null;
    target.mTvEditQuote = null;
    target.mTvContact = null;
    target.mLlBottom = null;
    target.mLlRelatedContract = null;
    target.mLlContract = null;
    target.mTvPaymentRecord = null;
    target.mIconSearch2 = null;
    target.mTvRemarks = null;
    target.mLlBusinessNotes = null;
    target.mRvFile = null;
    target.mLlBusinessAnnex = null;
    target.mTvFileNumber = null;
    target.mTvUploadFiles = null;
    target.mRvContract = null;
    target.mRvShowContract = null;
    target.mLlAttachmentContract = null;
    target.mTvContractOrder = null;
    target.mLlOrderChangeRecord = null;
    // Any field added to the constructor's lookups needs a matching line in this list, or it keeps
    // its view after unbind.
    target.mTvContractOrder2 = null;
  }
}
