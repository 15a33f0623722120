/*
 * Copies each order-detail view out of a view tree onto fields of a MyOrderDetailActivity, and
 * later sets those fields back to null. Both constructors run the same lookup sequence: the
 * one-argument form searches the activity window's decor view, and the two-argument form takes any
 * root. Lookups run in declaration order, and each one either assigns a field or throws. A missing
 * or mistyped view therefore aborts construction with an exception, and fields assigned before
 * that point keep their values. unbind relies on the target kept by the constructor and succeeds
 * only once per instance.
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

import cn.iwgang.countdownview.CountdownView;

/**
 * Binds the view fields of MyOrderDetailActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until unbind, which uses
   * null as its already-cleared marker.
   */
  private MyOrderDetailActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup (iv_back) throws.
   */
  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view that contains these ids;
   * every lookup searches under source only.
   */
  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts the view to the given
    // class. ButterKnife throws IllegalStateException naming the quoted field if the id is absent
    // or the view has a different type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // CountdownView comes from a third-party library, so the layout must use that class at this id
    // for the cast to succeed.
    target.mCountdownview = Utils.findRequiredViewAsType(source, R.id.countdownview, "field 'mCountdownview'", CountdownView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", TextView.class);
    target.mTvInstallationFee = Utils.findRequiredViewAsType(source, R.id.tv_installation_fee, "field 'mTvInstallationFee'", TextView.class);
    target.mTvLogisticsCosts = Utils.findRequiredViewAsType(source, R.id.tv_logistics_costs, "field 'mTvLogisticsCosts'", TextView.class);
    target.mTvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'mTvSettlementAmount'", TextView.class);
    // The view at ell_product must be the library's ExpandableLinearLayout or a subclass; a plain
    // LinearLayout there fails the type check.
    target.mEllProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'mEllProduct'", ExpandableLinearLayout.class);
    target.mTvProductGoods = Utils.findRequiredViewAsType(source, R.id.tv_product_goods, "field 'mTvProductGoods'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderNotes = Utils.findRequiredViewAsType(source, R.id.tv_order_notes, "field 'mTvOrderNotes'", TextView.class);
    target.mTvSubmit1 = Utils.findRequiredViewAsType(source, R.id.tv_submit1, "field 'mTvSubmit1'", TextView.class);
    target.mTvSubmit2 = Utils.findRequiredViewAsType(source, R.id.tv_submit2, "field 'mTvSubmit2'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvLogisticsCopy = Utils.findRequiredViewAsType(source, R.id.tv_logistics_copy, "field 'mTvLogisticsCopy'", TextView.class);
    // findRequiredView takes no class argument, so mView is kept as a plain View and any view type
    // at this id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
    target.mTvShipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipment_number, "field 'mTvShipmentNumber'", TextView.class);
    target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'mTvLogistics'", TextView.class);
    target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
    target.mLlIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'mLlIncome'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second call finds null here and throws IllegalStateException rather than returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared; the nulling below writes through the
    // local copy.
    this.target = null;

    // Clears each field the constructor set, in the same order, so the activity no longer holds
    // these views; code that reads them afterwards gets null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIconSearch = null;
    target.mLlToolbar = null;
    target.mToolbar = null;
    target.mIconSearch2 = null;
    target.mIvState = null;
    target.mTvState = null;
    target.mCountdownview = null;
    target.mTvType = null;
    target.mLlTime = null;
    target.mTvPaymentMethod = null;
    target.mTvInstallationFee = null;
    target.mTvLogisticsCosts = null;
    target.mTvSettlementAmount = null;
    target.mEllProduct = null;
    target.mTvProductGoods = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvOrderNumber = null;
    target.mTvOrderTime = null;
    target.mTvOrderNotes = null;
    target.mTvSubmit1 = null;
    target.mTvSubmit2 = null;
    target.mTvCopy = null;
    target.mTvLogisticsCopy = null;
    target.mView = null;
    target.mTvExpressDelivery = null;
    target.mTvShipmentNumber = null;
    target.mTvLogistics = null;
    target.mLlLogistics = null;
    target.mLlIncome = null;
    target.mTvSave = null;
  }
}
