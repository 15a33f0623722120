/*
 * Shows one supplier's products in a paged list that can be searched and filtered, and lets the
 * user pick products to hand back to the calling screen. Every query goes through the presenter's
 * supplierProducts with the current search text, filter fields and page number. The answer comes
 * back to supplierProducts(SearchProductBean), which fills the list and caches the category data
 * and the first product's class path. The filter button asks appLevelBrand for brands, and its
 * answer builds a right-side drawer in getData; the drawer's confirm button rebuilds the filter
 * fields and restarts at page 1. Picked products collect in addlist, apart from the visible list,
 * and the next-step button returns them.
 */
package com.mivalio.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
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
import com.mivalio.manager.adapter.CategoriesAdapter2;
import com.mivalio.manager.adapter.LevelBrandBean2;
import com.mivalio.manager.adapter.LevelBrandadapter;
import com.mivalio.manager.adapter.SceneLabelAdapter;
import com.mivalio.manager.adapter.SupplierProductsAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.mvp.contract.SupplierProductsContract;
import com.mivalio.manager.mvp.model.SupplierProductsModel;
import com.mivalio.manager.mvp.persenter.SupplierProductsPersenter;
import com.mivalio.manager.weight.AutoLineFeedLayoutManager;
import com.mivalio.manager.weight.CustomFilterDrawerPopupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Implements the contract's View so the presenter can hand back product pages and brand lists, and
 * handles the clicks of the back, close, filter and next-step controls itself.
 */
