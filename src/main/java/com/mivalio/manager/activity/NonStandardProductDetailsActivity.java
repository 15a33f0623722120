/*
 * Shows one product's picture, name, brand, unit and spec list. initView wires the spec
 * RecyclerView and asks the presenter for details using the "id" extra. The answer arrives in
 * consultSpce, which fills the header views and refreshes the list. The other
 * MaterialClassificationContract callbacks have empty bodies, so calls to them change nothing. An
 * "addnet" event reruns initView, which repeats the request.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 非标品详情：按 "id"（商品 id）查出商品与规格
 */
public class NonStandardProductDetailsActivity extends BaseActivity<MaterialClassificatioPersenter, MaterialClassificationModel> implements MaterialClassificationContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.rv_specifications)
    RecyclerView mRvSpecifications;

    /**
     * Backing list shared with the adapter; consultSpce replaces its contents in place.
     */
    private List<GoodsSpecBean> specs = new ArrayList<>();
    /**
     * Created in initView and replaced each time initView runs again.
     */
    private MaterialSpecificationsAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_non_standard_product_details;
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
        mTvTitle.setText("产品详情");
        adapter = new MaterialSpecificationsAdapter(R.layout.item_material_specifications, specs);
        mRvSpecifications.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSpecifications.setAdapter(adapter);
        // The "id" extra is passed through without a check; the result comes back through
        // consultSpce.
        mPresenter.consultSpce(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void consultSpce(BaseResult<MaterialSpecificationsBean> result) {
        // Only the string "200" counts as success. Any other code shows the server message and
        // leaves the previous content on screen.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        MaterialSpecificationsBean detail = result.getData();
        mTvName.setText(detail.getTitle());
        // Java string concatenation renders a null brand or unit as the text "null" after the
        // label.
        mTvBrand.setText("品牌  " + detail.getBrand());
        mTvUnit.setText("单位  " + detail.getUnit());
        Glide.with(mActivity).load(detail.getGood_img()).into(mIvPicture);
        // Clearing before adding keeps repeated responses from stacking specs; a null spec list
        // leaves the list empty.
        specs.clear();
        if (detail.getList() != null) {
            specs.addAll(detail.getList());
        }
        // Passes the same list the adapter was built with, which refreshes the rows.
        adapter.setNewData(specs);
    }

    @Override
    public void materialClassIfication(BaseResult<List<MaterialClassificationBean>> bean) {
    }

    @Override
    public void goodsList(SearchDeatilProduct bean) {
    }

    @Override
    public void appLevelBrand(LevelBrandBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            // Rerunning initView resets the title, builds a new adapter over the same specs list
            // and requests the details again.
            initView();
        }
    }
}
