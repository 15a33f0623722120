/*
 * Lets a user browse a paged product list, narrow it by category tab, keyword, price order and a
 * filter drawer, collect products into addList, and then either hand them back to the caller or
 * pass them on to a quotation screen. Every query goes through mPresenter.goodsList with the same
 * shared filter fields plus page, and the goodsList callback fills list and mRvProduct from the
 * response. The first row of each successful page sets lev_one, url and strUrl, which the filter
 * button uses to ask for brands. The appLevelBrand callback then builds and opens the drawer in
 * getData. Callers that start a new query clear list and set page to 1 first, because the callback
 * keeps earlier rows unless page is 1.
 */
package com.mivalio.manager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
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
import com.mivalio.manager.adapter.AddMaterialAdapter;
import com.mivalio.manager.adapter.CategoriesAdapter;
import com.mivalio.manager.adapter.CreateInquiryAdapter;
import com.mivalio.manager.adapter.LevelBrandBean2;
import com.mivalio.manager.adapter.LevelBrandadapter;
import com.mivalio.manager.adapter.MaterialClassificationAdapter;
import com.mivalio.manager.adapter.MaterialResultsAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CategoriesBean;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.MaterialClassificationBean;
import com.mivalio.manager.bean.MaterialSpecificationsBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.mvp.contract.MaterialClassificationContract;
import com.mivalio.manager.mvp.model.MaterialClassificationModel;
import com.mivalio.manager.mvp.persenter.MaterialClassificatioPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.weight.AutoLineFeedLayoutManager;
import com.mivalio.manager.weight.CustomFilterDrawerPopupView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMaterialActivity extends BaseActivity<MaterialClassificatioPersenter, MaterialClassificationModel> implements View.OnClickListener, MaterialClassificationContract.View {

    @BindView(R.id.rv_classification)
    RecyclerView mRvClassification;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_self_built_materials)
    LinearLayout mLlSelfBuiltMaterials;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    @BindView(R.id.ll_cart)
    LinearLayout mLlCart;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.et_question)
    EditText mEtQuestion;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Category tabs for the horizontal strip; materialClassIfication fills this list and the tab
     * click handler reads it by position.
     */
    private List<MaterialClassificationBean> classificationBeanList = new ArrayList<>();
    private MaterialClassificationAdapter classificationAdapter;
    private int pos;
    /**
     * 1-based page number sent with every goodsList call. Load-more increments it, each new query
     * resets it to 1, and the goodsList callback treats page 1 as a fresh list.
     */
    private int page = 1;
    private MaterialResultsAdapter adapter;
    /**
     * Rows shown in mRvProduct. Load-more pages are added to the end, and the product adapter is
     * bound to this same list object.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Products the user has picked. It starts as the "list_collect" extra read in initView, is
     * replaced by returned results in onActivityResult, and is sent onward by tv_next_step.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> addList = new ArrayList<>();
    /**
     * Holds whichever AlertDialog was built last (cart, prompt or materials). Every close or
     * confirm handler dismisses through this field, so it points at the dialog currently open.
     */
    private AlertDialog dialog;
    /**
     * Query state shared by every goodsList call. price_sort is null, "1" or "2". class_id is the
     * tapped tab's id as text. type comes from the launching intent and decides where tv_next_step
     * sends addList.
     */
    private String type, price_sort, class_id, minPrice, maxPrice;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    private CustomFilterDrawerPopupView customFilterDrawerPopupView;
    /**
     * Lists inside the filter drawer. They are looked up again each time getData builds a new
     * drawer.
     */
    private RecyclerView rv_categories, rv_brand;
    private CategoriesAdapter categoriesAdapter;
    private LevelBrandadapter levelBrandadapter;
    /**
     * Brand options for the drawer, each paired with a selection flag. appLevelBrand rebuilds them
     * with every flag false.
     */
    private List<LevelBrandBean2> levelBrandBeanList = new ArrayList<>();
    /**
     * Keys of the brands ticked in the open drawer. tv_carry_out joins them into brand.
     */
    private List<String> brandList = new ArrayList<>();
    private BasePopupView xPopup;
    /**
     * Search keyword, null until a search is made. It is passed as the first goodsList argument,
     * so refresh, load-more, tab and filter queries keep using it.
     */
    private String result;
    private CreateInquiryAdapter createInquiryAdapter;
    /**
     * Comma-joined filter values built by tv_carry_out, or empty strings after a reset. They are
     * null until the drawer has been applied or reset once.
     */
    private String brand, class_ids, spu;
    private Intent intent;
    /**
     * Cleared in getData and joined into spu by tv_carry_out.
     */
    private List<String> spuList = new ArrayList<>();
    private List<String> class_idsList = new ArrayList<>();
    /**
     * class_ids of the first result row split on "-". tv_filter uses the first two parts as brand
     * query arguments only when there are at least two.
     */
    private String[] strUrl;
    /**
     * categoriesBeanList3 holds every category name from the latest successful page.
     * categoriesBeanList4 is the subset shown in the drawer, cut to the first nine when collapsed.
     */
    private List<SearchDeatilProduct.ClassNameBean> categoriesBeanList3 = new ArrayList<>();
    private List<SearchDeatilProduct.ClassNameBean> categoriesBeanList4 = new ArrayList<>();
    /**
     * lev_one and url are the fallback appLevelBrand arguments. For a first-row class_ids of "12",
     * strUrl is ["12"], so tv_filter calls appLevelBrand("", "12").
     */
    private String lev_one;
    private String url;
    private String id;

    /**
     * Layout resource for this screen, handed to the base class.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_material;
    }

    /**
     * Dark status bar text with mView as the status bar spacer. keyboardEnable(true) lets the bar
     * library adjust the layout while the soft keyboard is up.
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);//状态栏字体是深色，不写默认为亮色
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * Wires the tab strip, pull-to-refresh, load-more, the product list and the search box. Each
     * handler builds its query from the shared fields, so a filter set in one place is kept by the
     * others.
     */
    @Override
    protected void initData() {
        classificationAdapter = new MaterialClassificationAdapter(R.layout.item_classification, classificationBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvClassification.setLayoutManager(manager);
        mRvClassification.setAdapter(classificationAdapter);
        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tab tap resets both sort buttons and the price icon to neutral. price_sort
                // itself is left as it was, so the last price order still goes into this query.
                mTvDefault.setSelected(false);
                mLlPrice.setSelected(false);
                select(0);
                // The tab id stays in class_id for every later query until tv_default sets it back
                // to null.
                class_id = classificationBeanList.get(position).getId() + "";
                list.clear();
                page = 1;
                // Turns load-more back on after an empty or 404 page has marked the list as having
                // no more data.
                mRefreshLayout.setNoMoreData(false);
                mPresenter.goodsList(result, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "非标品", page, 10);

            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh re-runs the current query from page 1. finishRefresh(1000)
                // closes the header after a delay, whether or not the response has arrived.
                list.clear();
                page = 1;
                mPresenter.goodsList(result, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "非标品", page, 10);
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page of 10 rows. Because page is no longer 1, the callback
                // adds the rows to the end. An empty page marks the list as finished, but page
                // keeps its increased value.
                page++;
                mPresenter.goodsList(result, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "非标品", page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
        // role_name comes from the base class and lets the adapter vary rows by role.
        adapter = new MaterialResultsAdapter(R.layout.item_material_results2, list, role_name);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProduct.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the detail screen with the row's id as text.
                intent = new Intent(mActivity, NonStandardProductDetailsActivity.class);
                intent.putExtra("id", list.get(position).getId() + "");
                startActivity(intent);

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add: {
                        try {
                            // Adds the row to addList with no duplicate check, so tapping the same
                            // product twice puts it in twice and counts it twice. If addList is
                            // null, the exception is caught and printed, and neither the badge nor
                            // the toast runs.
                            addList.add(list.get(position));
                            getListNumber();
                            ToastUtils.showShort("添加成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
        });
        mEtQuestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // any other action returns false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = mEtQuestion.getText().toString();
                    // An empty box only shows a toast and keeps the previous keyword. The text is
                    // not trimmed, so spaces alone count as a keyword.
                    if (keyword.isEmpty()) {
                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        // The keyword is kept in result, so later refresh, load-more, tab and
                        // filter queries search with it too.
                        result = keyword;
                        mRefreshLayout.autoRefresh();
                        list.clear();
                        page = 1;
                        mPresenter.goodsList(result, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "非标品", page, 10);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reads the caller's extras, loads the category tabs and the first page of 10 rows, and hides
     * the ordering controls for two roles. The first request passes only the fixed type string and
     * ignores the shared fields. Event("addnet") runs this again, but fields such as result and
     * class_id stay set for the next refresh.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("添加物料");
        // Replaces addList with the caller's "list_collect" extra. If the extra is missing this is
        // null, which getListNumber tolerates.
        addList = (List<SearchDeatilProduct.DataBeanX.DataBean>) getIntent().getSerializableExtra("list_collect");
        type = getIntent().getStringExtra("type");
        mTvDefault.setSelected(true);
        mPresenter.materialClassIfication(null);
        list.clear();
        page = 1;
        mPresenter.goodsList(null, null, null, null, null, null, null, null, "非标品", page, 10);
        // For these two role names, the self-built entry and the bottom bar are hidden and the
        // list's bottom margin is set to 0, so the list fills the space the bar used. Any other
        // role_name, null included, shows both.
        if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
            mLlSelfBuiltMaterials.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            // The cast requires mRvProduct's layout params to be SmartRefreshLayout.LayoutParams;
            // other params would throw ClassCastException here.
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRvProduct.getLayoutParams();
            layoutParams.bottomMargin = 0;
            mRvProduct.setLayoutParams(layoutParams);
        } else {
            mLlSelfBuiltMaterials.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.VISIBLE);
        }
        getListNumber();
    }

    /**
     * Both branches do the same thing: whenever addList is non-null the badge is visible and shows
     * the count, "0" when empty. A null addList leaves the badge untouched.
     */
    private void getListNumber() {
        if (addList != null) {
            if (addList.size() == 0) {
                mTvNumber.setVisibility(View.VISIBLE);
                mTvNumber.setText(addList.size() + "");
            } else {
                mTvNumber.setVisibility(View.VISIBLE);
                mTvNumber.setText(addList.size() + "");
            }
        }
    }

    /**
     * Routes all eight clickable views to onClick, which switches on the view id.
     */
    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlSelfBuiltMaterials.setOnClickListener(this);
        mTvDefault.setOnClickListener(this);
        mLlPrice.setOnClickListener(this);
        mTvFilter.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mTvNextStep.setOnClickListener(this);
        mLlCart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Clears only the search box. result keeps the old keyword, so the list is not
                // reloaded and later queries still use it.
                mEtQuestion.setText("");
                break;
            case R.id.ll_self_built_materials: {
                // Request code 12 is shared with the quotation screen. onActivityResult acts only
                // when the result code is 13.
                intent = new Intent(mActivity, SelfBuiltMaterialsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("class_id",class_id);
                startActivityForResult(intent, 12);
                break;
            }
            // "Default" order clears the price order and the category tab. The keyword and the
            // drawer filters stay in force.
            case R.id.tv_default: {
                mRefreshLayout.autoRefresh();
                mTvDefault.setSelected(true);
                mLlPrice.setSelected(false);
                list.clear();
                page = 1;
                price_sort = null;
                select(0);
                class_id = null;
                mPresenter.goodsList(result, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "非标品", page, 10);

                break;
            }
            case R.id.ll_price: {
                mRefreshLayout.autoRefresh();
                mTvDefault.setSelected(false);
                mLlPrice.setSelected(true);
                list.clear();
                page = 1;
                // Toggles the price order. null, "" or "2" become "1" with the up icon, and "1"
                // becomes "2" with the down icon. Three taps from the start give "1", "2", "1".
                if ("".equals(price_sort) || "2".equals(price_sort) || price_sort == null) {
                    select(1);// 升序
                    price_sort = "1";
                } else {
                    select(2);//降序
                    price_sort = "2";
                }
                mPresenter.goodsList(result, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "非标品", page, 10);
                break;
            }
            case R.id.tv_filter: {
                // Brand arguments come from the first row of the last successful page. If no page
                // has loaded, strUrl, lev_one and url are null and the fallback passes nulls. The
                // drawer opens only when the appLevelBrand callback reaches getData. For
                // "12-34-56" this asks with "12" and "34".
                if (strUrl != null && strUrl.length >= 2) {
                    getClassification();
                    mPresenter.appLevelBrand(strUrl[0], strUrl[1]);
                } else {
                    mPresenter.appLevelBrand(lev_one,url);
                }
                break;
            }
            case R.id.ll_cart: {
                showCart();
                break;
            }
            case R.id.tv_next_step: {
                try {
                    // With no picked products, only a toast is shown. Any exception from the
                    // branches below is caught and printed.
                    if (addList == null || addList.size() == 0) {
                        ToastUtils.showShort("请选择物资");
                    } else {
                        // When the caller asked to "add", the list goes back under the same key
                        // initView read, with result code 13. Otherwise the quotation screen is
                        // opened, and its answer arrives in onActivityResult.
                        if ("add".equals(type)) {
                            intent = new Intent();
                            intent.putExtra("list_collect", (Serializable) addList);
                            setResult(13, intent);
                            finish();
                        } else {
                            intent = new Intent(mActivity, ConfirmMaterialQuotationActivity.class);
                            intent.putExtra("list_collect", (Serializable) addList);
                            startActivityForResult(intent, 12);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.iv_back: {
                // The back icon asks for confirmation before closing instead of finishing at once.
                dialogPrompt();
                break;
            }
        }
    }

    /**
     * Shows the picked products as a full-width bottom dialog. The adapter shares the addList
     * object, so a delete here changes the list that tv_next_step sends and updates the badge.
     */
    private void showCart() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_materials, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_materials = view.findViewById(R.id.rv_materials);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        AddMaterialAdapter adapter = new AddMaterialAdapter(R.layout.item_add_materials, addList);
        rv_materials.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_materials.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete: {
                        // Removes by adapter position. notifyDataSetChanged redraws every row, so
                        // positions after the removed one stay in step with addList.
                        addList.remove(position);
                        adapter.notifyDataSetChanged();
                        getListNumber();
                        break;
                    }
                }
            }
        });

        // Window attributes are set after show(), when the window exists. The dialog is pinned to
        // the bottom at full width, and a default ColorDrawable, which is transparent, replaces
        // the framed background.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Asks whether to stop editing. Confirm dismisses the dialog and finishes without calling
     * setResult, so the caller receives no list from this path.
     */
    private void dialogPrompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_title.setText("提示");
        tv_content.setText("资料尚未保存，是否取消编辑");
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
               dialog.dismiss();
               finish();

            }
        });
        // Stored in the shared dialog field, which is the one both buttons dismiss.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void materialClassIfication(BaseResult<List<MaterialClassificationBean>> result) {
        switch (result.getCode()) {
            case "200":
                // New categories replace any already held.
                classificationBeanList.clear();
                classificationBeanList.addAll(result.getData());
                classificationAdapter.setNewData(classificationBeanList);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void goodsList(SearchDeatilProduct result) {
        switch (result.getCode()) {
            case 200:
                try {
                    if (result.getData().getData() == null || result.getData().getData().size() == 0) {
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // Also clears rows that were added after the caller's own clear, so a page-1
                    // response replaces whatever is shown.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(result.getData().getData());
                    adapter.setNewData(list);

                    // Split the first item's class_ids on its last "-": for "12-34-56", url is
                    // "56", lev_one is "12-34" and strUrl is ["12","34","56"]. With no "-",
                    // lastIndexOf gives -1, url becomes the whole string and lev_one is empty.
                    url = list.get(0).getClass_ids().substring(list.get(0).getClass_ids().lastIndexOf("-") + 1);
                    lev_one = list.get(0).getClass_ids().substring(0,Math.max(0, list.get(0).getClass_ids().lastIndexOf("-")));
                    // For "12-34-56" this gives three parts, which tv_filter checks against its
                    // two-part minimum.
                    strUrl = list.get(0).getClass_ids().split("-");
                    categoriesBeanList3.clear();
                    categoriesBeanList4.clear();
                    // These category beans are new objects from this response, so the select flags
                    // getData reads start from the response. With 12 names the first 9 go into
                    // categoriesBeanList4, and the drawer shows its expand arrow.
                    categoriesBeanList3.addAll(result.getData().getClassName());
                    if (categoriesBeanList3.size() > 9) {
                        for (int i = 0; i < 9; i++) {
                            categoriesBeanList4.add(categoriesBeanList3.get(i));
                        }
                    } else {
                        categoriesBeanList4.addAll(categoriesBeanList3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 404:
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }

    }

    @Override
    public void consultSpce(BaseResult<MaterialSpecificationsBean> result) {

    }

    @Override
    public void appLevelBrand(LevelBrandBean result) {
        switch (result.getCode()) {
            case 200:
                levelBrandBeanList.clear();
                for (int i = 0; i < result.getData().size(); i++) {
                    levelBrandBeanList.add(new LevelBrandBean2(result.getData().get(i), false));
                }
                getData();
                break;
            case 404:
                getData();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }

    }


    private void dialogMaterials() {
        // Shows the materials layout as a full-width bottom dialog with only its close button
        // wired and no list adapter.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_materials, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_materials = view.findViewById(R.id.rv_materials);
        iv_close.setOnClickListener(new View.OnClickListener() {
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
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    private void getClassification() {
        // Starts a GET for level-3 goods classes with the token in the Authorization header. The
        // response body is parsed into a CategoriesBean and then dropped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "address_list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();
        String url = com.mivalio.manager.service.Config.BASE_URL + "get_goods_class_list_level/3/"+strUrl;
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        // 请求体已创建，但GET请求不发送
        RequestBody requestBodyJson = RequestBody.create(JSON, jsonStr);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", token)
                .build();
        // Each call builds a new OkHttpClient.
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once, so tv_filter asks for brands before this answer arrives. Both
        // callbacks run later on OkHttp's background threads.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //返回失败时执行的方法
                ToastUtils.showShort("失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //返回成功时执行的方法
                ResponseBody requestBody = response.body();
                try {
                    String string = requestBody.string();
                    // Only leading and trailing whitespace is stripped before parsing.
                    String replace = string.trim();
                    // A null body, malformed JSON or a Gson mismatch throws, and the exception is
                    // caught and printed.
                    CategoriesBean categoriesBean = new Gson().fromJson(replace, CategoriesBean.class);
                    categoriesBean.getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }


    /**
     * Sets the price icon: 0 neutral, 1 for price_sort "1", 2 for price_sort "2". Any other value
     * leaves the icon as it is.
     */
    private void select(int i) {
        if (i == 0) {
            mIvPrice.setImageResource(R.mipmap.price_gray);
        } else if (i == 1) {
            mIvPrice.setImageResource(R.mipmap.price_top);
        } else if (i == 2) {
            mIvPrice.setImageResource(R.mipmap.price_bottom);
        }

    }


    private void getData() {
        // Ticked category ids are rebuilt from the beans' select flags, so ticks survive reopening
        // the drawer until a new goodsList response replaces the beans.
        class_idsList.clear();
        for (SearchDeatilProduct.ClassNameBean bean : categoriesBeanList3) {
            if (bean.isSelect()) {
                class_idsList.add(bean.getId() + "");
            }
        }
        brandList.clear();
        spuList.clear();
        // A new drawer is built on every filter tap. The brand and spu id lists are emptied and
        // the category ids are rebuilt from the selected categories, but
        // brand, class_ids, spu, minPrice and maxPrice keep their last applied values until
        // tv_carry_out runs again.
        customFilterDrawerPopupView = new CustomFilterDrawerPopupView(mActivity);
        // Child views are looked up on the popup view before it is shown, and then wired by the
        // handlers below.
        rv_categories = customFilterDrawerPopupView.findViewById(R.id.rv_categories);
        rv_brand = customFilterDrawerPopupView.findViewById(R.id.rv_brand);
        EditText et_lowest_price = customFilterDrawerPopupView.findViewById(R.id.et_lowest_price);
        EditText et_highest_price = customFilterDrawerPopupView.findViewById(R.id.et_highest_price);
        TextView tv_reset = customFilterDrawerPopupView.findViewById(R.id.tv_reset);
        TextView tv_carry_out = customFilterDrawerPopupView.findViewById(R.id.tv_carry_out);
        ImageView iv_stretch = customFilterDrawerPopupView.findViewById(R.id.iv_stretch);
        // The adapter is bound to categoriesBeanList4 itself, so the expand/collapse handler
        // changes the shown rows by rewriting that list in place.
        categoriesAdapter = new CategoriesAdapter(R.layout.item_fitter, categoriesBeanList4);
        rv_categories.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_categories.setAdapter(categoriesAdapter);
        categoriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title: {
                        TextView textView = view.findViewById(R.id.tv_title);
                        // A tap flips the bean's flag and the button's selected state. Deselecting
                        // removes matching id strings from class_idsList, and selecting adds the
                        // id as text.
                        if (categoriesBeanList4.get(position).isSelect()) {
                            categoriesBeanList4.get(position).setSelect(false);
                            textView.setSelected(categoriesBeanList4.get(position).isSelect());
                            for (int i = 0; i < class_idsList.size(); i++) {
                                if (class_idsList.get(i).equals(categoriesBeanList4.get(position).getId())) {
                                    class_idsList.remove(i);
                                }
                            }

                        } else {
                            categoriesBeanList4.get(position).setSelect(true);
                            textView.setSelected(categoriesBeanList4.get(position).isSelect());
                            class_idsList.add(categoriesBeanList4.get(position).getId() + "");
                        }
                        adapter.notifyItemChanged(position);
                        break;
                    }
                }
            }
        });
        // The expand arrow appears only when there are more than nine categories, which is the
        // only case where the collapsed list hides some.
        if (categoriesBeanList3.size() > 9) {
            iv_stretch.setVisibility(View.VISIBLE);
        } else {
            iv_stretch.setVisibility(View.GONE);
        }
        iv_stretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than nine shown means the list is expanded, so it collapses to the first
                // nine. Otherwise it expands to all. With 12 categories, the first tap shows 12
                // and the second shows 9. categoriesBeanList3 then holds at least ten items, so
                // the loop below stays in range.
                if (categoriesBeanList4.size() > 9) {
                    iv_stretch.setImageResource(R.mipmap.fitter_shang);
                    categoriesBeanList4.clear();
                    for (int i = 0; i < 9; i++) {
                        categoriesBeanList4.add(categoriesBeanList3.get(i));
                    }
                    categoriesAdapter.setNewData(categoriesBeanList4);
                } else {
                    iv_stretch.setImageResource(R.mipmap.fitter_xia);
                    categoriesBeanList4.clear();
                    categoriesBeanList4.addAll(categoriesBeanList3);
                    categoriesAdapter.setNewData(categoriesBeanList4);
                }
            }
        });

        // Brand tags use the same item layout, with selections tracked by key in brandList.
        levelBrandadapter = new LevelBrandadapter(R.layout.item_fitter, levelBrandBeanList);
        rv_brand.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_brand.setAdapter(levelBrandadapter);
        levelBrandadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title: {
                        TextView textView = view.findViewById(R.id.tv_title);
                        // Same toggle as the categories, using the brand key instead of an id.
                        if (levelBrandBeanList.get(position).isSelect()) {
                            levelBrandBeanList.get(position).setSelect(false);
                            textView.setSelected(levelBrandBeanList.get(position).isSelect());

                            for (int i = 0; i < brandList.size(); i++) {
                                if (brandList.get(i).equals(levelBrandBeanList.get(position).getKey())) {
                                    brandList.remove(i);
                                }
                            }
                        } else {
                            levelBrandBeanList.get(position).setSelect(true);
                            textView.setSelected(levelBrandBeanList.get(position).isSelect());
                            brandList.add(levelBrandBeanList.get(position).getKey() + "");
                        }

                        adapter.notifyItemChanged(position);
                        break;
                    }
                }
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the picked id lists, the price boxes and the applied filter
                // strings. It does not reload the list or close the drawer, so the current results
                // stay until tv_carry_out runs.
                class_idsList.clear();
                brandList.clear();
                et_lowest_price.setText("");
                et_highest_price.setText("");
                minPrice = "";
                maxPrice = "";
                brand = "";
                class_ids = "";
                spu = "";

            }
        });
        tv_carry_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "";
                class_ids = "";
                spu = "";

                // Each id is put in front of the running string, so the joined order is reversed,
                // and the trailing comma is then cut. For ["5","8"]: "5," then "8,5," then "8,5".
                // An empty list leaves "".
                for (int i = 0; i < class_idsList.size(); i++) {
                    class_ids = class_idsList.get(i) + "," + class_ids;
                }
                if (class_ids.length() > 0) {
                    class_ids = class_ids.substring(0, class_ids.length() - 1);
                }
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
                // An empty price box is sent as "", not null.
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
                // Re-runs the query from page 1 with every shared field, then closes the drawer.
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;
                adapter.notifyDataSetChanged();
                mPresenter.goodsList(result, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "非标品", page, 10);
                xPopup.dismiss();
            }
        });


        // The drawer slides in from the right, with a shadow on the status bar.
        xPopup = new XPopup.Builder(mActivity)
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(customFilterDrawerPopupView);
        xPopup.show();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12 && resultCode == 13) {
            ArrayList<SearchDeatilProduct.DataBeanX.DataBean> list_collect = (ArrayList<SearchDeatilProduct.DataBeanX.DataBean>) data.getSerializableExtra("list_collect");
            String type = data.getStringExtra("type");
            String offerMoney = data.getStringExtra("offerMoney");
            addList.clear();
            addList.addAll(list_collect);
            getListNumber();
            if ("finish".equals(type)) {
                Intent intent = new Intent();
                intent.putExtra("list_collect", (Serializable) addList);
                intent.putExtra("offerMoney", offerMoney);
                setResult(13, intent);
                finish();
            }
        }
    }

    /**
     * On the "addnet" event, initView runs again on the main thread, reloading the extras, the
     * tabs and the first page. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }
    }

}
