/*
 * Shows a searchable, paged list of suppliers and passes a product selection made on a supplier's
 * screen back to whoever opened this one. The presenter's suppilerList request runs first from
 * initView, again on each load-more with the next page, and again from page 1 when Enter is
 * pressed in the search box. The presenter answers through the suppilerList callback, which fills
 * the list shared with the adapter. Tapping a supplier opens SupplierProductsActivity for a
 * result, and a matching result is copied into this activity's own result before it finishes.
 */
package com.mivalio.manager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.SupplierListAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.bean.SuppilerListBean;
import com.mivalio.manager.mvp.contract.SupplierListContract;
import com.mivalio.manager.mvp.model.SupplierListModel;
import com.mivalio.manager.mvp.persenter.SupplierListPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.weight.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplierListActivity extends BaseActivity<SupplierListPersenter, SupplierListModel> implements View.OnClickListener, SupplierListContract.View {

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
    @BindView(R.id.rv_supplier_list)
    RecyclerView mRvSupplierList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    private SupplierListAdapter adapter;
    /**
     * Null means no filter; only the search box handler sets it.
     */
    private String keyword;

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, in setListener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * One-based page index sent with a page size of 10; every new search resets it to 1.
     */
    private int page = 1;
    /**
     * Backing list of the adapter, changed in place, so the adapter must be notified after each
     * change.
     */
    private List<SuppilerListBean.DataBean> list = new ArrayList<>();
    private List<SearchProductBean.DataBeanX.DataBean> addlist = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supplier_list;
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
    protected void initData() {
        // Pull-to-refresh is off; the layout only pages forward through load-more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request: after the first page, page becomes 2 and the next
                // 10 suppliers are requested.
                page = page + 1;
                mPresenter.suppilerList(keyword, 10, page);
                // Ends the footer animation after 1000 ms whether or not the response has arrived.
                refreshLayout.finishLoadMore(1000);
            }
        });
        adapter = new SupplierListAdapter(R.layout.item_supplier_list, list);
        mRvSupplierList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSupplierList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, SupplierProductsActivity.class);
                // Passes the supplier's user_id as a String extra; request code 12 is the one
                // onActivityResult checks.
                intent.putExtra("id", list.get(position).getUser_id() + "");
                startActivityForResult(intent, 12);
            }
        });
    }

    @Override
    protected void initView() {
        mTvTitle.setText("\u4f9b\u5e94\u5546\u5217\u8868");
        mPresenter.suppilerList(keyword, 10, page);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on the key-down only, so one Enter press triggers one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 隐藏软键盘
                    ((InputMethodManager) SupplierListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SupplierListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 更新数据
                    String key = mEtSearch.getText().toString();
                    // Both branches reset to page 1 and clear the list before requesting; they
                    // differ only in sending null instead of an empty keyword.
                    if (key.isEmpty()) {
                        keyword = null;
                        list.clear();
                        page = 1;
                        adapter.notifyDataSetChanged();
                        mPresenter.suppilerList(keyword, 10, page);
                    } else {
                        keyword = key;
                        list.clear();
                        page = 1;
                        adapter.notifyDataSetChanged();
                        mPresenter.suppilerList(keyword, 10, page);
                    }


                }
                // Returning false leaves the key event unconsumed, so the edit text still gets its
                // default handling.
                return false;
            }
        });
    }


    @Override
    public void suppilerList(BaseResult<SuppilerListBean> result) {
        // A response with any code other than "200" changes nothing on screen.
        switch (result.getCode()) {
            case "200":
                try {
                    // Page 1 replaces the list and later pages append, so pages 1 and 2 of 10 rows
                    // each show 20 rows.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(result.getData().getData());
                    adapter.setNewData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 获取产品传值
     */
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when the supplier products screen opened above returns result code 13; other
        // results are ignored.
        if (requestCode == 12 && resultCode == 13) {
            ArrayList slist = (ArrayList) data.getSerializableExtra("list_collect");
            String supplier_id = data.getStringExtra("supplier_id");
            addlist.clear();
            addlist.addAll(slist);
            Intent intent = new Intent();
            intent.putExtra("list_collect", (Serializable) addlist);
            intent.putExtra("supplier_id", supplier_id);
            // Sends the selected products and supplier id up with the same code 13, then closes,
            // so the caller receives them as if they had been chosen here.
            SupplierListActivity.this.setResult(13, intent);
            finish();
        }
    }
}
