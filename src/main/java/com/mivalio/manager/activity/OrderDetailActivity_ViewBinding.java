/*
 * Fills the order-detail views of an OrderDetailActivity from one view tree, including the
 * toolbar, state, logistics, address, amount, income, price-change and after-sale views. unbind
 * nulls every one of them. Both constructors end in the two-argument form, and the one-argument
 * version searches the activity's decor view. Lookups run one after another, so the first missing
 * id or wrong type throws and stops the rest, leaving earlier fields assigned. unbind detaches the
 * target before clearing, which is what makes a second call fail.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.manager.R;

/**
 * Binds the view fields of OrderDetailActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on it.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The content view must already be on the window, or the first lookup (iv_back) throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches below source only, so source must contain all of the ids listed here.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted field name when the id
    // is absent or the view is not of the given class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
    target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'mTvLogistics'", TextView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvShipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipment_number, "field 'mTvShipmentNumber'", TextView.class);
    target.mTvLogisticsCopy = Utils.findRequiredViewAsType(source, R.id.tv_logistics_copy, "field 'mTvLogisticsCopy'", TextView.class);
    target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", TextView.class);
    target.mTvOrderNotes = Utils.findRequiredViewAsType(source, R.id.tv_order_notes, "field 'mTvOrderNotes'", TextView.class);
    target.mTvProductGoods = Utils.findRequiredViewAsType(source, R.id.tv_product_goods, "field 'mTvProductGoods'", TextView.class);
    target.mTvLogisticsCosts = Utils.findRequiredViewAsType(source, R.id.tv_logistics_costs, "field 'mTvLogisticsCosts'", TextView.class);
    target.mTvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'mTvSettlementAmount'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    // The only untyped lookup in this class: mView accepts any view type at this id.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // ell_product must be the library's ExpandableLinearLayout, or the cast check fails.
    target.mEllProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'mEllProduct'", ExpandableLinearLayout.class);
    // This container and mLlIncome further down are separate fields bound to different ids.
    target.mLlIcome2 = Utils.findRequiredViewAsType(source, R.id.ll_icome2, "field 'mLlIcome2'", LinearLayout.class);
    target.mTvIncome2 = Utils.findRequiredViewAsType(source, R.id.tv_income2, "field 'mTvIncome2'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mLlIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'mLlIncome'", LinearLayout.class);
    target.mTvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'mTvChangePrice'", TextView.class);
    target.mLlChangePrice = Utils.findRequiredViewAsType(source, R.id.ll_change_price, "field 'mLlChangePrice'", LinearLayout.class);
    target.mTvOrderChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_change_price, "field 'mTvOrderChangePrice'", TextView.class);
    target.mLlSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
    target.mTvAfterSaleReasons = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_reasons, "field 'mTvAfterSaleReasons'", TextView.class);
    target.mLlAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_after_sale, "field 'mLlAfterSale'", LinearLayout.class);
    target.mTvOperatingTime = Utils.findRequiredViewAsType(source, R.id.tv_operating_time, "field 'mTvOperatingTime'", TextView.class);
    // tv_view must be a TextView. It is the last lookup, so it runs only if every earlier one
    // succeeded.
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Once cleared, a further call throws IllegalStateException rather than repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching first means the binding holds no activity reference while the fields below are
    // being cleared.
    this.target = null;

    // Nulls each field the constructor assigned, in the same order; code that reads them after
    // unbind sees null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mTvState = null;
    target.mIvState = null;
    target.mIconSearch = null;
    target.mLlToolbar = null;
    target.mTvExpressDelivery = null;
    target.mTvLogistics = null;
    target.mIconSearch2 = null;
    target.mTvShipmentNumber = null;
    target.mTvLogisticsCopy = null;
    target.mLlLogistics = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvOrderNumber = null;
    target.mTvCopy = null;
    target.mTvOrderTime = null;
    target.mTvPaymentMethod = null;
    target.mTvOrderNotes = null;
    target.mTvProductGoods = null;
    target.mTvLogisticsCosts = null;
    target.mTvSettlementAmount = null;
    target.mTvSave = null;
    target.mView = null;
    target.mEllProduct = null;
    target.mLlIcome2 = null;
    target.mTvIncome2 = null;
    target.mTvIncome = null;
    target.mLlIncome = null;
    target.mTvChangePrice = null;
    target.mLlChangePrice = null;
    target.mTvOrderChangePrice = null;
    target.mLlSale = null;
    target.mTvAfterSaleReasons = null;
    target.mLlAfterSale = null;
    target.mTvOperatingTime = null;
    target.mTvView = null;
  }
}
