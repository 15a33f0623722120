/*
 * Fills the view fields of a TotalInvoiceActivity from its layout and clears them again. The
 * constructor looks up each id under a root view and assigns the result to the matching field, and
 * unbind() nulls the same fields. The target reference is dropped first, so the binding can be
 * unbound only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class TotalInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a second unbind call is detected.
   */
  private TotalInvoiceActivity target;

  @UiThread
  public TotalInvoiceActivity_ViewBinding(TotalInvoiceActivity target) {
    // With no root given, the search starts from the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalInvoiceActivity_ViewBinding(TotalInvoiceActivity target, View source) {
    this.target = target;

    // Looked up as a plain View with no type check; the quoted text names the field in the error
    // raised when the id is missing.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFirstParty = Utils.findRequiredViewAsType(source, R.id.tv_first_party, "field 'mTvFirstParty'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mRvTotalInvoice = Utils.findRequiredViewAsType(source, R.id.rv_total_invoice, "field 'mRvTotalInvoice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvFirstParty = null;
    target.mTvNumber = null;
    target.mRvTotalInvoice = null;
  }
}
