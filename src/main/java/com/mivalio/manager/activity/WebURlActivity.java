package com.mivalio.manager.activity;

/**
 * 首页分类的网页：标题 "title"，网址 "content"（与 WebActivity 相同的页面）
 */
public class WebURlActivity extends WebActivity {
}
