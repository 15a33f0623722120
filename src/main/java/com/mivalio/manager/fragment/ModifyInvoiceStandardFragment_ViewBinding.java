/*
 * Binds the fragment's annotated view fields to views in an inflated layout and later releases
 * them. The constructor looks up each required id in source, checks its class and stores the view
 * on target. unbind clears every one of those references, so the fragment must not touch those
 * fields afterwards. Each binding can be unbound only once.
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

public class ModifyInvoiceStandardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private ModifyInvoiceStandardFragment target;

  /**
   * Runs on the UI thread. Each lookup throws if its id is missing from source or the view has a
   * different class, and the message names the field, so a layout lacking any of these ids fails
   * here instead of at first use.
   */
  @UiThread
  public ModifyInvoiceStandardFragment_ViewBinding(ModifyInvoiceStandardFragment target,
      View source) {
    this.target = target;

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

  /**
   * CallSuper requires any subclass that overrides this to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyInvoiceStandardFragment target = this.target;
    // A second call throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field writes, so the guard above already holds for any later
    // call.
    this.target = null;

    // Releases every bound view so the fragment no longer keeps the old view hierarchy alive.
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
