/*
 * Shows sales inquiries as a paged list split into status tabs, using the paging, tab and search
 * state inherited from StatusListActivity. initView builds the adapter over the inherited list and
 * passes it to initPager. request forwards the tab's status, the search keyword, a page size of 10
 * and the current page to the presenter. The presenter's consultList reply is handed to showPage.
 * Matching EventBus string events reload the list from page 1.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.InquiryManagementAdapter;
import com.mivalio.manager.bean.InquiryManagementBean;
import com.mivalio.manager.bean.ListSaleBean;
import com.mivalio.manager.mvp.contract.SalesManagementContract;
import com.mivalio.manager.mvp.model.SalesManagementModel;
import com.mivalio.manager.mvp.persenter.SalesManagementPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 询价管理：按状态分页签的销售询价单列表，可按关键字搜索，点击进入询价单详情。
 * "pos"（字符串 "0".."3"）选中 待接单/待报单/待报价/报价单 页签，没有时为全部。
 */
public class InquiryManagementActivity
        extends StatusListActivity<SalesManagementPersenter, SalesManagementModel, InquiryManagementBean.DataBean>
        implements SalesManagementContract.View {
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_inquiry_management;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("询价管理");
        mEtQuestion.setHint("请输入客户名称或询价单号");
        // The adapter wraps the inherited list itself, so the click position indexes straight into
        // list when reading the inquiry id.
        InquiryManagementAdapter adapter = new InquiryManagementAdapter(R.layout.item_inquiry_management, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, InquiryDetailsActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        // The five labels line up with the tabs the class comment describes, with "全部" first. The
        // trailing 1 is passed through to initPager unchanged.
        initPager(new String[]{"全部", "待接单", "待报单", "待报价", "报价单"}, adapter, 1);
    }

    @Override
    protected void request(String status) {
        // 接口参数顺序：trade_status, keywords, pageSize, page
        mPresenter.consultList(status, keyword, 10, page);
    }

    @Override
    public void consultList(BaseResult<InquiryManagementBean> data) {
        // If the response has no data object, null rows are passed instead of dereferencing it, so
        // the page update still runs.
        showPage(data, data.getData() == null ? null : data.getData().getData());
    }

    /**
     * Required by SalesManagementContract.View; this screen never uses the sale-list reply, so it
     * is left empty.
     */
    @Override
    public void appListSale(BaseResult<ListSaleBean> data) {
    }

    /**
     * 询价单有变化（创建、分配、报价、编辑）或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("change".equals(event) || "inquiry".equals(event) || "distribution".equals(event)
                || "send".equals(event) || "EditQuote".equals(event) || "addnet".equals(event)) {
            // Any of the six listed events restarts paging at page 1, so rows already loaded are
            // fetched again rather than patched.
            load(1);
        }
    }
}
