/*
 * Connects a CopyDetailsActivity to the views of its layout and later releases them. Either
 * constructor looks up each id from a root view, assigns the result straight into the activity's
 * fields, and keeps the activity as the target. unbind then nulls those same fields along with the
 * target. Binding must come after the layout is set on the activity. unbind may run only once per
 * binding, since a second call finds the target already null and throws.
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

public class CopyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until the first
   * unbind, and that null state is how unbind detects a repeated call.
   */
  private CopyDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. If it is called before that, the required lookups below find nothing and throw.
   */
  @UiThread
  public CopyDetailsActivity_ViewBinding(CopyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so lookups can be limited to a subtree. Each assignment writes an
   * activity field directly, which works only because those fields are visible from this package.
   */
  @UiThread
  public CopyDetailsActivity_ViewBinding(CopyDetailsActivity target, View source) {
    this.target = target;

    // Untyped lookups like this one return a plain View. The description string names the field,
    // so a missing id fails here with an exception that names it, rather than with a null
    // dereference later.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // The typed variant also casts to the given class. A layout that puts a different widget class
    // under this id therefore fails at bind time, not at first use.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // The numbered icon, name and line views repeat one pattern per step. Adding a step means
    // adding its field to the activity, its id to the layout, and a matching line both here and in
    // unbind.
    target.mIvRightsProtection1 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvUploadFiles = Utils.findRequiredViewAsType(source, R.id.tv_upload_files, "field 'mTvUploadFiles'", TextView.class);
    target.mIvRightsProtection2 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection2, "field 'mIvRightsProtection2'", ImageView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvPendingOrder = Utils.findRequiredViewAsType(source, R.id.tv_pending_order, "field 'mTvPendingOrder'", TextView.class);
    target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mViewLine3'");
    target.mIvRightsProtection3 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection3, "field 'mIvRightsProtection3'", ImageView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvPendingDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_pending_declaration, "field 'mTvPendingDeclaration'", TextView.class);
    target.mIvRightsProtection4 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection4, "field 'mIvRightsProtection4'", ImageView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
    target.mTvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'mTvSigned'", TextView.class);
    target.mIvRightsProtection5 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection5, "field 'mIvRightsProtection5'", ImageView.class);
    target.mTvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'mTvName5'", TextView.class);
    target.mTvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'mTvCompleted'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvSubmissionTime = Utils.findRequiredViewAsType(source, R.id.tv_submission_time, "field 'mTvSubmissionTime'", TextView.class);
    target.mLlAnnex = Utils.findRequiredViewAsType(source, R.id.ll_annex, "field 'mLlAnnex'", LinearLayout.class);
    target.mLlCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'mLlCall'", LinearLayout.class);
    target.mLlWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    target.mTvConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order, "field 'mTvConfirmOrder'", TextView.class);
    // Only the list view itself is located. This class attaches no adapter or layout manager to
    // it.
    target.mRvCopyDetail = Utils.findRequiredViewAsType(source, R.id.rv_copy_detail, "field 'mRvCopyDetail'", RecyclerView.class);
    target.mTvAnnex = Utils.findRequiredViewAsType(source, R.id.tv_annex, "field 'mTvAnnex'", TextView.class);
    target.mIvCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
    // The order of the lookups carries no meaning. Each one is independent, so lines can be
    // appended or reordered without affecting the others; mViewLine1 sits here rather than beside
    // step one.
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
    target.mViewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'mViewLine4'");
    target.mViewLine5 = Utils.findRequiredView(source, R.id.view_line5, "field 'mViewLine5'");
    target.mViewLine6 = Utils.findRequiredView(source, R.id.view_line6, "field 'mViewLine6'");
    target.mViewLine7 = Utils.findRequiredView(source, R.id.view_line7, "field 'mViewLine7'");
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mViewLine8 = Utils.findRequiredView(source, R.id.view_line8, "field 'mViewLine8'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlWechatCall = Utils.findRequiredViewAsType(source, R.id.ll_wechat_call, "field 'mLlWechatCall'", LinearLayout.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvQuotationTime = Utils.findRequiredViewAsType(source, R.id.tv_quotation_time, "field 'mTvQuotationTime'", TextView.class);
    target.mTvQuotation = Utils.findRequiredViewAsType(source, R.id.tv_quotation, "field 'mTvQuotation'", TextView.class);
    target.mLlQuotation = Utils.findRequiredViewAsType(source, R.id.ll_quotation, "field 'mLlQuotation'", LinearLayout.class);
    target.mTvDirectQuoter = Utils.findRequiredViewAsType(source, R.id.tv_direct_quoter, "field 'mTvDirectQuoter'", TextView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'mTvDistribution'", TextView.class);
    // Last lookup. If any earlier lookup threw, the constructor exits with the activity only
    // partly bound and the target already set. A later unbind would then null the unfilled fields
    // as well as the filled ones.
    target.mLlBottomPartent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_partent, "field 'mLlBottomPartent'", LinearLayout.class);
  }

  /**
   * Releases the view references so the activity no longer points into its view tree. Because of
   * the CallSuper annotation, overrides must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then cleared before any field is nulled. The binding
    // therefore already reads as cleared, so a second call throws instead of running twice.
    CopyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here. A field added there without a
    // matching line here keeps its view reachable after unbind.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mIvRightsProtection1 = null;
    target.mTvName1 = null;
    target.mTvUploadFiles = null;
    target.mIvRightsProtection2 = null;
    target.mViewLine2 = null;
    target.mTvName2 = null;
    target.mTvPendingOrder = null;
    target.mViewLine3 = null;
    target.mIvRightsProtection3 = null;
    target.mTvName3 = null;
    target.mTvPendingDeclaration = null;
    target.mIvRightsProtection4 = null;
    target.mTvName4 = null;
    target.mTvSigned = null;
    target.mIvRightsProtection5 = null;
    target.mTvName5 = null;
    target.mTvCompleted = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvDescription = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvSubmissionTime = null;
    target.mLlAnnex = null;
    target.mLlCall = null;
    target.mLlWechat = null;
    target.mTvConfirmOrder = null;
    // Nulling this reference does not touch the list's adapter or contents. It only drops the
    // activity's pointer to the view.
    target.mRvCopyDetail = null;
    target.mTvAnnex = null;
    target.mIvCall = null;
    target.mViewLine1 = null;
    target.mViewLine4 = null;
    target.mViewLine5 = null;
    target.mViewLine6 = null;
    target.mViewLine7 = null;
    target.mLlBottom = null;
    target.mViewLine8 = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mLlWechatCall = null;
    target.mTvWechat = null;
    target.mTvQuotationTime = null;
    target.mTvQuotation = null;
    target.mLlQuotation = null;
    target.mTvDirectQuoter = null;
    target.mIconSearch2 = null;
    target.mTvDistribution = null;
    target.mLlBottomPartent = null;
  }
}
