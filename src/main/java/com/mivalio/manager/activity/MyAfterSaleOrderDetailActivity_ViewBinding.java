/*
 * Looks up every view the after-sale order detail screen needs from one root view and stores each
 * one in a field of the given activity, then clears those same fields on unbind. The one-argument
 * constructor passes the activity's window decor view to the two-argument one, which does all the
 * lookups in a fixed sequence. unbind first drops the held activity and then nulls each field the
 * constructor set. A second unbind throws, and the fields read as null afterwards, so activity
 * code must not touch them once the binding is cleared.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.manager.R;

public class MyAfterSaleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is kept only so unbind can reach it, and it is set to
   * null there, which is how a repeated unbind is detected.
   */
  private MyAfterSaleOrderDetailActivity target;

  /**
   * The whole window tree, reached through getWindow().getDecorView(), is searched for each id.
   * The activity's content view must already be set, or the required lookups below throw.
   */
  @UiThread
  public MyAfterSaleOrderDetailActivity_ViewBinding(MyAfterSaleOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and it can be any view that contains the layout.
   * Each lookup is required: Butter Knife's Utils throws IllegalStateException naming the field
   * when an id is absent. findRequiredViewAsType also throws when the found view cannot be cast to
   * the given class. So a layout change that drops or retypes one of these views fails here, at
   * bind time, not later as a null field.
   */
  @UiThread
  public MyAfterSaleOrderDetailActivity_ViewBinding(MyAfterSaleOrderDetailActivity target,
      View source) {
    // target is stored before any lookup. If a lookup throws part way, the fields assigned up to
    // that point stay set on the activity.
    this.target = target;

    // mView, mView1 and mView2 are fetched with findRequiredView and no class, so any view type
    // with those ids is accepted and the fields are typed only as View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvRightsProtection1 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvRightsTime = Utils.findRequiredViewAsType(source, R.id.tv_rights_time, "field 'mTvRightsTime'", TextView.class);
    target.mIvRightsProtection2 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection2, "field 'mIvRightsProtection2'", ImageView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvApplication = Utils.findRequiredViewAsType(source, R.id.tv_application, "field 'mTvApplication'", TextView.class);
    target.mIvRightsProtection4 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection4, "field 'mIvRightsProtection4'", ImageView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvReturns = Utils.findRequiredViewAsType(source, R.id.tv_returns, "field 'mTvReturns'", TextView.class);
    target.mLlReturns = Utils.findRequiredViewAsType(source, R.id.ll_returns, "field 'mLlReturns'", LinearLayout.class);
    target.mIvRightsProtection3 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection3, "field 'mIvRightsProtection3'", ImageView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.mSvSchedule = Utils.findRequiredViewAsType(source, R.id.sv_schedule, "field 'mSvSchedule'", HorizontalScrollView.class);
    target.mTvAfterSaleReasons = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_reasons, "field 'mTvAfterSaleReasons'", TextView.class);
    target.mTvOperatingTime = Utils.findRequiredViewAsType(source, R.id.tv_operating_time, "field 'mTvOperatingTime'", TextView.class);
    target.mLlAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_after_sale, "field 'mLlAfterSale'", LinearLayout.class);
    // ll_receiver_name and ll_receiver_address are cast to TextView here. In the layout these two
    // ids must therefore be a TextView or a subclass, unlike ll_receiver and the other ll_ ids,
    // which are bound as LinearLayout.
    target.mLlReceiverName = Utils.findRequiredViewAsType(source, R.id.ll_receiver_name, "field 'mLlReceiverName'", TextView.class);
    target.mLlReceiverAddress = Utils.findRequiredViewAsType(source, R.id.ll_receiver_address, "field 'mLlReceiverAddress'", TextView.class);
    target.mLlReceiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'mLlReceiver'", LinearLayout.class);
    target.mTvCourierCompany = Utils.findRequiredViewAsType(source, R.id.tv_courier_company, "field 'mTvCourierCompany'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    // tv_tracking_number, and tv_phone_number further down, carry a tv_ id but are bound as
    // EditText, so both must stay editable views in the layout or the cast check throws.
    target.mTvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'mTvTrackingNumber'", EditText.class);
    target.mIvPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'mIvPicOne'", ImageView.class);
    target.mIvPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_pic_two, "field 'mIvPicTwo'", ImageView.class);
    target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
    // ell_product must be declared in the layout as the imported ExpandableLinearLayout or a
    // subclass of it, or this lookup throws.
    target.mEllProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'mEllProduct'", ExpandableLinearLayout.class);
    target.mTvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'mTvProductNumber'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvExplanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'mTvExplanation'", TextView.class);
    target.mTvRightsCode = Utils.findRequiredViewAsType(source, R.id.tv_rights_code, "field 'mTvRightsCode'", TextView.class);
    // Only the RecyclerView itself is found here; this class attaches no adapter or layout manager
    // to it.
    target.mRvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'mRvCertificate'", RecyclerView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'mTvBuyer'", TextView.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", TextView.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", TextView.class);
    target.mTvRefusal = Utils.findRequiredViewAsType(source, R.id.tv_refusal, "field 'mTvRefusal'", TextView.class);
    target.mTvConfirmReceipt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receipt, "field 'mTvConfirmReceipt'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", EditText.class);
    target.mLlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'mLlPhoneNumber'", LinearLayout.class);
    target.mRvLogisticsCertificate = Utils.findRequiredViewAsType(source, R.id.rv_logistics_certificate, "field 'mRvLogisticsCertificate'", RecyclerView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mLlLogisticsCertificate = Utils.findRequiredViewAsType(source, R.id.ll_logistics_certificate, "field 'mLlLogisticsCertificate'", LinearLayout.class);
    target.mTvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'mTvGoodsAmount'", TextView.class);
    target.mTvShippingAmount = Utils.findRequiredViewAsType(source, R.id.tv_shipping_amount, "field 'mTvShippingAmount'", TextView.class);
    // This is the last lookup. Once it completes, all 63 fields assigned above are non-null, since
    // each required lookup either returns a view or throws.
    target.mTvInstallationAmount = Utils.findRequiredViewAsType(source, R.id.tv_installation_amount, "field 'mTvInstallationAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is cleared. The rest of the method reaches the
    // activity through the local, while this binding already counts as unbound.
    MyAfterSaleOrderDetailActivity target = this.target;
    // A second call sees null and throws instead of clearing again, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the view tree can be
    // collected even if the activity object is kept. Any later read of these fields in the
    // activity gets null.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mIvIcon = null;
    target.mTvStatus = null;
    target.mIvRightsProtection1 = null;
    target.mTvName1 = null;
    target.mTvRightsTime = null;
    target.mIvRightsProtection2 = null;
    target.mTvName2 = null;
    target.mTvApplication = null;
    target.mIvRightsProtection4 = null;
    target.mTvName3 = null;
    target.mTvReturns = null;
    target.mLlReturns = null;
    target.mIvRightsProtection3 = null;
    target.mTvName4 = null;
    target.mTvRefund = null;
    target.mSvSchedule = null;
    target.mTvAfterSaleReasons = null;
    target.mTvOperatingTime = null;
    target.mLlAfterSale = null;
    target.mLlReceiverName = null;
    target.mLlReceiverAddress = null;
    target.mLlReceiver = null;
    target.mTvCourierCompany = null;
    target.mLlType = null;
    target.mTvTrackingNumber = null;
    target.mIvPicOne = null;
    target.mIvPicTwo = null;
    target.mLlLogistics = null;
    target.mEllProduct = null;
    target.mTvProductNumber = null;
    target.mTvMoney = null;
    target.mTvType = null;
    target.mTvRefundAmount = null;
    target.mTvReason = null;
    target.mTvExplanation = null;
    target.mTvRightsCode = null;
    target.mRvCertificate = null;
    target.mTvOrderNumber = null;
    target.mTvOrderAmount = null;
    target.mTvBuyer = null;
    target.mTvPaymentTime = null;
    target.mTvPaymentMethod = null;
    target.mTvRefusal = null;
    target.mTvConfirmReceipt = null;
    target.mLlBottom = null;
    target.mView1 = null;
    target.mTvNumber = null;
    target.mTvPhoneNumber = null;
    target.mLlPhoneNumber = null;
    target.mRvLogisticsCertificate = null;
    target.mView2 = null;
    target.mLlLogisticsCertificate = null;
    target.mTvGoodsAmount = null;
    target.mTvShippingAmount = null;
    // The set cleared here matches the set assigned in the constructor, field for field. A view
    // added to one list has to be added to the other, or it stays referenced after unbind.
    target.mTvInstallationAmount = null;
  }
}
