package com.mivalio.manager.activity;

/**
 * 询价单（consult）详情：ConsultDetailContract 的页面，与 InquiryDetailsActivity 相同（同一布局与绑定），
 * 以清单中声明的这个名字打开，"id" 为询价单 id。
 */
public class ConsultDetailActivity extends InquiryDetailsActivity {
}
