/*
 * Binds the six view fields of PurchaseOrderSuccessActivity, including the status-bar view, the
 * message and the two link texts, to views with matching ids, and nulls them on unbind. Every
 * lookup is required, so the layout must contain all six ids.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class PurchaseOrderSuccessActivity_ViewBinding implements Unbinder {
  private PurchaseOrderSuccessActivity target;

  @UiThread
  public PurchaseOrderSuccessActivity_ViewBinding(PurchaseOrderSuccessActivity target) {
    // The one-argument form searches the window's decor view and needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderSuccessActivity_ViewBinding(PurchaseOrderSuccessActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_details, "field 'mTvOrderDetails'", TextView.class);
    // A view missing under tv_order_list, or one that is not a TextView, makes binding fail here
    // with the quoted field description.
    target.mTvOrderList = Utils.findRequiredViewAsType(source, R.id.tv_order_list, "field 'mTvOrderList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderSuccessActivity target = this.target;
    // After the first unbind target is null, so any later call throws at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvOrderDetails = null;
    target.mTvOrderList = null;
  }
}
