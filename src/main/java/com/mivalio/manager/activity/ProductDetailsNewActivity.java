/*
 * Shows one product spec's detail page. initView reads the "id" extra and asks the presenter for
 * goodsSpecDetail. That callback stores the reply in detail, builds the media banner and the two
 * tab fragments, fills the text views, caches a thumbnail bitmap and prepares the share board. The
 * quantity picker writes the chosen count into detail's size, which the add-to-cart and buy-now
 * clicks read. The share entries start presenter requests whose callbacks (userShareInfo,
 * generateGoodShare) send the actual share, and an EventBus "addnet" string runs initView again to
 * reload.
 */
package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.mivalio.manager.MyApplication;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.BannerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AddCollectBean;
import com.mivalio.manager.bean.CartNumberBean;
import com.mivalio.manager.bean.DiscountsDetailBean;
import com.mivalio.manager.bean.GenerateGoodShareBean;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.bean.GoodsSpecDetailBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.bean.SpecInfoBean;
import com.mivalio.manager.bean.SpecInfoBean2;
import com.mivalio.manager.fragment.ProductDesciptionFragment;
import com.mivalio.manager.fragment.ProductSpecificationsFragment2;
import com.mivalio.manager.mvp.contract.ProductDetailsContract;
import com.mivalio.manager.mvp.model.ProductDetailsModel;
import com.mivalio.manager.mvp.persenter.ProductDetailsPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.HzqUtils;
import com.mivalio.manager.util.ShareUtil;
import com.mivalio.manager.util.WxShareUtils;
import com.mivalio.manager.weight.AdderView5;
import com.mivalio.manager.weight.ViewSwitcherHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of ProductDetailsContract. mPresenter, mActivity, province, city,
 * mImmersionBar and the progress helpers are not declared here and come from BaseActivity. This
 * class is also the single click listener for the views registered in setListener.
 */
