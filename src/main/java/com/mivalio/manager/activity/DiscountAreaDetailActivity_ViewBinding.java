/*
 * Copies the views of the discount area detail screen from a root view into the matching fields of
 * a DiscountAreaDetailActivity, and clears those fields again on unbind. The one-argument
 * constructor uses the activity window's decor view as the root and hands off to the two-argument
 * constructor. That constructor does all the lookups through ButterKnife's Utils helpers, which
 * throw if an id is absent or the view has the wrong class. unbind drops the stored target before
 * nulling every field, so the binding can be released only once.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mivalio.manager.R;

/**
 * Each instance serves exactly one activity, and it releases that activity exactly once through
 * unbind.
 */
public class DiscountAreaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs, and stays null afterwards; unbind uses the null
   * value to spot a second call.
   */
  private DiscountAreaDetailActivity target;

  @UiThread
  public DiscountAreaDetailActivity_ViewBinding(DiscountAreaDetailActivity target) {
    // Searches the whole window, so any id in the activity's content layout or toolbar can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountAreaDetailActivity_ViewBinding(DiscountAreaDetailActivity target, View source) {
    this.target = target;

    // mView is assigned as a plain View with no type check, so the layout may give this id to any
    // view class.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // Each lookup below both finds the id and casts the view; a layout that drops an id or changes
    // its class fails here, while the screen is being bound, and not later when the field is first
    // used.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // The layout has two ViewPagers with separate ids, viewPager and viewPager_product, and they
    // are bound to different fields; keep them apart if either id changes.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mDel = Utils.findRequiredViewAsType(source, R.id.del, "field 'mDel'", LinearLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mDel2 = Utils.findRequiredViewAsType(source, R.id.del2, "field 'mDel2'", LinearLayout.class);
    target.mFrameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameAd'", FrameLayout.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductBrand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'mTvProductBrand'", TextView.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'mTvProductType'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLlSaleMoney = Utils.findRequiredViewAsType(source, R.id.ll_sale_money, "field 'mLlSaleMoney'", LinearLayout.class);
    target.mTvMinSupply = Utils.findRequiredViewAsType(source, R.id.tv_min_supply, "field 'mTvMinSupply'", TextView.class);
    target.mLlSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'mLlSupply'", LinearLayout.class);
    target.mIvMod = Utils.findRequiredViewAsType(source, R.id.iv_mod, "field 'mIvMod'", ImageView.class);
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mTvProductDesciption = Utils.findRequiredViewAsType(source, R.id.tv_product_desciption, "field 'mTvProductDesciption'", TextView.class);
    target.mTvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    target.mTvPackagingParameters = Utils.findRequiredViewAsType(source, R.id.tv_packaging_parameters, "field 'mTvPackagingParameters'", TextView.class);
    target.mTvGuaranteeStatement = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_statement, "field 'mTvGuaranteeStatement'", TextView.class);
    target.mViewPagerProduct = Utils.findRequiredViewAsType(source, R.id.viewPager_product, "field 'mViewPagerProduct'", ViewPager.class);
    // The CoordinatorLayout and AppBarLayout are bound like every other view, so the activity can
    // reach the scrolling container and its header directly.
    target.mCdl = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'mCdl'", CoordinatorLayout.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvMinBuy = Utils.findRequiredViewAsType(source, R.id.tv_min_buy, "field 'mTvMinBuy'", TextView.class);
    target.mTvMaxBuy = Utils.findRequiredViewAsType(source, R.id.tv_max_buy, "field 'mTvMaxBuy'", TextView.class);
  }

  /**
   * Callers that override this must call super, as CallSuper requires, or the fields keep holding
   * their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscountAreaDetailActivity target = this.target;
    // A second call, or a call on an instance whose target was already released, fails fast here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that even an exception while nulling leaves the
    // binding marked as released.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds
    // references to its view tree after unbind.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mViewPager = null;
    target.mDel = null;
    target.mTvNumber = null;
    target.mDel2 = null;
    target.mFrameAd = null;
    target.mTvProductName = null;
    target.mTvProductBrand = null;
    target.mTvProductType = null;
    target.mTvMoney = null;
    target.mTvPrice = null;
    target.mLlSaleMoney = null;
    target.mTvMinSupply = null;
    target.mLlSupply = null;
    target.mIvMod = null;
    target.mAppbarlayout = null;
    target.mTvProductDesciption = null;
    target.mTvSpecifications = null;
    target.mTvPackagingParameters = null;
    target.mTvGuaranteeStatement = null;
    target.mViewPagerProduct = null;
    target.mCdl = null;
    target.mTvDiscount = null;
    target.mTvMinBuy = null;
    target.mTvMaxBuy = null;
  }
}
