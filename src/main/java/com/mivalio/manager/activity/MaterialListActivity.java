/*
 * Lists the material rows of one quotation. The "list" extra's QuoteDetailsBean.LogsBean entries
 * are copied into product beans, and a line subtotal of price times amount is computed. The "id"
 * and "offerMoney" extras are kept, and the offer amount is shown as the total. A switch on each
 * row shows or hides that row's details. "编辑" starts EditCreateQuotationActivity with the
 * quotation id, the converted rows as "list_collect" and the offer amount, then closes this
 * screen.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.MaterialListAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.SearchDeatilProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价单物料清单：展示报价单各行物料，编辑时带着清单去 EditCreateQuotationActivity
 */
public class MaterialListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.rv_material_list)
    RecyclerView mRvMaterialList;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;

    /**
     * Declared as ArrayList, so it can be passed whole as a serializable extra to the edit screen.
     */
    private ArrayList<SearchDeatilProduct.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Read from the intent and passed on unchanged when editing.
     */
    private String id, offerMoney;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_material_list;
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
        mTvTitle.setText("物料清单");
        mTvSave.setText("编辑");
        id = getIntent().getStringExtra("id");
        offerMoney = getIntent().getStringExtra("offerMoney");
        // The amount is shown as the caller sent it; a missing extra prints as "null".
        mTvTotalMoney.setText("报价金额：¥ " + offerMoney);
        // Unchecked cast; without the extra the list stays empty.
        List<QuoteDetailsBean.LogsBean> logs = (List<QuoteDetailsBean.LogsBean>) getIntent().getSerializableExtra("list");
        if (logs != null) {
            for (QuoteDetailsBean.LogsBean log : logs) {
                // Copies each quotation line into the product bean shape the adapter and the edit
                // screen use.
                SearchDeatilProduct.DataBeanX.DataBean item = new SearchDeatilProduct.DataBeanX.DataBean();
                item.setId(log.getGood_id());
                item.setGood_spec_id(log.getGood_spec_id());
                item.setTitle(log.getGood_name());
                item.setUnit(log.getGood_unit());
                item.setUnitPrice(log.getGood_sell_price());
                item.setNumber(log.getGood_amount());
                item.setDimensions(log.getGood_spec());
                item.setTreatmentProcess(log.getGood_art());
                item.setMaterial(log.getGood_material());
                item.setRemarks(log.getRemark());
                item.setGood_img(log.getGoods_img());
                // A subtotal is set only when a price is present; a non-numeric price would make
                // parseDouble throw.
                if (log.getGood_sell_price() != null && !log.getGood_sell_price().isEmpty()) {
                    // For example, price "12.5" and amount 4 give a subtotal of 50.0.
                    item.setSubtotal(Double.parseDouble(log.getGood_sell_price()) * log.getGood_amount());
                }
                list.add(item);
            }
        }
        MaterialListAdapter adapter = new MaterialListAdapter(R.layout.item_material_list, list);
        mRvMaterialList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvMaterialList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.switcher) {
                    // The clicked row is on screen, so its view holder is found by adapter
                    // position.
                    View row = mRvMaterialList.findViewHolderForAdapterPosition(position).itemView;
                    boolean open = ((CompoundButton) view).isChecked();
                    // The switch's checked state decides whether that row's ll_content is shown.
                    row.findViewById(R.id.ll_content).setVisibility(open ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The edit screen receives the quotation id, the converted rows and the offer
                // amount.
                Intent intent = new Intent(mActivity, EditCreateQuotationActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("list_collect", list);
                intent.putExtra("offerMoney", offerMoney);
                startActivity(intent);
                // Closing this screen means going back from the editor skips the stale list.
                finish();
                break;
        }
    }
}
