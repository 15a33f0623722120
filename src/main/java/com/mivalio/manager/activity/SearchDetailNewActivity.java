/*
 * Shows a paged product search screen and narrows it with filters from the launching intent and
 * from a right-side drawer. getJson copies the current filter fields into a SeachDetailBean,
 * serializes it with Gson and passes it to the presenter's goodsSpecList2. The matching callback
 * appends results to the shared list behind the product adapter and refills the category, scene
 * and attribute lists that the drawer displays. The drawer's click handlers and getJson share the
 * filter fields. Every path that applies a filter resets page to 1 and clears list before
 * requesting, so the response replaces the results instead of appending to them.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.AttributesAdapter;
import com.mivalio.manager.adapter.CategoriesAdapter2;
import com.mivalio.manager.adapter.LevelBrandBean2;
import com.mivalio.manager.adapter.LevelBrandadapter;
import com.mivalio.manager.adapter.SceneLabelAdapter;
import com.mivalio.manager.adapter.SearchDeatilNewAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SeachDetailBean;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.mvp.contract.SearchDetailNewContract;
import com.mivalio.manager.mvp.model.SearchDetailNewModel;
import com.mivalio.manager.mvp.persenter.SearchDetailNewPersenter;
import com.mivalio.manager.service.Config;
import com.mivalio.manager.weight.AutoLineFeedLayoutManager;
import com.mivalio.manager.weight.CustomFilterDrawerPopupView;
import com.mivalio.manager.weight.SeachPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AttributesAdapter.OnItemEditTextChangedListener so that each attribute adapter it
 * creates calls back onEditTextAfterTextChanged, which rebuilds the attr filter string from the
 * checked values.
 */
public class SearchDetailNewActivity extends BaseActivity<SearchDetailNewPersenter, SearchDetailNewModel> implements View.OnClickListener, SearchDetailNewContract.View, AttributesAdapter.OnItemEditTextChangedListener {


