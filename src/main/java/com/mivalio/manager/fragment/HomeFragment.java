package com.mivalio.manager.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.DiscountAreaActivity;
import com.mivalio.manager.activity.LoginActivity;
import com.mivalio.manager.activity.MessageActivity;
import com.mivalio.manager.activity.ProductAreaActivity;
import com.mivalio.manager.activity.ProductDetailsActivity;
import com.mivalio.manager.activity.ProductDetailsNewActivity;
import com.mivalio.manager.activity.QuicklyCalculateActivity;
import com.mivalio.manager.activity.SearchActivity;
import com.mivalio.manager.activity.SearchDetailNewActivity;
import com.mivalio.manager.activity.WebURlActivity;
import com.mivalio.manager.adapter.HomeProductAdapter;
import com.mivalio.manager.adapter.HotDealsAdapter;
import com.mivalio.manager.adapter.IntelligentCollectionAdapter;
import com.mivalio.manager.adapter.PopularCategoriesAdapter;
import com.mivalio.manager.adapter.ProductTypeAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.GetMediaListBean;
import com.mivalio.manager.bean.HomeProductBean;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.MobileHomeBean;
import com.mivalio.manager.bean.ProductTypeBean;
import com.mivalio.manager.bean.SuperScantlRecordBean;
import com.mivalio.manager.mvp.contract.HomeContract;
import com.mivalio.manager.mvp.model.HomeModel;
import com.mivalio.manager.mvp.persenter.HomePresenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.GlideImageLoader;
import com.mivalio.manager.util.SpUtils;
import com.mivalio.manager.util.TextUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseLazyFragment<HomePresenter, HomeModel> implements View.OnClickListener, HomeContract.View {

    @BindView(R.id.ll_message)
    RelativeLayout mLlMessage;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.banner_home)
    Banner mBannerHome;
    @BindView(R.id.rv_product_type)
    RecyclerView mRvProductType;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.iv_lubao)
    ImageView mIvLubao;
    @BindView(R.id.ll_explosion)
    LinearLayout mLlExplosion;
    @BindView(R.id.ll_selling)
    LinearLayout mLlSelling;
    @BindView(R.id.ll_discount)
    LinearLayout mLlDiscount;
    @BindView(R.id.ll_custom_made)
    LinearLayout mLlCustomMade;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.rv_home_product)
    RecyclerView mRvHomeProduct;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_hot_deals)
    RecyclerView mRvHotDeals;
    @BindView(R.id.rv_popular_categories)
    RecyclerView mRvPopularCategories;
    @BindView(R.id.rv_intelligent_collection)
    RecyclerView mRvIntelligentCollection;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_yesterday)
    TextView mTvYesterday;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_seven)
    TextView mTvSeven;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_intelligent_collection)
    LinearLayout mLlIntelligentCollection;
    //分类
    @BindView(R.id.dd5)
    ImageView mDd5;
    @BindView(R.id.iv_zhe)
    ImageView mIvZhe;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.iv_hang)
    ImageView mIvHang;
    @BindView(R.id.iv_hot)
    ImageView mIvHot;
    @BindView(R.id.iv_discount)
    ImageView mIvDiscount;
    /**
     * Kept at 1 until the first location callback after initView decides it.
     */
    private int locateProcess = 1;
    /**
     * Set in initView and cleared by the first location callback, so only that callback fills
     * currentCity.
     */
    private boolean isNeedFresh;
    private String currentCity;
    private boolean showLocateToast;
    private MyLocationListener mLocationListener;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    private PopularCategoriesAdapter popularCategoriesAdapter;
    private ProductTypeAdapter productTypeAdapter;
    private List<ProductTypeBean> productTypeBeansList = new ArrayList<>();
    private HomeProductAdapter homeProductAdapter;
    private List<HomeProductBean.DataBean> homeProductBeanList = new ArrayList<>();
    private int page = 1;
    private List<MobileHomeBean.HotGoodsBean> hotDealsBeanList = new ArrayList<>();
    private List<MobileHomeBean.SceneBean> hotClassBeanList = new ArrayList<>();
    private IntelligentCollectionAdapter intelligentCollectionAdapter;
    private List<MobileHomeBean.SceneBean> sceneBeanList = new ArrayList<>();
    private String type = "0";//超级扫描全部
    private HotDealsAdapter hotDealsAdapter;
    private Intent intent;
    private String mParam1;

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only the first argument is kept. param2 is stored by newInstance but not read here.
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // Load-more is off, so finishLoadMoreWithNoMoreData below only sets the footer state and
        // never stops a paging request from this screen.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableScrollContentWhenLoaded(true);
        mRefreshLayout.setEnableOverScrollBounce(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both lists are cleared before the requests go out, and their adapters are told so
                // the rows stay empty until the responses arrive.
                homeProductBeanList.clear();
                productTypeBeansList.clear();
                homeProductAdapter.notifyDataSetChanged();
                productTypeAdapter.notifyDataSetChanged();
                page = 1;
                mPresenter.getMediaList();
                mPresenter.homeGoodsClass();
                mPresenter.mobileHome();
                // Repeats the tab the user has selected through the stored type, while initView
                // always asks for "0".
                mPresenter.superScantlRecord(type);
                mPresenter.homeGoods(page, 10);
                // The header closes after one second, whether or not the four responses have
                // arrived. The responses can come back in any order.
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initView() {
        InitLocation();
        checkPermission();
        // Selects the "All" tab to match the "0" record request below.
        tabSelected(mTvAll);
        mLlEmpty.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mLlSearch.setEnabled(true);
        mPresenter.getMediaList();
        mPresenter.homeGoodsClass();
        mPresenter.mobileHome();
        mPresenter.superScantlRecord("0");
        mPresenter.homeGoods(page, 10);
        mPresenter.messageUnreadNum();
        isNeedFresh = true;
        mRvHomeProduct.setFocusable(false);
        productTypeAdapter = new ProductTypeAdapter(R.layout.item_product_type, productTypeBeansList);
        mRvProductType.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRvProductType.setAdapter(productTypeAdapter);
        productTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Only jump_type "1" opens the class search. Any other value, null included,
                    // opens the web page with the item's url.
                    if ("1".equals(productTypeBeansList.get(position).getJump_type())) {
                        Intent intent = new Intent(mActivity, SearchDetailNewActivity.class);
                        intent.putExtra("class", productTypeBeansList.get(position).getName());
                        // Appending "" turns the class id into a String extra, which is how the
                        // search screen reads it. The same applies to the "id" and "scene_id"
                        // extras below.
                        intent.putExtra("class_id", productTypeBeansList.get(position).getClass_id() + "");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, WebURlActivity.class);
                        intent.putExtra("title", productTypeBeansList.get(position).getName());
                        intent.putExtra("content", productTypeBeansList.get(position).getUrl());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The grid is not scrolled on its own. Its rows move with the refresh layout's content.
        mRvHomeProduct.setHasFixedSize(true);
        mRvHomeProduct.setNestedScrollingEnabled(false);
        homeProductAdapter = new HomeProductAdapter(R.layout.item_home_product, homeProductBeanList, role_name);
        mRvHomeProduct.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRvHomeProduct.setAdapter(homeProductAdapter);
        homeProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
                    intent.putExtra("id", "" + homeProductBeanList.get(position).getId());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //热门推荐
        hotDealsAdapter = new HotDealsAdapter(R.layout.item_hot_deals, hotDealsBeanList, role_name);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvHotDeals.setLayoutManager(manager);
        mRvHotDeals.setAdapter(hotDealsAdapter);
        hotDealsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent intent = new Intent(mActivity, ProductDetailsNewActivity.class);
                    intent.putExtra("id", "" + hotDealsBeanList.get(position).getSpec_id());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //热门分类
        popularCategoriesAdapter = new PopularCategoriesAdapter(R.layout.item_popular_categories, hotClassBeanList, role_name);
        mRvPopularCategories.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvPopularCategories.setAdapter(popularCategoriesAdapter);
        popularCategoriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_picture://图片
                        Intent intent = new Intent(mActivity, SearchDetailNewActivity.class);
                        // Only a tap on the picture opens the scene search. Other child views of
                        // the row are ignored.
                        intent.putExtra("scene_id", "" + hotClassBeanList.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        //智能集合
        intelligentCollectionAdapter = new IntelligentCollectionAdapter(R.layout.item_product_type, sceneBeanList);
        mRvIntelligentCollection.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRvIntelligentCollection.setAdapter(intelligentCollectionAdapter);
        intelligentCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent intent = new Intent(mActivity, SearchDetailNewActivity.class);
                    intent.putExtra("scene_id", "" + sceneBeanList.get(position).getId());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    private void tabSelected(TextView textView) {
        mTvAll.setSelected(false);
        mTvToday.setSelected(false);
        mTvYesterday.setSelected(false);
        mTvSeven.setSelected(false);
        mTvMonth.setSelected(false);
        textView.setSelected(true);
    }


    @Override
    protected void setListener() {
        mLlAddress.setOnClickListener(this);
        mLlSearch.setOnClickListener(this);
        mLlMessage.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);
        mIvLubao.setOnClickListener(this);
        mLlExplosion.setOnClickListener(this);
        mLlSelling.setOnClickListener(this);
        mLlDiscount.setOnClickListener(this);
        mLlCustomMade.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvYesterday.setOnClickListener(this);
        mTvToday.setOnClickListener(this);
        mTvSeven.setOnClickListener(this);
        mTvMonth.setOnClickListener(this);
        mIvHang.setOnClickListener(this);
        mIvHot.setOnClickListener(this);
        mIvZhe.setOnClickListener(this);
        mIvDiscount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address://定位
                showLocateToast = true;
                InitLocation();
                // The toast appears when a successful location callback arrives.
                break;
            case R.id.ll_search://搜索
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            case R.id.ll_message://消息
                startActivity(new Intent(mActivity, MessageActivity.class));
                break;
            case R.id.iv_empty://刷新
                // Re-running initView acts as a retry. It also switches the empty view back off
                // and re-enables search.
                initView();
                break;
            case R.id.iv_lubao://算盘提成优惠
                startActivity(new Intent(mActivity, QuicklyCalculateActivity.class));
                break;
            // Two views lead to each product area. ll_selling/iv_zhe send type "1",
            // ll_discount/iv_hang send "2", ll_custom_made sends "3", and ll_explosion/iv_hot send
            // "4".
            case R.id.iv_zhe:
            case R.id.ll_selling:
                intent = new Intent(mActivity, ProductAreaActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.iv_hang:
            case R.id.ll_discount:
                intent = new Intent(mActivity, ProductAreaActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.iv_hot://爆款
            case R.id.ll_explosion:
                intent = new Intent(mActivity, ProductAreaActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.ll_custom_made://私人定制
                intent = new Intent(mActivity, ProductAreaActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            // The tab codes 0 to 4 are stored in type so that pull-to-refresh asks for the same
            // period again.
            case R.id.tv_all://全部
                tabSelected(mTvAll);
                type = "0";
                mPresenter.superScantlRecord("0");
                break;
            case R.id.tv_today://今天
                tabSelected(mTvToday);
                type = "1";
                mPresenter.superScantlRecord("1");
                break;
            case R.id.tv_yesterday://昨日
                tabSelected(mTvYesterday);
                type = "2";
                mPresenter.superScantlRecord("2");
                break;
            case R.id.tv_seven://七日
                tabSelected(mTvSeven);
                type = "3";
                mPresenter.superScantlRecord("3");
                break;
            case R.id.tv_month://本月
                tabSelected(mTvMonth);
                type = "4";
                mPresenter.superScantlRecord("4");
                break;
            case R.id.iv_discount://原价记账
                startActivity(new Intent(mActivity, DiscountAreaActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getMediaList(BaseResult<List<GetMediaListBean>> result) {
        switch (result.getCode()) {
            case "200":
                try {
                    //定位
                    InitLocation();
                    List<String> images = new ArrayList<>();
                    // Banner images follow the order of the media list. An empty list gives a
                    // banner with no images.
                    for (int i = 0; i < result.getData().size(); i++) {
                        images.add(result.getData().get(i).getImg());
                    }
                    mBannerHome.setImageLoader(new GlideImageLoader());
                    mBannerHome.setImages(images);
                    mBannerHome.setBannerStyle(1);
                    mBannerHome.setIndicatorGravity(6);
                    mBannerHome.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void homeGoodsClass(BaseResult<List<ProductTypeBean>> result) {
        switch (result.getCode()) {
            case "200":
                productTypeBeansList.clear();
                productTypeBeansList.addAll(result.getData());
                // The adapter is given the fragment's own list, so the clear and addAll above are
                // what it displays.
                productTypeAdapter.setNewData(productTypeBeansList);
                break;
            // Clears the login flag and both tokens, closes every activity, then opens the login
            // screen. A 404 is ignored without a toast.
            case "405"://退出登录并跳转到登录界面
                SpUtils.putBoolean(mActivity, "isLogin", false);
                spUtils2.put("adminToken", "");
                SpUtils.putString(mActivity, "token", null);
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case "404":
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void homeGoods(BaseResult<HomeProductBean> result) {
        switch (result.getCode()) {
            case "200":
                try {
                    // Page 1 replaces the list rather than adding to it. The clear happens before
                    // the empty check, so an empty first page leaves the list empty and notifies
                    // the adapter before returning.
                    if (page == 1) {
                        homeProductBeanList.clear();
                    }
                    // An empty or missing data list on any page counts as the end of the data.
                    if (result.getData().getData() == null || result.getData().getData().size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        homeProductAdapter.notifyDataSetChanged();
                        return;
                    }
                    homeProductBeanList.addAll(result.getData().getData());
                    homeProductAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "404":
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void messageUnreadNum(BaseResult<MessageUnreadNumBean> result) {
        switch (result.getCode()) {
            case "200":
                // Zero unread hides the badge. Any other count is shown as its number.
                if (result.getData().getUnread_num() == 0) {
                    mTvMessage.setVisibility(View.GONE);
                } else {
                    mTvMessage.setVisibility(View.VISIBLE);
                    mTvMessage.setText("" + result.getData().getUnread_num());
                }
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void mobileHome(BaseResult<MobileHomeBean> result) {
        switch (result.getCode()) {
            case "200":
                try {
                    hotDealsBeanList.clear();
                    hotDealsBeanList.addAll(result.getData().getHotGoods());
                    hotDealsAdapter.setNewData(hotDealsBeanList);
                    hotClassBeanList.clear();
                    // Puts the last scene first and keeps the others in their order, so scenes [A,
                    // B, C] show as [C, A, B]. An empty scene list leaves the list empty.
                    if (result.getData().getScene().size() > 0) {
                        hotClassBeanList.add(result.getData().getScene().get(result.getData().getScene().size() - 1));
                    }
                    for (int i = 0; i < result.getData().getScene().size() - 1; i++) {
                        hotClassBeanList.add(result.getData().getScene().get(i));
                    }
                    popularCategoriesAdapter.setNewData(hotClassBeanList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void superScantlRecord(BaseResult<SuperScantlRecordBean> result) {
        switch (result.getCode()) {
            case "200":
                // Fan and order counts are shown as returned. The two money amounts go through
                // TextUtil.num2thousand00.
                mTvFans.setText(result.getData().getAllFans());
                mTvBuy.setText(result.getData().getAllOrders());
                mTvOrder.setText(TextUtil.num2thousand00(result.getData().getAllOrdersMoney()));
                mTvIncome.setText(TextUtil.num2thousand00(result.getData().getAllProfit()));
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * 设置Banner高度，屏幕宽度的1/3
     **/
    private void setBannerHeight(Banner banner) {
        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // The multiplication comes before the integer division, so a 1080 px wide screen gives a
        // 360 px banner and 1000 px gives 333.
        params.height = size.x * 1 / 3;
        banner.setLayoutParams(params);
    }

    public void checkPermission() {
        // Both permissions must be granted before location is requested here. Otherwise the system
        // asks for both under MY_PERMISSION_REQUEST_CODE, and the answer arrives through the
        // permission result callback, not here.
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE
        })) {
            // 权限全都拥有则直接定位
            InitLocation();
        } else {
            // 否则就请求权限
            ActivityCompat.requestPermissions(mActivity, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE
            }, MY_PERMISSION_REQUEST_CODE);
        }
    }

    private boolean checkPermissionAllGranted(String[] permissions) {
        // Stops at the first permission that is not granted. An empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void InitLocation() {
        //初始化TencentLocationRequest
        TencentLocationRequest request = TencentLocationRequest.create();
        //设置定位周期(位置监听器回调周期)为60s
        request.setInterval(60 * 1000);
        //设置定位level
        request.setRequestLevel(4);
        //允许使用GPS
        request.setAllowGPS(true);
        //使能方向传感器 默认关闭
        request.setAllowDirection(true);
        request.setIndoorLocationMode(true);


        //创建定位监听
        if (mLocationListener != null) {
            TencentLocationManager.getInstance(mActivity).removeUpdates(mLocationListener);
        }
        MyLocationListener myListener = new MyLocationListener();
        mLocationListener = myListener;
        // Each call replaces the previous listener and asks for updates every 60 s. InitLocation is reached
        // from initView, from checkPermission when access is granted, from every successful banner
        // load and from the address tap.
        int error = TencentLocationManager.getInstance(mActivity).requestLocationUpdates(
                request,
                myListener);
        // A non-zero result means the request was not started, and the address shows the failure
        // text. No callback then updates it.
        if (error != 0) {
            mTvAddress.setText("定位失败");
            return;
        }
    }

    @Override
    public void onDestroy() {
        if (mLocationListener != null) {
            TencentLocationManager.getInstance(mActivity).removeUpdates(mLocationListener);
            mLocationListener = null;
        }
        super.onDestroy();
    }

    /**
     * Updates the address text and the saved province and city on every successful callback. The
     * first successful callback after initView also sets currentCity.
     */
    public class MyLocationListener implements TencentLocationListener {

        //定位回调
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            if (error != TencentLocation.ERROR_OK) {
                return;
            }
            if (showLocateToast) {
                showLocateToast = false;
                ToastUtils.showShort("定位成功");
            }

            Log.e("info", "city = " + location.getCity());
            //定位类
            try {

                mTvAddress.setText(location.getCity());
                SpUtils.putString(mActivity, "province", location.getProvince());
                SpUtils.putString(mActivity, "city", location.getCity());
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Only the first callback after initView sets isNeedFresh goes past here. Later
            // callbacks, which repeat every 60 s, only refresh the address text and the saved
            // province and city.
            if (!isNeedFresh) {
                return;
            }

            isNeedFresh = false;
            String locationDescribe = location.getCity();
            if (locationDescribe == null || locationDescribe.isEmpty()) {
                // locateProcess starts at 1, becomes 3 when the city comes back empty, and becomes
                // 2 once currentCity is set.
                locateProcess = 3;
                return;
            }
            // Drops the last character of the city name, so a three-character name keeps its first
            // two. The null and empty check above keeps this from running on an empty string.
            currentCity = location.getCity().substring(0, location.getCity().length() - 1);
            locateProcess = 2;
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    }

    /**
     * 页面露出加载数据
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // onVisible can fire before the presenter exists. The calls below would then fail on
        // mPresenter or the bound views.
        if (mPresenter == null) {
            return;
        }
        // Every time the page becomes visible, initView and initData run again. This rebuilds the
        // adapters and listeners, requests location, and sends all four data requests. Tab state
        // and type go back to "All"/"0" so they match what initView requests.
        page = 1;
        getLoginMsg();
        // autoRefresh leads to onRefresh once a refresh listener is set, which sends the same
        // requests initView sends.
        mRefreshLayout.autoRefresh();
        type = "0";
        initView();
        initData();
    }

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The area is read only for request 12 with result 13. In that case data is used without a
        // null check.
        if (requestCode == 12 && resultCode == 13) {
            String area = data.getStringExtra("area");
            mTvAddress.setText(area);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String refresh) {
        // "read" is accepted and does nothing.
        if ("read".equals(refresh)) {
        } else if ("net".equals(refresh)) {
            // The "net" event hides the content, shows the empty view and disables search. Either
            // a tap on iv_empty or an "addnet" event calls initView, which reverses all three.
            mLlEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mLlSearch.setEnabled(false);
        } else if ("addnet".equals(refresh)) {
            initView();
        }

    }
}
