/*
 * Shows two HTML strings, a product description and a guarantee text, in two stacked WebViews.
 * newInstance stores them in the arguments under param1 and param2, onCreate copies them into
 * fields, and initView renders them after the views are bound.
 */
package com.mivalio.manager.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseLazyFragment;

/**
 * 产品介绍：商品描述与保障说明（HTML）
 */
public class ProductDesciptionFragment extends BaseLazyFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.webview2)
    WebView mWebview2;
    private String describe;
    private String ensureDescribe;

    public ProductDesciptionFragment() {
    }

    public static ProductDesciptionFragment newInstance(String describe, String ensureDescribe) {
        ProductDesciptionFragment fragment = new ProductDesciptionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, describe);
        args.putString(ARG_PARAM2, ensureDescribe);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            describe = getArguments().getString(ARG_PARAM1);
            ensureDescribe = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_product_desciption;
    }

    @Override
    protected void initView() {
        // A null base URL loads the string directly as UTF-8 HTML. A null argument is swapped for
        // "", so the WebView shows an empty page rather than receiving null.
        mWebview.loadDataWithBaseURL(null, describe == null ? "" : describe, "text/html", "utf-8", null);
        mWebview2.loadDataWithBaseURL(null, ensureDescribe == null ? "" : ensureDescribe, "text/html", "utf-8", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
