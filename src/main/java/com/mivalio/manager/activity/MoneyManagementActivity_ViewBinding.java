/*
 * Assigns nine views of MoneyManagementActivity to the activity's fields, from the status-bar
 * spacer mView to the two row layouts and their labels, and nulls all nine in unbind(). The fields
 * are set directly, so they must be non-private and match the classes named here.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class MoneyManagementActivity_ViewBinding implements Unbinder {
  private MoneyManagementActivity target;

  @UiThread
  public MoneyManagementActivity_ViewBinding(MoneyManagementActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyManagementActivity_ViewBinding(MoneyManagementActivity target, View source) {
    this.target = target;

    // The spacer needs no cast and is the only lookup without a class check.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    // The two rows are LinearLayouts; binding throws if the layout declares them as another class.
    target.mLlBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'mLlBankCard'", LinearLayout.class);
    target.mLlRevenue = Utils.findRequiredViewAsType(source, R.id.ll_revenue, "field 'mLlRevenue'", LinearLayout.class);
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mTvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'mTvRevenue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyManagementActivity target = this.target;
    // Unbinding twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvWithdrawal = null;
    target.mLlBankCard = null;
    target.mLlRevenue = null;
    target.mTvBankCard = null;
    target.mTvRevenue = null;
  }
}
