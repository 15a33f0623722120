/*
 * Lists the partner's invoice headers and lets the user delete, edit or add them. When opened with
 * CHOOSE_INVOICE_REQUEST it also acts as a picker. Every list change goes through
 * partnerInvoiceList: the initial load, a successful delete and an "addInvoice" EventBus event all
 * request page 1 with size 1000 and "all". That reply then rebuilds the shared list field. Picking
 * returns result 10004 either with the chosen header or with no header.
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
import com.mivalio.manager.adapter.InvoiceOrderAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.UsedInvoicesContract;
import com.mivalio.manager.mvp.model.UsedInvoicesModel;
import com.mivalio.manager.mvp.persenter.UsedInvoicesPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发票抬头：CHOOSE_INVOICE_REQUEST 为 true 时点选抬头以 10004 返回 "invoiced"；
 * "本次不开具发票" 以 10004 返回空的 "invoiced"
 */
public class InvoiceOrderActivity extends BaseActivity<UsedInvoicesPersenter, UsedInvoicesModel> implements UsedInvoicesContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_invoice_order)
    RecyclerView mRvInvoiceOrder;
    @BindView(R.id.tv_no_invoice)
    TextView mTvNoInvoice;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    private InvoiceOrderAdapter adapter;
    private List<UsedInvoicesBean.ListBean> list = new ArrayList<>();
    /**
     * Read once in initView. When false, tapping a row does nothing, but the delete and edit icons
     * still work.
     */
    private boolean choose;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_order;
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

    @Override
    protected void initView() {
        mTvTitle.setText("发票抬头");
        mTvNoInvoice.setText("本次不开具发票");
        mTvAdd.setText("新增发票抬头");
        choose = getIntent().getBooleanExtra("CHOOSE_INVOICE_REQUEST", false);
        adapter = new InvoiceOrderAdapter(R.layout.item_invoice_order, list);
        mRvInvoiceOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvInvoiceOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (choose) {
                    Intent intent = new Intent();
                    // The whole list item is put in the Intent, so UsedInvoicesBean.ListBean must
                    // be storable as an extra. The caller reads it under "invoiced" after seeing
                    // result code 10004.
                    intent.putExtra("invoiced", list.get(position));
                    setResult(10004, intent);
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The numeric id is turned into a string by concatenating it with "". The row
                    // stays on screen until partnerDelInfo reports code "200" and triggers a
                    // reload.
                    mPresenter.partnerDelInfo(list.get(position).getId() + "");
                } else if (view.getId() == R.id.iv_edit) {
                    Intent intent = new Intent(mActivity, InvoiceHeaderDetailsActivity.class);
                    // Editing opens a separate screen with a copy of the row in the extras. This
                    // list only refreshes if that screen's changes lead to an "addInvoice" event.
                    intent.putExtra("detail", list.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A single request for page 1 with up to 1000 rows loads all headers at once, so this
        // screen has no paging.
        mPresenter.partnerInvoiceList(1, 1000, "all");
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        mTvAdd.setOnClickListener(v -> startActivity(new Intent(mActivity, SetUpInvoiceActivity.class)));
        mTvNoInvoice.setOnClickListener(v -> {
            // Same result code as a pick but without the "invoiced" extra, so the caller gets null
            // for it when no invoice is wanted.
            setResult(10004, new Intent());
            finish();
        });
    }

    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> data) {
        // The list is cleared before the success check, so a failed or empty response leaves the
        // screen showing no rows rather than stale ones.
        list.clear();
        if ("200".equals(data.getCode()) && data.getData() != null && data.getData().getList() != null) {
            list.addAll(data.getData().getList());
        }
        // The adapter is handed the same list object it already holds, so this mainly forces a
        // redraw.
        adapter.setNewData(list);
    }

    @Override
    public void partnerDelInfo(BaseResult data) {
        if ("200".equals(data.getCode())) {
            ToastUtils.showShort("删除成功");
            mPresenter.partnerInvoiceList(1, 1000, "all");
        } else {
            // On failure the server message is shown and the list is left as it was.
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addInvoice".equals(event)) {
            // Reloads after a header is added elsewhere, which is the only way a new header from
            // SetUpInvoiceActivity appears here.
            mPresenter.partnerInvoiceList(1, 1000, "all");
        }
    }
}
