/*
 * Finds each view field that ConfirmOrderActivity uses under a root view and assigns it, then sets
 * them all back to null in unbind(). The one-argument constructor passes the window's decor view
 * to the two-argument one, which performs all the lookups. If any id is missing or has the wrong
 * view class, the lookup throws, so the constructor fails instead of leaving a field unset. Both
 * construction and unbinding are annotated for the UI thread.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

/**
 * Binds the view fields of ConfirmOrderActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). After that, null marks this binding as
   * already cleared.
   */
  private ConfirmOrderActivity target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with the id exists under source, or if the view found is not
    // the given class. The quoted field name is used only in that exception's message.
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlEmptyAddress = Utils.findRequiredViewAsType(source, R.id.ll_empty_address, "field 'mLlEmptyAddress'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mLlChooseAddress = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'mLlChooseAddress'", LinearLayout.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mLlInstallation = Utils.findRequiredViewAsType(source, R.id.ll_installation, "field 'mLlInstallation'", LinearLayout.class);
    target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
    target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'mTvLogistics'", TextView.class);
    target.mTvLogisticsCosts = Utils.findRequiredViewAsType(source, R.id.tv_logistics_costs, "field 'mTvLogisticsCosts'", TextView.class);
    target.mTvInstallationFee = Utils.findRequiredViewAsType(source, R.id.tv_installation_fee, "field 'mTvInstallationFee'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'mTvTicket'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    // mView is looked up as a plain View with no type check, so any widget with R.id.view
    // satisfies it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLlInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
    target.mTvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'mTvInvoice'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mLlMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'mLlMail'", LinearLayout.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any field is touched. A repeated call then finds null
    // and throws, instead of clearing the fields a second time.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views. Any later code that
    // reads these fields sees null, not a stale view.
    target.mIconSearch2 = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIconSearch = null;
    target.mLlToolbar = null;
    target.mToolbar = null;
    target.mLlEmptyAddress = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvDefault = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mLlChooseAddress = null;
    target.mRvOrder = null;
    target.mTvNumber = null;
    target.mLlInstallation = null;
    target.mTvGoodsMoney = null;
    target.mTvLogistics = null;
    target.mTvLogisticsCosts = null;
    target.mTvInstallationFee = null;
    target.mTvTotalMoney = null;
    target.mIvCheck = null;
    target.mTvTicket = null;
    target.mTvMoney = null;
    target.mTvPay = null;
    target.mTvSave = null;
    target.mView = null;
    target.mLlInvoice = null;
    target.mTvInvoice = null;
    target.mLlType = null;
    target.mLlMail = null;
    target.mEtMail = null;
  }
}
