/*
 * Lists the goods passed in through the "detail" extra. Tapping a row's install-service area opens
 * a full-width dialog at the bottom of the screen. initView copies the extra into the local list
 * once, and a missing extra leaves the list empty. The dialog is built anew on each tap and stored
 * in the dialog field, which its close and confirm buttons use to dismiss it.
 */
package com.mivalio.manager.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CommodityListAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.ConfirmOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的商品清单：detail 商品列表
 */
public class CommodityListActivity extends BaseActivity {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_commodity)
    RecyclerView mRvCommodity;
    /**
     * Filled only from the intent extra, and the adapter keeps this same instance.
     */
    private List<ConfirmOrder.OrderBean.OrdersBean.GoodsBean> list = new ArrayList<>();
    private AlertDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_commodity_list;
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
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("商品清单");
        List<ConfirmOrder.OrderBean.OrdersBean.GoodsBean> detail = (List<ConfirmOrder.OrderBean.OrdersBean.GoodsBean>) getIntent().getSerializableExtra("detail");
        if (detail != null) {
            list.addAll(detail);
        }
        CommodityListAdapter adapter = new CommodityListAdapter(R.layout.item_commodity_list, list);
        mRvCommodity.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvCommodity.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the install-service child view opens the dialog; other child clicks are
                // ignored.
                if (view.getId() == R.id.ll_install_service) {
                    showInstallService();
                }
            }
        });
    }

    private void showInstallService() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_install_service, null);
        // These listeners read the dialog field when tapped, so they dismiss the dialog assigned
        // just below.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> dialog.dismiss());
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        // Window attributes are changed after show(), once the dialog's window exists. They pin
        // the dialog to the bottom at full screen width.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // An empty ColorDrawable replaces the default dialog background, so only the inflated
        // layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }
}
