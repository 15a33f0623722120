/*
 * Shows orders as one swipeable page per status, with a tab strip over a ViewPager. initView
 * builds one MyOrderFragment for each entry of mTitles, in the same order, and hands them to
 * MyPagerAdapter. It then links the tab strip to the pager and selects the tab given by the
 * optional "pos" extra.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.MyPagerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：按订单状态分页；pos 为起始页签
 */
public class MyOrderListActivity extends BaseActivity {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Index i is both tab i and the fragment built from entry i, so reordering this array changes
     * what a given "pos" value opens.
     */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消", "售后中", "已关闭"};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) finds MyOrderListActivity_ViewBinding and runs its one-argument
        // constructor, which fills the @BindView fields from the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // mView serves as the status-bar placeholder that ImmersionBar sizes to the status bar
        // height.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的订单");
        List<Fragment> fragments = new ArrayList<>();
        for (String title : mTitles) {
            fragments.add(MyOrderFragment.newInstance(title, ""));
        }
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, fragments));
        mTabReceivingLayout.setViewPager(mViewPager);
        // The extra is a string parsed with Integer.parseInt: "2" selects the third tab, and a
        // non-numeric value throws NumberFormatException. With no extra, the pager stays on its
        // first page.
        String pos = getIntent().getStringExtra("pos");
        if (pos != null) {
            mTabReceivingLayout.setCurrentTab(Integer.parseInt(pos));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // The back icon simply closes this screen.
        mIvBack.setOnClickListener(v -> finish());
    }
}
