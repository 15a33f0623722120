/*
 * Connects an InvoiceDetailStandardActivity to its layout. The constructor finds every view the
 * activity annotates with @BindView by its id and writes it into the matching field, and unbind
 * later nulls the same fields. A missing id or a widget of the wrong class throws at bind time,
 * with the quoted field name in the message. unbind works once; a second call throws because
 * target is already null.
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

/**
 * Holds the activity between binding and unbind; null means the bindings were cleared.
 */
public class InvoiceDetailStandardActivity_ViewBinding implements Unbinder {
  private InvoiceDetailStandardActivity target;

  /**
   * Searches from the window's decor view; ButterKnife.bind(activity) passes that same decor view
   * on to the two-argument constructor.
   */
  @UiThread
  public InvoiceDetailStandardActivity_ViewBinding(InvoiceDetailStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailStandardActivity_ViewBinding(InvoiceDetailStandardActivity target, View source) {
    this.target = target;

    // mView takes any View class, while the other lookups also check the class; turning fl_picture
    // into anything but a FrameLayout in the layout, for instance, makes binding throw.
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
    // mIvPicture, mFlPicture and mTvCreate are required even though the activity shows them only
    // for completed invoices; views that start hidden must still exist in the layout.
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mFlPicture = Utils.findRequiredViewAsType(source, R.id.fl_picture, "field 'mFlPicture'", FrameLayout.class);
    target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
    target.mIvInvoiced = Utils.findRequiredViewAsType(source, R.id.iv_invoiced, "field 'mIvInvoiced'", ImageView.class);
    target.mTvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'mTvInvoiceNumber'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
    target.mTvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'mTvMail'", TextView.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
  }

  /**
   * Runs once: the local copy and the cleared field make a repeat call throw
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 25 fields the constructor set, so no bound view stays referenced by the activity
    // after unbinding.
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
    target.mTvCreate = null;
    target.mIvInvoiced = null;
    target.mTvInvoiceNumber = null;
    target.mTvOrderNumber = null;
    target.mTvTime = null;
    target.mLlInvoice = null;
    target.mTvMail = null;
    target.mTvSend = null;
    target.mTvApply = null;
  }
}
