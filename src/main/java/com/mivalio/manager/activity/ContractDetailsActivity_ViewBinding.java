/*
 * Fills each view field of a ContractDetailsActivity with the view that has the matching id under
 * a root view, and later sets those fields back to null. The one-argument constructor uses the
 * activity window's decor view as that root and hands off to the two-argument constructor, which
 * does all the lookups. The binding keeps a reference to the activity until unbind() runs;
 * unbind() then clears the reference and every bound field. It may be called only once.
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

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release every view reference
 * with a single unbind() call.
 */
public class ContractDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null here to detect that the
     * bindings were already cleared.
     */
    private ContractDetailsActivity target;

    @UiThread
    public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
        // The decor view is the top of the whole window hierarchy, so any id in the activity's
        // content layout can be found from it, as can ids in the window's own decoration.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target, View source) {
        // The target is stored before any lookup runs. If a lookup throws, the constructor fails,
        // and every field assigned before that lookup stays set on the activity.
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is not found under source. Its
        // message includes the quoted field description, so a missing id in the layout fails at
        // once and names the field.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        // findRequiredViewAsType also casts the found view to the given class. It throws if the
        // view is missing or is not an instance of that class, for example if iv_back in the
        // layout were a TextView.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
        // The Toolbar class here is androidx.appcompat's; a framework android.widget.Toolbar in
        // the layout would fail the type check.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'mTvSaleName'", TextView.class);
        target.mTvSalePhone = Utils.findRequiredViewAsType(source, R.id.tv_sale_phone, "field 'mTvSalePhone'", TextView.class);
        target.mTvSubmissionTime = Utils.findRequiredViewAsType(source, R.id.tv_submission_time, "field 'mTvSubmissionTime'", TextView.class);
        target.mTvCopyDetails = Utils.findRequiredViewAsType(source, R.id.tv_copy_details, "field 'mTvCopyDetails'", TextView.class);
        target.mIvRightsProtection1 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
        // The divider and line views use the untyped lookup, so any View subclass is accepted for
        // these ids.
        target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
        target.mTvPendingOrder = Utils.findRequiredViewAsType(source, R.id.tv_pending_order, "field 'mTvPendingOrder'", TextView.class);
        target.mViewLeftLine2 = Utils.findRequiredView(source, R.id.view_left_line2, "field 'mViewLeftLine2'");
        target.mIvRightsProtection2 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection2, "field 'mIvRightsProtection2'", ImageView.class);
        target.mViewRightLine2 = Utils.findRequiredView(source, R.id.view_right_line2, "field 'mViewRightLine2'");
        target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
        target.mTvPendingDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_pending_declaration, "field 'mTvPendingDeclaration'", TextView.class);
        target.mViewLeftLine3 = Utils.findRequiredView(source, R.id.view_left_line3, "field 'mViewLeftLine3'");
        target.mIvRightsProtection3 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection3, "field 'mIvRightsProtection3'", ImageView.class);
        target.mViewRightLine3 = Utils.findRequiredView(source, R.id.view_right_line3, "field 'mViewRightLine3'");
        target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
        target.mTvQuoted = Utils.findRequiredViewAsType(source, R.id.tv_quoted, "field 'mTvQuoted'", TextView.class);
        target.mViewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'mViewLine4'");
        target.mIvRightsProtection4 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection4, "field 'mIvRightsProtection4'", ImageView.class);
        target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
        target.mTvAdjusted = Utils.findRequiredViewAsType(source, R.id.tv_adjusted, "field 'mTvAdjusted'", TextView.class);
        target.mLlDocumentDetails = Utils.findRequiredViewAsType(source, R.id.ll_document_details, "field 'mLlDocumentDetails'", LinearLayout.class);
        target.mLlMaterialDetails = Utils.findRequiredViewAsType(source, R.id.ll_material_details, "field 'mLlMaterialDetails'", LinearLayout.class);
        // Only the RecyclerView instance is captured here; no adapter or layout manager is
        // attached by this binding.
        target.mRvSaleOrder = Utils.findRequiredViewAsType(source, R.id.rv_sale_order, "field 'mRvSaleOrder'", RecyclerView.class);
        target.mTvGrossMargin = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin, "field 'mTvGrossMargin'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'mTvStateTime'", TextView.class);
        target.mTvRejection = Utils.findRequiredViewAsType(source, R.id.tv_rejection, "field 'mTvRejection'", TextView.class);
        target.mLlApprovalRecord = Utils.findRequiredViewAsType(source, R.id.ll_approval_record, "field 'mLlApprovalRecord'", LinearLayout.class);
        target.mTvApprovalRejected = Utils.findRequiredViewAsType(source, R.id.tv_approval_rejected, "field 'mTvApprovalRejected'", TextView.class);
        target.mTvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'mTvApproved'", TextView.class);
        target.mLlContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'mLlContact'", LinearLayout.class);
        target.mLlPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'mLlPending'", LinearLayout.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mLlContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'mLlContract'", LinearLayout.class);
        target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        target.mLlBusinessNotes = Utils.findRequiredViewAsType(source, R.id.ll_business_notes, "field 'mLlBusinessNotes'", LinearLayout.class);
        target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
        target.mLlBusinessAttachment = Utils.findRequiredViewAsType(source, R.id.ll_business_attachment, "field 'mLlBusinessAttachment'", LinearLayout.class);
        target.mRvShowContract = Utils.findRequiredViewAsType(source, R.id.rv_show_contract, "field 'mRvShowContract'", RecyclerView.class);
        // The field order follows the lookups one by one. Adding a view to the activity means
        // adding both a lookup here and a matching null assignment in unbind().
        target.mLlAttachmentContract = Utils.findRequiredViewAsType(source, R.id.ll_attachment_contract, "field 'mLlAttachmentContract'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so that the activity's fields can still be cleared after
        // this.target is set to null.
        ContractDetailsActivity target = this.target;
        // A second unbind() call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes later calls fail at the check above, even though the
        // field clearing below has not run yet.
        this.target = null;

        // Nulling each field lets the view hierarchy be released even if the activity object lives
        // longer. Any activity code that reads these fields after unbind() gets null.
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
        target.mIvState = null;
        target.mTvState = null;
        target.mTvStateTime = null;
        target.mTvRejection = null;
        target.mLlApprovalRecord = null;
        target.mTvApprovalRejected = null;
        target.mTvApproved = null;
        target.mLlContact = null;
        target.mLlPending = null;
        target.mTvType = null;
        target.mLlBottom = null;
        target.mLlContract = null;
        target.mIconSearch2 = null;
        target.mTvRemarks = null;
        target.mLlBusinessNotes = null;
        target.mRvFile = null;
        target.mLlBusinessAttachment = null;
        target.mRvShowContract = null;
        // This last assignment completes the clearing. Every field set in the constructor has a
        // matching null assignment here.
        target.mLlAttachmentContract = null;
    }
}
