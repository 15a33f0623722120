/*
 * Resolves forty-five view fields of ProductDetailsNewActivity against its layout and clears those
 * same fields again. Every field except mView is checked against a concrete type. These types
 * include two separate ViewPager fields, a Toolbar, the Material AppBarLayout, a CoordinatorLayout
 * and the custom AdderView5. Nothing is cached beyond the target reference, so each new binding
 * performs all lookups again.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mivalio.manager.R;
import com.mivalio.manager.weight.AdderView5;

/**
 * Binds the view fields of ProductDetailsNewActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class ProductDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(); a null value here means the binding has
   * already been cleared.
   */
  private ProductDetailsNewActivity target;

  @UiThread
  public ProductDetailsNewActivity_ViewBinding(ProductDetailsNewActivity target) {
    // Uses the window's decor view as the root, so any of these ids may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsNewActivity_ViewBinding(ProductDetailsNewActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure. A missing id or a wrong type throws
    // with the quoted field name, and the fields below it stay unset.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // mViewPagerProduct (viewPager_product) and mViewPager (viewPager) are distinct ids of the
    // same type. If the two are swapped in the layout, each field is bound to the other pager and
    // the type check raises no error.
    target.mViewPagerProduct = Utils.findRequiredViewAsType(source, R.id.viewPager_product, "field 'mViewPagerProduct'", ViewPager.class);
    target.mIvMod = Utils.findRequiredViewAsType(source, R.id.iv_mod, "field 'mIvMod'", ImageView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvProductDesciption = Utils.findRequiredViewAsType(source, R.id.tv_product_desciption, "field 'mTvProductDesciption'", TextView.class);
    // Fetched without a type, so a view of any class under R.id.view is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvMinimumOrder = Utils.findRequiredViewAsType(source, R.id.tv_minimum_order, "field 'mTvMinimumOrder'", TextView.class);
    target.mTvProductBrand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'mTvProductBrand'", TextView.class);
    target.mTvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
    target.mLlInstallService = Utils.findRequiredViewAsType(source, R.id.ll_install_service, "field 'mLlInstallService'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    target.mTvPackagingParameters = Utils.findRequiredViewAsType(source, R.id.tv_packaging_parameters, "field 'mTvPackagingParameters'", TextView.class);
    target.mTvGuaranteeStatement = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_statement, "field 'mTvGuaranteeStatement'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The AppBarLayout comes from the Material components library, so that dependency must stay on
    // the classpath for this cast to resolve.
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mDel = Utils.findRequiredViewAsType(source, R.id.del, "field 'mDel'", LinearLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvMinSupply = Utils.findRequiredViewAsType(source, R.id.tv_min_supply, "field 'mTvMinSupply'", TextView.class);
    // mIconSearch2 and mIconSearch, like mDel and mDel2, are separate ids of identical types, so
    // confusing them in the layout passes every check.
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mDel2 = Utils.findRequiredViewAsType(source, R.id.del2, "field 'mDel2'", LinearLayout.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mRlGoCart = Utils.findRequiredViewAsType(source, R.id.rl_go_cart, "field 'mRlGoCart'", RelativeLayout.class);
    target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'mTvAddCart'", TextView.class);
    target.mTvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'mTvDeliveryDate'", TextView.class);
    target.mTvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'mTvCartNumber'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlChooseNumber = Utils.findRequiredViewAsType(source, R.id.ll_choose_number, "field 'mLlChooseNumber'", LinearLayout.class);
    // The view under R.id.addview must be an AdderView5 or a subclass of it, or binding fails
    // here.
    target.mAddview = Utils.findRequiredViewAsType(source, R.id.addview, "field 'mAddview'", AdderView5.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mFrameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameAd'", FrameLayout.class);
    target.mCdl = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'mCdl'", CoordinatorLayout.class);
    target.mLlCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mLlOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'mLlOrderNumber'", LinearLayout.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvInstallService = Utils.findRequiredViewAsType(source, R.id.tv_install_service, "field 'mTvInstallService'", TextView.class);
    target.mLlSaleMoney = Utils.findRequiredViewAsType(source, R.id.ll_sale_money, "field 'mLlSaleMoney'", LinearLayout.class);
    target.mLlSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'mLlSupply'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsNewActivity target = this.target;
    // Guards against a second call: the first call nulls target, so any repeat throws before
    // touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A field added to the constructor needs a matching null assignment in this list, or the
    // activity keeps that view reference after unbinding.
    target.mIvBack = null;
    target.mViewPagerProduct = null;
    target.mIvMod = null;
    target.mLlToolbar = null;
    target.mTvProductDesciption = null;
    target.mView = null;
    target.mTvProductName = null;
    target.mTvMinimumOrder = null;
    target.mTvProductBrand = null;
    target.mTvShipping = null;
    target.mLlInstallService = null;
    target.mTvAddress = null;
    target.mTvSpecifications = null;
    target.mTvPackagingParameters = null;
    target.mTvGuaranteeStatement = null;
    target.mToolbar = null;
    target.mAppbarlayout = null;
    target.mViewPager = null;
    target.mDel = null;
    target.mTvNumber = null;
    target.mTvStock = null;
    target.mTvMoney = null;
    target.mTvMinSupply = null;
    target.mIconSearch2 = null;
    target.mDel2 = null;
    target.mIconSearch = null;
    target.mTvSave = null;
    target.mRlGoCart = null;
    target.mTvAddCart = null;
    target.mTvDeliveryDate = null;
    target.mTvCartNumber = null;
    target.mLlBottom = null;
    target.mLlChooseNumber = null;
    target.mAddview = null;
    target.mTvBuy = null;
    target.mFrameAd = null;
    target.mCdl = null;
    target.mLlCity = null;
    target.mTvCity = null;
    target.mLlOrderNumber = null;
    target.mTvOrderNumber = null;
    target.mTvInstallService = null;
    target.mLlSaleMoney = null;
    target.mLlSupply = null;
    target.mTvTitle = null;
  }
}
