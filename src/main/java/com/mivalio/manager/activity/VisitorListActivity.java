/*
 * Shows two paged lists in one RecyclerView, promotion pages and their visitors, with filters and
 * links to detail screens. switchMode swaps the adapter and tab colors and restarts at page 1.
 * Search, date picks, pull-to-refresh, load-more and bus events all reset or advance the shared
 * page counter and call load(), which picks the presenter request by the visitor flag. The
 * presenter answers through promoteList or promoteVisitor, which clear the matching list on page 1
 * and append otherwise. The keyword applies to both modes, while the date range is sent only for
 * visitors.
 */
package com.mivalio.manager.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.PromotionListAdapter;
import com.mivalio.manager.adapter.VisitorListAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.PromotionListBean;
import com.mivalio.manager.bean.VisitorListBean;
import com.mivalio.manager.mvp.contract.VisitorListContract;
import com.mivalio.manager.mvp.model.VisitorListModel;
import com.mivalio.manager.mvp.persenter.VisitorListPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 推广页面与访客：关键字、日期筛选，未转化的访客可转化为客户
 */
public class VisitorListActivity extends BaseActivity<VisitorListPersenter, VisitorListModel> implements VisitorListContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_promotion)
    TextView mTvPromotion;
    @BindView(R.id.tv_visitor)
    TextView mTvVisitor;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_begin_time)
    TextView mTvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Lists backing the two adapters; they are cleared and refilled in place, so the adapters pick
     * up changes after notifyDataSetChanged.
     */
    private List<PromotionListBean.DataBean> promotionList = new ArrayList<>();
    private List<VisitorListBean.DataBean> visitorList = new ArrayList<>();
    private PromotionListAdapter promotionAdapter;
    private VisitorListAdapter visitorAdapter;
    /**
     * True shows visitors and false shows promotion pages; it decides both which request load()
     * sends and which adapter is attached.
     */
    private boolean visitor = true;
    /**
     * One-based page counter shared by both modes; every filter change resets it to 1 so the next
     * response replaces the list instead of appending.
     */
    private int page = 1;
    /**
     * Null means no filter; the search box maps blank input to null, and each date stays null
     * until picked.
     */
    private String keyword, beginTime, endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_visitor_list;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("推广访客");
        mTvPromotion.setText("推广页面");
        mTvVisitor.setText("访客列表");
        mEtSearch.setHint("请输入关键字");
        mTvSearch.setText("搜索");
        mTvBeginTime.setHint("开始日期");
        mTvEndTime.setHint("结束日期");
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        promotionAdapter = new PromotionListAdapter(R.layout.item_promotion_list, promotionList);
        promotionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped promotion's title and promote URL are opened in the web page screen.
                openPage(promotionList.get(position).getTitle(), promotionList.get(position).getPromote_url());
            }
        });
        visitorAdapter = new VisitorListAdapter(R.layout.item_visitor_list, visitorList);
        visitorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorListBean.DataBean bean = visitorList.get(position);
                switch (view.getId()) {
                    case R.id.tv_transform:
                        // 转化客户：不带 data 即为填写模式
                        startActivity(new Intent(mActivity, ConvertCustomersActivity.class));
                        break;
                    case R.id.tv_watch:
                        // Unlike the case above, the visitor's customer is passed under "data".
                        Intent intent = new Intent(mActivity, ConvertCustomersActivity.class);
                        intent.putExtra("data", bean.getCustomer());
                        startActivity(intent);
                        break;
                    case R.id.tv_view:
                        // Opens the promotion page attached to this visitor.
                        openPage(bean.getPromote().getTitle(), bean.getPromote().getPromote_url());
                        break;
                }
            }
        });
        // Runs with visitor still true, so the first screen and the first request are the visitor
        // list.
        switchMode(visitor);
    }

    private void openPage(String title, String url) {
        // "title" and "content" are the keys WebActivity reads, and WebURlActivity extends it.
        Intent intent = new Intent(mActivity, WebURlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", url);
        startActivity(intent);
    }

    private void switchMode(boolean visitorMode) {
        visitor = visitorMode;
        // The active tab is drawn blue and the other one gray.
        mTvVisitor.setTextColor(visitor ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        mTvPromotion.setTextColor(visitor ? Color.parseColor("#333333") : Color.parseColor("#1E88E5"));
        // The date row is hidden in promotion mode because promoteList takes no dates.
        mLlTime.setVisibility(visitor ? View.VISIBLE : View.GONE);
        mRvList.setAdapter(visitor ? visitorAdapter : promotionAdapter);
        // Reset before load() so the response replaces whatever this mode's list held before.
        page = 1;
        load();
    }

    private void load() {
        if (visitor) {
            // 字段 page 为每页条数
            mPresenter.promoteVisitor(keyword, beginTime, endTime, page, 10);
        } else {
            // Promotion pages are filtered by keyword only, with the same size of 10 per request.
            mPresenter.promoteList(keyword, page, 10);
        }
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                load();
                // The refresh indicator closes after 1000 ms whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing first makes load() ask for the next page, and the response then
                // appends because page is no longer 1.
                page++;
                load();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvPromotion.setOnClickListener(this);
        mTvVisitor.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mTvBeginTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_promotion:
                switchMode(false);
                break;
            case R.id.tv_visitor:
                switchMode(true);
                break;
            case R.id.tv_search:
                String s = mEtSearch.getText().toString().trim();
                // Blank or all-space input clears the keyword filter instead of searching for an
                // empty string.
                keyword = s.isEmpty() ? null : s;
                page = 1;
                load();
                break;
            case R.id.tv_begin_time:
            case R.id.tv_end_time:
                // Both date fields share one picker, and pickDate tells them apart by the view
                // passed in.
                pickDate((TextView) v);
                break;
        }
    }

    private void pickDate(final TextView view) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // The picker's month is zero-based, so month 0 with day 5 gives a string ending in
                // "-01-05".
                String date = String.format("%d-%02d-%02d", year, month + 1, day);
                view.setText(date);
                // An identity check against the bound field decides whether the pick sets the
                // start or the end of the range.
                if (view == mTvBeginTime) {
                    beginTime = date;
                } else {
                    endTime = date;
                }
                page = 1;
                load();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void promoteList(BaseResult<PromotionListBean> data) {
        // A first-page response always empties the list, even when it carries an error, so a
        // failed search leaves the list empty.
        if (page == 1) {
            promotionList.clear();
        }
        if ("200".equals(data.getCode()) && data.getData() != null && data.getData().getData() != null) {
            promotionList.addAll(data.getData().getData());
        } else if (!"404".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
        }
        promotionAdapter.notifyDataSetChanged();
    }

    @Override
    public void promoteVisitor(BaseResult<VisitorListBean> data) {
        // Follows the same clear, append and message rules as promoteList, for the visitor list.
        if (page == 1) {
            visitorList.clear();
        }
        if ("200".equals(data.getCode()) && data.getData() != null && data.getData().getData() != null) {
            visitorList.addAll(data.getData().getData());
        } else if (!"404".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
        }
        visitorAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread when a String is posted on the EventBus; "addnet" also reloads the
     * current mode from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // "person"：访客已转化为客户
        if ("person".equals(event) || "addnet".equals(event)) {
            page = 1;
            load();
        }
    }
}
