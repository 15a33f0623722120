/*
 * Binds the views of StandardInvoicesActivity's layout to that activity's fields and clears them
 * again. The constructor looks up each view by resource id under a root view, by default the
 * window's decor view, and writes it straight into the target's fields, so those fields cannot be
 * private. unbind reverses this by nulling every field it set and dropping its own reference to
 * the target, so it can run only once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class StandardInvoicesActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is null afterwards, which is how unbind detects
   * a repeated call.
   */
  private StandardInvoicesActivity target;

  /**
   * Searches the whole window, so it can only be used after the activity's content view has been
   * set, otherwise the lookups below find nothing and fail.
   */
  @UiThread
  public StandardInvoicesActivity_ViewBinding(StandardInvoicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view that contains the invoice
   * layout.
   */
  @UiThread
  public StandardInvoicesActivity_ViewBinding(StandardInvoicesActivity target, View source) {
    this.target = target;

    // Every lookup here is required: ButterKnife's Utils throws IllegalStateException, naming the
    // field in the quoted description, if the id is missing under source, so a layout change that
    // drops any of these ids breaks the screen when the binding is built.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // The AsType variant also casts the found view and throws IllegalStateException when the view
    // in the layout is not an ImageView; each line below keeps the same rule for its declared
    // class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    // The view at this id must be the androidx Toolbar class, not the framework
    // android.widget.Toolbar, or the typed lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'mTvPersonal'", TextView.class);
    target.mTvBusinessUnit = Utils.findRequiredViewAsType(source, R.id.tv_business_unit, "field 'mTvBusinessUnit'", TextView.class);
    target.mEtInvoice = Utils.findRequiredViewAsType(source, R.id.et_invoice, "field 'mEtInvoice'", EditText.class);
    target.mLlInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
    target.mEtCompanyTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_company_tax_number, "field 'mEtCompanyTaxNumber'", EditText.class);
    target.mLlCompanyTaxNumber = Utils.findRequiredViewAsType(source, R.id.ll_company_tax_number, "field 'mLlCompanyTaxNumber'", LinearLayout.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mTvUnfold = Utils.findRequiredViewAsType(source, R.id.tv_unfold, "field 'mTvUnfold'", TextView.class);
    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    target.mEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'mEtCompanyAddress'", EditText.class);
    // Field and id both carry the spelling ll_company_addressr, so renaming one without the other
    // breaks the lookup or the compile.
    target.mLlCompanyAddressr = Utils.findRequiredViewAsType(source, R.id.ll_company_addressr, "field 'mLlCompanyAddressr'", LinearLayout.class);
    target.mEtCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'mEtCompanyPhone'", EditText.class);
    target.mLlCompanyPhone = Utils.findRequiredViewAsType(source, R.id.ll_company_phone, "field 'mLlCompanyPhone'", LinearLayout.class);
    target.mEtCompanyAccountBank = Utils.findRequiredViewAsType(source, R.id.et_company_account_bank, "field 'mEtCompanyAccountBank'", EditText.class);
    target.mLlCompanyAccountBank = Utils.findRequiredViewAsType(source, R.id.ll_company_account_bank, "field 'mLlCompanyAccountBank'", LinearLayout.class);
    target.mEtBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'mEtBankAccountNumber'", EditText.class);
    target.mLlBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.ll_bank_account_number, "field 'mLlBankAccountNumber'", LinearLayout.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mLlRemarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'mLlRemarks'", LinearLayout.class);
    target.mLlMoreMust = Utils.findRequiredViewAsType(source, R.id.ll_more_must, "field 'mLlMoreMust'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mLlTotalInvoice = Utils.findRequiredViewAsType(source, R.id.ll_total_invoice, "field 'mLlTotalInvoice'", LinearLayout.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper marks, so the fields set
   * here are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    StandardInvoicesActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling every field lets the view tree be garbage collected while the activity object lives
    // on; code that reads these fields after unbind gets null.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvPersonal = null;
    target.mTvBusinessUnit = null;
    target.mEtInvoice = null;
    target.mLlInvoice = null;
    target.mEtCompanyTaxNumber = null;
    target.mLlCompanyTaxNumber = null;
    target.mTvPrompt = null;
    target.mTvUnfold = null;
    target.mLlMore = null;
    target.mEtCompanyAddress = null;
    target.mLlCompanyAddressr = null;
    target.mEtCompanyPhone = null;
    target.mLlCompanyPhone = null;
    target.mEtCompanyAccountBank = null;
    target.mLlCompanyAccountBank = null;
    target.mEtBankAccountNumber = null;
    target.mLlBankAccountNumber = null;
    target.mEtRemarks = null;
    target.mLlRemarks = null;
    target.mLlMoreMust = null;
    target.mTvMoney = null;
    target.mTvNumber = null;
    target.mLlTotalInvoice = null;
    target.mEtMail = null;
    target.mTvSubmit = null;
  }
}
