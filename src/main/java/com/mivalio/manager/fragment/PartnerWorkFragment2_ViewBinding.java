/*
 * Looks up each view of the partner work screen by resource id and stores it in the matching
 * package-visible field of a PartnerWorkFragment2, then clears those fields again. The constructor
 * runs on the UI thread with the inflated root view. unbind must follow at most once, when that
 * view is torn down, because a second call throws. The fields cover order and money totals, the
 * inquiry, sales, approval, pending and create sections with their lists, a refresh layout and an
 * empty-state block.
 */
package com.mivalio.manager.fragment;

import android.view.View;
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

public class PartnerWorkFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, so a null value here
   * means the bindings have already been released.
   */
  private PartnerWorkFragment2 target;

  /**
   * Each lookup searches the subtree of source, so source must be the inflated layout that holds
   * every id below. If an id is absent or its view has a different class, the library call fails
   * with an exception whose message uses the quoted field description.
   */
  @UiThread
  public PartnerWorkFragment2_ViewBinding(PartnerWorkFragment2 target, View source) {
    this.target = target;

    target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTvTotalOrder'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'mTvType1'", TextView.class);
    target.mLlInquiry = Utils.findRequiredViewAsType(source, R.id.ll_inquiry, "field 'mLlInquiry'", LinearLayout.class);
    target.mRvInquiryManagement = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_management, "field 'mRvInquiryManagement'", RecyclerView.class);
    target.mLlInquiryManagement = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_management, "field 'mLlInquiryManagement'", LinearLayout.class);
    target.mTvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'mTvType2'", TextView.class);
    target.mLlSales = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    target.mRvSalesManagement = Utils.findRequiredViewAsType(source, R.id.rv_sales_management, "field 'mRvSalesManagement'", RecyclerView.class);
    target.mLlSalesManagement = Utils.findRequiredViewAsType(source, R.id.ll_sales_management, "field 'mLlSalesManagement'", LinearLayout.class);
    target.mLlStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'mLlStatistics'", LinearLayout.class);
    target.mTvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'mTvPending'", TextView.class);
    target.mLlApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'mLlApprove'", LinearLayout.class);
    target.mRlApprove = Utils.findRequiredViewAsType(source, R.id.rl_approve, "field 'mRlApprove'", RelativeLayout.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTotalOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_total_order1, "field 'mTvTotalOrder1'", TextView.class);
    // These two views are taken as plain View with no class check, so any view type carrying
    // view_one or view_two is accepted.
    target.mViewOne = Utils.findRequiredView(source, R.id.view_one, "field 'mViewOne'");
    target.mViewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'mViewTwo'");
    target.mTvPending1 = Utils.findRequiredViewAsType(source, R.id.tv_pending1, "field 'mTvPending1'", TextView.class);
    target.mTvTotalMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_total_money1, "field 'mTvTotalMoney1'", TextView.class);
    target.mLlPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'mLlPending'", LinearLayout.class);
    // The view in the layout must be a SmartRefreshLayout or a subclass of it, otherwise the typed
    // lookup fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mTvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'mTvType3'", TextView.class);
    target.mRvCreate = Utils.findRequiredViewAsType(source, R.id.rv_create, "field 'mRvCreate'", RecyclerView.class);
    target.mLlCreate = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'mLlCreate'", LinearLayout.class);
  }

  /**
   * Drops the fragment's references to the views so that a destroyed view hierarchy is not kept
   * reachable through the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartnerWorkFragment2 target = this.target;
    // Guards against a double release: the first call nulls target, so a second call lands here
    // and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same 29 fields set in the constructor are cleared here, so adding a binding means adding
    // a line in both places.
    target.mTvTotalOrder = null;
    target.mTvTotalMoney = null;
    target.mTvType = null;
    target.mTvType1 = null;
    target.mLlInquiry = null;
    target.mRvInquiryManagement = null;
    target.mLlInquiryManagement = null;
    target.mTvType2 = null;
    target.mLlSales = null;
    target.mRvSalesManagement = null;
    target.mLlSalesManagement = null;
    target.mLlStatistics = null;
    target.mTvPending = null;
    target.mLlApprove = null;
    target.mRlApprove = null;
    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvTotalOrder1 = null;
    target.mViewOne = null;
    target.mViewTwo = null;
    target.mTvPending1 = null;
    target.mTvTotalMoney1 = null;
    target.mLlPending = null;
    target.mRefreshLayout = null;
    target.mIvEmpty = null;
    target.mLlEmpty = null;
    target.mTvType3 = null;
    target.mRvCreate = null;
    target.mLlCreate = null;
  }
}