    /**
     * Search text from the intent, sent as the bean's title. initView clears it after showing it
     * when class_third_id is present, so the request then filters by category only.
     */
    private String result;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.iv_arrangement)
    ImageView mIvArrangement;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.rv_search_product)
    RecyclerView mRvSearchProduct;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private String class_id;
    /**
     * One-based page index. Load-more increments it, and every refresh or filter change sets it
     * back to 1. A response for page 1 clears list before appending.
     */
    private int page = 1;
    /**
     * Backing list for the product adapter. The same instance is handed to each new adapter and to
     * setNewData, so toggling the layout keeps the loaded items.
     */
    private List<SearchProductBean.DataBeanX.DataBean> list = new ArrayList<>();
    private SearchDeatilNewAdapter adapter;
    /**
     * "1" selects the two-column grid layout. Any other value, which onClick sets to "2", selects
     * the single-column list.
     */
    private String type = "1";
    private RecyclerView rv_attributes;
    private RecyclerView rv_categories;
    /**
     * Every category from the last response. categoriesBeanList2 holds what the drawer displays:
     * the first 9 when collapsed, or all of them when expanded. Both lists share the same bean
     * objects, so selection flags survive collapsing.
     */
    private List<SearchProductBean.DataBeanX.ClassNameBean> categoriesBeanList = new ArrayList<>();
    private List<SearchProductBean.DataBeanX.ClassNameBean> categoriesBeanList2 = new ArrayList<>();
    /**
     * null means default order and is left out of the request. onClick alternates it between "1"
     * and "2" on each price tap.
     */
    private String price_sort;
    /**
     * Raw text of the drawer's price fields, or "" when a field is blank. getJson sends it as the
     * partner or the plain price bound depending on role_name.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * Comma-joined ids of the selected categories, built when the drawer is confirmed. getJson
     * sends it in the bean's class_third_id field.
     */
    private String class_ids;
    /**
     * Brand keys ticked in the open drawer. On confirm they are joined into brand.
     */
    private List<String> brandList = new ArrayList<>();
    private RecyclerView rv_brand;
    /**
     * Joined into spu on confirm, in the same way brandList is joined into brand.
     */
    private List<String> spuList = new ArrayList<>();
    /**
     * url, lev_one and strUrl are recomputed from the first result's class_ids on every non-empty
     * page.
     */
    private String url;
    private String class1;
    private String class_third_id;
    private String lev_one;
    private String spu;
    private String[] strUrl;
    private String brand;
    /**
     * Category ids ticked in the open drawer, the working copy that becomes class_ids on confirm.
     * getData empties it each time the drawer opens.
     */
    private List<String> class_idsList = new ArrayList<>();
    private CategoriesAdapter2 categoriesAdapter;
    private LevelBrandadapter levelBrandadapter;
    /**
     * Brand entries from appLevelBrand wrapped with a selection flag that starts false.
     */
    private List<LevelBrandBean2> levelBrandBeanList = new ArrayList<>();
    private SceneLabelAdapter sceneLabelAdapter;
    private RecyclerView rv_scene;
    /**
     * Scene labels from the last goodsSpecList2 response. The scene adapter binds to this list
     * directly and toggles each bean's select flag.
     */
    private List<SearchProductBean.DataBeanX.SceneLabelBean> sceneLabelBeanList = new ArrayList<>();
    private List<SearchProductBean.DataBeanX.SceneLabelBean> sceneLabelBeanList2 = new ArrayList<>();
    private String scene_id;
    /**
     * Single label id from the intent. initView copies it into label_id only on its first run.
     */
    private String label_idNumber;
    /**
     * Labels ticked in the open drawer. They are copied into label_id, the list actually sent,
     * only on confirm, so closing the drawer without confirming leaves the applied labels
     * unchanged.
     */
    private List<String> labelId = new ArrayList<>();
    private List<String> label_id = new ArrayList<>();
    /**
     * Attribute groups from the last goodsSpecList2 response. The attribute adapters mutate the
     * checked flags of their values in place, and onEditTextAfterTextChanged reads those flags.
     */
    private List<SearchProductBean.DataBeanX.AttrBean> attrBeansList = new ArrayList<>();
    /**
     * Format is "attrId:valueId,valueId;attrId:valueId" after onEditTextAfterTextChanged runs.
     * getJson sends it only when it is non-empty.
     */
    private String attr;
    private AttributesAdapter attributesAdapter;
    /**
     * Assigned in initView after the label check, and that check uses its null state to detect the
     * first run. getJson builds its own local Gson instead.
     */
    private Gson gson;
    private RequestBody body;
    private Map<String, List<String>> attrMap = new HashMap<>();
    private List<String> attrList = new ArrayList<>();
    private String attrName;
    private SeachPopupView seachPopupView;
    /**
     * Whichever popup was shown last, either the filter drawer or the search popup. Their confirm
     * and reset handlers dismiss it through this field.
     */
    private BasePopupView xPopup;
    private CustomFilterDrawerPopupView customFilterDrawerPopupView;

    /**
     * 初始化沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        // Uses mView as the status-bar placeholder and enables keyboard handling before init
        // applies the settings.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        // The adapter must exist before the first response arrives, because the callbacks call
        // setNewData and notifyDataSetChanged on it.
        initAdapter();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1. finishRefresh(1000) hides the indicator
                // after a fixed one-second delay rather than waiting for the response.
                list.clear();
                page = 1;
                getJson();
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. goodsSpecList2 appends it, or marks no more data when
                // the page comes back empty.
                page++;
                getJson();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initView() {
        // Reads the starting filters from the intent extras. A missing extra stays null and is
        // therefore absent from the request.
        result = getIntent().getStringExtra("result");
        class_id = getIntent().getStringExtra("class_id");
        class1 = getIntent().getStringExtra("class");
        class_third_id = getIntent().getStringExtra("class_third_id");
        scene_id = getIntent().getStringExtra("scene_id");
        label_idNumber = getIntent().getStringExtra("label_id");
        // The null check on gson limits this to the first call. Event("addnet") re-runs initView
        // after gson is set, so the intent label is not added a second time.
        if (label_idNumber != null && gson == null) {
            label_id.add(label_idNumber);
        }
        // The search bar shows the typed text when there is one, otherwise the category name from
        // the "class" extra.
        if (result == null) {
            mTvSearch.setText(class1);
        } else {
            mTvSearch.setText(result);
            if (class_third_id != null) {
                result = null;
            }
        }

        // The default sort starts selected to match price_sort being null.
        mTvDefault.setSelected(true);
        gson = new Gson();
        getJson();
    }

    /**
     * gson的json
     * 设置网络请求
     */
    private void getJson() {
        // The shared Config.v flag stays "2" from here until goodsSpecList2 receives code 200 and
        // sets it to "0".
        Config.v = "2";
        Gson gson = new Gson();

        SeachDetailBean seachDetailBean = new SeachDetailBean();
        seachDetailBean.setTitle(result);
        seachDetailBean.setBrand(brand);
        seachDetailBean.setSpu(spu);
        seachDetailBean.setClass_ids(class_third_id);
        seachDetailBean.setPrice_sort(price_sort);
        // Users whose role_name matches one of the three listed names filter on the partner price
        // fields. Everyone else filters on the plain price fields.
        if ("合伙人".equals(role_name) || "总经理".equals(role_name) || "采购员".equals(role_name)) {
            seachDetailBean.setMinPartnerPrice(minPrice);
            seachDetailBean.setMaxPartnerPrice(maxPrice);
        } else {
            seachDetailBean.setMinPrice(minPrice);
            seachDetailBean.setMaxPrice(maxPrice);
        }
        seachDetailBean.setClass_id(class_id);
        // Gson leaves null fields out of the JSON by default, so null filters are omitted. The
        // empty strings set by reset are sent as "".
        seachDetailBean.setMod(null);
        seachDetailBean.setClass_third_id(class_ids);

        seachDetailBean.setScene_id(scene_id);
        seachDetailBean.setLabel_id(label_id);
        seachDetailBean.setPage(page);
        // Pages hold 10 items, and a page with no items is treated as the end of the data.
        seachDetailBean.setPageSize(10);

        // Null and "" both leave attr off the bean, so a reset removes the attribute filter
        // entirely.
        if (attr != null && !"".equals(attr)) {
            seachDetailBean.setAttr(attr);
        }

        String json = gson.toJson(seachDetailBean);
        // The JSON travels as the request body with a UTF-8 JSON media type.
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mPresenter.goodsSpecList2(body);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Builds a new adapter on every layout switch while keeping the same list. Grid mode uses
        // item_search_product in 2 columns, and list mode uses item_search_product2 with a
        // LinearLayoutManager.
        try {
            if ("1".equals(type)) {
                adapter = new SearchDeatilNewAdapter(R.layout.item_search_product, list, role_name);
                mRvSearchProduct.setLayoutManager(new GridLayoutManager(mActivity, 2));
                mRvSearchProduct.setAdapter(adapter);
            } else {
                adapter = new SearchDeatilNewAdapter(R.layout.item_search_product2, list, role_name);
                mRvSearchProduct.setLayoutManager(new LinearLayoutManager(mActivity));
                mRvSearchProduct.setAdapter(adapter);
                adapter.setEmptyView(getEmptyProduct());
            }
            adapter.setEmptyView(getEmptyProduct());
            // Tapping a product opens ProductDetailsNewActivity with that item's spec_id as the
            // string extra "id". Any exception, such as a stale position, is only printed.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        Intent intent = new Intent(mActivity, ProductDetailsNewActivity.class);
                        intent.putExtra("id", list.get(position).getSpec_id() + "");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置点击监听
     */
    @Override
    protected void setListener() {
        // The search bar is clickable through mLlSearch. Both ll_filter and tv_filter open the
        // filter drawer.
        mIvArrangement.setOnClickListener(this);
        mTvFilter.setOnClickListener(this);
        mLlSearch.setOnClickListener(this);
        mTvDefault.setOnClickListener(this);
        mLlPrice.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mLlFilter.setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_arrangement:
                // Flips between grid and list, swaps the icon to match, then rebuilds the adapter
                // over the same items.
                if ("1".equals(type)) {
                    type = "2";
                    mIvArrangement.setImageResource(R.mipmap.icon_chui);
                    initAdapter();
                } else {
                    type = "1";
                    mIvArrangement.setImageResource(R.mipmap.icon_shui);
                    initAdapter();
                }
                break;
            case R.id.ll_filter:
            case R.id.tv_filter:
                getData();
                break;
            // Alternates the price order. price_sort null, "" or "2" becomes "1" with the up icon,
            // and "1" becomes "2" with the down icon. Taps therefore go "1", "2", "1" and so on.
            // The results restart from page 1.
            case R.id.ll_price:

                mTvDefault.setSelected(false);
                mLlPrice.setSelected(true);
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;
                if ("".equals(price_sort) || "2".equals(price_sort) || price_sort == null) {
                    select(1);
                    price_sort = "1";
                } else {
                    select(2);
                    price_sort = "2";
                }
                getJson();
                break;
            case R.id.ll_search:
                // Opens the search entry screen and closes this one, so a new search replaces this
                // results page rather than stacking on it.
                startActivity(new Intent(mActivity, SearchActivity.class));
                finish();
                break;
            case R.id.tv_default:
                mTvDefault.setSelected(true);
                mLlPrice.setSelected(false);
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;
                // Null removes the sort from the request, and select(0) greys the price icon.
                price_sort = null;
                select(0);
                getJson();
                break;
        }
    }

    /**
     * Checks whether the text can scroll in either direction. Example: text layout height 300,
     * view height 200, top and bottom padding 20 each gives a range of 300 − 160 = 140. It returns
     * true while scrollY is above 0 or below 139. A range of 0 or less always yields false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //滚动的有效距离
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0)
            return false;
        return (scrollY > 0) || (scrollY < scrollRange - 1);
    }

    /**
     * 搜索
     */
    private void getSearch() {
        // Builds a lighter popup with only the price range and the attributes. Its adapter goes
        // into the attributesAdapter field, so later goodsSpecList2 responses push new attributes
        // into it.
        seachPopupView = new SeachPopupView(mActivity);
        rv_attributes = seachPopupView.findViewById(R.id.rv_attributes);

        EditText et_lowest_price = seachPopupView.findViewById(R.id.et_lowest_price);
        EditText et_highest_price = seachPopupView.findViewById(R.id.et_highest_price);
        TextView tvReset = seachPopupView.findViewById(R.id.tv_reset);
        TextView tvCarryOut = seachPopupView.findViewById(R.id.tv_carry_out);

        attributesAdapter = new AttributesAdapter(R.layout.item_attributes, attrBeansList);
        rv_attributes.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_attributes.setAdapter(attributesAdapter);
        attributesAdapter.setListener(this);

        // Clears the category, brand, price, spu and attribute filters and requests again. Page
        // and list are left as they are, and the popup stays open.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                class_idsList.clear();
                brandList.clear();
                et_lowest_price.setText("");
                et_highest_price.setText("");
                minPrice = "";
                maxPrice = "";
                brand = "";
                class_ids = "";
                spu = "";
                attr = "";

                getJson();
            }
        });

        tvCarryOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank field becomes "". The request then restarts at page 1 and the popup
                // closes.
                if (et_lowest_price.getText().toString().isEmpty()) {
                    minPrice = "";
                } else {
                    minPrice = et_lowest_price.getText().toString();
                }
                if (et_highest_price.getText().toString().isEmpty()) {
                    maxPrice = "";
                } else {
                    maxPrice = et_highest_price.getText().toString();
                }
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;

                adapter.notifyDataSetChanged();
                getJson();
                xPopup.dismiss();
            }
        });

        // Shows the popup as a drawer from the right edge with a status bar shadow.
        xPopup = new XPopup.Builder(mActivity)
                .popupPosition(PopupPosition.Right)//右侧
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(seachPopupView);
        xPopup.show();
    }

    /**
     * 筛选
     */
    private void getData() {
        // Each opening starts with no working selections and every scene and category flag
        // cleared. The applied class_ids, brand and label_id keep their values until confirm or
        // reset.
        class_idsList.clear();
        brandList.clear();
        spuList.clear();
        labelId.clear();
        //初始化选中场景
        for (int i = 0; i < sceneLabelBeanList.size(); i++) {
            sceneLabelBeanList.get(i).setSelect(false);
        }
        //初始化选中分类
        for (int i = 0; i < categoriesBeanList2.size(); i++) {
            categoriesBeanList2.get(i).setSelect(false);
        }
        for (int i = 0; i < categoriesBeanList.size(); i++) {
            categoriesBeanList.get(i).setSelect(false);
        }

        customFilterDrawerPopupView = new CustomFilterDrawerPopupView(mActivity);
        rv_categories = customFilterDrawerPopupView.findViewById(R.id.rv_categories);
        rv_brand = customFilterDrawerPopupView.findViewById(R.id.rv_brand);
        rv_attributes = customFilterDrawerPopupView.findViewById(R.id.rv_attributes);

        EditText et_lowest_price = customFilterDrawerPopupView.findViewById(R.id.et_lowest_price);
        EditText et_highest_price = customFilterDrawerPopupView.findViewById(R.id.et_highest_price);
        TextView tvReset = customFilterDrawerPopupView.findViewById(R.id.tv_reset);
        TextView tvCarryOut = customFilterDrawerPopupView.findViewById(R.id.tv_carry_out);
        TextView tvBrand = customFilterDrawerPopupView.findViewById(R.id.tv_brand);
        ImageView iv_stretch = customFilterDrawerPopupView.findViewById(R.id.iv_stretch);
        LinearLayout ll_scene = customFilterDrawerPopupView.findViewById(R.id.ll_scene);
        LinearLayout ll_categories = customFilterDrawerPopupView.findViewById(R.id.ll_categories);
        // The brand section is hidden, although its adapter and click handling are still set up
        // below.
        tvBrand.setVisibility(View.GONE);
        rv_brand.setVisibility(View.GONE);
        ImageView iv_scene = customFilterDrawerPopupView.findViewById(R.id.iv_scene);
        rv_scene = customFilterDrawerPopupView.findViewById(R.id.rv_scene);
        // The scene section appears only when the screen was opened with a scene or label and
        // scene labels exist. Otherwise the category section appears, provided there are
        // categories to show.
        if (scene_id == null && label_id.size() == 0) {
            ll_scene.setVisibility(View.GONE);
            if (categoriesBeanList2 != null && categoriesBeanList2.size() != 0) {
                ll_categories.setVisibility(View.VISIBLE);
            } else {
                ll_categories.setVisibility(View.GONE);
            }
        } else {
            if (sceneLabelBeanList != null && sceneLabelBeanList.size() != 0) {
                ll_scene.setVisibility(View.VISIBLE);
            } else {
                ll_scene.setVisibility(View.GONE);
            }
            ll_categories.setVisibility(View.GONE);
        }

        //滑动到顶部
        NestedScrollView nestedScrollView;
        nestedScrollView = customFilterDrawerPopupView.findViewById(R.id.scroll_view);
        nestedScrollView.scrollTo(0, 0);
        // Both adapters bind to the shared field lists, so selection lives in the beans' select
        // flags rather than in the adapters.
        sceneLabelAdapter = new SceneLabelAdapter(R.layout.item_fitter, sceneLabelBeanList);
        rv_scene.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_scene.setAdapter(sceneLabelAdapter);
        sceneLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_title) {
                    TextView textView = view.findViewById(R.id.tv_title);
                    // Toggles the tapped scene. Deselecting drops its id from labelId, and
                    // selecting appends it as a string.
                    if (sceneLabelBeanList.get(position).isSelect()) {
                        sceneLabelBeanList.get(position).setSelect(false);
                        textView.setSelected(false);
                        for (int i = 0; i < labelId.size(); i++) {
                            if (labelId.get(i).equals(sceneLabelBeanList.get(position).getId())) {
                                labelId.remove(i);
                            }
                        }
                    } else {
                        sceneLabelBeanList.get(position).setSelect(true);
                        textView.setSelected(true);
                        labelId.add(sceneLabelBeanList.get(position).getId() + "");
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });

        categoriesAdapter = new CategoriesAdapter2(R.layout.item_fitter, categoriesBeanList2);
        rv_categories.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_categories.setAdapter(categoriesAdapter);
        categoriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_title) {
                    TextView textView = view.findViewById(R.id.tv_title);

                    // The same toggle for categories, keeping class_idsList in step with the
                    // tapped bean's flag.
                    if (categoriesBeanList2.get(position).isSelect()) {
                        categoriesBeanList2.get(position).setSelect(false);
                        textView.setSelected(false);

                        for (int i = 0; i < class_idsList.size(); i++) {
                            if (class_idsList.get(i).equals(categoriesBeanList2.get(position).getId())) {
                                class_idsList.remove(i);
                            }
                        }

                    } else {
                        categoriesBeanList2.get(position).setSelect(true);
                        textView.setSelected(true);
                        class_idsList.add(categoriesBeanList2.get(position).getId() + "");
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });

        // This adapter stays local. It shares attrBeansList and reports each change through this
        // activity's onEditTextAfterTextChanged.
        AttributesAdapter attributesAdapter = new AttributesAdapter(R.layout.item_attributes, attrBeansList);
        rv_attributes.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_attributes.setAdapter(attributesAdapter);
        attributesAdapter.setListener(this);

        // The expand arrow appears only when there are more than 9 categories, since that is the
        // only case where the list is cut.
        if (categoriesBeanList.size() > 9) {
            iv_stretch.setVisibility(View.VISIBLE);
        } else {
            iv_stretch.setVisibility(View.GONE);
        }
        iv_stretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with 15 categories: 9 are shown at first, and a tap shows all 15 with
                // the fitter_xia icon. Another tap cuts back to 9 with the fitter_shang icon. The
                // same beans are reused, so the flags persist.
                if (categoriesBeanList2.size() > 9) {
                    iv_stretch.setImageResource(R.mipmap.fitter_shang);
                    categoriesBeanList2.clear();
                    for (int i = 0; i < 9; i++) {
                        categoriesBeanList2.add(categoriesBeanList.get(i));
                    }
                    categoriesAdapter.setNewData(categoriesBeanList2);
                } else {
                    iv_stretch.setImageResource(R.mipmap.fitter_xia);
                    categoriesBeanList2.clear();
                    categoriesBeanList2.addAll(categoriesBeanList);
                    categoriesAdapter.setNewData(categoriesBeanList2);
                }
            }
        });

        levelBrandadapter = new LevelBrandadapter(R.layout.item_fitter, levelBrandBeanList);
        rv_brand.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_brand.setAdapter(levelBrandadapter);
        // Brand toggle, keyed by getKey, keeps brandList in step with each bean's flag.
        levelBrandadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_title) {
                    TextView textView = view.findViewById(R.id.tv_title);
                    if (levelBrandBeanList.get(position).isSelect()) {
                        levelBrandBeanList.get(position).setSelect(false);
                        textView.setSelected(false);
                        for (int i = 0; i < brandList.size(); i++) {
                            if (brandList.get(i).equals(levelBrandBeanList.get(position).getKey())) {
                                brandList.remove(i);
                            }
                        }
                    } else {
                        levelBrandBeanList.get(position).setSelect(true);
                        textView.setSelected(true);
                        brandList.add(levelBrandBeanList.get(position).getKey() + "");
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });


        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every working and applied filter except label_id, which keeps the labels
                // last sent. It then unticks all scene and category beans, restarts from page 1
                // and closes the drawer.
                class_idsList.clear();
                brandList.clear();
                et_lowest_price.setText("");
                et_highest_price.setText("");
                minPrice = "";
                maxPrice = "";
                brand = "";
                class_ids = "";
                spu = "";
                labelId.clear();
                attr = "";

                for (int i = 0; i < sceneLabelBeanList.size(); i++) {
                    sceneLabelBeanList.get(i).setSelect(false);
                }
                for (int i = 0; i < categoriesBeanList2.size(); i++) {
                    categoriesBeanList2.get(i).setSelect(false);
                }
                for (int i = 0; i < categoriesBeanList.size(); i++) {
                    categoriesBeanList.get(i).setSelect(false);
                }

                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;

                adapter.notifyDataSetChanged();
                getJson();
                xPopup.dismiss();
            }
        });

        tvCarryOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "";
                class_ids = "";
                spu = "";
                // Confirming copies the working labels into label_id, replacing the labels sent
                // before.
                label_id.clear();
                label_id.addAll(labelId);
                // Each id is prepended followed by a comma, and the trailing comma is cut off
                // afterwards. Example: ["3","7"] gives "3," then "7,3," then "7,3", so the order
                // is reversed. An empty list leaves "".
                for (int i = 0; i < class_idsList.size(); i++) {
                    class_ids = class_idsList.get(i) + "," + class_ids;
                }
                if (class_ids.length() > 0) {
                    class_ids = class_ids.substring(0, class_ids.length() - 1);
                }

                // Brand and spu are joined the same way, prepended and comma-trimmed.
                for (int i = 0; i < brandList.size(); i++) {
                    brand = brandList.get(i) + "," + brand;
                }
                if (brand.length() > 0) {
                    brand = brand.substring(0, brand.length() - 1);
                }
                for (int i = 0; i < spuList.size(); i++) {
                    spu = spuList.get(i) + "," + spu;
                }
                if (spu.length() > 0) {
                    spu = spu.substring(0, spu.length() - 1);
                }

                if (et_lowest_price.getText().toString().isEmpty()) {
                    minPrice = "";
                } else {
                    minPrice = et_lowest_price.getText().toString();
                }
                if (et_highest_price.getText().toString().isEmpty()) {
                    maxPrice = "";
                } else {
                    maxPrice = et_highest_price.getText().toString();
                }


                // The applied filters take effect from page 1. notifyDataSetChanged clears the
                // grid at once while the request is in flight.
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;

                adapter.notifyDataSetChanged();
                getJson();
                xPopup.dismiss();
            }
        });

        //注册popup
        xPopup = new XPopup.Builder(mActivity)
                .popupPosition(PopupPosition.Right)//右侧
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(customFilterDrawerPopupView);
        xPopup.show();
    }

    /**
     * 0 shows the grey icon, 1 the up icon and 2 the down icon. Any other value leaves the icon
     * unchanged.
     */
    private void select(int a) {
        if (a == 0) {
            mIvPrice.setImageResource(R.mipmap.price_gray);
        } else if (a == 1) {
            mIvPrice.setImageResource(R.mipmap.price_top);
        } else if (a == 2) {
            mIvPrice.setImageResource(R.mipmap.price_bottom);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void goodsSpecList(SearchProductBean test) {
        // Handles a response the same way as goodsSpecList2 but refreshes only the products and
        // categories. Code 404 ends load-more, and other codes show the server message as a toast.
        switch (test.getCode()) {
            case 200:
                try {
                    if (page == 1) {
                        list.clear();
                    }
                    // An empty page stops load-more and returns early, so the categories from that
                    // response are not applied.
                    if (test.getData().getData() == null || test.getData().getData().size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    list.addAll(test.getData().getData());
                    adapter.setNewData(list);
                    // Derived from the first item's class_ids at its last "-". For "12-34-56", url
                    // is "56", lev_one is "12-34" and strUrl is ["12","34","56"]. With no "-", url
                    // becomes the whole string and lev_one is empty.
                    url = list.get(0).getClass_ids().substring(list.get(0).getClass_ids().lastIndexOf("-") + 1);
                    // Math.max keeps the end index at 0 when there is no "-", since lastIndexOf
                    // returns -1 in that case.
                    lev_one = list.get(0).getClass_ids().substring(0, Math.max(0, list.get(0).getClass_ids().lastIndexOf("-")));
                    strUrl = list.get(0).getClass_ids().split("-");
                    // Categories are refilled from the response, and the displayed list starts
                    // collapsed to the first 9. Any exception, such as a null class_ids, is
                    // printed after whatever updates had already run.
                    categoriesBeanList.clear();
                    categoriesBeanList2.clear();
                    categoriesBeanList.addAll(test.getData().getClassName());
                    if (categoriesBeanList.size() > 9) {
                        for (int i = 0; i < 9; i++) {
                            categoriesBeanList2.add(categoriesBeanList.get(i));
                        }
                    } else {
                        categoriesBeanList2.addAll(categoriesBeanList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 404:
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                ToastUtils.showShort(test.getMsg());
                break;
        }
    }

    @Override
    public void appLevelBrand(LevelBrandBean test) {
        // Wraps each returned brand as unselected, then opens the drawer. On 404 the drawer opens
        // with the previous brand list.
        switch (test.getCode()) {
            case 200:
                levelBrandBeanList.clear();
                for (int i = 0; i < test.getData().size(); i++) {
                    levelBrandBeanList.add(new LevelBrandBean2(test.getData().get(i), false));
                }
                getData();
                break;
            case 404:
                getData();
                break;
            default:
                ToastUtils.showShort(test.getMsg());
                break;
        }
    }

    @Override
    public void appLevelBrand2(LevelBrandBean test) {
        // Handles a response exactly as appLevelBrand does.
        switch (test.getCode()) {
            case 200:
                levelBrandBeanList.clear();
                for (int i = 0; i < test.getData().size(); i++) {
                    levelBrandBeanList.add(new LevelBrandBean2(test.getData().get(i), false));
                }
                getData();
                break;
            case 404:
                getData();
                break;
            default:
                ToastUtils.showShort(test.getMsg());
                break;
        }
    }

    @Override
    public void goodsSpecList2(SearchProductBean test) {
        switch (test.getCode()) {
            case 200:
                try {
                    // Clears the flag that getJson set, marking the request as answered.
                    Config.v = "0";
                    if (page == 1) {
                        list.clear();
                    }
                    // notifyDataSetChanged lets a list just cleared for page 1 appear empty,
                    // showing the empty view, before load-more is marked finished.
                    if (test.getData().getData() == null || test.getData().getData().size() == 0) {
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    list.addAll(test.getData().getData());
                    adapter.setNewData(list);
                    // Uses the same split of the first result's class_ids as goodsSpecList.
                    url = list.get(0).getClass_ids().substring(list.get(0).getClass_ids().lastIndexOf("-") + 1);
                    lev_one = list.get(0).getClass_ids().substring(0, Math.max(0, list.get(0).getClass_ids().lastIndexOf("-")));
                    strUrl = list.get(0).getClass_ids().split("-");
                    // Attributes are replaced in place. The adapter created by getSearch, when one
                    // exists, gets the new list, and the checked flags come from the response.
                    attrBeansList.clear();
                    attrBeansList.addAll(test.getData().getAttr());
                    if (attributesAdapter != null) {
                        attributesAdapter.setNewData(attrBeansList);
                        attributesAdapter.notifyDataSetChanged();
                    }
                    // Scene labels and categories are refilled from this response. The categories
                    // are again capped at 9 for the collapsed view.
                    sceneLabelBeanList.clear();
                    sceneLabelBeanList.addAll(test.getData().getSceneLabel());
                    categoriesBeanList.clear();
                    categoriesBeanList2.clear();
                    categoriesBeanList.addAll(test.getData().getClassName());
                    if (categoriesBeanList != null) {
                        if (categoriesBeanList.size() > 9) {
                            for (int i = 0; i < 9; i++) {
                                categoriesBeanList2.add(categoriesBeanList.get(i));
                            }
                        } else {
                            categoriesBeanList2.addAll(categoriesBeanList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 404:
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                ToastUtils.showShort(test.getMsg());
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_detail;
    }

    /**
     * An EventBus "addnet" message runs initView again. That re-reads the extras and requests with
     * the current page and filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String msg) {

        switch (msg) {
            case "addnet":
                initView();
                break;
        }
    }

    @Override
    public void onEditTextAfterTextChanged() {
        // Example: attribute 5 with values 11 and 12 checked, attribute 8 with none and attribute
        // 9 with 30 gives "5:11,12;9:30". Groups with no checked value are skipped. attrList and
        // attrName are scratch values reset for each group.
        attr = "";
        for (int k = 0; k < attrBeansList.size(); k++) {
            attrList.clear();
            for (int i = 0; i < attrBeansList.get(k).getAttr_value().size(); i++) {
                if (attrBeansList.get(k).getAttr_value().get(i).getChecked() == 1) {
                    attrList.add("" + attrBeansList.get(k).getAttr_value().get(i).getValue_id());
                }
            }
            attrName = "";
            if (attrList.size() > 0) {
                for (int i = 0; i < attrList.size(); i++) {
                    attrName = attrName + attrList.get(i) + ",";
                }
                attrName = attrName.substring(0, attrName.length() - 1);

                attr = attr + attrBeansList.get(k).getAttr_id() + ":" + attrName + ";";

            }

        }
        // Cuts the final ";". No request is made here, so the new attr value goes out with the
        // next getJson.
        if (attr != null && !"".equals(attr)) {
            attr = attr.substring(0, attr.length() - 1);
        }
        Log.d("Mian", "key= " + attr);

    }
}
