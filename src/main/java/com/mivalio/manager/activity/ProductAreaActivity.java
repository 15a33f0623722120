/*
 * Shows a paged product list fetched through the presenter, filtered by the "type" intent extra
 * and an optional search title, and sorted either by default order or by price. Every query path
 * (first load, pull-to-refresh, load-more, Enter in the search box, clearing the search, tapping a
 * sort option) sets Config.v to "2" and calls goodsActivityList with the current type, title,
 * price_sort, page and a page size of 10. Responses arrive in the goodsActivityList(BaseResult)
 * callback, which resets Config.v to "0" on success and appends the page to the shared list. The
 * grid/list toggle rebuilds the adapter over that same list.
 */
package com.mivalio.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.ProductAreaAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.GoodsActivityListBean;
import com.mivalio.manager.mvp.contract.ProductAreaContract;
import com.mivalio.manager.mvp.model.ProductAreaModel;
import com.mivalio.manager.mvp.persenter.ProductAreaPresenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.service.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品专区
 */
public class ProductAreaActivity extends BaseActivity<ProductAreaPresenter, ProductAreaModel> implements View.OnClickListener, ProductAreaContract.View {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.iv_arrangement)
    ImageView mIvArrangement;
    @BindView(R.id.rv_search_product)
    RecyclerView mRvSearchProduct;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based page number of the latest request; reset to 1 whenever the query changes and raised
     * by one for each load-more.
     */
    private int page = 1;
    /**
     * Backing list handed to every adapter built in initAdapter; cleared for each new query and
     * extended by each successful non-empty page.
     */
    private List<GoodsActivityListBean.DataBean> list = new ArrayList<>();
    private String type;
    /**
     * Search text sent as the title filter; null while no search is active, as after tapping
     * iv_close.
     */
    private String title;
    /**
     * null for default order, "1" after the first price tap and "2" after the next one; see the
     * ll_price case.
     */
    private String price_sort;
    private ProductAreaAdapter adapter;
    /**
     * "1" selects the two-column grid; any other value ("2" from the toggle) selects the
     * single-column list.
     */
    private String state = "1";

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status-bar text, mView used as the status-bar spacer, and keyboardEnable so the
        // layout adjusts when the soft keyboard opens.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the shown items and restarts from page 1 with the current
                // type, title and price sort.
                list.clear();
                page = 1;
                Config.v = "2";
                mPresenter.goodsActivityList(type, title, price_sort, page, 10);
                // The header closes after a fixed 1000 ms, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page with unchanged filters; an empty or "404" reply
                // then marks the footer as having no more data.
                page = page + 1;
                Config.v = "2";
                mPresenter.goodsActivityList(type, title, price_sort, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initView() {
        // type comes from the launching intent and stays fixed; title and price_sort start null,
        // so the first request has no text filter and default order.
        type = getIntent().getStringExtra("type");
        mTvDefault.setSelected(true);
        mLlPrice.setSelected(false);
        Config.v = "2";
        mPresenter.goodsActivityList(type, title, price_sort, page, 10);
        initAdapter();
    }

    private void initAdapter() {
        try {
            if ("1".equals(state)) {
                adapter = new ProductAreaAdapter(R.layout.item_search_product, list, role_name);
                // Both branches pass the same list instance, so switching layouts shows the
                // already loaded items without a new request.
                mRvSearchProduct.setLayoutManager(new GridLayoutManager(mActivity, 2));
                mRvSearchProduct.setAdapter(adapter);
            } else {
                adapter = new ProductAreaAdapter(R.layout.item_search_product2, list, role_name);
                mRvSearchProduct.setLayoutManager(new LinearLayoutManager(mActivity));
                mRvSearchProduct.setAdapter(adapter);
                adapter.setEmptyView(getEmptyProduct());//默认加载没有数据的View
            }
            adapter.setEmptyView(getEmptyProduct());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        Intent intent = new Intent(mActivity, ProductDetailsNewActivity.class);
                        // position indexes the shared list directly; prefixing "" turns the spec
                        // id into a String extra named "id".
                        intent.putExtra("id", "" + list.get(position).getSpec_id());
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

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mIvArrangement.setOnClickListener(this);
        mTvDefault.setOnClickListener(this);
        mLlPrice.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果执行了Enter按钮
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String input = mEtSearch.getText().toString();

                    // Empty input only shows a toast; title, page and the list stay as they were.
                    if (input.isEmpty()) {

                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        // New search text restarts paging at page 1 while keeping the current type
                        // and price sort.
                        title = input;
                        mRefreshLayout.autoRefresh();
                        //进行搜索
                        list.clear();
                        page = 1;
                        Config.v = "2";
                        mPresenter.goodsActivityList(type, title, price_sort, page, 10);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // own Enter handling.
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                //清除搜索条件
                mEtSearch.setText("");
                // Clearing the text also drops title, so the next request is unfiltered, from page
                // 1, in the current sort order.
                title = null;
                mRefreshLayout.autoRefresh();
                //进行搜索
                list.clear();
                page = 1;
                Config.v = "2";
                mPresenter.goodsActivityList(type, title, price_sort, page, 10);
                break;
            case R.id.tv_default:
                mTvDefault.setSelected(true);
                mLlPrice.setSelected(false);
                mRefreshLayout.autoRefresh();
                //图标默认
                select(0);
                list.clear();
                page = 1;
                // Default order is sent as a null price_sort, and select(0) has already reset the
                // price icon to gray.
                price_sort = null;
                Config.v = "2";
                mPresenter.goodsActivityList(type, title, price_sort, page, 10);
                break;
            case R.id.ll_price:
                mTvDefault.setSelected(false);
                mLlPrice.setSelected(true);
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;
                // Toggle trace: null, "" or "2" becomes "1" with the up icon; "1" becomes "2" with
                // the down icon, so repeated taps go null, "1", "2", "1".
                if ("".equals(price_sort) || "2".equals(price_sort) || price_sort == null) {
                    //向上的箭头
                    select(1);
                    price_sort = "1";
                } else {
                    //向下的箭头
                    select(2);
                    price_sort = "2";
                }
                Config.v = "2";
                mPresenter.goodsActivityList(type, title, price_sort, page, 10);
                break;
            case R.id.iv_arrangement:
                // Switching layout sends no request; it only swaps the icon and rebuilds adapter
                // and layout manager.
                if ("1".equals(state)) {
                    state = "2";
                    mIvArrangement.setImageResource(R.mipmap.icon_chui);
                    initAdapter();
                } else {
                    state = "1";
                    mIvArrangement.setImageResource(R.mipmap.icon_shui);
                    initAdapter();
                }
                break;
        }
    }

    /**
     * 赋值价格图标
     */
    private void select(int i) {
        // Any i other than 0, 1 or 2 leaves the icon unchanged.
        if (i == 0) {//默认
            mIvPrice.setImageResource(R.mipmap.price_gray);
        } else if (i == 1) {//价格 低->高
            mIvPrice.setImageResource(R.mipmap.price_top);
        } else if (i == 2) {//价格 高->低
            mIvPrice.setImageResource(R.mipmap.price_bottom);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ProductAreaActivity_ViewBinding, after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void goodsActivityList(BaseResult<GoodsActivityListBean> listBaseResult) {
        // Result codes are compared as strings.
        switch (listBaseResult.getCode()) {
            case "200":
                try {
                    Config.v = "0";
                    // A page-1 reply replaces whatever the list holds, so results of a new query
                    // never append to an older one.
                    if (page == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Null or empty data ends paging: the footer shows no more data and the list
                    // keeps its items, e.g. an empty page 3 after two full pages leaves 20 items.
                    if (null == listBaseResult.getData().getData() || listBaseResult.getData().getData().size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();//刷新一下返回无更多数据
                        return;
                    }
                    list.addAll(listBaseResult.getData().getData());
                    // Re-sets the same accumulated list, e.g. a 10-item page 2 takes the shown
                    // list from 10 to 20 items.
                    adapter.setNewData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "404":
                // "404" is handled like an empty page and only stops further loading.
                mRefreshLayout.finishLoadMoreWithNoMoreData();//刷新一下返回无更多数据
                break;
            default:
                //失败提示
                ToastUtils.showShort(listBaseResult.getMsg());
                break;
        }
    }

}