public class SupplierProductsActivity extends BaseActivity<SupplierProductsPersenter, SupplierProductsModel> implements View.OnClickListener, SupplierProductsContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.et_question)
    EditText mEtQuestion;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.rv_supplier_products)
    RecyclerView mRvSupplierProducts;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.ll_cart)
    LinearLayout mLlCart;

    /**
     * result holds the current search text, with null meaning no search. brand and spu hold
     * comma-joined filter values built when the filter drawer is confirmed.
     */
    private String result, brand, spu;

    private SupplierProductsAdapter adapter;
    /**
     * 1-based page index sent with every request, always at 10 items per page. Refresh, search,
     * clear and filter reset it to 1; load-more increments it.
     */
    private int page = 1;
    /**
     * class_ids is the comma-joined category filter, and minPrice and maxPrice are the raw texts
     * from the drawer's price fields. All are sent unchanged in each request.
     */
    private String class_ids, minPrice, maxPrice, price_sort, class_id;
    /**
     * Backing list of the product adapter, refilled page by page from responses. It is also where
     * url, lev_one and strUrl come from.
     */
    private List<SearchProductBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Products the user has ticked. It is never cleared by refresh, search or filtering, so picks
     * made on earlier pages or queries are kept until they are returned.
     */
    private List<SearchProductBean.DataBeanX.DataBean> addlist = new ArrayList<>();
    private String type = "1";
    private String supplier_id;
    private LevelBrandadapter levelBrandadapter;
    private RecyclerView rv_scene;
    private SceneLabelAdapter sceneLabelAdapter;
    private CustomFilterDrawerPopupView customFilterDrawerPopupView;
    private com.lxj.xpopup.core.BasePopupView xPopup;
    /**
     * Full category list from the latest non-empty product response. categoriesBeanList2 is the
     * part the drawer shows: the first 9 when collapsed, or all of them when expanded.
     */
    private List<SearchProductBean.DataBeanX.ClassNameBean> categoriesBeanList = new ArrayList<>();
    private List<SearchProductBean.DataBeanX.ClassNameBean> categoriesBeanList2 = new ArrayList<>();
    private List<SearchProductBean.DataBeanX.SceneLabelBean> sceneLabelBeanList = new ArrayList<>();
    private List<SearchProductBean.DataBeanX.SceneLabelBean> sceneLabelBeanList2 = new ArrayList<>();
    /**
     * Brands from the latest successful appLevelBrand response, each wrapped with its own selected
     * flag for the drawer.
     */
    private List<LevelBrandBean2> levelBrandBeanList = new ArrayList<>();
    private CategoriesAdapter2 categoriesAdapter;
    /**
     * Working selections inside the open drawer, kept as id strings. They are joined into brand,
     * spu and class_ids only when the drawer is confirmed.
     */
    private List<String> brandList = new ArrayList<>();
    private List<String> spuList = new ArrayList<>();
    private List<String> class_idsList = new ArrayList<>();
    /**
     * labelId holds the scene picks made in the open drawer. label_id keeps a copy of them from
     * the last confirm, and a non-empty copy makes the next drawer show the scene section instead
     * of categories.
     */
    private List<String> labelId = new ArrayList<>();
    private List<String> label_id = new ArrayList<>();
    private Intent intent;
    private RequestBody body;
    private Gson gson;
    private RecyclerView rv_categories;
    private RecyclerView rv_brand;
    private String url;
    /**
     * Parts of the first product's class path, passed to appLevelBrand when the filter opens. They
     * stay null until a non-empty page has arrived.
     */
    private String lev_one;
    private String[] strUrl;
    private String scene_id;
    private String label_idNumber;
    private String class_third_id;
    private String class1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supplier_products;
    }

    @Override
    protected void initImmersionBar() {
        // Uses dark status-bar text, with 0.2 as the fallback darkening value. It pads with mView
        // as the status-bar spacer and lets the layout move for the soft keyboard.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("供应商产品");
        //TODO 获取传递过来的供应商id
        supplier_id = getIntent().getStringExtra("id");
        // Loads the first page with no search and no filters at startup. The answer is handled in
        // supplierProducts(SearchProductBean).
        mPresenter.supplierProducts(result, brand, spu, class_third_id, price_sort, minPrice,
                maxPrice, class_id, null, class_ids, "1", supplier_id, page, 10);
    }

    @Override
    protected void initData() {

        //TODO 适配器
        adapter = new SupplierProductsAdapter(R.layout.item_supplier_products, list);
        mRvSupplierProducts.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSupplierProducts.setAdapter(adapter);

        //TODO item 的点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, SupplierProductsDetailActivity.class);
                // The detail screen gets the product's spec id, turned into a string, under "id".
                intent.putExtra("id", list.get(position).getSpec_id() + "");
                startActivity(intent);
            }
        });
        //TODO item内的控件点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the product in and out of addlist, then refreshes the rows and the count
                // badge.
                if (view.getId() == R.id.iv_select) {
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);
                        for (int i = 0; i < addlist.size(); i++) {
                            if (addlist.get(i).getId() == (list.get(position).getId())) {
                                addlist.remove(i);
                            }
                        }
                    } else {
                        list.get(position).setSelect(true);
                        // Before adding, it walks backwards to drop any earlier entry with the
                        // same spec id. This way the same spec, ticked again after a reload, is
                        // not counted twice.
                        for (int i = addlist.size() - 1; i >= 0; i--) {
                            if (addlist.get(i).getSpec_id().equals(list.get(position).getSpec_id())) {
                                addlist.remove(i);
                            }
                        }
                        addlist.add(list.get(position));

                    }
                    adapter.notifyDataSetChanged();
                    // The badge shows how many products are in addlist, not just the ticked rows
                    // on this page.
                    mTvNumber.setText(addlist.size() + "");
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1 with the current search and filters.
                // autoRefresh calls also land here.
                list.clear();
                page = 1;
                mPresenter.supplierProducts(result, brand, spu, class_third_id, price_sort, minPrice,
                        maxPrice, class_id, null, class_ids, "1", supplier_id, page, 10);
                // The refresh indicator is closed after 1000 ms whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with the same query. The response appends to list,
                // because only page 1 clears it.
                page++;
                mPresenter.supplierProducts(result, brand, spu, class_third_id, price_sort, minPrice,
                        maxPrice, class_id, null, class_ids, "1", supplier_id, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvFilter.setOnClickListener(this);
        mTvNextStep.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mEtQuestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed. Returning false for
                // other actions leaves them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mEtQuestion.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String content = mEtQuestion.getText().toString();
                    // Empty input clears the search text and shows a toast, but sends no request,
                    // so the list keeps its current contents.
                    if (content.isEmpty()) {
                        result = null;
                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        result = content;
                        // autoRefresh goes through onRefresh, which also asks for page 1. The page
                        // == 1 clear in supplierProducts(SearchProductBean) keeps the two answers
                        // from stacking up.
                        mRefreshLayout.autoRefresh();
                        list.clear();
                        page = 1;
                        mPresenter.supplierProducts(result, brand, spu, class_third_id, price_sort, minPrice,
                                maxPrice, class_id, null, class_ids, "1", supplier_id, page, 10);

                    }

                    return true;

                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                //TODO 点击X号触发的内容
                mEtQuestion.setText("");
                result = null;
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;
                mPresenter.supplierProducts(result, brand, spu, class_third_id, price_sort, minPrice,
                        maxPrice, class_id, null, class_ids, "1", supplier_id, page, 10);
                break;
            case R.id.iv_back:
                try {
                    // Leaves at once when nothing is picked. Otherwise it asks first, because
                    // leaving by back returns no result and the picks are lost.
                    if (addlist == null || addlist.size() == 0) {
                        finish();
                    } else {
                        dialogPrompt();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_filter:
                //TODO 弹出筛选
                if (strUrl != null) {
                    if (strUrl.length >= 2) {
                        mPresenter.appLevelBrand(strUrl[0], strUrl[1], supplier_id);
                    } else {
                        mPresenter.appLevelBrand(lev_one, url, supplier_id);
                    }
                } else {
                    mPresenter.appLevelBrand(lev_one, url, supplier_id);
                }

                break;
            case R.id.tv_next_step:
                //TODO 下一步操作
                try {
                    if (addlist == null || addlist.size() == 0) {
                        ToastUtils.showShort("请选择物资");
                    } else {
                        intent = new Intent();
                        // addlist is cast to Serializable so it can travel as an extra. It goes
                        // back with the supplier id and result code 13, and the caller must read
                        // those same keys.
                        intent.putExtra("list_collect", (Serializable) addlist);
                        intent.putExtra("supplier_id", supplier_id);
                        setResult(13, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * The confirmation dialog of dialogPrompt. The click listeners set up before it is created use
     * it only after show, so it is assigned by then.
     */
    private AlertDialog dialog;

    private void dialogPrompt() {
        //TODO   创建dialog布局文件
        final View views = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = views.findViewById(R.id.tv_title);
        TextView tv_content = views.findViewById(R.id.tv_content);
        TextView tv_cancel = views.findViewById(R.id.tv_cancel);
        TextView tv_sure = views.findViewById(R.id.tv_sure);

        tv_title.setText("提示");
        tv_content.setText("物料尚未确定，是否取消选择");
        tv_cancel.setText("取消");
        tv_sure.setText("确认");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes this screen without setResult, so the picks in addlist are
                // dropped.
                dialog.dismiss();
                finish();
            }
        });

        //TODO   创建dialog弹窗
        dialog = new AlertDialog.Builder(mActivity).setView(views).create();

        //TODO   显示弹窗
        dialog.show();
        //TODO   弹窗相关设置
        Window dialogWindow = dialog.getWindow();
        // The attributes are changed after show() so they act on the real dialog window, whose
        // width is then stretched to the full screen.
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        dialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(dialogParams);
        //透明背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields above to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void supplierProducts(SearchProductBean bean) {
        switch (bean.getCode()) {
            case 200:
                try {
                    // A page-1 answer replaces the list instead of appending. So refresh, search
                    // and filter show only the new results even after list was cleared earlier.
                    if (page == 1) {
                        list.clear();
                    }
                    // An empty page means the end of the data, so load-more is turned off. Cached
                    // categories and the class path stay as they were.
                    if (bean.getData().getData() == null || bean.getData().getData().size() == 0) {
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        list.addAll(bean.getData().getData());
                        adapter.setNewData(list);
                        // Derived from the first product's class path, e.g. "3-17-42" gives url
                        // "42", lev_one "3-17" and strUrl ["3","17","42"]. A path with no "-"
                        // gives an empty lev_one.
                        url = list.get(0).getClass_ids().substring(list.get(0).getClass_ids().lastIndexOf("-") + 1);
                        lev_one = list.get(0).getClass_ids().substring(0, Math.max(0, list.get(0).getClass_ids().lastIndexOf("-")));
                        strUrl = list.get(0).getClass_ids().split("-");

                        // The category cache is rebuilt from each non-empty page, capped at 9
                        // shown. For example, 12 categories give 12 in the full list and the first
                        // 9 in the collapsed one.
                        categoriesBeanList.clear();
                        categoriesBeanList2.clear();
                        categoriesBeanList.addAll(bean.getData().getClassName());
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
                // A 404 is treated like an empty page and ends load-more. Any other code shows the
                // server message.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void appLevelBrand(LevelBrandBean bean) {
        switch (bean.getCode()) {
            case 200:
                // Each brand starts unselected. The drawer opens from getData only after the list
                // is rebuilt.
                levelBrandBeanList.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    levelBrandBeanList.add(new LevelBrandBean2(bean.getData().get(i), false));
                }

                getData();
                break;
            case 404:
                // On 404 the drawer still opens, holding whatever brands were loaded before.
                getData();
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    /**
     * Builds a new filter drawer each time it opens. It clears the working selections and the
     * category and scene flags, wires the three selectable lists and the buttons, and shows the
     * drawer from the right.
     */
    private void getData() {
        class_idsList.clear();
        brandList.clear();
        spuList.clear();
        labelId.clear();

        for (int i = 0; i < sceneLabelBeanList.size(); i++) {
            sceneLabelBeanList.get(i).setSelect(false);
        }
        for (int i = 0; i < categoriesBeanList2.size(); i++) {
            categoriesBeanList2.get(i).setSelect(false);
        }
        for (int i = 0; i < categoriesBeanList.size(); i++) {
            categoriesBeanList.get(i).setSelect(false);
        }

        customFilterDrawerPopupView = new CustomFilterDrawerPopupView(mActivity);

        rv_categories = customFilterDrawerPopupView.findViewById(R.id.rv_categories);
        rv_brand = customFilterDrawerPopupView.findViewById(R.id.rv_brand);

        EditText et_lowest_price = customFilterDrawerPopupView.findViewById(R.id.et_lowest_price);
        EditText et_highest_price = customFilterDrawerPopupView.findViewById(R.id.et_highest_price);

        TextView tv_reset = customFilterDrawerPopupView.findViewById(R.id.tv_reset);
        TextView tv_carry_out = customFilterDrawerPopupView.findViewById(R.id.tv_carry_out);
        ImageView iv_stretch = customFilterDrawerPopupView.findViewById(R.id.iv_stretch);

        LinearLayout ll_scene = customFilterDrawerPopupView.findViewById(R.id.ll_scene);
        LinearLayout ll_categories = customFilterDrawerPopupView.findViewById(R.id.ll_categories);

        ImageView iv_scene = customFilterDrawerPopupView.findViewById(R.id.iv_scene);
        rv_scene = customFilterDrawerPopupView.findViewById(R.id.rv_scene);

        // Scene labels and categories are never shown together. The scene section appears only
        // when a scene id is set or the last confirmed filter had scene labels.
        if (scene_id == null && label_id.size() == 0) {
            ll_scene.setVisibility(View.GONE);
            ll_categories.setVisibility(View.VISIBLE);
        } else {
            ll_scene.setVisibility(View.VISIBLE);
            ll_categories.setVisibility(View.GONE);
        }

        NestedScrollView scrollView = customFilterDrawerPopupView.findViewById(R.id.scroll_view);
        // Starts every new drawer scrolled to the top.
        scrollView.scrollTo(0, 0);

        sceneLabelAdapter = new SceneLabelAdapter(R.layout.item_fitter, sceneLabelBeanList);
        rv_scene.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_scene.setAdapter(sceneLabelAdapter);
        sceneLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_title) {
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    // Tapping a scene label toggles its flag, its selected look and its id in
                    // labelId. Only the tapped row is redrawn.
                    if (sceneLabelBeanList.get(position).isSelect()) {
                        sceneLabelBeanList.get(position).setSelect(false);
                        tv_title.setSelected(false);
                        for (int i = 0; i < labelId.size(); i++) {
                            if (labelId.get(i).equals(sceneLabelBeanList.get(position).getId())) {
                                labelId.remove(i);
                            }
                        }
                    } else {
                        sceneLabelBeanList.get(position).setSelect(true);
                        tv_title.setSelected(true);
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
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    // Category taps work the same way, but on the visible categoriesBeanList2. The
                    // ids go into class_idsList as strings.
                    if (categoriesBeanList2.get(position).isSelect()) {
                        categoriesBeanList2.get(position).setSelect(false);
                        tv_title.setSelected(false);
                        for (int i = 0; i < class_idsList.size(); i++) {
                            if (class_idsList.get(i).equals(categoriesBeanList2.get(position).getId())) {
                                class_idsList.remove(i);
                            }
                        }
                    } else {
                        categoriesBeanList2.get(position).setSelect(true);
                        tv_title.setSelected(true);
                        class_idsList.add(categoriesBeanList2.get(position).getId() + "");
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });

        // The expand arrow appears only when there are more than 9 categories to hide.
        if (categoriesBeanList.size() > 9) {
            iv_stretch.setVisibility(View.VISIBLE);
        } else {
            iv_stretch.setVisibility(View.GONE);
        }

        iv_stretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than 9 visible means expanded, so it collapses back to the first 9.
                // Otherwise it shows all of them. For example, 12 categories switch between 9 and
                // 12 rows.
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
        levelBrandadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_title) {
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    // Brand taps toggle the entry's key in brandList. The filter sends brand keys,
                    // not display names.
                    if (levelBrandBeanList.get(position).isSelect()) {
                        levelBrandBeanList.get(position).setSelect(false);
                        tv_title.setSelected(false);
                        for (int i = 0; i < brandList.size(); i++) {
                            if (brandList.get(i).equals(levelBrandBeanList.get(position).getKey())) {
                                brandList.remove(i);
                            }
                        }
                    } else {
                        levelBrandBeanList.get(position).setSelect(true);
                        tv_title.setSelected(true);
                        brandList.add(levelBrandBeanList.get(position).getKey() + "");
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the drawer's selections, prices and the brand, category and spu
                // fields at once but sends no request. The list changes on confirm, or on the next
                // refresh or load, which already uses the cleared fields.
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
                for (int i = 0; i < sceneLabelBeanList.size(); i++) {
                    sceneLabelBeanList.get(i).setSelect(false);
                }
                for (int i = 0; i < categoriesBeanList2.size(); i++) {
                    categoriesBeanList2.get(i).setSelect(false);
                }
                for (int i = 0; i < categoriesBeanList.size(); i++) {
                    categoriesBeanList.get(i).setSelect(false);
                }
                for (int i = 0; i < levelBrandBeanList.size(); i++) {
                    levelBrandBeanList.get(i).setSelect(false);
                }
                levelBrandadapter.notifyDataSetChanged();
                categoriesAdapter.notifyDataSetChanged();
                sceneLabelAdapter.notifyDataSetChanged();

            }
        });

        tv_carry_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each confirm rebuilds the filter fields from scratch and drops class_third_id.
                // label_id takes a copy of this drawer's scene picks.
                brand = "";
                class_ids = "";
                spu = "";
                class_third_id = null;
                label_id.clear();
                label_id.addAll(labelId);
                for (int i = 0; i < class_idsList.size(); i++) {
                    // Each id is put in front, then the trailing comma is cut off. For example,
                    // ["5","8"] gives "5,", then "8,5,", and finally "8,5". An empty selection
                    // leaves "".
                    class_ids = class_idsList.get(i) + "," + class_ids;
                }

                if (class_ids.length() > 0) class_ids = class_ids.substring(0, class_ids.length() - 1);

                for (int i = 0; i < brandList.size(); i++) {
                    brand = brandList.get(i) + "," + brand;
                }

                if (brand.length() > 0) brand = brand.substring(0, brand.length() - 1);
                for (int i = 0; i < spuList.size(); i++) {
                    spu = spuList.get(i) + "," + spu;
                }

                if (spu.length() > 0) spu = spu.substring(0, spu.length() - 1);


                // A blank price field is sent as "", and any other text is sent exactly as typed.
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

                // Shows the refresh state, drops the old rows right away and asks for page 1 with
                // the new filters before closing the drawer.
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;
                adapter.notifyDataSetChanged();
                mPresenter.supplierProducts(result, brand, spu, class_third_id, price_sort, minPrice,
                        maxPrice, class_id, null, class_ids, "1", supplier_id, page, 10);
                xPopup.dismiss();
            }
        });

        // Every getData call makes a new popup around the new drawer view. xPopup always points at
        // the latest one, which the confirm button closes.
        xPopup = new XPopup.Builder(mActivity)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)//启用状态栏阴影
                .asCustom(customFilterDrawerPopupView);
        xPopup.show();
    }
}
