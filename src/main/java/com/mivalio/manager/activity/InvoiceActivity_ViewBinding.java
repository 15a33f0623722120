/*
 * Connects an InvoiceActivity to the views of its layout. The constructor looks up each view by
 * resource id and stores it in the matching activity field, and unbind later sets those same
 * fields back to null. The lookups are strict: a layout that lacks one of these ids, or holds it
 * under another widget class, fails at bind time with an exception that names the field from its
 * quoted description. The binding keeps the activity in target between the two calls, and unbind
 * can run only once.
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

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class InvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceActivity target;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * window; the activity's content view must already be set, or the required lookups throw.
     */
    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view, so the search can be limited to a subtree instead of the
     * window.
     */
    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
        this.target = target;

        // mView is bound as a plain View, so any widget class is accepted for R.id.view; every
        // other lookup below also checks the class and throws if, say, R.id.iv_back were a
        // TextView.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
        target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
        target.mTvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'mTvPersonal'", TextView.class);
        target.mTvBusinessUnit = Utils.findRequiredViewAsType(source, R.id.tv_business_unit, "field 'mTvBusinessUnit'", TextView.class);
        // Input fields come with their row containers, such as mEtInvoice with mLlInvoice; each is
        // looked up separately, so a missing row fails binding just as a missing input would.
        target.mEtInvoice = Utils.findRequiredViewAsType(source, R.id.et_invoice, "field 'mEtInvoice'", EditText.class);
        target.mLlInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
        target.mEtCompanyTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_company_tax_number, "field 'mEtCompanyTaxNumber'", EditText.class);
        target.mLlCompanyTaxNumber = Utils.findRequiredViewAsType(source, R.id.ll_company_tax_number, "field 'mLlCompanyTaxNumber'", LinearLayout.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
        target.mTvUnfold = Utils.findRequiredViewAsType(source, R.id.tv_unfold, "field 'mTvUnfold'", TextView.class);
        target.mLlMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
        target.mEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'mEtCompanyAddress'", EditText.class);
        // The id and the field keep the spelling ll_company_addressr and mLlCompanyAddressr; the
        // layout id and the activity field must match it exactly for this lookup to succeed.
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
        target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        target.mLlTotalInvoice = Utils.findRequiredViewAsType(source, R.id.ll_total_invoice, "field 'mLlTotalInvoice'", LinearLayout.class);
    }

    /**
     * CallSuper requires any overriding unbind to still call this one, so these fields are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field before the views are nulled, so a second
        // call sees null and throws instead of repeating the work.
        InvoiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears each field the constructor set, so the activity keeps no view references after
        // unbinding; code that touches these fields afterwards gets null.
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
        target.mEtMail = null;
        target.mTvSubmit = null;
        target.mLlTotalInvoice = null;
    }
}
