/*
 * Looks up each view of a BankActivity's layout by id and stores it in the matching field of the
 * activity, then sets those fields back to null on unbind. The one-argument constructor searches
 * from the window's decor view, and the two-argument constructor searches from the view it is
 * given. Each binding can be unbound only once: unbind drops its own reference first, so a second
 * call throws.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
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

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    // Searching from the decor view means the activity's content view must already be set, or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(BankActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredView throws IllegalStateException, naming the field, when the id
    // is not in the layout. The AsType variants also fail when the view found is not of the given
    // class.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mRvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'mRvBankCard'", RecyclerView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", ImageView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mLlBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'mLlBank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field before touching any views means a repeated call
    // reaches the null check and throws instead of quietly doing nothing.
    BankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping a reference to views of a layout it no
    // longer uses.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mRvBankCard = null;
    target.mBtnAdd = null;
    target.mIconSearch2 = null;
    target.mIvBank = null;
    target.mTvBank = null;
    target.mTvDefault = null;
    target.mTvBankName = null;
    target.mLlBank = null;
  }
}
