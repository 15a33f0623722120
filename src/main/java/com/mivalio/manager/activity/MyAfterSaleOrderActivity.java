/*
 * Paged list of after-sale orders in pages of ten, with actions on each row. initView wires the
 * adapter and its child-click handlers and requests page 1. initData adds pull-to-refresh, which
 * reloads page 1, and load-more, which asks for the next page. refundOrderList() merges each
 * response into list, which the adapter shares, and cancelRefundOrder() reloads page 1 after a
 * successful cancel. Cancelling goes through a confirmation dialog built in showCancel and held in
 * dialog, so its buttons can dismiss it.
 */
package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.MyAfterSaleOrderAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.RefundOrderListBean;
import com.mivalio.manager.mvp.contract.MyAfterSaleOrderContract;
import com.mivalio.manager.mvp.model.MyAfterSaleOrderModel;
import com.mivalio.manager.mvp.persenter.MyAfterSaleOrderPersenter;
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
 * 售后订单列表
 */
public class MyAfterSaleOrderActivity extends BaseActivity<MyAfterSaleOrderPersenter, MyAfterSaleOrderModel> implements MyAfterSaleOrderContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Number of the page last requested; refundOrderList() replaces the rows on page 1 and appends
     * on later pages.
     */
    private int page = 1;
    private List<RefundOrderListBean.DataBean> list = new ArrayList<>();
    private MyAfterSaleOrderAdapter adapter;
    /**
     * Holds only the most recently shown confirmation dialog; its button lambdas read this field
     * when clicked.
     */
    private AlertDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_after_sale_order;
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
        // keyboardEnable lets the library adjust the layout when the soft keyboard opens.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("售后订单");
        adapter = new MyAfterSaleOrderAdapter(R.layout.item_my_after_sale_order, list);
        mRvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvOrder.setAdapter(adapter);
        // The adapter shows this view whenever list is empty.
        adapter.setEmptyView(getEmptyProduct());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every handled child acts on this row's return id.
                String returnId = list.get(position).getReturn_id();
                switch (view.getId()) {
                    // The row body and the second button both open the detail screen, passing the
                    // id as "id".
                    case R.id.ll_order:
                    case R.id.tv_submit2:
                        Intent intent = new Intent(mActivity, MyAfterSaleOrderDetailActivity.class);
                        intent.putExtra("id", returnId);
                        startActivity(intent);
                        break;
                    case R.id.tv_submit1:
                        showCancel(returnId);
                        break;
                    case R.id.tv_copy:
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // The clip has an empty label; only the plain text of the return id goes
                        // to the clipboard.
                        clipboard.setPrimaryClip(ClipData.newPlainText("", returnId));
                        ToastUtils.showShort("复制成功");
                        break;
                }
            }
        });
        page = 1;
        mPresenter.refundOrderList(null, page, 10);
    }

    /**
     * Builds and shows a yes/no prompt. Yes asks the presenter to cancel this return and closes
     * the dialog; the list is reloaded only after cancelRefundOrder() reports success.
     */
    private void showCancel(String returnId) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("提示");
        ((TextView) view.findViewById(R.id.tv_content)).setText("请问是否取消申请");
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setText("否");
        tvSure.setText("是");
        // dialog is assigned below, before the dialog is shown, so it is set by the time either
        // button can be tapped.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(v -> {
            mPresenter.cancelRefundOrder(returnId);
            dialog.dismiss();
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        // Changed after show(), stretching the dialog to the full screen width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.refundOrderList(null, page, 10);
                // The indicator closes after 1000 ms, regardless of when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                mPresenter.refundOrderList(null, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void refundOrderList(BaseResult<RefundOrderListBean> result) {
        switch (result.getCode()) {
            case "200":
                // Clearing happens only inside a "200" result, so a failed refresh keeps the rows
                // already shown.
                if (page == 1) {
                    list.clear();
                }
                // An empty or null page ends paging. setNewData still runs, so a cleared page 1
                // shows the empty view.
                if (result.getData().getData() == null || result.getData().getData().size() == 0) {
                    adapter.setNewData(list);
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                list.addAll(result.getData().getData());
                adapter.setNewData(list);
                break;
            // A "404" switches off load-more without touching list or page.
            case "404":
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                // Undoes the increment so the failed page is requested again. For example, a
                // failure on page 2 sets page back to 1, and the next load-more asks for page 2.
                if (page > 1) {
                    page = page - 1;
                }
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void cancelRefundOrder(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("取消成功");
                // The cancelled order's row is refreshed by reloading from page 1.
                page = 1;
                mPresenter.refundOrderList(null, page, 10);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // An "addnet" event reruns initView, which builds a new adapter over the same list and
        // requests page 1.
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
