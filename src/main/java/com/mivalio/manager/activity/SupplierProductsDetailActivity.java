/*
 * Shows one supplier product spec. initView sets the title and asks the presenter for the spec
 * detail by the "id" extra. The answer arrives in goodsSpecDetail, which fills the text rows and
 * loads the first picture. Of the ProductDetailsContract.View callbacks, only goodsSpecDetail does
 * anything here; the rest are empty. When the "addnet" event string is received on the main
 * thread, initView runs again and the detail is requested again.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CartNumberBean;
import com.mivalio.manager.bean.DiscountsDetailBean;
import com.mivalio.manager.bean.GenerateGoodShareBean;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.bean.GoodsSpecDetailBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.ProductDetailsContract;
import com.mivalio.manager.mvp.model.ProductDetailsModel;
import com.mivalio.manager.mvp.persenter.ProductDetailsPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商产品详情：按 "id"（规格 id）查规格详情
 */
public class SupplierProductsDetailActivity extends BaseActivity<ProductDetailsPersenter, ProductDetailsModel> implements ProductDetailsContract.View {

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
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_specification)
    TextView mTvSpecification;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_origin)
    TextView mTvOrigin;
    @BindView(R.id.tv_supplier)
    TextView mTvSupplier;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supplier_products_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout through the generated binding class.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // mView is handed to ImmersionBar as the status bar spacer view.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("产品详情");
        // The caller must pass "id" as a decimal string; a missing or non-numeric value makes
        // Integer.parseInt throw.
        mPresenter.goodsSpecDetail(Integer.parseInt(getIntent().getStringExtra("id")));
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
    public void goodsSpecDetail(BaseResult<GoodsSpecDetailBean> result) {
        // On any code other than "200", the server message is shown and the fields keep their
        // previous text.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        GoodsSpecDetailBean detail = result.getData();
        mTvName.setText(detail.getTitle());
        // Each row is a fixed label joined with the bean value, e.g. a partner_price of 12.5 shows
        // "¥ 12.5".
        mTvPrice.setText("¥ " + detail.getPartner_price());
        mTvSpecification.setText("规格  " + detail.getSpec_title());
        mTvBrand.setText("品牌  " + detail.getBrand());
        mTvUnit.setText("单位  " + detail.getUnit());
        mTvOrigin.setText("产地  " + detail.getOrigin());
        mTvSupplier.setText("供应商  " + detail.getSupplier_name());
        // An image is loaded only when media_files and its img list exist and the list is
        // non-empty; only the first entry is used. Otherwise the picture is left as it was.
        if (detail.getMedia_files() != null && detail.getMedia_files().getImg() != null && !detail.getMedia_files().getImg().isEmpty()) {
            Glide.with(mActivity).load(detail.getMedia_files().getImg().get(0)).into(mIvPicture);
        }
    }

    /**
     * Required by ProductDetailsContract.View and left empty on this screen.
     */
    @Override
    public void goodDetail(BaseResult<GoodDetailBean> data) {
    }

    @Override
    public void discountsDetail(BaseResult<DiscountsDetailBean> data) {
    }

    @Override
    public void addCollect(BaseResult data) {
    }

    @Override
    public void cartNumber(BaseResult<CartNumberBean> data) {
    }

    @Override
    public void generateGoodShare(BaseResult<GenerateGoodShareBean> data) {
    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> data) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
