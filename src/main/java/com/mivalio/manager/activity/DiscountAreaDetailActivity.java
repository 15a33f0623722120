/*
 * Loads one discounted product by the "id" extra and fills an image banner with a position
 * counter, the price and limit texts, and a two-page pager of description and spec fragments. The
 * flow is initView, then presenter.discountsDetail, then discountsDetail(), which clears images
 * and mFragments before rebuilding both pagers, so a rerun from an "addnet" event replaces content
 * rather than duplicating it. The two tab labels and the product pager stay in step both ways: a
 * tap moves the pager, and a swipe reselects the label. The other ProductDetailsContract.View
 * callbacks do nothing here.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.BannerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CartNumberBean;
import com.mivalio.manager.bean.DiscountsDetailBean;
import com.mivalio.manager.bean.GenerateGoodShareBean;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.bean.GoodsSpecDetailBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.fragment.ProductDesciptionFragment;
import com.mivalio.manager.fragment.ProductSpecificationsFragment2;
import com.mivalio.manager.mvp.contract.ProductDetailsContract;
import com.mivalio.manager.mvp.model.ProductDetailsModel;
import com.mivalio.manager.mvp.persenter.ProductDetailsPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 折扣商品详情：id 折扣 id
 */
public class DiscountAreaDetailActivity extends BaseActivity<ProductDetailsPersenter, ProductDetailsModel> implements View.OnClickListener, ProductDetailsContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.del)
    LinearLayout mDel;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.del2)
    LinearLayout mDel2;
    @BindView(R.id.frame_ad)
    FrameLayout mFrameAd;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_product_brand)
    TextView mTvProductBrand;
    @BindView(R.id.tv_product_type)
    TextView mTvProductType;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ll_sale_money)
    LinearLayout mLlSaleMoney;
    @BindView(R.id.tv_min_supply)
    TextView mTvMinSupply;
    @BindView(R.id.ll_supply)
    LinearLayout mLlSupply;
    @BindView(R.id.iv_mod)
    ImageView mIvMod;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R.id.tv_product_desciption)
    TextView mTvProductDesciption;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    @BindView(R.id.tv_packaging_parameters)
    TextView mTvPackagingParameters;
    @BindView(R.id.tv_guarantee_statement)
    TextView mTvGuaranteeStatement;
    @BindView(R.id.viewPager_product)
    ViewPager mViewPagerProduct;
    @BindView(R.id.cdl)
    CoordinatorLayout mCdl;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_min_buy)
    TextView mTvMinBuy;
    @BindView(R.id.tv_max_buy)
    TextView mTvMaxBuy;
    /**
     * The discount id from the intent is passed to the presenter as read, and it is null if the
     * extra is absent.
     */
    private String id;
    /**
     * Assigned only when the response code is 200.
     */
    private DiscountsDetailBean detail;
    /**
     * Banner image URLs, refilled on each successful response and also handed to the photo viewer.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Backs MyAdapter, with index 0 for the description and 1 for the specs; the tab code relies
     * on this order.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_discount_area_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("折扣详情");
        mTvProductDesciption.setText("产品介绍");
        mTvSpecifications.setText("规格参数");
        id = getIntent().getStringExtra("id");
        // The indicator is hidden at the top of discountsDetail(), whatever code comes back.
        showProgress();
        mPresenter.discountsDetail(id);
    }

    @Override
    protected void initData() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based, so page 0 of 3 images shows "1/3".
                mTvNumber.setText(position + 1 + "/" + images.size());
            }
        });
        mViewPagerProduct.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // There are only two pages, so any position other than 0 selects the specs label.
                tabSelected(position == 0 ? mTvProductDesciption : mTvSpecifications);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvProductDesciption.setOnClickListener(this);
        mTvSpecifications.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_product_desciption:
                // The label is set directly because setCurrentItem on the page already shown does
                // not fire onPageSelected.
                tabSelected(mTvProductDesciption);
                mViewPagerProduct.setCurrentItem(0);
                break;
            case R.id.tv_specifications:
                tabSelected(mTvSpecifications);
                mViewPagerProduct.setCurrentItem(1);
                break;
        }
    }

    /**
     * Clears both labels and then selects one, so exactly one label is selected after each call.
     */
    private void tabSelected(TextView tv) {
        mTvProductDesciption.setSelected(false);
        mTvSpecifications.setSelected(false);
        tv.setSelected(true);
    }

    @Override
    public void discountsDetail(BaseResult<DiscountsDetailBean> data) {
        // Hidden before the code check so the indicator also closes on errors.
        hideProgress();
        switch (data.getCode()) {
            case "200":
                detail = data.getData();
                images.clear();
                // Missing media files leave images empty, which gives a banner with no pages and a
                // "0/0" counter.
                if (detail.getMedia_files() != null && detail.getMedia_files().getImg() != null) {
                    images.addAll(detail.getMedia_files().getImg());
                }
                setBannerview();
                mTvProductName.setText(detail.getTitle());
                mTvProductBrand.setText("品牌 " + detail.getBrand());
                mTvProductType.setText("规格 " + detail.getSpec_title());
                mTvMoney.setText(detail.getDiscount_price());
                mTvPrice.setText("￥" + detail.getPrice());
                // OR-ing keeps the existing paint flags and adds strike-through to the original
                // price.
                mTvPrice.getPaint().setFlags(mTvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mTvMinSupply.setText(detail.getSuper_profit());
                // The discount value is followed by 折, so 8 shows as "8折".
                mTvDiscount.setText(detail.getDiscount() + "折");
                // The unit is appended with no space, so a min_buy of 5 with unit 箱 gives "最少购买
                // 5箱".
                mTvMinBuy.setText("最少购买 " + detail.getMin_buy() + detail.getUnit());
                mTvMaxBuy.setText("最多购买 " + detail.getMax_buy() + detail.getUnit());
                // Cleared before adding, so a reload still gives exactly two pages.
                mFragments.clear();
                mFragments.add(ProductDesciptionFragment.newInstance(detail.getMobile_describe(), detail.getEnsure_describe()));
                // The second argument is passed as an empty string.
                mFragments.add(ProductSpecificationsFragment2.newInstance(detail.getSpec_attr(), ""));
                // A new adapter is set on each response rather than updating the old one.
                mViewPagerProduct.setAdapter(new MyAdapter(getSupportFragmentManager()));
                // Setting an adapter moves the pager to page 0, so the description label is
                // selected to match.
                tabSelected(mTvProductDesciption);
                break;
            default:
                ToastUtils.showShort(data.getMsg());
                break;
        }
    }

    private void setBannerview() {
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // Each image gets its own inflated page, built in URL order.
            View view = LayoutInflater.from(this).inflate(R.layout.view_guide_two, null);
            ImageView centerimage = view.findViewById(R.id.iv_center);
            Glide.with(mActivity).load(images.get(i)).into(centerimage);
            // Copied to a final local so that each click listener keeps its own index.
            final int position = i;
            centerimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, PhotosViewActivity.class);
                    // images is an ArrayList, so the Serializable cast holds, and the viewer opens
                    // at the tapped index.
                    intent.putExtra("photo_list", (Serializable) images);
                    intent.putExtra("photo_position", position);
                    startActivity(intent);
                }
            });
            viewList.add(view);
        }
        mViewPager.setAdapter(new BannerAdapter(viewList));
        // Shows "0/0" when there are no images and "1/n" otherwise, which matches the first page.
        mTvNumber.setText((images.size() == 0 ? 0 : 1) + "/" + images.size());
    }

    /**
     * Serves fragments straight from mFragments, and its count follows that list.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Required by the shared contract, and this screen does nothing with the result.
     */
    @Override
    public void goodDetail(BaseResult<GoodDetailBean> data) {

    }

    @Override
    public void goodsSpecDetail(BaseResult<GoodsSpecDetailBean> data) {

    }

    @Override
    public void addCollect(BaseResult data) {

    }

    @Override
    public void cartNumber(BaseResult<CartNumberBean> data) {

    }

    @Override
    public void generateGoodShare(BaseResult<GenerateGoodShareBean> data) {

    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> data) {

    }

    /**
     * A reload reruns initView, which shows the indicator and fetches again with the intent's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
