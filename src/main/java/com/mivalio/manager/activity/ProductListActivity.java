/*
 * Hosts a product-list fragment under a title bar with a back arrow. onCreate binds the annotated
 * views and, on a fresh start only, puts a ProductListFragment built from the intent's "id",
 * "type" and "mod" extras into the fl_product_list container. The other overrides supply the
 * layout, the status-bar styling, the title text and the back handler.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.fragment.ProductListFragment;

/**
 * 物料明细：承载 ProductListFragment。"id" 为询价单 id（"type"="offer" 时为报价单 id），"mod" 为 销售单/采购单。
 */
public class ProductListActivity extends BaseActivity {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the fragment it already holds, so replacing
        // it again here would throw away that restored instance and build a new one from the same
        // extras.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_product_list, ProductListFragment.newInstance(getIntent().getStringExtra("id"),
                            getIntent().getStringExtra("type"), getIntent().getStringExtra("mod")))
                    .commit();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // mView is handed to ImmersionBar as its status-bar view, and the status-bar text is set
        // to dark.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("物料明细");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back only finishes this screen; nothing is returned to the caller.
                finish();
            }
        });
    }
}
