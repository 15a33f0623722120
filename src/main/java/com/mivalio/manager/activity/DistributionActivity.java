/*
 * Lets the user pick one salesperson from a paged, searchable list and assign them to an order
 * consult through the presenter. initView reads the "type" and "order_consult_id" extras and asks
 * for page 1 with no filter. Each result arrives in appSalerList, which replaces or extends the
 * list shared with the adapter. Tapping a row's ll_sale view marks that row as the only selection
 * and records its index. btn_sure then sends appDistribution for that row's user id; on success
 * the screen closes and posts "distribution" on EventBus. Searching from the Enter key or
 * tv_search, and clearing the search box, reset the page, the list and the selection before asking
 * again.
 */
package com.mivalio.manager.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.DistributionAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.DistributionBean;
import com.mivalio.manager.mvp.contract.DistributionContract;
import com.mivalio.manager.mvp.model.DistributionModel;
import com.mivalio.manager.mvp.persenter.DistributionPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分配销售员
 */
public class DistributionActivity extends BaseActivity<DistributionPersenter, DistributionModel> implements View.OnClickListener, DistributionContract.View {

    @BindView(R.id.view)
    View mView;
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
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rv_distribution)
    RecyclerView mRvDistribution;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * This is the same list object the adapter displays, so changing it here changes the rows
     * after the next notify or setNewData call.
     */
    private List<DistributionBean.DataBean> list = new ArrayList<>();
    private DistributionAdapter adapter;
    /**
     * Holds the active search filter, with null meaning no filter; load-more passes it on so that
     * later pages keep the same filter.
     */
    private String tel;
    /**
     * Numbering starts at 1 and the page size is 10: a first load asks for page 1, and each
     * pull-up asks for the next page, 2, 3 and so on.
     */
    private int page = 1;
    /**
     * This index is meaningful only while select is non-null; every path that replaces the list
     * also nulls select, so btn_sure never reads a stale index.
     */
    private int pos;
    /**
     * Non-null ("yes") once a row has been tapped; btn_sure checks this to know whether pos points
     * at a real selection.
     */
    private String select;
    private String type;
    private String order_consult_id;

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
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response handler sees page > 1
                // and appends to the list instead of replacing it.
                page = page + 1;
                mPresenter.appSalerList(tel, 10, page);
                // Stops the loading indicator 1000 ms later whether or not the response has
                // arrived yet.
                refreshLayout.finishLoadMore(1000);
            }
        });
        adapter = new DistributionAdapter(R.layout.item_distribution, list);
        mRvDistribution.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvDistribution.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_sale) {
                    pos = position;
                    select = "yes";
                    // Clearing every row before setting the tapped one keeps the selection to a
                    // single salesperson: after tapping row 0 and then row 2, only row 2 is
                    // selected and pos is 2.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initView() {
        mTvTitle.setText("分配");
        type = getIntent().getStringExtra("type");
        order_consult_id = getIntent().getStringExtra("order_consult_id");
        // The first request always asks for page 1 with a null filter, whatever page and tel hold
        // at that point.
        mPresenter.appSalerList(null, 10, page);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press runs a single search
                // instead of two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //点击搜索逻辑
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String trim = mEtSearch.getText().toString();
                    // This branch uses the same reset-and-request steps as the tv_search case in
                    // onClick; change both together.
                    page = 1;
                    list.clear();
                    select = null;
                    if (trim.isEmpty()) {
                        tel = null;
                        mPresenter.appSalerList(null, 10, page);
                    } else {
                        tel = trim;
                        mPresenter.appSalerList(trim, 10, page);
                    }
                }
                // Returning false leaves the key event unconsumed, so normal EditText key handling
                // still happens.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回键
                finish();
                break;
            case R.id.tv_search:
                //搜索键
                String trim = mEtSearch.getText().toString();
                page = 1;
                list.clear();
                select = null;
                if (trim.isEmpty()) {
                    tel = null;
                    mPresenter.appSalerList(null, 10, page);
                } else {
                    tel = trim;
                    mPresenter.appSalerList(trim, 10, page);
                }
                break;
            case R.id.iv_close:
                //清空搜索框
                mEtSearch.setText("");
                // Clearing the box drops the filter and reloads page 1 unfiltered, just like
                // searching with empty text.
                tel = null;
                page = 1;
                list.clear();
                select = null;
                mPresenter.appSalerList(null, 10, page);
                break;
            case R.id.btn_sure:
                //完成
                if (select == null) {
                    ToastUtils.showShort("请选择销售员");
                } else {
                    // The third argument is null for orders whose type is "待接单" and "1" for every
                    // other type, including a null type extra.
                    if ("待接单".equals(type)) {
                        // getUser_id() is turned into a String by appending "", so the presenter
                        // gets the id as text.
                        mPresenter.appDistribution(order_consult_id, list.get(pos).getUser_id() + "", null);
                    } else {
                        mPresenter.appDistribution(order_consult_id, list.get(pos).getUser_id() + "", "1");
                    }
                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_distribution;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void appSalerList(BaseResult<DistributionBean> result) {
        switch (result.getCode()) {
            case "200":
                // Page 1 replaces the list content; later pages are appended to it.
                if (page == 1) {
                    list.clear();
                    // Nulling select here also covers reloads that did not clear the list first,
                    // such as the "addnet" event, so an old pos is never used on the new rows.
                    select = null;
                }
                list.addAll(result.getData().getData());
                adapter.setNewData(list);
                break;
            default:
                //提示服务器返回的错误提示
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void appDistribution(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("分配成功");
                // The "distribution" broadcast is posted after finish() is called, so subscribers
                // that take a String event are told the assignment succeeded.
                finish();
                EventBus.getDefault().post("distribution");
                break;
            default:
                //提示服务器返回的错误提示
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * The event is delivered on the main thread, so the views and the list can be changed safely
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String action) {
        // "addnet" reloads through initView, which re-reads the intent extras and requests
        // page 1 with no filter.
        if ("addnet".equals(action)) {
            // Neither list nor select is cleared here; both are reset when the page-1 response
            // arrives in appSalerList.
            page = 1;
            tel = null;
            initView();
        }
    }
}