public class ProductDetailsNewActivity extends BaseActivity<ProductDetailsPersenter, ProductDetailsModel> implements ProductDetailsContract.View, View.OnClickListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate from ids in
     * activity_product_details_new.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Tab pager for the product fragments. Index 0 is the description and index 1 is the
     * specifications, in the order goodsSpecDetail adds them.
     */
    @BindView(R.id.viewPager_product)
    ViewPager mViewPagerProduct;
    @BindView(R.id.iv_mod)
    ImageView mIvMod;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_product_desciption)
    TextView mTvProductDesciption;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_minimum_order)
    TextView mTvMinimumOrder;
    @BindView(R.id.tv_product_brand)
    TextView mTvProductBrand;
    @BindView(R.id.tv_shipping)
    TextView mTvShipping;
    @BindView(R.id.ll_install_service)
    LinearLayout mLlInstallService;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    @BindView(R.id.tv_packaging_parameters)
    TextView mTvPackagingParameters;
    @BindView(R.id.tv_guarantee_statement)
    TextView mTvGuaranteeStatement;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    /**
     * Media banner pager. setBannerHeight sizes it and setBannerview fills it.
     */
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Container where ViewSwitcherHelper draws one indicator dot per banner page.
     */
    @BindView(R.id.del)
    LinearLayout mDel;
    /**
     * Banner page counter in "current/total" form.
     */
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_stock)
    TextView mTvStock;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_min_supply)
    TextView mTvMinSupply;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.del2)
    LinearLayout mDel2;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.rl_go_cart)
    RelativeLayout mRlGoCart;
    @BindView(R.id.tv_add_cart)
    TextView mTvAddCart;
    @BindView(R.id.tv_delivery_date)
    TextView mTvDeliveryDate;
    @BindView(R.id.tv_cart_number)
    TextView mTvCartNumber;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_choose_number)
    LinearLayout mLlChooseNumber;
    /**
     * Quantity picker. Its listener in setListener copies the value into detail's size.
     */
    @BindView(R.id.addview)
    AdderView5 mAddview;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.frame_ad)
    FrameLayout mFrameAd;
    @BindView(R.id.cdl)
    CoordinatorLayout mCdl;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_order_number)
    LinearLayout mLlOrderNumber;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_install_service)
    TextView mTvInstallService;
    @BindView(R.id.ll_sale_money)
    LinearLayout mLlSaleMoney;
    @BindView(R.id.ll_supply)
    LinearLayout mLlSupply;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Banner sources in display order: the video URL first when there is one, then the image URLs.
     * Its size is the total shown in the page counter.
     */
    private ArrayList<String> images;
    /**
     * One inflated page per banner entry. It is cleared and rebuilt by each setBannerview call.
     */
    private List<View> mViewlist = new ArrayList<>();
    private ViewSwitcherHelper mViewSwitchHelper;
    /**
     * Raw "id" extra. It is parsed to an int for the detail request and appended as-is to the
     * shared page links.
     */
    private String id;
    /**
     * Holds whichever bottom dialog was created last. showShare and showPrompt both assign it, and
     * their buttons dismiss through this field.
     */
    private AlertDialog dialog;
    private CustomShareListener mShareListener;
    private ShareAction mShareAction;
    private ClipData myClip;
    private ClipboardManager myClipboard;
    private ArrayList<Fragment> mFragments;
    /**
     * Assigned only by a successful goodsSpecDetail. Its size field carries the user's chosen
     * quantity between the picker and the purchase actions.
     */
    private GoodsSpecDetailBean detail;
    /**
     * One-element list rebuilt on each add-to-cart tap and serialized into the request body.
     */
    private List<SpecInfoBean> specInfoBeanList = new ArrayList<>();
    /**
     * One-element list rebuilt on each buy-now tap and passed to ConfirmOrderActivity.
     */
    private List<SpecInfoBean2> BuyBeanList = new ArrayList<>();
    private ShareUtil shareUtil;
    /**
     * First product image as a bitmap, or the bundled error picture if that load fails. It is set
     * asynchronously by Glide and read as the mini-program thumbnail.
     */
    private Bitmap bit;
    /**
     * Assigned only when a video page is built. onDestroy uses it to decide whether to release
     * players.
     */
    private JzvdStd videoplayer;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_details_new;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons, with mView handed to ImmersionBar as the status-bar spacer.
        // keyboardEnable lets the layout adjust when the soft keyboard opens.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        shareUtil = new ShareUtil(this);
        // This clipboard receives the product link from the "复制链接" share-board button.
        myClipboard = (ClipboardManager) mActivity.getSystemService(CLIPBOARD_SERVICE);
    }


    @Override
    protected void initView() {
        // A null or non-numeric "id" extra makes Integer.parseInt throw. The catch only prints it,
        // so no detail request is sent and the city line stays unset.
        try {
            mTvTitle.setText("产品详情");
            mIconSearch2.setVisibility(View.VISIBLE);
            mIconSearch2.setImageResource(R.mipmap.fenxiang);
            id = getIntent().getStringExtra("id");
            // The page listener is attached before the request, so it is in place when the adapter
            // arrives later in setBannerview.
            initviewpager();
            showProgress();
            // The reply arrives in goodsSpecDetail, which hides the progress shown here on both
            // its success and error branches.
            mPresenter.goodsSpecDetail(Integer.parseInt(id));
            // Province and city are joined with no separator. For example, "A" and "B" display as
            // "AB".
            mTvCity.setText(province + city);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the dot indicator with selected and unselected drawables, and ties banner swipes to
     * the dots, the counter and video playback.
     */
    private void initviewpager() {
        mViewSwitchHelper = new ViewSwitcherHelper(mActivity, mDel,
                getResources().getDrawable(R.mipmap.view_choose),
                getResources().getDrawable(R.mipmap.view_unchoose));

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlighted dot to the newly selected page.
                mViewSwitchHelper.setCurrent(position);
                // When a video exists it sits at page 0, so playback resumes on returning to that
                // page and pauses on leaving it.
                if (position == 0) {
                    Jzvd.goOnPlayOnResume();
                } else {
                    Jzvd.goOnPlayOnPause();
                }
                // Evaluation runs left to right, so position + 1 is added as an int before the
                // string join. For example, position 2 with 5 entries shows "3/5".
                mTvNumber.setText(position + 1 + "/" + images.size());
                mTvNumber.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * tab选中
     */
    private void tabSelected(TextView textView) {
        // All four tabs are cleared before one is marked, so only the passed tab appears selected.
        mTvProductDesciption.setSelected(false);
        mTvSpecifications.setSelected(false);
        mTvPackagingParameters.setSelected(false);
        mTvGuaranteeStatement.setSelected(false);
        textView.setSelected(true);
    }

    @Override
    protected void setListener() {
        mTvPackagingParameters.setOnClickListener(this);
        mTvProductDesciption.setOnClickListener(this);
        mTvSpecifications.setOnClickListener(this);
        mTvGuaranteeStatement.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIconSearch2.setOnClickListener(this);
        mTvAddCart.setOnClickListener(this);
        mTvBuy.setOnClickListener(this);
        mRlGoCart.setOnClickListener(this);
        mLlInstallService.setOnClickListener(this);
        // Keeps detail's size in step with the picker. On "add", a value below unit_min_nums jumps
        // straight to the minimum: with a minimum of 10, the first tap gives 1, and both picker
        // and size become 10. In the other direction, dropping below the minimum sets size to 0
        // while the picker keeps num.
        mAddview.setOnValueChangeListene((num, num_id) -> {
            // Before goodsSpecDetail has run, detail is null and dereferencing it throws. The
            // catch absorbs this, so picker changes are ignored until the data loads.
            try {
                if ("add".equals(num_id)) {
                    if (num < detail.getUnit_min_nums()) {
                        mAddview.setValue(detail.getUnit_min_nums());
                        detail.setSize(detail.getUnit_min_nums());
                    } else {
                        detail.setSize(num);
                    }
                } else {
                    if (num < detail.getUnit_min_nums()) {
                        detail.setSize(0);
                    } else {
                        detail.setSize(num);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }


    @Override
    public void onClick(View view) {
        // Dispatches clicks for the views registered in setListener. Views without a matching case
        // fall through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_specifications:
                tabSelected(mTvSpecifications);
                // Index 1 is the specifications fragment, the second one added in goodsSpecDetail.
                mViewPagerProduct.setCurrentItem(1);
                break;
            //产品说明
            case R.id.tv_product_desciption:
                tabSelected(mTvProductDesciption);
                mViewPagerProduct.setCurrentItem(0);
                break;
            //加入购物车
            case R.id.tv_add_cart:
                // A size of 0 means no quantity is chosen. It is the initial value and is also set
                // when the picker goes below the minimum or after a successful add.
                if (detail.getSize() == 0) {
                    ToastUtils.showShort("请选择数量");
                    return;
                }
                // Rejects quantities above the stock from the detail reply, for example 12
                // requested against 10 in stock.
                if (detail.getSize() > detail.getStock_nums()) {
                    ToastUtils.showShort("超过商品库存，请重新选择");
                    return;
                }
                // The request body nests JSON as text. The one-element spec list is serialized
                // first and stored as the spec_info string, then the outer bean with type 2 is
                // serialized again.
                specInfoBeanList.clear();
                specInfoBeanList.add(new SpecInfoBean(detail.getSpec_id(), detail.getSize()));
                showProgress();
                Gson gson = new Gson();
                String repGoodListJson = gson.toJson(specInfoBeanList);
                AddCollectBean addCollectBean = new AddCollectBean();
                addCollectBean.setSpec_info(repGoodListJson);
                addCollectBean.setType(2);
                String addCollectJson = gson.toJson(addCollectBean);
                // Sent as a UTF-8 JSON body. The result comes back through addCollect.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), addCollectJson);
                mPresenter.addCollect(requestBody);
                break;
            //立即购买
            case R.id.tv_buy:
                // Buy-now only requires a non-zero quantity before handing the spec id and size to
                // the order screen.
                if (detail.getSize() == 0) {
                    ToastUtils.showShort("请选择数量");
                    return;
                }
                BuyBeanList.clear();
                BuyBeanList.add(new SpecInfoBean2(detail.getSpec_id(), detail.getSize()));
                Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
                // The cast selects the Serializable overload of putExtra. "good_id" is sent as a
                // string, and "mod" tells the order screen which entry path was used.
                intent.putExtra("spec", (Serializable) BuyBeanList);
                intent.putExtra("good_id", detail.getId() + "");
                intent.putExtra("mod", "goodToOrder");
                startActivity(intent);
                break;
            //前往购物车
            case R.id.rl_go_cart:
                startActivity(new Intent(mActivity, CartActivity.class));
                break;
            //分享
            case R.id.icon_search2:
                showShare();
                break;
            case R.id.ll_install_service:
                showPrompt();
                break;
        }
    }

    /**
     * 分享弹窗
     */
    private void showShare() {
        // Builds a bottom sheet from dialog_share with its link row hidden. Each remaining option
        // shows progress, starts a presenter request and closes the sheet, and the share itself
        // happens in that request's callback.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share, null);
        LinearLayout ll_weChat_friends = (LinearLayout) view.findViewById(R.id.ll_weChat_friends);
        LinearLayout ll_friends = (LinearLayout) view.findViewById(R.id.ll_friends);
        LinearLayout ll_link = (LinearLayout) view.findViewById(R.id.ll_link);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        //隐藏链接分享
        ll_link.setVisibility(View.GONE);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ll_weChat_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // The reply goes to userShareInfo, which builds and sends a mini-program card.
                mPresenter.userShareInfo();
                dialog.dismiss();
            }
        });

        ll_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // The request carries the goods id, spec id and "1". The reply goes to
                // generateGoodShare, which downloads the returned picture and shares it.
                mPresenter.generateGoodShare(detail.getId() + "", detail.getSpec_id() + "", "1");
                dialog.dismiss();
            }
        });

        // The dialog is stored in the shared field before its buttons can be tapped, so their
        // dismiss calls reach this instance.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is pinned to the bottom edge at full width. The transparent ColorDrawable
        // replaces the default dialog frame so only the inflated layout is visible.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Uses the same bottom-sheet setup as showShare for the install-service notice. Both of its
     * buttons only dismiss the dialog.
     */
    private void showPrompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_install_service, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class has created the activity.
        ButterKnife.bind(this);
    }

    @Override
    public void discountsDetail(BaseResult<DiscountsDetailBean> info) {

    }

    @Override
    public void addCollect(BaseResult info) {
        String code = info.getCode();
        switch (code) {
            case "200":
                detail.setSize(0);
                mAddview.setValue(detail.getSize());
                ToastUtils.showShort("加入成功");
                mPresenter.cartNumber();
                hideProgress();
                break;
            default:
                ToastUtils.showShort(info.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void cartNumber(BaseResult<CartNumberBean> info) {
        String code = info.getCode();
        switch (code) {
            case "200":
                try {
                    if (Integer.parseInt(info.getData().getNumber()) == 0) {
                        mTvCartNumber.setVisibility(View.GONE);
                    } else {
                        mTvCartNumber.setVisibility(View.VISIBLE);
                        mTvCartNumber.setText(info.getData().getNumber());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ToastUtils.showShort(info.getMsg());
                break;
        }
    }

    @Override
    public void goodDetail(BaseResult<GoodDetailBean> info) {

    }

    @Override
    public void goodsSpecDetail(BaseResult<GoodsSpecDetailBean> info) {
        String code = info.getCode();
        switch (code) {
            case "200":
                try {
                    // The cart badge request goes out first and completes independently of the
                    // rest of this setup.
                    mPresenter.cartNumber();
                    detail = info.getData();
                    // For example, a video plus three images gives four entries, with the video at
                    // index 0 and the images at 1 to 3.
                    images = new ArrayList<>();
                    if (detail.getMedia_files().getVideo() != null && !"".equals(detail.getMedia_files().getVideo()))
                        images.add(detail.getMedia_files().getVideo());
                    if (info.getData().getMedia_files().getImg() != null) {
                        for (int i = 0; i < info.getData().getMedia_files().getImg().size(); i++) {
                            images.add(info.getData().getMedia_files().getImg().get(i));
                        }
                    }
                    setBannerHeight(mViewPager);
                    setBannerview(images, detail.getMedia_files().getVideo());


                    // Switches the layout to the sale-price mode: price and super_profit are
                    // shown, while the quantity row, bottom bar and mIvMod are hidden.
                    mLlSaleMoney.setVisibility(View.VISIBLE);
                    mLlChooseNumber.setVisibility(View.GONE);
                    mTvMoney.setText(detail.getSale_price());
                    mTvMinSupply.setText(detail.getSuper_profit());
                    mLlBottom.setVisibility(View.GONE);
                    mViewPagerProduct.setBottom(0);
                    mLlSaleMoney.setVisibility(View.VISIBLE);
                    mIvMod.setVisibility(View.GONE);


                    mTvProductName.setText(detail.getTitle());
                    // Number and unit are joined directly. For example, 10 and a unit of "件"
                    // display as "10件起订".
                    mTvMinimumOrder.setText(detail.getUnit_min_nums() + detail.getUnit() + "起订");
                    mTvProductBrand.setText("品牌 " + detail.getBrand());

                    // The order-number row is shown only when the reply carries a non-empty value.
                    if (detail.getOrder_no() == null || "".equals(detail.getOrder_no())) {
                        mLlOrderNumber.setVisibility(View.GONE);
                    } else {
                        mLlOrderNumber.setVisibility(View.VISIBLE);
                        mTvOrderNumber.setText(detail.getOrder_no());
                    }

                    mTvShipping.setText(detail.getIs_free());

                    // Install-support values 1 and 3 read as not supported. Any other value reads
                    // as supported.
                    if (detail.getIs_support_install() == 1 || detail.getIs_support_install() == 3) {
                        mTvInstallService.setText("不支持安装");
                    } else {
                        mTvInstallService.setText("支持安装");
                    }

                    // Picker limits are applied only when the loaded size is 0. The minimum comes
                    // from unit_min_nums and the maximum from stock_nums.
                    if (detail.getSize() == 0) {
                        mAddview.setValue(0);
                        mAddview.setMinValue2(detail.getUnit_min_nums());
                        mAddview.setMinValue(detail.getUnit_min_nums());
                        mAddview.setMaxValue(detail.getStock_nums());
                    }


                    mTvAddress.setText(detail.getOrigin());
                    mTvDeliveryDate.setText("预计" + detail.getDelivery_days() + "天发货");
                    mTvStock.setText("库存 " + detail.getStock_nums() + detail.getUnit());
                    // The order of the fragments fixes the tab indices used in onClick:
                    // description at 0, specifications at 1.
                    mFragments = new ArrayList<>();
                    mFragments.add(ProductDesciptionFragment.newInstance(detail.getMobile_describe(), detail.getEnsure_describe()));
                    mFragments.add(ProductSpecificationsFragment2.newInstance(detail.getSpec_attr(), ""));
                    mViewPagerProduct.setCurrentItem(0);
                    mViewPagerProduct.setAdapter(new ProductDetailsNewActivity.MyAdapter(getSupportFragmentManager()));
                    // The limit of 5 exceeds the two pages, so both fragments stay created while
                    // switching tabs.
                    mViewPagerProduct.setOffscreenPageLimit(5);
                    mTvProductDesciption.setSelected(true);
                    // The progress hides before the thumbnail load and share setup that follow, so
                    // those run without a spinner.
                    hideProgress();

                    // Caches the first image for the mini-program thumbnail. On failure the
                    // bundled error_pic is decoded instead, so bit is set either way once Glide
                    // reports back.
                    Glide.with(mActivity).asBitmap().load(detail.getMedia_files().getImg().get(0)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            bit = resource;
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.error_pic, null);
                            bit = bitmap;
                        }
                    });

                    // 初始化sdk
                    UMShareConfig config = new UMShareConfig();
                    // The share SDK is configured here so it requests authorization when fetching
                    // user info.
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(mActivity).setShareConfig(config);

                    mShareListener = new ProductDetailsNewActivity.CustomShareListener(mActivity);
                    // The board lists the social platforms plus a custom copy-link button. The
                    // callback tells that button apart by its label in mShowWord.
                    mShareAction = new ShareAction(this).setDisplayList(
                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                            .setShareboardclickCallback(new ShareBoardlistener() {
                                @Override
                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                    if (snsPlatform.mShowWord.equals("复制文本")) {
                                        Toast.makeText(mActivity, "已复制", Toast.LENGTH_LONG).show();
                                    } else if (snsPlatform.mShowWord.equals("复制链接")) {
                                        // Copies the product page link, with the raw id appended,
                                        // to the clipboard as plain text.
                                        myClip = ClipData.newPlainText("", "http://m.shop.example/pages/prodetail/prodetail?good_id=" + id);
                                        myClipboard.setPrimaryClip(myClip);
                                        Toast.makeText(mActivity, "已复制", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Any listed platform gets a web card with the product
                                        // title, a fixed description and the first image as
                                        // thumbnail. The outcome is reported to mShareListener.
                                        UMWeb web = new UMWeb("http://m.shop.example/pages/prodetail/prodetail?good_id=" + id);
                                        web.setTitle(detail.getTitle());//标题
                                        web.setDescription("我在示例商城发现了一个不错的商品，赶快来看看吧。");//描述
                                        UMImage umImage = new UMImage(mActivity, detail.getMedia_files().getImg().get(0));
                                        web.setThumb(umImage);  //缩略图
                                        new ShareAction(ProductDetailsNewActivity.this)
                                                .withMedia(web)
                                                .setPlatform(share_media)
                                                .setCallback(mShareListener)
                                                .share();
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                ToastUtils.showShort(info.getMsg());
                hideProgress();
                break;
        }
    }

    /**
     * 分享回调
     */
    public static class CustomShareListener implements UMShareListener {
        private Context mContext;

        public CustomShareListener(Context context) {
            mContext = context;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A favorite on WEIXIN_FAVORITE gets its own toast. For other successes, the platforms
            // in the exclusion list below produce no toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mContext, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mContext, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same exclusion list as onResult suppresses the failure toast for those
            // platforms.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mContext, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation is toasted for every platform, with no exclusion list.
            Toast.makeText(mContext, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> info) {
        String code = info.getCode();
        switch (code) {
            case "200":
                try {
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    // In the mini-program object, webpageUrl is the page opened by clients that
                    // cannot show mini-programs.
                    miniProgramObj.webpageUrl = "http://www.qq.com";
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                    miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
                    miniProgramObj.path = "pages/prodetail/prodetail?good_id=" + detail.getSpec_id() + "&share_partner_id=" + info.getData().getPartner_id() + "&share_user_id=" + info.getData().getUser_id();            //小程序页面路径
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = detail.getTitle();                    // 小程序消息title
                    msg.description = "小程序消息Desc";               // 小程序消息desc
                    // The cached bitmap is scaled to 250×200 and converted to bytes for the
                    // thumbnail. If the Glide load has not finished, bit is null, the scaling
                    // throws, and the catch only hides the progress.
                    msg.thumbData = HzqUtils.bmpToByteArray(Bitmap.createScaledBitmap(bit, 250, 200, true));
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // sendReq passes the message to the API object held in MyApplication. The
                    // progress then hides without waiting for the share result.
                    MyApplication.api.sendReq(req);
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                }
                break;
            default:
                ToastUtils.showShort(info.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void generateGoodShare(BaseResult<GenerateGoodShareBean> info) {
        String code = info.getCode();
        switch (code) {
            case "200":
                if (info.getData().getUrl() == null || "".equals(info.getData().getUrl())) {
                    WxShareUtils.sharePic(mActivity, null, "2");
                } else {
                    Glide.with(mActivity).asBitmap().load(info.getData().getUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            WxShareUtils.sharePic(mActivity, bitmap, "2");
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            WxShareUtils.sharePic(mActivity, null, "2");
                        }

                    });
                }
                // This runs right after the download starts, so the progress hides before the
                // picture is shared.
                hideProgress();
                break;
            default:
                ToastUtils.showShort(info.getMsg());
                hideProgress();
                break;
        }
    }

    /**
     * Makes the banner as tall as the screen is wide, a square. For example, a screen 1080 px wide
     * gives a 1080 px tall banner. The `* 1 / 1` leaves the value unchanged.
     */
    private void setBannerHeight(ViewPager mViewPager) {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.height = point.x * 1 / 1;
        mViewPager.setLayoutParams(layoutParams);
    }

    /**
     * Serves the fragments in mFragments, so the page count and order follow that list as
     * goodsSpecDetail built it.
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
     * When a video URL is given, index 0 becomes a video page, and images[1] is used as its poster
     * if present. Every other index becomes an image page whose tap opens PhotosViewActivity with
     * the full list and that index. With a video, the first image therefore opens at index 1.
     */
    private void setBannerview(List<String> images, String video) {

        mViewlist.clear();
        for (int i = 0; i < images.size(); i++) {
            if (video != null && !"".equals(video) && i == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guide_video, null);
                videoplayer = view.findViewById(R.id.videoplayer);
                // The empty second argument leaves the player title blank.
                videoplayer.setUp(video
                        , "");
                if (images.size() > 1) {
                    Glide.with(mActivity).load(images.get(1)).into(videoplayer.posterImageView);
                }

                mViewlist.add(view);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guide_two, null);
                ImageView imageView = view.findViewById(R.id.iv_center);
                Glide.with(mActivity).load(images.get(i)).into(imageView);
                mViewlist.add(view);
                int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(mActivity, PhotosViewActivity.class);
                            intent.putExtra("photo_list", (Serializable) images);
                            intent.putExtra("photo_position", finalI);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // These calls run on every loop pass. After the last pass, the adapter, dot count and
            // counter "1/n" cover the full page list, and n counts the video page too.
            mViewPager.setAdapter(new BannerAdapter(mViewlist));
            mViewSwitchHelper.setViewSwitcherTip(mViewlist.size(), 0);
            mTvNumber.setText("1/" + images.size());
            mTvNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases all Jzvd players only when a video page was built. Exceptions thrown during
        // teardown, including by super.onDestroy, are caught and printed.
        try {
            if (videoplayer != null) {
                JzvdStd.releaseAllVideos();
            }
            super.onDestroy();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. The "addnet" event calls initView again, which re-reads the id and
     * repeats the detail request; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }
    }

}
