/*
 * Looks up every view CartActivity needs in an inflated view tree, stores each one in the
 * activity's fields, and releases them all in unbind. The views cover a toolbar, a cart
 * RecyclerView inside a SmartRefreshLayout, an empty-state panel, and a bottom bar with a check
 * box, total and count labels and two action labels. The two-argument constructor does the
 * lookups; the one-argument form only picks the window's decor view as the root. Construction
 * belongs on the UI thread after the layout is set, and unbind may run only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // mView is taken as a plain View, so any widget type is accepted for R.id.view.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'mTvProductNumber'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'mRvCart'", RecyclerView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'mEmptyIv'", ImageView.class);
    target.mTvGoShopping = Utils.findRequiredViewAsType(source, R.id.tv_go_shopping, "field 'mTvGoShopping'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mCbCircleCart = Utils.findRequiredViewAsType(source, R.id.cb_circle_cart, "field 'mCbCircleCart'", CheckBox.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mTvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'mTvSettlement'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvProductNumber = null;
    target.mTvEdit = null;
    target.mTvFinish = null;
    target.mLlTitle = null;
    target.mRvCart = null;
    target.mLlMain = null;
    target.mRefreshLayout = null;
    target.mEmptyIv = null;
    target.mTvGoShopping = null;
    target.mLlEmpty = null;
    target.mCbCircleCart = null;
    target.mTvAll = null;
    target.mTvTotalMoney = null;
    target.mTvNumber = null;
    target.mLlType = null;
    target.mTvSettlement = null;
    target.mTvDelete = null;
    target.mLlBottom = null;
  }
}
