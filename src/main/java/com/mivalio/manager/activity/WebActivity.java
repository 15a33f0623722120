/*
 * Shows a title and a page in a WebView, using the "title" and "content" extras. initView chooses
 * between loading an address and rendering HTML text. Back navigation steps through the WebView's
 * own history before leaving the screen.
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

import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;

/**
 * 网页：标题 "title"，内容 "content" 为网址或 HTML 文本
 */
public class WebActivity extends BaseActivity {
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
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("content");
        mWebview.getSettings().setJavaScriptEnabled(true);
        // Setting a client keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebview.setWebViewClient(new WebViewClient());
        // Without a "content" extra the WebView stays blank, though the title is still set.
        if (content == null) {
            return;
        }
        // Any text starting with "http", including "https", is treated as an address; everything
        // else is rendered as HTML with no base URL.
        if (content.startsWith("http")) {
            mWebview.loadUrl(content);
        } else {
            mWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        // The back icon closes the screen at once, without stepping back through page history.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key first walks back through pages visited inside the WebView.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
