/*
 * ButterKnife binding for InvoiceOrderActivity. ButterKnife.bind(this) finds it by the
 * _ViewBinding suffix. The constructor fills each @BindView field from the activity's views, and
 * unbind nulls them all again.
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

public class InvoiceOrderActivity_ViewBinding implements Unbinder {
  private InvoiceOrderActivity target;

  @UiThread
  public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
    // With no root given, views are searched under the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target, View source) {
    this.target = target;

    // Each of these lookups is required: if the layout lacks the id, or the view has the wrong
    // type, binding fails with an error naming the field.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvInvoiceOrder = Utils.findRequiredViewAsType(source, R.id.rv_invoice_order, "field 'mRvInvoiceOrder'", RecyclerView.class);
    target.mTvNoInvoice = Utils.findRequiredViewAsType(source, R.id.tv_no_invoice, "field 'mTvNoInvoice'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvInvoiceOrder = null;
    target.mTvNoInvoice = null;
    target.mTvAdd = null;
  }
}
