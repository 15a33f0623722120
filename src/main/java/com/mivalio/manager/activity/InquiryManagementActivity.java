package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.InquiryManagementAdapter;
import com.mivalio.manager.adapter.StatusPagerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.InquiryManagementBean;
import com.mivalio.manager.bean.ListSaleBean;
import com.mivalio.manager.mvp.contract.SalesManagementContract;
import com.mivalio.manager.mvp.model.SalesManagementModel;
import com.mivalio.manager.mvp.persenter.SalesManagementPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 询价管理：按状态分页签的销售询价单列表，可按关键字搜索，点击进入询价单详情。
 * "pos"（字符串 "0".."3"）选中 待接单/待报单/待报价/报价单 页签，没有时为全部。
 */
public class InquiryManagementActivity extends BaseActivity<SalesManagementPersenter, SalesManagementModel>
        implements SalesManagementContract.View, View.OnClickListener {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.et_question)
    EditText mEtQuestion;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private final String[] titles = {"全部", "待接单", "待报单", "待报价", "报价单"};
    private List<InquiryManagementBean.DataBean> list = new ArrayList<>();
    private InquiryManagementAdapter adapter;
    private StatusPagerAdapter pagerAdapter;
    private int page = 1;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_inquiry_management;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("询价管理");
        mTvSave.setText("搜索");
        mEtQuestion.setHint("请输入客户名称或询价单号");
        adapter = new InquiryManagementAdapter(R.layout.item_inquiry_management, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, InquiryDetailsActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        pagerAdapter = new StatusPagerAdapter(titles, adapter, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
                refreshLayout.finishRefresh(1000);
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(page + 1);
                refreshLayout.finishLoadMore(1000);
            }
        });
        mViewPager.setAdapter(pagerAdapter);
        mTabReceivingLayout.setViewPager(mViewPager);
        String pos = getIntent().getStringExtra("pos");
        if (pos != null) {
            mTabReceivingLayout.setCurrentTab(Integer.parseInt(pos) + 1);
        }
        load(1);
    }

    /**
     * 按当前页签的状态（全部不传）和关键字加载第 p 页
     */
    private void load(int p) {
        page = p;
        int tab = mViewPager.getCurrentItem();
        // 接口参数顺序：trade_status, keywords, pageSize, page
        mPresenter.consultList(tab == 0 ? null : titles[tab], keyword, 10, page);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                load(1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String s = mEtQuestion.getText().toString().trim();
                keyword = s.isEmpty() ? null : s;
                load(1);
                break;
        }
    }

    @Override
    public void consultList(BaseResult<InquiryManagementBean> data) {
        if (page == 1) {
            list.clear();
        }
        if ("200".equals(data.getCode()) && data.getData() != null && data.getData().getData() != null) {
            list.addAll(data.getData().getData());
            if (data.getData().getData().isEmpty()) {
                pagerAdapter.finishLoadMoreWithNoMoreData();
            }
        } else if ("404".equals(data.getCode())) {
            pagerAdapter.finishLoadMoreWithNoMoreData();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appListSale(BaseResult<ListSaleBean> data) {
    }

    /**
     * 询价单有变化（创建、分配、报价、编辑）或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("change".equals(event) || "inquiry".equals(event) || "distribution".equals(event)
                || "send".equals(event) || "EditQuote".equals(event) || "addnet".equals(event)) {
            load(1);
        }
    }
}
