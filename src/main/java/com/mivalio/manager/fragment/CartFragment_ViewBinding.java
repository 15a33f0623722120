/*
 * Looks up each required view of the cart screen inside the given root view and assigns it to the
 * matching fragment field, then later nulls those same fields so the fragment stops holding views.
 * All lookups happen at once in the constructor. Any id that is missing from the layout, or whose
 * view has an incompatible class, makes the Butterknife Utils lookup throw, so binding fails
 * before the fragment touches its views. unbind drops the stored target first and only then clears
 * the fields.
 */
package com.mivalio.manager.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

/**
 * Binds the view fields of CartFragment from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards it is null, which is how unbind detects a
   * repeated call.
   */
  private CartFragment target;

  /**
   * Must run on the UI thread after the layout has been inflated into source. The quoted
   * description in each lookup names the field in the exception message when that view is missing.
   */
  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // Lookups run in the order written, and the first failing one aborts the constructor, leaving
    // the earlier fields of target already assigned.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Uses the untyped findRequiredView, so mView is stored as a plain View and any view class
    // under this id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mTvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'mTvProductNumber'", TextView.class);
    target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'mRvCart'", RecyclerView.class);
    target.mCbCircleCart = Utils.findRequiredViewAsType(source, R.id.cb_circle_cart, "field 'mCbCircleCart'", CheckBox.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'mTvSettlement'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mTvGoShopping = Utils.findRequiredViewAsType(source, R.id.tv_go_shopping, "field 'mTvGoShopping'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mRlNoEmpty = Utils.findRequiredViewAsType(source, R.id.rl_no_empty, "field 'mRlNoEmpty'", RelativeLayout.class);
    // mEmptyIv and mIvEmpty (below) come from two different ids, empty_iv and iv_empty, so the
    // layout has to contain both views.
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'mEmptyIv'", ImageView.class);
    target.mLlEmptyNet = Utils.findRequiredViewAsType(source, R.id.ll_empty_net, "field 'mLlEmptyNet'", LinearLayout.class);
    // The refresh container must be a SmartRefreshLayout or a subclass of it; any other widget
    // under refreshLayout fails the type check.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // On a second call target is already null, so the exception is thrown before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped; the views themselves are not detached or altered.
    target.mTvTitle = null;
    target.mView = null;
    target.mTvEdit = null;
    target.mTvFinish = null;
    target.mTvProductNumber = null;
    target.mRvCart = null;
    target.mCbCircleCart = null;
    target.mTvAll = null;
    target.mTvTotalMoney = null;
    target.mTvNumber = null;
    target.mTvSettlement = null;
    target.mTvDelete = null;
    target.mLlType = null;
    target.mLlEmpty = null;
    target.mTvGoShopping = null;
    target.mLlTitle = null;
    target.mLlBottom = null;
    target.mLlMain = null;
    target.mRlNoEmpty = null;
    target.mEmptyIv = null;
    target.mLlEmptyNet = null;
    target.mRefreshLayout = null;
    target.mIvEmpty = null;
  }
}
