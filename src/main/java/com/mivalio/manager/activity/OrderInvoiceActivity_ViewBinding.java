/*
 * Connects OrderInvoiceActivity's annotated view fields to the views with matching ids and clears
 * them again on unbind. ButterKnife.bind(this) in the activity finds this class by name and calls
 * the one-argument constructor. Each lookup throws if the id is missing or the view has the wrong
 * type. The quoted field name is used in that error message.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class OrderInvoiceActivity_ViewBinding implements Unbinder {
  private OrderInvoiceActivity target;

  @UiThread
  public OrderInvoiceActivity_ViewBinding(OrderInvoiceActivity target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInvoiceActivity_ViewBinding(OrderInvoiceActivity target, View source) {
    this.target = target;

    // The field's type is plain View, so only the view's presence is checked, not its type.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvOrderInvoice = Utils.findRequiredViewAsType(source, R.id.rv_order_invoice, "field 'mRvOrderInvoice'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // mLlAll must be a LinearLayout; the typed lookup fails if the layout uses a different view
    // type for this id.
    target.mLlAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", LinearLayout.class);
    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInvoiceActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and then every bound field is nulled so the activity no
    // longer holds its views.
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvOrderInvoice = null;
    target.mRefreshLayout = null;
    target.mLlAll = null;
    target.mIvAll = null;
    target.mTvAll = null;
    target.mTvMoney = null;
    target.mTvApply = null;
  }
}
