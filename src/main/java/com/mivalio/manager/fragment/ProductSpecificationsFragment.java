/*
 * Shows a product's specification entries as a vertical list. newInstance packs the entry list and
 * a string into the argument bundle, and onCreate restores the list into mParam1. initView then
 * hands that list to a ProductSpecificationsAdapter with the item_specification row layout and
 * sets it on the bound rv_specification RecyclerView. mParam1 is read only in initView, so it
 * holds the list only if onCreate found arguments; without them it stays null.
 */
package com.mivalio.manager.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.ProductSpecificationsAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.GoodDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProductSpecificationsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProductSpecificationsFragment extends BaseLazyFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Entries restored from the arguments. This is null when the fragment was created without
     * arguments.
     */
    private List<GoodDetailBean.GoodsSpecBean> mParam1;
    @BindView(R.id.rv_specification)
    RecyclerView mRvSpecification;

    public ProductSpecificationsFragment() {
    }

    public static ProductSpecificationsFragment newInstance(List<GoodDetailBean.GoodsSpecBean> param1, String param2) {
        ProductSpecificationsFragment fragment = new ProductSpecificationsFragment();
        Bundle args = new Bundle();
        // The cast requires a list whose runtime class is Serializable, such as ArrayList.
        // Otherwise newInstance throws ClassCastException before the fragment is returned.
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        // Applies dark status bar text and keyboard-aware layout for this fragment. init comes
        // last so that the settings above take effect.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            mParam1 = (List<GoodDetailBean.GoodsSpecBean>) getArguments().getSerializable (ARG_PARAM1);
        }
    }

    @Override
    protected void initView() {
        ProductSpecificationsAdapter adapter = new ProductSpecificationsAdapter(R.layout.item_specification, mParam1);
        mRvSpecification.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSpecification.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_product_specifications;
    }

    @Override
    protected void setListener() {

    }
}
