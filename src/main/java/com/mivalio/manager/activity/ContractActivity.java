/*
 * Shows a contract in a WebView from the intent's "content" extra. Text that starts with "http" is
 * loaded as a URL, other text is rendered as inline HTML, and a missing or empty value only shows
 * a toast. The toolbar back icon closes the page at once. The system back key first steps back
 * through pages opened inside the WebView.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;

/**
 * 合同：显示 "content"（合同文件地址）。
 */
public class ContractActivity extends BaseActivity {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webview)
    WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // Gives mView to the bar library as the placeholder view under the status bar, with dark
        // status bar icons.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("合同");
        mWebview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebview.setWebViewClient(new WebViewClient());
        String content = getIntent().getStringExtra("content");
        if (content == null || content.isEmpty()) {
            ToastUtils.showShort("暂无内容");
        } else if (content.startsWith("http")) {
            mWebview.loadUrl(content);
        } else {
            // With a null base URL, relative links or resources in the HTML have nothing to
            // resolve against.
            mWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This finishes immediately, even when the WebView has history, unlike the system
                // back key below.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity is left only when the WebView has no earlier page to return to.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
