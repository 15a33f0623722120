/*
 * Shows one document's material parameters in a vertical RecyclerView. newInstance stores id, type
 * and mod in the arguments. initView reads them and asks the presenter for either the quote goods
 * or the material info, and both callbacks pass the result to show, which replaces the list
 * contents.
 */
package com.mivalio.manager.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.ProductListAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.ProductListBean;
import com.mivalio.manager.mvp.contract.ProductListContract;
import com.mivalio.manager.mvp.model.ProductListModel;
import com.mivalio.manager.mvp.persenter.ProductListPersenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料明细：一张单据的物料参数（名称/内容）列表。
 * "type"="offer" 时按报价单 id 查（app_quote_goods），否则按询价单 id 与单据类型 "mod" 查（materiel_info）。
 */
public class ProductListFragment extends BaseLazyFragment<ProductListPersenter, ProductListModel> implements ProductListContract.View {
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";
    private static final String ARG_MOD = "mod";
    @BindView(R.id.rv_product_list)
    RecyclerView mRvProductList;
    /**
     * The adapter works on this same instance, so show clears and refills it in place rather than
     * replacing it.
     */
    private List<ProductListBean.DataBean.ListBean> list = new ArrayList<>();
    private ProductListAdapter adapter;

    public static ProductListFragment newInstance(String id, String type, String mod) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_TYPE, type);
        args.putString(ARG_MOD, mod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        adapter = new ProductListAdapter(R.layout.item_product_list, list);
        mRvProductList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProductList.setAdapter(adapter);
        // The arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        Bundle args = getArguments();
        String id = args.getString(ARG_ID);
        // Any other type, including null, takes the materialInfo path with the id and mod.
        if ("offer".equals(args.getString(ARG_TYPE))) {
            mPresenter.appQuoteGoods(id);
        } else {
            // 接口参数顺序：id, type
            mPresenter.materielInfo(id, args.getString(ARG_MOD));
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void appQuoteGoods(ProductListBean data) {
        show(data);
    }

    @Override
    public void materielInfo(ProductListBean data) {
        show(data);
    }

    private void show(@Nullable ProductListBean data) {
        // Cleared first, so a repeated load replaces the rows instead of adding to them. With no
        // data, the list stays empty and a toast reports that there are no material details.
        list.clear();
        if (data != null && data.getData() != null && data.getData().getList() != null) {
            list.addAll(data.getData().getList());
        } else {
            ToastUtils.showShort("暂无物料明细");
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // On "addnet", initView runs again: it builds a fresh adapter over the same list and sends
        // the request again.
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
