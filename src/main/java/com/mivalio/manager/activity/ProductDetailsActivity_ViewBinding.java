/*
 * Binds forty-four view fields of ProductDetailsActivity to views in its layout by resource id and
 * clears them again. The constructor resolves each id against a root view, casts the result to the
 * declared field type and assigns it straight into the activity's field, so those fields cannot be
 * private. Every lookup is required, so the inflated layout must contain all forty-four ids with
 * matching view types or binding fails at once. unbind drops the activity reference first, then
 * nulls the same fields in the same order, after which the activity must not use them.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mivalio.manager.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProductDetailsActivity target;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Convenience form rooting all lookups at the window decor view; the two-argument form accepts
    // any other root that holds the same ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    // mView is the only lookup without a cast, because its field is a plain View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    // Toolbar, AppBarLayout and CoordinatorLayout are the AndroidX and Material classes, so the
    // layout must use those and not the platform Toolbar, or the type check fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // Two ViewPagers and several RecyclerViews are bound by separate ids; swapping ids between
    // views of the same type would raise no error and attach each field to the other widget.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mDel = Utils.findRequiredViewAsType(source, R.id.del, "field 'mDel'", LinearLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mDel2 = Utils.findRequiredViewAsType(source, R.id.del2, "field 'mDel2'", LinearLayout.class);
    // The frame_ad view has to be a FrameLayout or one of its subclasses to pass the cast.
    target.mFrameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameAd'", FrameLayout.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductBrand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'mTvProductBrand'", TextView.class);
    target.mTvProductModel = Utils.findRequiredViewAsType(source, R.id.tv_product_model, "field 'mTvProductModel'", TextView.class);
    target.mTvMoneyStart = Utils.findRequiredViewAsType(source, R.id.tv_money_start, "field 'mTvMoneyStart'", TextView.class);
    target.mTvMoneyEnd = Utils.findRequiredViewAsType(source, R.id.tv_money_end, "field 'mTvMoneyEnd'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRvProductModel = Utils.findRequiredViewAsType(source, R.id.rv_product_model, "field 'mRvProductModel'", RecyclerView.class);
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mTvProductDesciption = Utils.findRequiredViewAsType(source, R.id.tv_product_desciption, "field 'mTvProductDesciption'", TextView.class);
    target.mTvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    target.mTvPackagingParameters = Utils.findRequiredViewAsType(source, R.id.tv_packaging_parameters, "field 'mTvPackagingParameters'", TextView.class);
    target.mTvGuaranteeStatement = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_statement, "field 'mTvGuaranteeStatement'", TextView.class);
    target.mViewPagerProduct = Utils.findRequiredViewAsType(source, R.id.viewPager_product, "field 'mViewPagerProduct'", ViewPager.class);
    target.mCdl = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'mCdl'", CoordinatorLayout.class);
    target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
    // The text fields below are all bound as TextView, so any TextView subclass in the layout also
    // passes the check.
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mTvMinSupply = Utils.findRequiredViewAsType(source, R.id.tv_min_supply, "field 'mTvMinSupply'", TextView.class);
    target.mTvMaxSupply = Utils.findRequiredViewAsType(source, R.id.tv_max_supply, "field 'mTvMaxSupply'", TextView.class);
    target.mLlMaxSupply = Utils.findRequiredViewAsType(source, R.id.ll_max_supply, "field 'mLlMaxSupply'", LinearLayout.class);
    target.mLlSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'mLlSupply'", LinearLayout.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvProfitList = Utils.findRequiredViewAsType(source, R.id.tv_profit_list, "field 'mTvProfitList'", TextView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mRvSpecification = Utils.findRequiredViewAsType(source, R.id.rv_specification, "field 'mRvSpecification'", RecyclerView.class);
    target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'mTvAddCart'", TextView.class);
    target.mTvGoCart = Utils.findRequiredViewAsType(source, R.id.tv_go_cart, "field 'mTvGoCart'", TextView.class);
    target.mLlSpecification = Utils.findRequiredViewAsType(source, R.id.ll_specification, "field 'mLlSpecification'", LinearLayout.class);
    target.mLlAllModels = Utils.findRequiredViewAsType(source, R.id.ll_all_models, "field 'mLlAllModels'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
    // Last binding; a new annotated field in the activity needs a lookup here and a matching null
    // in unbind.
    target.mIvMod = Utils.findRequiredViewAsType(source, R.id.iv_mod, "field 'mIvMod'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure while nulling still leaves this
    // binding marked as released.
    this.target = null;

    // Nulling each field lets the view hierarchy be collected while the activity object is still
    // referenced.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mViewPager = null;
    target.mDel = null;
    target.mTvNumber = null;
    target.mDel2 = null;
    target.mFrameAd = null;
    target.mTvProductName = null;
    target.mTvProductBrand = null;
    target.mTvProductModel = null;
    target.mTvMoneyStart = null;
    target.mTvMoneyEnd = null;
    target.mTvUnit = null;
    target.mTvAddress = null;
    target.mRvProductModel = null;
    target.mAppbarlayout = null;
    target.mTvProductDesciption = null;
    target.mTvSpecifications = null;
    target.mTvPackagingParameters = null;
    target.mTvGuaranteeStatement = null;
    target.mViewPagerProduct = null;
    target.mCdl = null;
    target.mLlMoney = null;
    target.mTvProfit = null;
    target.mTvMinSupply = null;
    target.mTvMaxSupply = null;
    target.mLlMaxSupply = null;
    target.mLlSupply = null;
    target.mLlParent = null;
    target.mTvProfitList = null;
    target.mIconSearch2 = null;
    target.mRvSpecification = null;
    target.mTvAddCart = null;
    target.mTvGoCart = null;
    target.mLlSpecification = null;
    target.mLlAllModels = null;
    target.mLlBottom = null;
    target.mLlSale = null;
    target.mIvMod = null;
  }
}
