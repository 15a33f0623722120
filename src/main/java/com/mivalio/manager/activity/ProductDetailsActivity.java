/*
 * Shows one product's details, loaded by the id passed in the launching intent. initView sends the
 * detail request through the presenter, and the goodDetail callback fills the page: a banner with
 * the video first and then the images, price and spec sections shown or hidden by role_name and
 * product mod, spec lists, and description fragments. Both spec adapters share
 * productModelBeanList, so quantities set in either list are what add-to-cart collects and what a
 * successful addCollect resets to zero. Sharing first requests the user's share info and then
 * sends a WeChat mini-program message, using a thumbnail cached when the details arrived.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.mivalio.manager.MyApplication;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.BannerAdapter;
import com.mivalio.manager.adapter.ProductDetailAdapter;
import com.mivalio.manager.adapter.ProductModelAdapter;
import com.mivalio.manager.adapter.SpecificationAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AddCollectBean;
import com.mivalio.manager.bean.CartNumberBean;
import com.mivalio.manager.bean.DiscountsDetailBean;
import com.mivalio.manager.bean.GenerateGoodShareBean;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.bean.GoodsSpecDetailBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.bean.SpecInfoBean;
import com.mivalio.manager.fragment.ProductDesciptionFragment;
import com.mivalio.manager.fragment.ProductSpecificationsFragment;
import com.mivalio.manager.mvp.contract.ProductDetailsContract;
import com.mivalio.manager.mvp.model.ProductDetailsModel;
import com.mivalio.manager.mvp.persenter.ProductDetailsPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.HzqUtils;
import com.mivalio.manager.weight.ViewSwitcherHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailsActivity extends BaseActivity<ProductDetailsPersenter, ProductDetailsModel> implements View.OnClickListener, ProductDetailsContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.iv_mod)
    ImageView mIvMod;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.frame_ad)
    FrameLayout mFrameAd;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_product_brand)
    TextView mTvProductBrand;
    @BindView(R.id.tv_product_model)
    TextView mTvProductModel;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.ll_sale)
    LinearLayout mLlSale;
    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.ll_supply)
    LinearLayout mLlSupply;
    @BindView(R.id.tv_min_supply)
    TextView mTvMinSupply;
    @BindView(R.id.tv_max_supply)
    TextView mTvMaxSupply;
    @BindView(R.id.ll_max_supply)
    LinearLayout mLlMaxSupply;
    @BindView(R.id.ll_money)
    LinearLayout mLlMoney;
    @BindView(R.id.tv_packaging_parameters)
    TextView mTvPackagingParameters;
    @BindView(R.id.tv_product_desciption)
    TextView mTvProductDesciption;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    @BindView(R.id.tv_guarantee_statement)
    TextView mTvGuaranteeStatement;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.viewPager_product)
    ViewPager mViewPagerProduct;
    @BindView(R.id.ll_all_models)
    LinearLayout mLlAllModels;
    @BindView(R.id.rv_product_model)
    RecyclerView mRvProductModel;
    @BindView(R.id.rv_specification)
    RecyclerView mRvSpecification;
    @BindView(R.id.ll_specification)
    LinearLayout mLlSpecification;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.cdl)
    CoordinatorLayout mCdl;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_money_start)
    TextView mTvMoneyStart;
    @BindView(R.id.tv_money_end)
    TextView mTvMoneyEnd;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.del)
    LinearLayout mDel;
    @BindView(R.id.del2)
    LinearLayout mDel2;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R.id.tv_add_cart)
    TextView mTvAddCart;
    @BindView(R.id.tv_go_cart)
    TextView mTvGoCart;
    @BindView(R.id.tv_profit_list)
    TextView mTvProfitList;
    /**
     * Banner URLs in display order: the video URL first when there is one, then every image URL.
     * The page counter and the photo viewer both read this list.
     */
    private List<String> images;
    /**
     * Player of the video banner page. It is set only when a video page was built, and onDestroy
     * checks it before releasing players.
     */
    private JzvdStd videoplayer;


    private ViewSwitcherHelper mViewSwitchHelper;
    private GoodDetailBean detail;
    private String id;
    //上面中间的商品规格
    private ProductModelAdapter productModelAdapter;
    private ProductDetailAdapter productDetailAdapter;
    //下面的商品规格
    private SpecificationAdapter specificationAdapter;
    /**
     * Backing list shared by productModelAdapter and specificationAdapter. Each spec's getSize()
     * is the quantity read by add-to-cart and reset after a successful add.
     */
    private List<GoodDetailBean.GoodsSpecBean> productModelBeanList = new ArrayList<>();
    /**
     * Attribute rows of the most recently tapped spec. Both item click handlers refill it before
     * showProduct builds the dialog adapter on it.
     */
    private List<GoodDetailBean.GoodsSpecBean.SpecAttrBean> productDetailList = new ArrayList<>();
    /**
     * Latest spec dialog. It is replaced on every showProduct call, so the close button dismisses
     * the dialog that call created.
     */
    private AlertDialog dialog;
    private List<View> mViewlist = new ArrayList<>();
    private List<SpecInfoBean> specInfoBeanList = new ArrayList<>();
    /**
     * Thumbnail taken from the first product image once details load. It stays null until Glide
     * delivers the bitmap or if the load fails, and then the share is sent without a thumbnail.
     */
    private Bitmap bit;
    private RequestBody body;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_details;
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
    protected void initData() {
        // role_name is passed in so the adapter can vary rows by role. It binds
        // productModelBeanList by reference, and goodDetail later fills that list in place.
        productModelAdapter = new ProductModelAdapter(R.layout.item_product_model, productModelBeanList,role_name);
        mRvProductModel.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProductModel.setAdapter(productModelAdapter);
        productModelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_model:
                    case R.id.tv_specification_model:
                        // The list is cleared and refilled rather than replaced because
                        // showProduct's adapter is built on this same list object.
                        productDetailList.clear();
                        productDetailList.addAll(productModelBeanList.get(position).getSpec_attr());
                        showProduct(position);
                        break;
                }
            }
        });
        specificationAdapter = new SpecificationAdapter(R.layout.item_product_specification, productModelBeanList,role_name);
        mRvSpecification.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSpecification.setAdapter(specificationAdapter);
        specificationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title:
                        productDetailList.clear();
                        productDetailList.addAll(productModelBeanList.get(position).getSpec_attr());
                        showProduct(position);
                        break;
                }
            }
        });
        // This listener highlights the tab that matches the page as the user swipes.
        // onPageScrolled reports the left page index, so while swiping from page 0 to page 1 the
        // first tab stays highlighted until the scroll settles on 1.
        mViewPagerProduct.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (position == 0) {
                    tabSelected(mTvProductDesciption);
                } else if (position == 1) {
                    tabSelected(mTvSpecifications);
                } else if (position == 2) {
                    tabSelected(mTvGuaranteeStatement);
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Opens a bottom-sheet style dialog for the spec at position. It shows the spec's media, spu
     * and sale price, and lists productDetailList, which the caller must fill first.
     */
    private void showProduct(int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_product_details, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        ImageView ivPicture = view.findViewById(R.id.iv_pricture);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_pic);
        // If the media load fails, the default picture from the error option is shown.
        Glide.with(mActivity).load(productModelBeanList.get(position).getMedia()).apply(options).into(ivPicture);
        tvName.setText(productModelBeanList.get(position).getSpu());
        tvMoney.setText(productModelBeanList.get(position).getSale_price());
        RecyclerView rvProductDetail = view.findViewById(R.id.rv_product_detail);
        Button btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        productDetailAdapter = new ProductDetailAdapter(R.layout.item_product_details, productDetailList);
        rvProductDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        rvProductDetail.setAdapter(productDetailAdapter);
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Pins the dialog to the bottom of the screen at full width. The blank ColorDrawable has
        // color 0, which makes it transparent, so the default framed background is replaced and
        // only the inflated layout shows.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void initView() {
        try {
            mTvTitle.setText("产品详情");
            mIconSearch2.setVisibility(View.VISIBLE);
            mIconSearch2.setImageResource(R.mipmap.fenxiang);
            // A missing or non-numeric id makes Integer.parseInt throw below, and the catch logs
            // it, so no detail request is sent. In that case showProgress has already run.
            id = getIntent().getStringExtra("id");
            initviewpager();
            showProgress();
            mPresenter.goodDetail(Integer.parseInt(id));

            // Only the two listed roles see the profit list entry.
            if ("合伙人".equals(role_name)||"总经理".equals(role_name)) {
                mTvProfitList.setVisibility(View.VISIBLE);
            } else {
                mTvProfitList.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initviewpager() {
        // mDel holds the dot indicator. The helper switches between the chosen and unchosen
        // drawables as pages change.
        mViewSwitchHelper = new ViewSwitcherHelper(mActivity, mDel, getResources().getDrawable(R.mipmap.view_choose), getResources().getDrawable(R.mipmap.view_unchoose));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mViewSwitchHelper.setCurrent(position);
                // Page 0 holds the video when the product has one. Selecting it resumes playback
                // and leaving it pauses playback. The Jzvd calls also run when page 0 is an image.
                if (position == 0) {
                    Jzvd.goOnPlayOnResume();
                } else {
                    Jzvd.goOnPlayOnPause();
                }
                // Shows the position counting from 1: the third page of five items reads "3/5".
                mTvNumber.setText(position + 1 + "/" + images.size());
                mTvNumber.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void setListener() {
        //设置监听
        mTvPackagingParameters.setOnClickListener(this);
        mTvProductDesciption.setOnClickListener(this);
        mTvSpecifications.setOnClickListener(this);
        mTvGuaranteeStatement.setOnClickListener(this);

        mIvBack.setOnClickListener(this);
        mIconSearch2.setOnClickListener(this);
        mTvAddCart.setOnClickListener(this);
        mTvGoCart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.icon_search2:
                //分享
                if (detail == null) {
                    break;
                }
                mPresenter.userShareInfo();
                break;
            case R.id.tv_product_desciption:
                //产品介绍
                tabSelected(mTvProductDesciption);
                mViewPagerProduct.setCurrentItem(0);
                break;
            case R.id.tv_specifications:
                tabSelected(mTvSpecifications);
                //规格型号
                mViewPagerProduct.setCurrentItem(1);
                break;
            case R.id.tv_add_cart:
                //添加到购物车
                specInfoBeanList.clear();
                for (int i = 0; i < productModelBeanList.size(); i++) {
                    if (productModelBeanList.get(i).getSize() > 0) {
                        SpecInfoBean info = new SpecInfoBean(productModelBeanList.get(i).getSpec_id(), productModelBeanList.get(i).getSize());
                        specInfoBeanList.add(info);
                    }
                }
                if (specInfoBeanList.size() == 0) {
                    ToastUtils.showShort("请添加商品");
                    return;
                }
                showProgress();
                Gson gson = new Gson();
                // spec_info is set as a JSON string and then embedded inside the outer JSON
                // object, so the request carries it as an escaped string, not as a nested array.
                // The type is set to 2.
                String specInfo = gson.toJson(specInfoBeanList);
                AddCollectBean addCollectBean = new AddCollectBean();
                addCollectBean.setSpec_info(specInfo);
                addCollectBean.setType(2);
                String json = gson.toJson(addCollectBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.addCollect(body);
                break;
            case R.id.tv_go_cart:
                //跳转到购物车列表
                startActivity(new Intent(mActivity, CartActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Clears all four tab labels before selecting tv, so exactly one label is shown as selected.
     */
    private void tabSelected(TextView tv) {
        mTvProductDesciption.setSelected(false);
        mTvSpecifications.setSelected(false);
        mTvPackagingParameters.setSelected(false);
        mTvGuaranteeStatement.setSelected(false);
        tv.setSelected(true);
    }


    @Override
    public void goodDetail(BaseResult<GoodDetailBean> data) {
        switch (data.getCode()) {
            case "200":
                try {
                    detail = data.getData();
                    // A video plus three images gives four entries, with the video at index 0, and
                    // the counter starts at "1/4".
                    images = new ArrayList<>();
                    if (detail.getMedia_files().getVideo() != null && !"".equals(detail.getMedia_files().getVideo())) {
                        images.add(detail.getMedia_files().getVideo());
                    }
                    if (data.getData().getMedia_files().getImg() != null) {
                        for (int i = 0; i < data.getData().getMedia_files().getImg().size(); i++) {
                            images.add(data.getData().getMedia_files().getImg().get(i));
                        }
                    }
                    setBannerHeight(mViewPager);
                    setBannerview(images, detail.getMedia_files().getVideo());
                    // "非标品" products hide the sale and parent rows and show the mod icon. The role
                    // branches below may change mLlParent again.
                    if ("非标品".equals(detail.getMod())) {
                        mLlSale.setVisibility(View.GONE);
                        mLlParent.setVisibility(View.GONE);
                        mIvMod.setVisibility(View.VISIBLE);
                    } else {
                        mLlSale.setVisibility(View.VISIBLE);
                        mLlParent.setVisibility(View.VISIBLE);
                        mIvMod.setVisibility(View.GONE);
                    }
                    // "销售员" and "合伙人" see min/max price and the full model list without the bottom
                    // bar. Every other role sees the gyl prices, the bottom bar and the
                    // specification list, unless the product is "非标品".
                    if ("销售员".equals(role_name)) {
                        //销售员
                        mLlAllModels.setVisibility(View.VISIBLE);
                        mLlSpecification.setVisibility(View.GONE);
                        mTvMoneyStart.setText(detail.getMin_price());
                        mTvMoneyEnd.setText(detail.getMax_price());
                        mLlParent.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        mViewPagerProduct.setBottom(0);
                    } else if ("合伙人".equals(role_name)) {
                        //合伙人的
                        mLlAllModels.setVisibility(View.VISIBLE);
                        mLlSpecification.setVisibility(View.GONE);
                        mTvMoneyStart.setText(detail.getMin_price());
                        mTvMoneyEnd.setText(detail.getMax_price());
                        mLlBottom.setVisibility(View.GONE);
                        mViewPagerProduct.setBottom(0);
                        if ("非标品".equals(detail.getMod())) {
                            mLlParent.setVisibility(View.GONE);
                        } else {
                            mLlParent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLlAllModels.setVisibility(View.GONE);
                        mLlSpecification.setVisibility(View.VISIBLE);
                        mTvMoneyStart.setText(detail.getMin_gyl_price());
                        mTvMoneyEnd.setText(detail.getMax_gyl_price());
                        if ("非标品".equals(detail.getMod())) {
                            mLlParent.setVisibility(View.GONE);
                            mLlAllModels.setVisibility(View.VISIBLE);
                            mLlSpecification.setVisibility(View.GONE);
                        }else {
                            mLlParent.setVisibility(View.VISIBLE);
                            mLlAllModels.setVisibility(View.GONE);
                            mLlSpecification.setVisibility(View.VISIBLE);
                        }
                        mLlBottom.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPagerProduct.getLayoutParams();
                        // Adds a 150-pixel bottom margin under the product pager in the branch
                        // where the bottom bar is made visible.
                        layoutParams.setMargins(0, 0, 0, 150);
                        mViewPagerProduct.setLayoutParams(layoutParams);
                    }
                    mTvProductName.setText(detail.getTitle());
                    mTvProductBrand.setText("品牌 " + detail.getBrand());
                    mTvUnit.setText("单位 " + detail.getUnit());
                    // The profit is formatted to two decimals, so 12.5 shows as "12.50".
                    mTvProfit.setText(String.format("%.2f", detail.getMax_profit()));
                    mTvMinSupply.setText(detail.getMin_price());
                    mTvMaxSupply.setText(detail.getMax_price());
                    productModelBeanList.clear();
                    // The shared list is filled in place and then handed to both adapters, so both
                    // still point at the same objects whose sizes the user edits.
                    productModelBeanList.addAll(detail.getGoods_spec_new());
                    productModelAdapter.setNewData(productModelBeanList);
                    specificationAdapter.setNewData(productModelBeanList);
                    mTvAddress.setText(detail.getOrigin());
                    // There are two pages: description plus guarantee text, then specifications.
                    // MyAdapter serves them from this list.
                    mFragments = new ArrayList<>();
                    mFragments.add(ProductDesciptionFragment.newInstance(detail.getDescribe(), detail.getEnsure_describe()));
                    mFragments.add(ProductSpecificationsFragment.newInstance(detail.getGoods_spec_new(), ""));
                    mViewPagerProduct.setCurrentItem(0);
                    mViewPagerProduct.setAdapter(new MyAdapter(getSupportFragmentManager()));
                    mViewPagerProduct.setOffscreenPageLimit(5);
                    mTvProductDesciption.setSelected(true);
                    // Progress is hidden before the thumbnail load. A share made before the bitmap
                    // arrives goes out without thumbData.
                    hideProgress();
                    Glide.with(mActivity)
                            .asBitmap()
                            .load(detail.getMedia_files().getImg().get(0)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            bit = resource;
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            bit = null;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                }
                break;
            default:
                ToastUtils.showShort(data.getMsg());
                hideProgress();
                break;
        }
    }

    private ArrayList<Fragment> mFragments;

    /**
     * Serves the product pager's pages straight from mFragments. The list must be assigned before
     * this adapter is attached.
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

    @Override
    public void goodsSpecDetail(BaseResult<GoodsSpecDetailBean> data) {

    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> data) {
        switch (data.getCode()) {
            case "200":
                // Builds a mini-program share. The page path carries the sharer's user id, partner
                // id and the product id as query parameters.
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = "packageA/pages/home/goodsDetail?share_user_id=" + data.getData().getUser_id() + "&share_partner_id=" + data.getData().getPartner_id() + "&id=" + detail.getId(); //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = detail.getTitle();                    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                //分享缩略图缩放到250*200
                if (bit != null) {
                    Bitmap b = Bitmap.createScaledBitmap(bit, 250, 200, true);
                    msg.thumbData = HzqUtils.bmpToByteArray(b);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneSession sends the message to a chat. The request goes out through the
                // application-wide api object.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                MyApplication.api.sendReq(req);
                break;
            default:
                ToastUtils.showShort(data.getMsg());
                break;
        }
    }

    @Override
    public void addCollect(BaseResult data) {
        switch (data.getCode()) {
            case "200":
                // Success resets every spec quantity to zero. Both adapters are refreshed because
                // both display the shared list.
                for (int i = 0; i < productModelBeanList.size(); i++) {
                    productModelBeanList.get(i).setSize(0);
                }
                specificationAdapter.notifyDataSetChanged();
                productModelAdapter.notifyDataSetChanged();
                ToastUtils.showShort("加入成功");
                hideProgress();
                break;
            default:
                ToastUtils.showShort(data.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void cartNumber(BaseResult<CartNumberBean> data) {

    }

    @Override
    public void generateGoodShare(BaseResult<GenerateGoodShareBean> data) {

    }

    @Override
    public void discountsDetail(BaseResult<DiscountsDetailBean> data) {

    }

    /**
     * Makes the banner square. Its height is set to the screen width, so a 1080-pixel-wide screen
     * gives a 1080-pixel-tall banner.
     */
    private void setBannerHeight(ViewPager icBanner) {
        Point point = new Point();
        //得到屏幕的size
        getWindowManager().getDefaultDisplay().getSize(point);
        ViewGroup.LayoutParams layoutParams = icBanner.getLayoutParams();
        layoutParams.height = point.x * 1 / 1;
        icBanner.setLayoutParams(layoutParams);
    }

    private void setBannerview(List<String> images, String video) {
        mViewlist.clear();
        for (int i = 0; i < images.size(); i++) {
            // Only index 0 can be the video page, and only when the video URL is non-empty. Its
            // poster comes from images.get(1), the first real image, when one exists.
            if (video != null && !"".equals(video) && i == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guide_video, null);
                videoplayer = view.findViewById(R.id.videoplayer);
                videoplayer.setUp(video, "");
                if (images.size() > 1) {
                    Glide.with(mActivity).load(images.get(1)).into(videoplayer.posterImageView);
                }
                mViewlist.add(view);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guide_two, null);
                ImageView centerimage = view.findViewById(R.id.iv_center);
                Glide.with(mActivity).load(images.get(i)).into(centerimage);
                mViewlist.add(view);
                // The index passed to the viewer counts the video entry too. With a video, tapping
                // the first image passes 1 along with the full list, video URL included.
                final int finalI = i;
                centerimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(mActivity, PhotosViewActivity.class);
                            //传递Serializable 所有数据对象
                            intent.putExtra("photo_list", (Serializable) images);
                            intent.putExtra("photo_position", finalI);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            mViewPager.setAdapter(new BannerAdapter(mViewlist));
            mViewSwitchHelper.setViewSwitcherTip(mViewlist.size(), 0);//默认index
            mTvNumber.setText("1" + "/" + images.size());
            mTvNumber.setVisibility(View.VISIBLE);
        }
    }

    private Bitmap getImage(String url) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(url, new HashMap<String, String>());
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long du = Long.parseLong(duration);
            //取得第1秒处帧的缩略图
            Bitmap bitmap = media.getFrameAtTime(1000 * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            media.release();
            return bitmap;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 消息推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // An "addnet" event reruns initView, which reads the id again and requests the details
        // again.
        if ("addnet".equals(event)) {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // All players are released only when a video page was built. Any exception, including
            // one from super.onDestroy, is caught and logged.
            if (videoplayer != null) {
                JzvdStd.releaseAllVideos();
            }
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
