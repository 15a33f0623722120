/*
 * Paged list of reminder messages, with an unread counter shown in mTvSave. Pages of ten are
 * requested by number. Page 1 is requested on init and on pull-to-refresh, and load-more
 * increments page; messageList() merges each result into list, the same list the adapter renders.
 * Tapping an unread item remembers its index in readPosition and asks the presenter to mark it
 * read. messageRead() then flips that item locally, refreshes the count and posts a "read" event.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.mivalio.manager.adapter.ReminderMessageAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.ReminderMessageBean;
import com.mivalio.manager.mvp.contract.MessageContract;
import com.mivalio.manager.mvp.model.MessageModel;
import com.mivalio.manager.mvp.persenter.MessagePersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息提醒：分页列表，点击标为已读
 */
public class MessageActivity extends BaseActivity<MessagePersenter, MessageModel> implements MessageContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.rv_message)
    RecyclerView mRvMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shared with the adapter by reference, so changing it and then calling notifyDataSetChanged
     * is how the screen updates.
     */
    private List<ReminderMessageBean.DataBean> list = new ArrayList<>();
    private ReminderMessageAdapter adapter;
    /**
     * Number of the page most recently requested, starting at 1; messageList() reads it to decide
     * between replacing and appending.
     */
    private int page = 1;
    /**
     * Index of the last tapped unread item. Only one mark-read request is tracked, so a second tap
     * before the reply overwrites it.
     */
    private int readPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("消息提醒");
        adapter = new ReminderMessageAdapter(R.layout.item_reminder_message, list);
        mRvMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvMessage.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items that are already read send no request.
                if ("未读".equals(list.get(position).getIs_read())) {
                    readPosition = position;
                    mPresenter.messageRead(list.get(position).getId());
                }
            }
        });
        page = 1;
        mPresenter.messageList(page, 10, null);
        mPresenter.messageUnreadNum();
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.messageList(page, 10, null);
                mPresenter.messageUnreadNum();
                // Closes the refresh indicator after 1000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.messageList(page, 10, null);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void messageUnreadNum(BaseResult<MessageUnreadNumBean> bean) {
        if ("200".equals(bean.getCode()) && bean.getData() != null) {
            mTvSave.setText("未读 " + bean.getData().getUnread_num());
        }
    }

    @Override
    public void messageList(BaseResult<ReminderMessageBean> bean) {
        // The clear runs before the result code is checked, so a failed page-1 response leaves the
        // list empty.
        if (page == 1) {
            list.clear();
        }
        if ("200".equals(bean.getCode()) && bean.getData() != null && bean.getData().getData() != null) {
            list.addAll(bean.getData().getData());
            // An empty page means the previous one was the last, so load-more is switched off.
            if (bean.getData().getData().isEmpty()) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if ("404".equals(bean.getCode())) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Stepping back keeps the next load-more on the page that failed. For example, a
            // failure on page 3 resets page to 2, and the next pull asks for page 3 again.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(bean.getMsg());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void messageRead(BaseResult bean) {
        if ("200".equals(bean.getCode())) {
            // Updates the row locally instead of reloading the page, then refetches the server's
            // unread count.
            list.get(readPosition).setIs_read("已读");
            adapter.notifyDataSetChanged();
            mPresenter.messageUnreadNum();
            // 首页、我的 的未读数随之刷新
            EventBus.getDefault().post("read");
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // An "addnet" event reruns initView, which builds a new adapter over the same list and
        // reloads page 1.
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
