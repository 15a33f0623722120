/*
 * Lists fans page by page, with a nickname search, an all/today filter, a call action and a dialog
 * that edits a fan's note name. The filters live in keyword and today, and every change to either
 * goes through load, which resets to page 1. The presenter's answer arrives in roleFans, which
 * clears the list only on page 1 and appends otherwise. Pull-to-refresh reuses load, while
 * load-more raises page and asks for the next 10 with the same filters. A successful note edit
 * also reloads from page 1.
 */
package com.mivalio.manager.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.mivalio.manager.adapter.FanListAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.FanList;
import com.mivalio.manager.mvp.contract.FanListContract;
import com.mivalio.manager.mvp.model.FanListModel;
import com.mivalio.manager.mvp.persenter.FanListPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝列表：按昵称搜索，今日/全部筛选，拨打电话，修改备注名
 */
public class FanListActivity extends BaseActivity<FanListPersenter, FanListModel> implements FanListContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.rv_fan_list)
    RecyclerView mRvFanList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The adapter shares this list, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<FanList.DataBean> list = new ArrayList<>();
    private FanListAdapter adapter;
    /**
     * Page numbers start at 1. A value of 1 when a response arrives is what makes roleFans replace
     * the rows rather than append to them.
     */
    private int page = 1;
    /**
     * Null means no nickname filter; the search button never stores an empty string here.
     */
    private String keyword;
    /**
     * Either null for all fans or "1" for today's fans. The starting value comes from the "today"
     * Intent extra, and the tab colours follow it.
     */
    private String today;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fan_list;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("粉丝列表");
        mEtSearch.setHint("请输入昵称");
        mTvSearch.setText("搜索");
        mTvAll.setText("全部粉丝");
        mTvToday.setText("今日粉丝");
        today = getIntent().getStringExtra("today");
        // role_name is not declared in this class and is handed to the adapter unchanged.
        adapter = new FanListAdapter(R.layout.item_fan_list, list, role_name);
        mRvFanList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFanList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly, which works because the adapter was built on
                // this same list.
                final FanList.DataBean bean = list.get(position);
                if (view.getId() == R.id.ll_call) {
                    // call receives a tel: URI built from the fan's phone.
                    call("tel:" + bean.getPhone());
                } else if (view.getId() == R.id.iv_edit) {
                    // A bare EditText is used as the dialog body and is prefilled with the current
                    // note name, so the user edits it rather than typing it again.
                    final EditText editText = new EditText(mActivity);
                    editText.setText(bean.getNote_name());
                    new AlertDialog.Builder(mActivity)
                            .setTitle("修改备注名")
                            .setView(editText)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The text is trimmed, so a note of only spaces is sent as an
                                    // empty string; the result comes back in editUserNote.
                                    mPresenter.editUserNote(bean.getId(), editText.getText().toString().trim());
                                }
                            })
                            .show();
                }
            }
        });
        load();
    }

    private void load() {
        page = 1;
        // Clearing the no-more-data flag turns load-more back on after an earlier empty or 404
        // page switched it off.
        mRefreshLayout.setNoMoreData(false);
        // The selected tab turns blue and the other dark grey; for example, today = "1" paints
        // 今日粉丝 blue and 全部粉丝 grey.
        mTvToday.setTextColor(today == null ? Color.parseColor("#333333") : Color.parseColor("#1E88E5"));
        mTvAll.setTextColor(today == null ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        mPresenter.roleFans(keyword, today, page, 10);
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
                // The spinner closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the response sees page > 1 and appends to
                // the list.
                page++;
                mPresenter.roleFans(keyword, today, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvToday.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String s = mEtSearch.getText().toString().trim();
                // An empty search box clears the filter, so searching with nothing typed shows all
                // fans again.
                keyword = s.isEmpty() ? null : s;
                load();
                break;
            case R.id.tv_all:
                today = null;
                load();
                break;
            case R.id.tv_today:
                today = "1";
                load();
                break;
        }
    }

    @Override
    public void roleFans(BaseResult<FanList> data) {
        // The list is cleared before the code is checked, so a failed first page leaves it empty
        // rather than showing stale rows.
        if (page == 1) {
            list.clear();
        }
        if ("200".equals(data.getCode()) && data.getData() != null && data.getData().getData() != null) {
            list.addAll(data.getData().getData());
            // An empty page counts as the end of the data and stops further load-more; a "404"
            // code is handled the same way.
            if (data.getData().getData().isEmpty()) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if ("404".equals(data.getCode())) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Any other code only shows the server message; the list keeps its rows, apart from
            // the page-1 clear above.
            ToastUtils.showShort(data.getMsg());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void editUserNote(BaseResult data) {
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort("修改成功");
            // Reloading from page 1 shows the changed note and drops any pages loaded beyond the
            // first.
            load();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            // On "addnet" the whole view setup runs again: a new adapter replaces the old one on
            // the same list, and the first page is requested.
            initView();
        }
    }
}
