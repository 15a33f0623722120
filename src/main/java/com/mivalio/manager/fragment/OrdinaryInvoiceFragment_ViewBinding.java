/*
 * Connects OrdinaryInvoiceFragment's view fields to the views under a given root. The constructor
 * looks each field up by id with its expected type and stores it on the target, and unbind sets
 * the fields back to null. The constructor must run before the fragment uses those fields, and
 * unbind works only once per binding.
 */
package com.mivalio.manager.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class OrdinaryInvoiceFragment_ViewBinding implements Unbinder {
  private OrdinaryInvoiceFragment target;

  @UiThread
  public OrdinaryInvoiceFragment_ViewBinding(OrdinaryInvoiceFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised if the view is missing or has
    // another type.
    target.mTvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'mTvPersonal'", TextView.class);
    target.mTvBusinessUnit = Utils.findRequiredViewAsType(source, R.id.tv_business_unit, "field 'mTvBusinessUnit'", TextView.class);
    target.mEtInvoiceHeaderName = Utils.findRequiredViewAsType(source, R.id.et_invoice_header_name, "field 'mEtInvoiceHeaderName'", EditText.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryInvoiceFragment target = this.target;
    // Clearing target before the fields means a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops holding references to the old views.
    target.mTvPersonal = null;
    target.mTvBusinessUnit = null;
    target.mEtInvoiceHeaderName = null;
    target.mBtnSure = null;
    target.mEtNumber = null;
    target.mLlNumber = null;
  }
}
