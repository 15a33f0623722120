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
import com.mivalio.manager.adapter.SalesContractAdapter;
import com.mivalio.manager.adapter.StatusPagerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.SalesContractBean;
import com.mivalio.manager.mvp.contract.SalesContract;
import com.mivalio.manager.mvp.model.SalesModel;
import com.mivalio.manager.mvp.persenter.SalesPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同审批：销售单（"type"="sale"）或采购单（其他）的审批列表，按审批状态分页签，点击进入合同详情审批。
 * "pos"（字符串）为页签序号：1 待审批，3 已驳回。
 */
public class SalesContractActivity extends BaseActivity<SalesPersenter, SalesModel>
        implements SalesContract.View, View.OnClickListener {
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

    private String[] titles;
    private List<SalesContractBean.DataBean> list = new ArrayList<>();
    private SalesContractAdapter adapter;
    private StatusPagerAdapter pagerAdapter;
    private int page = 1;
    private String keyword;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sales_contract;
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
        type = getIntent().getStringExtra("type");
        // 销售单与采购单的审批结果名称不同
        titles = "sale".equals(type) ? new String[]{"全部", "待审批", "审批通过", "审批已驳回"}
                : new String[]{"全部", "待审批", "审核通过", "审核已驳回"};
        mTvTitle.setText("sale".equals(type) ? "销售合同审批" : "采购合同审批");
        mTvSave.setText("搜索");
        mEtQuestion.setHint("请输入单号");
        adapter = new SalesContractAdapter(R.layout.item_inquiry_management, list, type);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ContractDetailsActivity.class);
                intent.putExtra("type", type);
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
        // 接口参数顺序：trade_status, keywords, page, pageSize
        if ("sale".equals(type)) {
            mPresenter.appContractSalePartner(status, keyword, page, 10);
        } else {
            mPresenter.appContractPurPartner(status, keyword, page, 10);
        }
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
    public void appContractPurPartner(BaseResult<SalesContractBean> data) {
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
    public void appContractSalePartner(BaseResult<SalesContractBean> data) {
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
     * 审批有变化或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("change".equals(event)
                || "addnet".equals(event)) {
            load(1);
        }
    }
}
