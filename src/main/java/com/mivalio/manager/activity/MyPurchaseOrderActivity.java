package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.mivalio.manager.adapter.MyPurchaseOrderAdapter;
import com.mivalio.manager.adapter.StatusPagerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CustomizeListBean;
import com.mivalio.manager.mvp.contract.MyPurchaseOrderContract;
import com.mivalio.manager.mvp.model.MyPurchaseOrderModel;
import com.mivalio.manager.mvp.persenter.MyPurchaseOrderPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的采购单：定制采购单列表，按状态分页签，可按关键字搜索，点击进入采购单详情。
 */
public class MyPurchaseOrderActivity extends BaseActivity<MyPurchaseOrderPersenter, MyPurchaseOrderModel>
        implements MyPurchaseOrderContract.View, View.OnClickListener {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_question)
    EditText mEtQuestion;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private final String[] titles = {"全部", "待签单", "已完成", "已关闭"};
    private List<CustomizeListBean.DataBean> list = new ArrayList<>();
    private MyPurchaseOrderAdapter adapter;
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
        return R.layout.activity_my_purchase_order;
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
        mTvTitle.setText("我的采购单");
        mTvSave.setText("搜索");
        mEtQuestion.setHint("请输入供应商名称或采购单号");
        adapter = new MyPurchaseOrderAdapter(R.layout.item_my_purchase_order, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, MyPurchaseOrderDetailActivity.class);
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
            mTabReceivingLayout.setCurrentTab(Integer.parseInt(pos));
        }
        load(1);
    }

    /**
     * 按当前页签的状态（全部不传）和关键字加载第 p 页
     */
    private void load(int p) {
        page = p;
        int tab = mViewPager.getCurrentItem();
        String status = tab == 0 ? null : titles[tab];
        // 接口参数顺序：trade_status, keyword, pageSize, page
        mPresenter.customizeList(status, keyword, 10, page);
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
    public void customizeList(BaseResult<CustomizeListBean> data) {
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

    /**
     * 采购单有变化或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("purchase".equals(event)
                || "addnet".equals(event)) {
            load(1);
        }
    }
}
