/*
 * Connects InvoiceDetailsActivity's view fields to the views of its layout and later drops those
 * references. The constructor looks each view up by id under a root view and assigns it to the
 * matching activity field. unbind sets every one of those fields back to null and can run only
 * once per instance.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards means the bindings are already
   * gone.
   */
  private InvoiceDetailsActivity target;

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    // Each lookup throws if no view with that id exists under source, and the typed lookups also
    // throw if the view is not of the given class. The message names the field, so a layout
    // mismatch fails at once instead of leaving a null field.
    this.target = target;

    // Plain View lookup with no type check, because mView is declared as View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_account_bank, "field 'mTvAccountBank'", TextView.class);
    target.mTvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'mTvAccountNumber'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mTvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'mTvInvoiceAmount'", TextView.class);
    target.mTvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'mTvApplicationTime'", TextView.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mFlPicture = Utils.findRequiredViewAsType(source, R.id.fl_picture, "field 'mFlPicture'", FrameLayout.class);
    target.mTvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'mTvInvoiceNumber'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'mTvMail'", TextView.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    target.mLlInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
    target.mIvInvoiced = Utils.findRequiredViewAsType(source, R.id.iv_invoiced, "field 'mIvInvoiced'", ImageView.class);
    target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    InvoiceDetailsActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call meets the check above.
    this.target = null;

    // After this, the activity holds no references to its layout's views, and any code that
    // touches these fields would get null.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mTvCompany = null;
    target.mTvCode = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvAccountBank = null;
    target.mTvAccountNumber = null;
    target.mTvRemarks = null;
    target.mTvInvoiceAmount = null;
    target.mTvApplicationTime = null;
    target.mIvPicture = null;
    target.mTvNumber = null;
    target.mFlPicture = null;
    target.mTvInvoiceNumber = null;
    target.mTvOrderNumber = null;
    target.mTvTime = null;
    target.mTvMail = null;
    target.mTvSend = null;
    target.mTvApply = null;
    target.mLlInvoice = null;
    target.mIvInvoiced = null;
    target.mTvCreate = null;
  }
}
