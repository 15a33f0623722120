/*
 * Resolves every view the home screen uses from the root view in one pass and writes each into a
 * fragment field, then clears those fields again on unbind. The views include message and address
 * headers, a Banner, several RecyclerViews, a SeekBar, text views for different periods and
 * assorted images. Each lookup is required, so the layout must contain every listed id with a
 * compatible view class, or construction stops with an exception. unbind must be the last call on
 * an instance: it drops the stored target first, and any later call throws IllegalStateException.
 */
package com.mivalio.manager.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.mivalio.manager.R;

/**
 * Binds the view fields of HomeFragment from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on its null state to refuse a second
   * call.
   */
  private HomeFragment target;

  /**
   * Runs on the UI thread with an already inflated source. If an id is removed from every layout,
   * the R.id reference here stops compiling; if it is removed only from this screen's layout, the
   * failure comes at runtime instead.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // mLlMessage is typed RelativeLayout, not LinearLayout, so the view under ll_message must be a
    // RelativeLayout or a subclass, or the typed lookup throws.
    target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mLlMessage'", RelativeLayout.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    // Banner comes from the com.youth.banner library, and the typed lookup requires the layout
    // element to be that class or a subclass.
    target.mBannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBannerHome'", Banner.class);
    target.mRvProductType = Utils.findRequiredViewAsType(source, R.id.rv_product_type, "field 'mRvProductType'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mIvLubao = Utils.findRequiredViewAsType(source, R.id.iv_lubao, "field 'mIvLubao'", ImageView.class);
    target.mLlExplosion = Utils.findRequiredViewAsType(source, R.id.ll_explosion, "field 'mLlExplosion'", LinearLayout.class);
    target.mLlSelling = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'mLlSelling'", LinearLayout.class);
    target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mLlDiscount'", LinearLayout.class);
    target.mLlCustomMade = Utils.findRequiredViewAsType(source, R.id.ll_custom_made, "field 'mLlCustomMade'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // Three more RecyclerViews follow this one; each binds its own id, and none is configured
    // here, only located.
    target.mRvHomeProduct = Utils.findRequiredViewAsType(source, R.id.rv_home_product, "field 'mRvHomeProduct'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvHotDeals = Utils.findRequiredViewAsType(source, R.id.rv_hot_deals, "field 'mRvHotDeals'", RecyclerView.class);
    target.mRvPopularCategories = Utils.findRequiredViewAsType(source, R.id.rv_popular_categories, "field 'mRvPopularCategories'", RecyclerView.class);
    target.mRvIntelligentCollection = Utils.findRequiredViewAsType(source, R.id.rv_intelligent_collection, "field 'mRvIntelligentCollection'", RecyclerView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    // mTvAll, mTvYesterday, mTvToday, mTvSeven and mTvMonth are five separate TextViews, each
    // bound from its own id; nothing here links them or sets their text.
    target.mTvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'mTvYesterday'", TextView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'mTvSeven'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    // Fetched untyped with findRequiredView, so any View subclass under the view id satisfies it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLlIntelligentCollection = Utils.findRequiredViewAsType(source, R.id.ll_intelligent_collection, "field 'mLlIntelligentCollection'", LinearLayout.class);
    target.mDd5 = Utils.findRequiredViewAsType(source, R.id.dd5, "field 'mDd5'", ImageView.class);
    target.mIvZhe = Utils.findRequiredViewAsType(source, R.id.iv_zhe, "field 'mIvZhe'", ImageView.class);
    // Typed as SeekBar, so a plain ProgressBar under the seekBar id would fail the type check even
    // though SeekBar extends it.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mIvHang = Utils.findRequiredViewAsType(source, R.id.iv_hang, "field 'mIvHang'", ImageView.class);
    target.mIvHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
    target.mIvDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'mIvDiscount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated call lands here with target already null and throws before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; only the fragment's references are
    // dropped, and the views are left untouched.
    target.mLlMessage = null;
    target.mLlAddress = null;
    target.mLlSearch = null;
    target.mTvFans = null;
    target.mTvBuy = null;
    target.mTvIncome = null;
    target.mBannerHome = null;
    target.mRvProductType = null;
    target.mIvEmpty = null;
    target.mLlEmpty = null;
    target.mIvLubao = null;
    target.mLlExplosion = null;
    target.mLlSelling = null;
    target.mLlDiscount = null;
    target.mLlCustomMade = null;
    target.mTvMessage = null;
    target.mRvHomeProduct = null;
    target.mRefreshLayout = null;
    target.mRvHotDeals = null;
    target.mRvPopularCategories = null;
    target.mRvIntelligentCollection = null;
    target.mTvAll = null;
    target.mTvYesterday = null;
    target.mTvToday = null;
    target.mTvSeven = null;
    target.mTvMonth = null;
    target.mTvAddress = null;
    target.mTvOrder = null;
    target.mView = null;
    target.mLlIntelligentCollection = null;
    target.mDd5 = null;
    target.mIvZhe = null;
    target.mSeekBar = null;
    target.mIvHang = null;
    target.mIvHot = null;
    // Last field cleared. Any field added to the constructor needs a matching null assignment
    // here, or the fragment keeps that view after unbind.
    target.mIvDiscount = null;
  }
}
