/*
 * Runs a search screen that lists the user's past searches and the hot searches, and opens
 * SearchDetailNewActivity for a chosen or typed keyword. Requests go out through mPresenter
 * (history, hot list, clearing the history), and the answers come back through the
 * SearchContract.View callbacks, which fill the two lists that the adapters were built on. Tapping
 * an item from either list, or pressing Enter with text in the box, starts the detail screen with
 * the keyword in the "result" extra. A successful clear, an Enter search, and an "addnet" event
 * all reload the history.
 */
package com.mivalio.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.SearchHistoryAdpater;
import com.mivalio.manager.adapter.SearchHotAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.HotSearchBean;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.bean.SearchHot;
import com.mivalio.manager.mvp.contract.SearchContract;
import com.mivalio.manager.mvp.model.SearchModel;
import com.mivalio.manager.mvp.persenter.SearchPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.weight.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity<SearchPersenter, SearchModel> implements View.OnClickListener, SearchContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rv_search_history)
    RecyclerView mRvSearchHistory;
    @BindView(R.id.rv_search_hot)
    RecyclerView mRvSearchHot;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.view)
    View mView;
    /**
     * Each adapter is created with the list field next to it and reads from that same list, so
     * changing the list and then notifying the adapter is what updates the screen.
     */
    private SearchHistoryAdpater historyAdpater;
    private SearchHotAdapter hotAdpater;
    /**
     * Filled only by userSearchLog; the click handler reads keys from it by position, so it must
     * match what the adapter shows.
     */
    private List<SearchHot> historyList = new ArrayList<>();
    /**
     * Filled by appHotSearch, which appends the server's items to whatever the list already holds.
     */
    private List<HotSearchBean.DataBean> hotList = new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initImmersionBar() {
        // Sets dark status bar text and uses mView as the status bar spacer; keyboardEnable lets
        // the layout adjust when the keyboard opens.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        mTvTitle.setText("搜索");
        // The hot list request goes out before the adapter is built; the result lands in hotList,
        // which the adapter created below also uses.
        mPresenter.appHotSearch();
        historyAdpater = new SearchHistoryAdpater(R.layout.item_search_history, historyList);
        mRvSearchHistory.setLayoutManager(new AutoLineFeedLayoutManager());
        mRvSearchHistory.setAdapter(historyAdpater);
        // A tapped history entry's keys go to the detail screen under "result", the same extra
        // that a typed search uses.
        historyAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, SearchDetailNewActivity.class);
                intent.putExtra("result", historyList.get(position).getKeys());
                startActivity(intent);
            }
        });
        /**
         * 热门搜索
         */
        hotAdpater = new SearchHotAdapter(R.layout.item_search_history, hotList);
        mRvSearchHot.setLayoutManager(new AutoLineFeedLayoutManager());
        mRvSearchHot.setAdapter(hotAdpater);
        // Works like the history click; the position indexes hotList, which backs this adapter.
        hotAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, SearchDetailNewActivity.class);
                intent.putExtra("result", hotList.get(position).getKeys());
                startActivity(intent);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {
        // Loads the history; Event calls this method again, and the call also replaces the key
        // listener.
        mPresenter.userSearchLog();
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is handled, so one press starts one search and not a
                // second one on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty box shows a toast and goes nowhere; text made only of spaces is not
                    // empty and is sent as it is.
                    String s = mEtSearch.getText().toString();
                    if (s.isEmpty()) {
                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        Intent intent = new Intent(mActivity, SearchDetailNewActivity.class);
                        intent.putExtra("result", s);
                        startActivity(intent);
                        // Reloads the history after starting the search, so the new keyword can
                        // appear when the user comes back.
                        mPresenter.userSearchLog();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText and later
                // handlers still receive it.
                return false;
            }
        });
    }

    @Override
    protected void setListener() {
        mTvCancel.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel only empties the box; the trash icon asks the server to clear the history; back
        // closes the screen.
        switch (v.getId()) {
            case R.id.tv_cancel: //取消
                mEtSearch.setText("");
                break;
            case R.id.iv_delete: //清除历史
                mPresenter.userSearchClear();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; until this runs, those fields are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void userSearchLog(BaseResult<List<SearchHot>> baseResult) {
        // Codes come back as strings. With "200" the list is replaced by the server's data, and
        // with "404" it is emptied, which shows an empty history; any other code shows the server
        // message.
        switch (baseResult.getCode()) {
            case "200" :
                historyList.clear();
                historyList.addAll(baseResult.getData());
                historyAdpater.setNewData(historyList);
                break;
            case "404" :
                historyList.clear();
                historyAdpater.notifyDataSetChanged();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void userSearchClear(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200" :
                ToastUtils.showShort("清空成功");
                // The local list is emptied and the adapter refreshed, then the history is requested
                // again. That reload's "404" branch refreshes the adapter.
                historyList.clear();
                historyAdpater.notifyDataSetChanged();
                mPresenter.userSearchLog();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void appHotSearch(BaseResult<HotSearchBean> baseResult) {
        // Only "200" is handled; any other code leaves the hot list as it was and shows nothing.
        switch (baseResult.getCode()) {
            case "200" :
                hotList.addAll(baseResult.getData().getData());
                hotAdpater.setNewData(hotList);
                break;
            default:
                break;
        }
    }

    /**
     * Part of SearchContract.View, but this screen takes no action on product or brand results.
     */
    @Override
    public void goodsList(SearchDeatilProduct detailProduct) {

    }

    @Override
    public void appLevelBrand(LevelBrandBean bean) {

    }
    /**
     * 收到 "addnet" 事件时重新初始化页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String mesag) {
        // Any other string posted on the bus is ignored; "addnet" reruns initView, which requests
        // the history again.
        if ("addnet".equals(mesag)) {
            initView();
        }
    }
}
