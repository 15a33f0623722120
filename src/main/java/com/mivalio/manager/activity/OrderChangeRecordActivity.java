/*
 * Lists the change records of one purchase order. initView sets up the adapter and its child-click
 * handling, then asks the presenter for records using the "order_code" extra. partnerChangeOrder
 * receives the records and refreshes the list. Row buttons either pass the row's disk_file to
 * ContractActivity as "content", or open the row's contract file in a browser. An "addnet" event
 * reruns initView, which rebuilds the adapter and repeats the request.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.OrderChangeRecordAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.OrderChangeRecordBean;
import com.mivalio.manager.mvp.contract.OrderChangeRecordContract;
import com.mivalio.manager.mvp.model.OrderChangeRecordModel;
import com.mivalio.manager.mvp.persenter.OrderChangeRecordPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.TextUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单变更记录：一张采购单（"order_code"）每次改价前后的总额、说明与签署状态，可查看变更合同。
 */
public class OrderChangeRecordActivity extends BaseActivity<OrderChangeRecordPersenter, OrderChangeRecordModel>
        implements OrderChangeRecordContract.View {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_order_change_record)
    RecyclerView mRvOrderChangeRecord;
    /**
     * Shared with the adapter. partnerChangeOrder rewrites it in place, and the click handlers
     * read rows from it by position.
     */
    private List<OrderChangeRecordBean> list = new ArrayList<>();
    private OrderChangeRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_change_record;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("订单变更记录");
        adapter = new OrderChangeRecordAdapter(R.layout.item_order_change_record, list);
        mRvOrderChangeRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvOrderChangeRecord.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderChangeRecordBean bean = list.get(position);
                switch (view.getId()) {
                    // Both ids fall through to the same branch, so the preview and change-record
                    // buttons open the same screen.
                    case R.id.tv_preview:
                    case R.id.tv_change_recordn:
                        Intent intent = new Intent(mActivity, ContractActivity.class);
                        intent.putExtra("content", bean.getDisk_file());
                        startActivity(intent);
                        break;
                    case R.id.tv_view:
                        // A row without a signed file shows a toast instead of opening the
                        // browser.
                        if (bean.getContract_file() == null) {
                            ToastUtils.showShort("暂无签署文件");
                        } else {
                            // String.valueOf turns whatever getContract_file returns into the
                            // string passed to TextUtil.openBrowser; the null case was handled
                            // above.
                            TextUtil.openBrowser(mActivity, String.valueOf(bean.getContract_file()));
                        }
                        break;
                }
            }
        });
        mPresenter.partnerChangeOrder(getIntent().getStringExtra("order_code"));
    }

    @Override
    protected void initData() {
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
    public void partnerChangeOrder(BaseResult<List<OrderChangeRecordBean>> data) {
        // Cleared first, so an error response leaves an empty list rather than records from an
        // earlier request.
        list.clear();
        if ("200".equals(data.getCode()) && data.getData() != null) {
            list.addAll(data.getData());
        } else if (!"404".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
        }
        // The adapter holds this same list, so a full notify is enough to redraw it.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
