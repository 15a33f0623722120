/*
 * Binds the views of the sales order details screen to fields of a SalesOrderDetailsActivity and
 * releases them later, using ButterKnife's Unbinder contract. Construction does all the lookups at
 * once: each id from R.id is found inside a source view and written straight into a matching field
 * of the activity, so those fields must be visible to this class. The lookups are required ones,
 * so a layout that lacks any id, or holds a view of the wrong class under it, makes construction
 * throw instead of leaving a null field. unbind() is the only other operation; it nulls every
 * field that the constructor set and may be called once.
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
 * Pairs one activity with its bound views; create it after the activity's layout is in place and
 * call unbind() when the views are no longer needed.
 */
public class SalesOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it also acts as the bound flag, because unbind() sets it
   * to null and checks it on entry.
   */
  private SalesOrderDetailsActivity target;

  /**
   * The UiThread annotation marks this for the main thread, the same thread that owns the view
   * tree being searched.
   */
  @UiThread
  public SalesOrderDetailsActivity_ViewBinding(SalesOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the window is found;
    // if the content view has not been set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only inside the given source view, so a caller can bind against any subtree that
   * holds every id listed below.
   */
  @UiThread
  public SalesOrderDetailsActivity_ViewBinding(SalesOrderDetailsActivity target, View source) {
    // Kept so that unbind() can reach the same activity later; each lookup after this line writes
    // into that activity.
    this.target = target;

    // findRequiredView returns a plain View with no class check, which fits fields declared as
    // View such as this one and the connector lines further down; a missing id throws
    // IllegalStateException whose message includes the quoted field description.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType also casts to the given class, so changing the widget type in the
    // layout without changing the field's type fails here at bind time.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    // The toolbar is the androidx.appcompat Toolbar class, so the layout must use that widget and
    // not the platform one, or the cast fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'mTvSaleName'", TextView.class);
    target.mTvSalePhone = Utils.findRequiredViewAsType(source, R.id.tv_sale_phone, "field 'mTvSalePhone'", TextView.class);
    target.mTvSubmissionTime = Utils.findRequiredViewAsType(source, R.id.tv_submission_time, "field 'mTvSubmissionTime'", TextView.class);
    target.mTvCopyDetails = Utils.findRequiredViewAsType(source, R.id.tv_copy_details, "field 'mTvCopyDetails'", TextView.class);
    // Binds four numbered steps from here to mTvAdjusted; each step has an icon, a name text and a
    // label text, step 1 and step 4 have one connector line, and steps 2 and 3 have a left and a
    // right line.
    target.mIvRightsProtection1 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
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
    // The container fields bound from here on are plain LinearLayouts that the activity can show
    // or hide as whole sections.
    target.mLlDocumentDetails = Utils.findRequiredViewAsType(source, R.id.ll_document_details, "field 'mLlDocumentDetails'", LinearLayout.class);
    target.mLlMaterialDetails = Utils.findRequiredViewAsType(source, R.id.ll_material_details, "field 'mLlMaterialDetails'", LinearLayout.class);
    // A RecyclerView is only bound here; its layout manager and adapter have to be set by the
    // activity before it shows anything.
    target.mRvSaleOrder = Utils.findRequiredViewAsType(source, R.id.rv_sale_order, "field 'mRvSaleOrder'", RecyclerView.class);
    target.mTvGrossMargin = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin, "field 'mTvGrossMargin'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
    // This one field is a Button; every other clickable item in the binding is a TextView or
    // ImageView, so a click handler for it must be set on the Button type.
    target.mBtnSendQuote = Utils.findRequiredViewAsType(source, R.id.btn_send_quote, "field 'mBtnSendQuote'", Button.class);
    target.mTvEditQuote = Utils.findRequiredViewAsType(source, R.id.tv_edit_quote, "field 'mTvEditQuote'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mLlContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'mLlContact'", LinearLayout.class);
    target.mLlPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'mLlPending'", LinearLayout.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'mTvStateTime'", TextView.class);
    target.mTvRejection = Utils.findRequiredViewAsType(source, R.id.tv_rejection, "field 'mTvRejection'", TextView.class);
    target.mLlApprovalRecord = Utils.findRequiredViewAsType(source, R.id.ll_approval_record, "field 'mLlApprovalRecord'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlRelatedContract = Utils.findRequiredViewAsType(source, R.id.ll_related_contract, "field 'mLlRelatedContract'", LinearLayout.class);
    target.mLlContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'mLlContract'", LinearLayout.class);
    target.mLlCustomerInformation = Utils.findRequiredViewAsType(source, R.id.ll_customer_information, "field 'mLlCustomerInformation'", LinearLayout.class);
    target.mTvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'mTvLogisticsNumber'", TextView.class);
    target.mLlLogisticsInformation = Utils.findRequiredViewAsType(source, R.id.ll_logistics_information, "field 'mLlLogisticsInformation'", LinearLayout.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mTvDriverName'", TextView.class);
    target.mTvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'mTvDriverPhone'", TextView.class);
    target.mIvDriverPhone = Utils.findRequiredViewAsType(source, R.id.iv_driver_phone, "field 'mIvDriverPhone'", ImageView.class);
    target.mLlDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'mLlDriver'", LinearLayout.class);
    target.mTvClientCompany = Utils.findRequiredViewAsType(source, R.id.tv_client_company, "field 'mTvClientCompany'", TextView.class);
    target.mTvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mTvClientName'", TextView.class);
    target.mTvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'mTvClientPhone'", TextView.class);
    target.mTvClientAddress = Utils.findRequiredViewAsType(source, R.id.tv_client_address, "field 'mTvClientAddress'", TextView.class);
    // A second search icon with its own id; it is bound separately from mIconSearch, so both ids
    // must be present in the layout.
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mLlBusinessNotes = Utils.findRequiredViewAsType(source, R.id.ll_business_notes, "field 'mLlBusinessNotes'", LinearLayout.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.mLlBusinessAttachment = Utils.findRequiredViewAsType(source, R.id.ll_business_attachment, "field 'mLlBusinessAttachment'", LinearLayout.class);
    target.mTvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'mTvFileNumber'", TextView.class);
    target.mTvUploadFiles = Utils.findRequiredViewAsType(source, R.id.tv_upload_files, "field 'mTvUploadFiles'", TextView.class);
    target.mRvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'mRvContract'", RecyclerView.class);
    target.mLlAttachmentContract = Utils.findRequiredViewAsType(source, R.id.ll_attachment_contract, "field 'mLlAttachmentContract'", LinearLayout.class);
    target.mRvShowContract = Utils.findRequiredViewAsType(source, R.id.rv_show_contract, "field 'mRvShowContract'", RecyclerView.class);
    // The last lookup; because each lookup throws on failure, reaching the end means every field
    // named above is non-null.
    target.mTvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'mTvDeleteOrder'", TextView.class);
  }

  /**
   * The CallSuper annotation obliges any subclass that overrides this method to call it, or the
   * fields and the bound flag are left set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local variable so that it can be cleared before the views are
    // released.
    SalesOrderDetailsActivity target = this.target;
    // A second call finds a null target and throws, so each binding may be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means that a later call fails at the check above, even if releasing a field
    // below were to go wrong.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, so that the activity no
    // longer holds references into the old view tree; any code that reads these fields after this
    // point gets null.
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
    target.mBtnSendQuote = null;
    target.mTvEditQuote = null;
    target.mTvContact = null;
    target.mLlContact = null;
    target.mLlPending = null;
    target.mIvState = null;
    target.mTvState = null;
    target.mTvStateTime = null;
    target.mTvRejection = null;
    target.mLlApprovalRecord = null;
    target.mLlBottom = null;
    target.mLlRelatedContract = null;
    target.mLlContract = null;
    target.mLlCustomerInformation = null;
    target.mTvLogisticsNumber = null;
    target.mLlLogisticsInformation = null;
    target.mTvDriverName = null;
    target.mTvDriverPhone = null;
    target.mIvDriverPhone = null;
    target.mLlDriver = null;
    target.mTvClientCompany = null;
    target.mTvClientName = null;
    target.mTvClientPhone = null;
    target.mTvClientAddress = null;
    target.mIconSearch2 = null;
    target.mTvRemarks = null;
    target.mLlBusinessNotes = null;
    target.mRvFile = null;
    target.mLlBusinessAttachment = null;
    target.mTvFileNumber = null;
    target.mTvUploadFiles = null;
    target.mRvContract = null;
    target.mLlAttachmentContract = null;
    target.mRvShowContract = null;
    // This list must stay in step with the constructor; a field added there but not here keeps its
    // view after unbinding.
    target.mTvDeleteOrder = null;
  }
}
