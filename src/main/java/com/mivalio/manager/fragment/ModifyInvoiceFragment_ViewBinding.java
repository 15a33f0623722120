/*
 * Connects ModifyInvoiceFragment's view fields for ButterKnife. The constructor finds each of the
 * 21 ids in the source view and assigns it to the matching field as its declared type. unbind
 * clears those same fields and can run only once per binding.
 */
package com.mivalio.manager.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ModifyInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment to clear; null means the binding has already been cleared.
   */
  private ModifyInvoiceFragment target;

  @UiThread
  public ModifyInvoiceFragment_ViewBinding(ModifyInvoiceFragment target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another class throws, and the message names the
    // field given in the description string.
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
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyInvoiceFragment target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer keeps references to these views once
    // unbinding is done.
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
    target.mTvSubmit = null;
  }
}
