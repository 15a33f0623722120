/*
 * Shows a paged list of bills with an optional keyword search, pull-to-refresh and load-more,
 * asking for ten rows per request. Every request goes through
 * mPresenter.appBilllistPurorder(keyword, page, 10). The result comes back in the
 * appBilllistPurorder view callback, which fills list, the same ArrayList the adapter displays.
 * Refresh, search and the close button reset page to 1 (and set or clear keyword) before asking
 * again, and load-more increments page. The callback replaces the rows for page 1, appends them
 * otherwise, and steps page back when a later page fails. Tapping a row opens
 * BuyerOrderDetailActivity for that row's id.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.MyBillAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.MyBillBean;
import com.mivalio.manager.mvp.contract.MyBillContract;
import com.mivalio.manager.mvp.model.MyBillModel;
import com.mivalio.manager.mvp.persenter.MyBillPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBillActivity extends BaseActivity<MyBillPersenter, MyBillModel> implements View.OnClickListener, MyBillContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_paid)
    TextView mTvPaid;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_my_bill)
    RecyclerView mRvMyBill;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MyBillAdapter adapter;
    /**
     * This list is shared with the adapter: initView hands this same object to MyBillAdapter, and
     * the callback passes it back to setNewData. It is therefore mutated in place and never
     * replaced.
     */
    private List<MyBillBean.DataBean> list = new ArrayList<>();
    /**
     * The 1-based number of the last page requested. The first request uses 1, and load-more moves
     * it forward.
     */
    private int page = 1;
    /**
     * null means no filter. It is set only from a non-empty search box and reset to null by the
     * close button and the addnet event.
     */
    private String keyword; //搜索关键字


    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_bill;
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
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with the current keyword, so an active search
                // survives a pull-down.
                page = 1;
                list.clear();
                mPresenter.appBilllistPurorder(keyword, page, 10);
                // finishRefresh(1000) closes the indicator after a 1000 ms delay whatever the
                // response, not when the data arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request. If that page fails with a code other than 200
                // or 404, the callback steps it back. For example, with page 2 shown, load-more
                // asks for 3; an error returns page to 2, so the next load-more asks for 3 again.
                page++;
                mPresenter.appBilllistPurorder(keyword, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的账单");
        // The first request is unfiltered, page 1 of 10 rows. The adapter is created right after
        // it, on the same list.
        mPresenter.appBilllistPurorder(null, page, 10);
        adapter = new MyBillAdapter(R.layout.item_inquiry_management, list);
        mRvMyBill.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvMyBill.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, BuyerOrderDetailActivity.class);
                // The row's id is turned into a String by concatenation with "" and passed under
                // the key order_consult_purchase.
                intent.putExtra("order_consult_purchase", list.get(position).getId() + "");
                startActivity(intent);
            }
        });
    }


    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // Only the key-down half of Enter runs the search, so one press does not
                        // search a second time on key-up.
                        if (event.getAction() != KeyEvent.ACTION_DOWN) {
                            break;
                        }
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(MyBillActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        String et_content = mEtSearch.getText().toString();
                        // An empty box only shows a toast; keyword, page and the list are left as
                        // they were.
                        if (et_content.isEmpty()) {
                            ToastUtils.showShort("请输入搜索内容");
                        } else {
                            keyword = et_content;
                            mRefreshLayout.autoRefresh();
                            list.clear();
                            page = 1;
                            mPresenter.appBilllistPurorder(keyword, page, 10);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves every key, Enter included, to the default handling as
                // well.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                mRefreshLayout.autoRefresh();
                // Close empties the box, clears keyword and reloads page 1 with no filter.
                mEtSearch.setText("");
                keyword = null;
                page = 1;
                list.clear();
                mPresenter.appBilllistPurorder(null, page, 10);
                break;
            case R.id.tv_search:
                String et_content = mEtSearch.getText().toString();
                if (et_content.isEmpty()) {
                    ToastUtils.showShort("请输入搜索内容");
                } else {
                    keyword = et_content;
                    mRefreshLayout.autoRefresh();
                    list.clear();
                    page = 1;
                    mPresenter.appBilllistPurorder(keyword, page, 10);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void appBilllistPurorder(BaseResult<MyBillBean> data) {
        switch (data.getCode()) {
            // Response codes are compared as strings.
            case "200":
                mTvPaid.setText("全部待付   ￥" + data.getData().getOrder_total());

                // Page 1 replaces the rows; later pages append. For example, after the addnet
                // event reruns initView with 10 rows already shown, the new 10 rows replace them
                // instead of making 20.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(data.getData().getData());
                adapter.setNewData(list);
                break;
            case "404":
                // 404 marks the end of the data: the rows already shown stay, and load-more is put
                // into its no-more-data state. page is not stepped back here.
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                // page steps back only beyond page 1, so the counter never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(data.getMsg());
                break;
        }
    }

    /**
     * The "addnet" event reruns initView. That builds a new adapter on the same list and requests
     * page 1 without a keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//  在ui线程执行
    public void Event(String event) {
        if ("addnet".equals(event)) {
            page = 1;
            keyword = null;
            initView();//刷新数据
        }
    }
}
