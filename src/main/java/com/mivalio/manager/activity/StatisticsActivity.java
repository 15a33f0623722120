/*
 * Shows paged order statistics: sales when the intent's "type" is "销售", purchases otherwise, with
 * summary figures above a list of orders. month and saler are the two filters, and page is the
 * page of the latest request. reload() resets page and the list, then load() runs the sales or
 * purchase query with a page size of 10. Pull-to-refresh reloads, load-more advances page, and
 * statistics() merges each reply into list. The filter bar picks a month or a person, and 全部
 * clears both filters.
 */
package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.SaleAndBuyerAdapter;
import com.mivalio.manager.adapter.StatisticsAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AllsalerPartnerBean;
import com.mivalio.manager.bean.StatisticsBean;
import com.mivalio.manager.mvp.contract.StatisticsContract;
import com.mivalio.manager.mvp.model.StatisticsModel;
import com.mivalio.manager.mvp.persenter.StatisticsPersenter;
import com.mivalio.manager.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单统计："type" 为 "销售" 时统计销售单，否则统计采购单；可按月份和人员筛选
 */
public class StatisticsActivity extends BaseActivity<StatisticsPersenter, StatisticsModel> implements View.OnClickListener, StatisticsContract.View {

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
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.rv_statistics)
    RecyclerView mRvStatistics;
    @BindView(R.id.tv_total_order)
    TextView mTvTotalOrder;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.tv_gross_profit)
    TextView mTvGrossProfit;
    @BindView(R.id.tv_order_amount)
    TextView mTvOrderAmount;
    @BindView(R.id.tv_quantity_of_order)
    TextView mTvQuantityOfOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * month holds "year-month" from the picker and saler holds a user name; null in either means
     * no filter on it.
     */
    private String type, month, saler;
    /**
     * Starts at 1; statistics() reads it to decide whether to replace the list or append to it.
     */
    private int page = 1;
    private List<StatisticsBean.DataBean> list = new ArrayList<>();
    private StatisticsAdapter adapter;
    private List<AllsalerPartnerBean> persons = new ArrayList<>();
    /**
     * Kept as a field so a tap on a person row can dismiss the dialog that row belongs to.
     */
    private AlertDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    private boolean sale() {
        // Any other type, including a missing extra, selects purchase mode.
        return "销售".equals(type);
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        mTvTitle.setText(sale() ? "销售统计" : "采购统计");
        mTvAll.setText("全部");
        ((TextView) findViewById(R.id.tv_time)).setText("月份");
        ((TextView) findViewById(R.id.tv_filter)).setText(sale() ? "销售员" : "采购员");
        adapter = new StatisticsAdapter(R.layout.item_statistics, list, type);
        mRvStatistics.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvStatistics.setAdapter(adapter);
        adapter.setEmptyView(getEmptyProduct());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.tv_copy) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the tapped order's C_id value as plain text with an empty clip label.
                    clipboard.setPrimaryClip(ClipData.newPlainText("", list.get(position).getC_id()));
                    ToastUtils.showShort("复制成功");
                }
            }
        });
        reload();
    }

    private void load() {
        if (sale()) {
            // Only month, saler, page and the page size of 10 are set; the other filter arguments
            // are passed as null.
            mPresenter.appStaticsSale(null, null, month, null, null, null, null, saler, page, 10);
        } else {
            mPresenter.appStaticsPurorder(null, null, month, null, null, null, null, saler, page, 10);
        }
    }

    private void reload() {
        // Resetting page to 1 and clearing the no-more-data flag lets load-more work again after
        // an earlier reply ended the list.
        page = 1;
        mRefreshLayout.setNoMoreData(false);
        list.clear();
        // Empties the visible list right away, so old rows are not shown while the new request
        // runs.
        adapter.setNewData(list);
        load();
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
                // The refresh indicator stops after a fixed 1000 ms, whether or not the reply has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request, so the first load-more asks for page 2 and the
                // second asks for page 3.
                page++;
                load();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mLlTime.setOnClickListener(this);
        mLlFilter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                // Clears both filters, resets both labels to their defaults, and then reloads from
                // page 1.
                month = null;
                saler = null;
                ((TextView) findViewById(R.id.tv_time)).setText("月份");
                ((TextView) findViewById(R.id.tv_filter)).setText(sale() ? "销售员" : "采购员");
                reload();
                break;
            case R.id.ll_time:
                DatePicker picker = new DatePicker(mActivity);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String monthOfYear, String day) {
                        // Only the year and month are kept; the picked day is discarded.
                        month = year + "-" + monthOfYear;
                        ((TextView) findViewById(R.id.tv_time)).setText(month);
                        reload();
                    }
                });
                picker.show();
                break;
            case R.id.ll_filter:
                if (sale()) {
                    // The person dialog is shown later from the presenter callback, not here.
                    mPresenter.appAllsalerPartner();
                } else {
                    mPresenter.appAllpurPartner();
                }
                break;
        }
    }

    /** 人员弹窗：点选一人后按其统计 */
    private void showPersons(BaseResult<List<AllsalerPartnerBean>> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        persons.clear();
        if (result.getData() != null) {
            persons.addAll(result.getData());
        }
        for (AllsalerPartnerBean person : persons) {
            // Marks as selected only the person whose user name equals the current saler; when
            // there is no person filter, no one is marked.
            person.setSelect(person.getUser_name() != null && person.getUser_name().equals(saler));
        }
        RecyclerView rv_person = new RecyclerView(mActivity);
        rv_person.setLayoutManager(new LinearLayoutManager(mActivity));
        SaleAndBuyerAdapter personAdapter = new SaleAndBuyerAdapter(R.layout.item_sale_and_buyer, persons);
        rv_person.setAdapter(personAdapter);
        personAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                saler = persons.get(position).getUser_name();
                ((TextView) findViewById(R.id.tv_filter)).setText(saler);
                // dialog is assigned below before it is shown, so it is already set by the time a
                // row can be tapped.
                dialog.dismiss();
                reload();
            }
        });
        // A new dialog is built on each filter tap and replaces the earlier reference.
        dialog = new AlertDialog.Builder(mActivity).setTitle(sale() ? "选择销售员" : "选择采购员").setView(rv_person).create();
        dialog.show();
    }

    private void statistics(BaseResult<StatisticsBean> result) {
        switch (result.getCode()) {
            case "200":
                StatisticsBean bean = result.getData();
                // The summary figures are refreshed from every "200" reply, including replies for
                // later pages.
                mTvTotalOrder.setText("共 " + bean.getTotal() + " 单");
                mTvQuantityOfOrder.setText(bean.getOrder_total() + "");
                mTvOrderAmount.setText(bean.getOrder_money());
                mTvGrossProfit.setText(bean.getOrder_profit_money());
                // An empty page stops paging but keeps the rows already loaded; for example, if
                // page 3 returns nothing, pages 1 and 2 stay and load-more stops.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Page 1 replaces the list; later pages are appended to it.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData());
                adapter.setNewData(list);
                break;
            case "404":
                // The summary figures are zeroed only for a first-page 404; a 404 on a later page
                // just stops further loading.
                if (page == 1) {
                    mTvTotalOrder.setText("共 0 单");
                    mTvQuantityOfOrder.setText("0");
                    mTvOrderAmount.setText("0");
                    mTvGrossProfit.setText("0");
                }
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void appStaticsSale(BaseResult<StatisticsBean> data) {
        statistics(data);
    }

    @Override
    public void appStaticsPurorder(BaseResult<StatisticsBean> data) {
        statistics(data);
    }

    @Override
    public void appAllsalerPartner(BaseResult<List<AllsalerPartnerBean>> data) {
        showPersons(data);
    }

    @Override
    public void appAllpurPartner(BaseResult<List<AllsalerPartnerBean>> data) {
        showPersons(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Only "addnet" triggers a full reload from page 1.
        if ("addnet".equals(event)) {
            reload();
        }
    }
}
