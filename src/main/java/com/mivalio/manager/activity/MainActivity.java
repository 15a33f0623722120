/*
 * Builds the app's main tab screen, a ViewPager whose pages depend on the user's role_name. Home
 * and Cart always come first and Mine always comes last. A partner or general manager also gets
 * sales and purchase workbenches, and a salesperson or buyer gets a single workbench. The tabs
 * list and the fragments list are filled in the same order, so a tab's index in tabs is its page
 * index. Page swipes, tab clicks and the "first" EventBus message all end in selectTab, which
 * highlights the matching tab.
 */
package com.mivalio.manager.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivalio.manager.R;
import com.mivalio.manager.adapter.MyPagerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.fragment.CartFragment;
import com.mivalio.manager.fragment.HomeFragment;
import com.mivalio.manager.fragment.MineFragment;
import com.mivalio.manager.fragment.PartnerWorkFragment2;
import com.mivalio.manager.fragment.WorkFragment;
import com.mivalio.manager.util.HandleBackUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页框架：首页、购物车、工作台（按身份）、我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_cart)
    TextView mTvCart;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    /**
     * Visible tabs in page order; only tabs added here get click listeners and highlighting.
     */
    private List<TextView> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mTvHome.setText("首页");
        mTvCart.setText("购物车");
        mTvMine.setText("我的");
        // Must grow in step with tabs, because both lists are indexed by page position.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance(null, null));
        tabs.add(mTvHome);
        fragments.add(CartFragment.newInstance(null, null));
        tabs.add(mTvCart);
        // 工作台：合伙人、总经理有销售、采购两个工作台；销售员、采购员一个
        if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
            mTvWork.setText("销售");
            fragments.add(PartnerWorkFragment2.newInstance("销售", null));
            tabs.add(mTvWork);
            mTvBuy.setText("采购");
            fragments.add(PartnerWorkFragment2.newInstance("采购", null));
            tabs.add(mTvBuy);
        } else if ("销售员".equals(role_name) || "采购员".equals(role_name)) {
            mTvWork.setText("工作台");
            fragments.add(new WorkFragment());
            tabs.add(mTvWork);
        }
        // A tab that was not added is hidden with GONE, so it takes no space in the bar.
        mTvWork.setVisibility(tabs.contains(mTvWork) ? View.VISIBLE : View.GONE);
        mTvBuy.setVisibility(tabs.contains(mTvBuy) ? View.VISIBLE : View.GONE);
        fragments.add(new MineFragment());
        tabs.add(mTvMine);
        // Titles come from the tab text, so every tab's setText must run before this loop.
        String[] titles = new String[tabs.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.get(i).getText().toString();
        }
        // Keeps every page alive, for example 5 pages with a limit of 5, so switching tabs never
        // recreates a fragment.
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles, fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Highlights the first tab at start, since onPageSelected does not fire for the initial
        // page.
        selectTab(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        // Iterates tabs, so it needs initView to have filled the list already; hidden tabs get no
        // listener.
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only views in tabs are registered as listeners, so indexOf returns a valid page index
        // here.
        setCurrentItem(tabs.indexOf(v));
    }

    public void setCurrentItem(int position) {
        // false jumps to the page without a scroll animation; selectTab is called directly as
        // well, so the highlight is set even without a page-change callback.
        mViewPager.setCurrentItem(position, false);
        selectTab(position);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            // Selected tab text is blue and the others grey.
            tabs.get(i).setTextColor(i == position ? Color.parseColor("#1E88E5") : Color.parseColor("#999999"));
        }
    }

    @Override
    public void onBackPressed() {
        // The activity's default back handling runs only when HandleBackUtil.handleBackPress
        // returns false.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // "first" switches to the home page, index 0.
        if ("first".equals(event)) {
            setCurrentItem(0);
        }
    }
}
