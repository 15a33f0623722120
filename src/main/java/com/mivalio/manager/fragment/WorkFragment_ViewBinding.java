/*
 * Binds the views of a WorkFragment layout to the fragment's fields and later releases them. The
 * constructor looks up each id in the given root view and writes the result straight into the
 * fragment's fields, so those fields must be reachable from this package. unbind then nulls the
 * same fields and clears the stored target. Construction has to come before unbind, and unbind can
 * succeed only once per instance.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

/**
 * Implements Butter Knife's Unbinder, so all the views bound here can be released with a single
 * unbind call.
 */
public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs and is null afterwards; that null is how a repeated
   * unbind is detected.
   */
  private WorkFragment target;

  /**
   * Must run on the UI thread. Each lookup uses Butter Knife's Utils helpers, which throw an
   * IllegalStateException naming the quoted field when the id is missing from source. A layout
   * that lacks any of these ids therefore fails here, instead of leaving a null field to fail
   * later.
   */
  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so the id must refer to a TextView or
    // a subclass of it in the inflated layout; any other widget type fails during binding.
    target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTvTotalOrder'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mLlStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'mLlStatistics'", LinearLayout.class);
    // Plain findRequiredView with no cast: the field only needs a View, so any widget type with
    // this id is accepted. The same applies to mViewPending below.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLlInquiry = Utils.findRequiredViewAsType(source, R.id.ll_inquiry, "field 'mLlInquiry'", LinearLayout.class);
    target.mRvInquiryManagement = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_management, "field 'mRvInquiryManagement'", RecyclerView.class);
    target.mLlInquiryManagement = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_management, "field 'mLlInquiryManagement'", LinearLayout.class);
    target.mLlSales = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    target.mRvSalesManagement = Utils.findRequiredViewAsType(source, R.id.rv_sales_management, "field 'mRvSalesManagement'", RecyclerView.class);
    target.mLlSalesManagement = Utils.findRequiredViewAsType(source, R.id.ll_sales_management, "field 'mLlSalesManagement'", LinearLayout.class);
    target.mRvCreate = Utils.findRequiredViewAsType(source, R.id.rv_create, "field 'mRvCreate'", RecyclerView.class);
    target.mLlCreate = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'mLlCreate'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'mTvPending'", TextView.class);
    target.mLlPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'mLlPending'", LinearLayout.class);
    target.mViewPending = Utils.findRequiredView(source, R.id.view_pending, "field 'mViewPending'");
    target.mTvApprovalRejected = Utils.findRequiredViewAsType(source, R.id.tv_approval_rejected, "field 'mTvApprovalRejected'", TextView.class);
    target.mLlApprovalRejected = Utils.findRequiredViewAsType(source, R.id.ll_approval_rejected, "field 'mLlApprovalRejected'", LinearLayout.class);
    target.mLlApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'mLlApprove'", LinearLayout.class);
    target.mRlApprove = Utils.findRequiredViewAsType(source, R.id.rl_approve, "field 'mRlApprove'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'mTvType1'", TextView.class);
    target.mTvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'mTvType2'", TextView.class);
    target.mTvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'mTvType3'", TextView.class);
    // Library widgets such as SlidingTabLayout here and SmartRefreshLayout below are bound the
    // same way, so the layout must declare those exact classes, or subclasses of them, under these
    // ids.
    target.mTabReceivingLayout = Utils.findRequiredViewAsType(source, R.id.tab_receiving_layout, "field 'mTabReceivingLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLlBuyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'mLlBuyer'", LinearLayout.class);
    target.mLlSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
    target.mTvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'mTvGo'", TextView.class);
    target.mTvPending1 = Utils.findRequiredViewAsType(source, R.id.tv_pending1, "field 'mTvPending1'", TextView.class);
    target.mTvPending2 = Utils.findRequiredViewAsType(source, R.id.tv_pending2, "field 'mTvPending2'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the fragment's fields are
    // nulled. A second call then finds null and throws.
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the fragment no longer holds its views.
    // Any field added to the constructor needs a matching line here.
    target.mTvTotalOrder = null;
    target.mTvTotalMoney = null;
    target.mLlStatistics = null;
    target.mView = null;
    target.mLlInquiry = null;
    target.mRvInquiryManagement = null;
    target.mLlInquiryManagement = null;
    target.mLlSales = null;
    target.mRvSalesManagement = null;
    target.mLlSalesManagement = null;
    target.mRvCreate = null;
    target.mLlCreate = null;
    target.mTvTitle = null;
    target.mIvBg = null;
    target.mTvPending = null;
    target.mLlPending = null;
    target.mViewPending = null;
    target.mTvApprovalRejected = null;
    target.mLlApprovalRejected = null;
    target.mLlApprove = null;
    target.mRlApprove = null;
    target.mTvType = null;
    target.mTvType1 = null;
    target.mTvType2 = null;
    target.mTvType3 = null;
    target.mTabReceivingLayout = null;
    target.mViewPager = null;
    target.mLlBuyer = null;
    target.mLlSale = null;
    target.mTvGo = null;
    target.mTvPending1 = null;
    target.mTvPending2 = null;
    target.mRefreshLayout = null;
    target.mIvEmpty = null;
    target.mLlEmpty = null;
  }
}
