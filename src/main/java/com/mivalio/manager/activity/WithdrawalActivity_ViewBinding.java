/*
 * Fills the view fields of a WithdrawalActivity from its layout and clears them again. The
 * constructor finds each id under a root view and assigns it, checking the type for every field
 * except the status bar spacer. unbind() nulls the same fields and drops the target first, so it
 * can run only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a repeated call is detected.
   */
  private WithdrawalActivity target;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // With no root given, lookup starts from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    // Found as a plain View because it is used only as a spacer, with no type check.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // Each typed lookup fails with an error naming the quoted field if the id is missing or the
    // view has another type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mRvWithdrawal = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal, "field 'mRvWithdrawal'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvBank = null;
    target.mTvBalance = null;
    target.mEtMoney = null;
    target.mTvAll = null;
    target.mTvSure = null;
    target.mRvWithdrawal = null;
    target.mRefreshLayout = null;
  }
}
