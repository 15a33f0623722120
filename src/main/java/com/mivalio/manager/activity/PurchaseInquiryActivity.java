/*
 * Lists purchase inquiries in status tabs on top of StatusListActivity, which provides list,
 * keyword, page, mPresenter and the paging helpers. initView builds the adapter over the shared
 * list and passes it to initPager with five tab titles. request sends a status, the keyword, the
 * page and a page size of 10 to the presenter, and the reply comes back through appListPurchase
 * into showPage. A tapped row opens BuyerInquiryDetailsActivity, and certain string events reload
 * from page 1.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.PurchaseInquiryAdapter;
import com.mivalio.manager.bean.ListPurchaseBean;
import com.mivalio.manager.mvp.contract.PurchaseInquiryContract;
import com.mivalio.manager.mvp.model.PurchaseInquiryModel;
import com.mivalio.manager.mvp.persenter.PurchaseInquiryPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购询价单：按状态分页签的采购询价单列表，可按关键字搜索，点击进入询价单详情。
 * "pos"（字符串 "0".."3"）选中 待接单/待询价/待报价/已报价 页签，没有时为全部。
 */
public class PurchaseInquiryActivity
        extends StatusListActivity<PurchaseInquiryPersenter, PurchaseInquiryModel, ListPurchaseBean.DataBean>
        implements PurchaseInquiryContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_inquiry;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("采购询价单");
        mEtQuestion.setHint("请输入客户名称或询价单号");
        PurchaseInquiryAdapter adapter = new PurchaseInquiryAdapter(R.layout.item_inquiry_management, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter renders this same list, so the clicked position indexes it directly.
                ListPurchaseBean.DataBean bean = list.get(position);
                Intent intent = new Intent(mActivity, BuyerInquiryDetailsActivity.class);
                // The detail screen always gets the raw trade status as "type", together with
                // whichever id key the branch below chooses.
                intent.putExtra("type", bean.getTrade_status());
                // 接单、询价之前按询价单 id 查看，之后按采购询价 id 查看
                if ("待接单".equals(bean.getTrade_status()) || "待询价".equals(bean.getTrade_status())) {
                    intent.putExtra("id", bean.getId());
                } else {
                    intent.putExtra("consult_purchase_id", bean.getId());
                }
                startActivity(intent);
            }
        });
        // The five titles start with 全部, followed by the four statuses in the order the class
        // comment gives for "pos" values "0" to "3".
        initPager(new String[]{"全部", "待接单", "待询价", "待报价", "已报价"}, adapter, 1);
    }

    @Override
    protected void request(String status) {
        // 接口参数顺序：trade_status, keywords, page, pageSize
        mPresenter.appListPurchase(status, keyword, page, 10);
    }

    @Override
    public void appListPurchase(BaseResult<ListPurchaseBean> data) {
        // When the response body is null, showPage receives null instead of the inner list, which
        // avoids calling getData() on null.
        showPage(data, data.getData() == null ? null : data.getData().getData());
    }

    /**
     * 询价单有变化或网络恢复时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any other posted string is ignored. Each of the three accepted events restarts at page 1
        // rather than refreshing the current page.
        if ("change".equals(event)
                || "BuyerEditQuote".equals(event)
                || "addnet".equals(event)) {
            load(1);
        }
    }
}
