/*
 * Lets the user pick standard product specs and quantities, then returns them to the caller. A
 * horizontal category list and a search box set class_id and keyword, and the product list loads
 * in pages of 10 through the presenter. Tapping a product or its add icon asks for its specs, and
 * the reply opens a dialog whose chosen quantities are merged into addList by spec_id. addList
 * starts from the "list_collect" extra, is counted in mTvNumber and goes back with result code 13.
 * Every filter change, refresh or "addnet" message goes through reload, which resets paging.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.mivalio.manager.adapter.MaterialClassificationAdapter;
import com.mivalio.manager.adapter.MaterialResultsAdapter;
import com.mivalio.manager.adapter.MaterialSpecificationsAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.MaterialClassificationBean;
import com.mivalio.manager.bean.MaterialSpecificationsBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.mvp.contract.MaterialClassificationContract;
import com.mivalio.manager.mvp.model.MaterialClassificationModel;
import com.mivalio.manager.mvp.persenter.MaterialClassificatioPersenter;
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
 * 选择标准品规格：按分类和关键字查商品，点商品选规格数量，下一步以 13 返回 "list_collect"
 */
public class MaterialClassificationActivity extends BaseActivity<MaterialClassificatioPersenter, MaterialClassificationModel> implements View.OnClickListener, MaterialClassificationContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_question)
    EditText mEtQuestion;
    @BindView(R.id.rv_classification)
    RecyclerView mRvClassification;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;

    private MaterialClassificationAdapter classificationAdapter;
    private MaterialResultsAdapter adapter;
    /**
     * Shared with classificationAdapter; it is cleared and refilled in place, never replaced.
     */
    private List<MaterialClassificationBean> classList = new ArrayList<>();
    /**
     * Shared with the product adapter; click positions index into it.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Specs chosen so far, one entry per spec_id, each carrying its accumulated quantity in size.
     */
    private ArrayList<GoodsSpecBean> addList = new ArrayList<>();
    /**
     * Null means no filter for that field in the goodsList request.
     */
    private String keyword, class_id;
    /**
     * Page number starting at 1; reload resets it, and load-more increments it.
     */
    private int page = 1;
    /**
     * The dialog currently or last shown; the confirm button dismisses it.
     */
    private AlertDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_material_classification;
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
        mTvTitle.setText("物料分类");
        mTvNextStep.setText("下一步");
        // Unchecked cast of the serializable extra; it is null when the caller passes no earlier
        // selection.
        List<GoodsSpecBean> picked = (List<GoodsSpecBean>) getIntent().getSerializableExtra("list_collect");
        if (picked != null) {
            addList.addAll(picked);
        }
        // Shows the number of distinct specs, not the total quantity.
        mTvNumber.setText(addList.size() + "");
        classificationAdapter = new MaterialClassificationAdapter(R.layout.item_classification, classList);
        mRvClassification.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvClassification.setAdapter(classificationAdapter);
        adapter = new MaterialResultsAdapter(R.layout.item_material_results2, list, role_name);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProduct.setAdapter(adapter);
        // Loads the categories; the reply lands in materialClassIfication.
        mPresenter.materialClassIfication(null);
        load();
    }

    private void load() {
        // Sends keyword and class_id as filters, with the type fixed to "标准品", the current page
        // and a page size of 10; the remaining filters are null.
        mPresenter.goodsList(keyword, null, null, null, null, null, null, class_id, "标准品", page, 10);
    }

    private void reload() {
        // Clears the rows first so the user never sees stale results mixed with the new filter.
        list.clear();
        adapter.setNewData(list);
        // Resetting page before load makes goodsList treat the reply as a first page.
        page = 1;
        // Re-enables load-more after an earlier page came back empty.
        mRefreshLayout.setNoMoreData(false);
        load();
    }

    @Override
    protected void initData() {
        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Only the category changes, so any search keyword still applies together with it.
                class_id = classList.get(position).getId();
                reload();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Requests the product's specs; the reply opens the spec dialog through
                // consultSpce.
                mPresenter.consultSpce(list.get(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.iv_add) {
                    // The add icon does the same as tapping the row.
                    mPresenter.consultSpce(list.get(position).getId());
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
                // The spinner stops after 1000 ms whether or not the request has answered.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before loading; an empty reply ends paging but page is not rolled
                // back.
                page++;
                load();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvNextStep.setOnClickListener(this);
        mEtQuestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = mEtQuestion.getText().toString();
                    // An empty search box clears the keyword filter instead of sending an empty
                    // string.
                    keyword = content.isEmpty() ? null : content;
                    reload();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next_step:
                // Going back with no selection is refused, so the caller always gets a non-empty
                // list.
                if (addList.isEmpty()) {
                    ToastUtils.showShort("请选择物资");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("list_collect", addList);
                    // Result code 13 tells the caller to read "list_collect".
                    setResult(13, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 规格弹窗：数量大于 0 的规格加入已选，已选过的规格累加数量
     */
    private void showSpecs(final MaterialSpecificationsBean bean) {
        // A null spec list becomes an empty one, so the dialog opens with no rows instead of
        // failing.
        final List<GoodsSpecBean> specs = bean.getList() == null ? new ArrayList<GoodsSpecBean>() : bean.getList();
        for (GoodsSpecBean spec : specs) {
            // Every quantity starts at 0, so only what the user enters in this dialog counts.
            spec.setSize(0);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_material_specifications, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        RecyclerView rv_specifications = view.findViewById(R.id.rv_specifications);
        tv_name.setText(bean.getTitle());
        tv_sure.setText("确定");
        rv_specifications.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_specifications.setAdapter(new MaterialSpecificationsAdapter(R.layout.item_material_specifications, specs));
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (GoodsSpecBean spec : specs) {
                    // Specs left at zero are not added.
                    if (spec.getSize() <= 0) {
                        continue;
                    }
                    // A spec without its own title takes the product title, so it can be labelled
                    // later.
                    if (spec.getTitle() == null) {
                        spec.setTitle(bean.getTitle());
                    }
                    // Looks for an already chosen spec with the same spec_id; if several matched,
                    // the last would win.
                    GoodsSpecBean same = null;
                    for (GoodsSpecBean picked : addList) {
                        if (picked.getSpec_id() == spec.getSpec_id()) {
                            same = picked;
                        }
                    }
                    if (same == null) {
                        addList.add(spec);
                    } else {
                        // Merging keeps one entry per spec: an existing size of 2 plus 3 chosen
                        // now gives 5, and the count stays the same.
                        same.setSize(same.getSize() + spec.getSize());
                    }
                }
                // Refreshes the count after merging, then closes the dialog.
                mTvNumber.setText(addList.size() + "");
                dialog.dismiss();
            }
        });
        // A new dialog each time; the field always points to the newest one.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
    }

    @Override
    public void materialClassIfication(BaseResult<List<MaterialClassificationBean>> result) {
        // Categories are replaced only on success with data; a failure is silently ignored.
        if ("200".equals(result.getCode()) && result.getData() != null) {
            classList.clear();
            classList.addAll(result.getData());
            classificationAdapter.setNewData(classList);
        }
    }

    @Override
    public void goodsList(SearchDeatilProduct result) {
        switch (result.getCode()) {
            case 200:
                // An empty or missing page ends load-more, and returns before list is touched.
                if (result.getData() == null || result.getData().getData() == null || result.getData().getData().isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // On the first page the list is cleared again, in case rows arrived after reload
                // cleared it.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(result.getData().getData());
                adapter.setNewData(list);
                break;
            // 404 is treated as the end of the data rather than as an error.
            case 404:
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Required by the contract; this screen uses no level or brand data.
     */
    @Override
    public void appLevelBrand(LevelBrandBean bean) {
    }

    @Override
    public void consultSpce(BaseResult<MaterialSpecificationsBean> result) {
        // On success the returned bean goes straight into the spec dialog; any other code shows
        // the server message.
        if ("200".equals(result.getCode())) {
            showSpecs(result.getData());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * "addnet" reloads the products from page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            reload();
        }
    }
}
