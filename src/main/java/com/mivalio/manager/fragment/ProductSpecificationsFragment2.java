/*
 * Shows a product's specification attributes as a vertical list. It shares the
 * fragment_product_specifications layout with ProductSpecificationsFragment but uses a different
 * entry type and row layout. newInstance puts the attribute list and a string into the argument
 * bundle, and onCreate restores the list into mParam1. initView wraps that list in a
 * ProductSpecificationsAdapter2 with item_product_details2 rows on the bound rv_specification
 * RecyclerView. mParam1 stays null if the fragment is created without arguments.
 */
package com.mivalio.manager.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.ProductSpecificationsAdapter2;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.GoodsSpecDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProductSpecificationsFragment2#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProductSpecificationsFragment2 extends BaseLazyFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Attribute list read back from the arguments. Only initView uses it.
     */
    private List<GoodsSpecDetailBean.SpecAttrBean> mParam1;
    @BindView(R.id.rv_specification)
    RecyclerView mRvSpecification;

    public ProductSpecificationsFragment2() {
    }

    public static ProductSpecificationsFragment2 newInstance(List<GoodsSpecDetailBean.SpecAttrBean> param1, String param2) {
        ProductSpecificationsFragment2 fragment = new ProductSpecificationsFragment2();
        Bundle args = new Bundle();
        // The list is stored as Serializable, so its runtime class must implement that interface,
        // as ArrayList does; otherwise this cast throws ClassCastException.
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // The cast is unchecked, so element types are not verified when the list is read back.
            mParam1 = (List<GoodsSpecDetailBean.SpecAttrBean>) getArguments().getSerializable (ARG_PARAM1);
        }
    }

    @Override
    protected void initView() {
        ProductSpecificationsAdapter2 adapter = new ProductSpecificationsAdapter2(R.layout.item_product_details2, mParam1);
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
