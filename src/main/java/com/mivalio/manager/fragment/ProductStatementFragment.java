/*
 * Renders one HTML statement in a ScrollWebView. newInstance stores the text in the arguments
 * under param1, onCreate copies it into statement, and initView loads it once the view is bound.
 */
package com.mivalio.manager.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.weight.ScrollWebView;

/**
 * 保障说明（HTML）
 */
public class ProductStatementFragment extends BaseLazyFragment {

    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.webview)
    ScrollWebView mWebview;
    private String statement;

    public ProductStatementFragment() {
    }

    public static ProductStatementFragment newInstance(String statement) {
        ProductStatementFragment fragment = new ProductStatementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, statement);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            statement = getArguments().getString(ARG_PARAM1);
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
        return R.layout.fragment_product_statement;
    }

    @Override
    protected void initView() {
        // A null base URL loads the string as UTF-8 HTML; a null statement is replaced by "",
        // which shows an empty page.
        mWebview.loadDataWithBaseURL(null, statement == null ? "" : statement, "text/html", "utf-8", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
