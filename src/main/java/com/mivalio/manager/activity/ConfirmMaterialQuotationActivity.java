/*
 * Lets the user review the materials passed in as "list_collect", delete marked rows and confirm a
 * quotation total. initView copies the items, turns a null unit price into "" and a number below 1
 * into 1, then calls total. total recomputes every item's subtotal and the sum offerMoney. Delete,
 * confirm and a "Material" string event all rerun total. Confirm needs at least one item and a
 * unit price on each, then returns the list, the total as a string and "type" = "finish" with
 * result code 13.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.adapter.MaterialQuotationAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.SearchDeatilProduct;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 确认物料报价：逐项填单价、数量等，确认后以 13 返回 "list_collect"、"offerMoney" 和 "type"="finish"
 */
public class ConfirmMaterialQuotationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.rv_material)
    RecyclerView mRvMaterial;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Declared as ArrayList, which is Serializable, so it matches putExtra's Serializable overload
     * when sent back in the result intent.
     */
    private ArrayList<SearchDeatilProduct.DataBeanX.DataBean> list = new ArrayList<>();
    private MaterialQuotationAdapter adapter;
    /**
     * Sum of all subtotals; every call to total resets it to zero and rebuilds it.
     */
    private double offerMoney;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_material_quotation;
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
        mTvTitle.setText("确认报价");
        mTvSave.setText("删除");
        mTvConfirm.setText("确认");
        List<SearchDeatilProduct.DataBeanX.DataBean> picked = (List<SearchDeatilProduct.DataBeanX.DataBean>) getIntent().getSerializableExtra("list_collect");
        if (picked != null) {
            list.addAll(picked);
        }
        for (SearchDeatilProduct.DataBeanX.DataBean item : list) {
            // Defaulting null to "" lets the confirm check call isEmpty on each price without a
            // null check.
            if (item.getUnitPrice() == null) {
                item.setUnitPrice("");
            }
            if (item.getNumber() < 1) {
                item.setNumber(1);
            }
        }
        adapter = new MaterialQuotationAdapter(R.layout.item_material_quotation, list);
        mRvMaterial.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvMaterial.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                SearchDeatilProduct.DataBeanX.DataBean item = list.get(position);
                // iv_check toggles the row's delete mark. The clicked view's selected state is set
                // directly, without refreshing the adapter.
                if (view.getId() == R.id.iv_check) {
                    item.setSelect(!item.isSelect());
                    view.setSelected(item.isSelect());
                } else if (view.getId() == R.id.switcher) {
                    item.setCheck(!item.isCheck());
                    View row = mRvMaterial.findViewHolderForAdapterPosition(position).itemView;
                    row.findViewById(R.id.ll_content).setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
                }
            }
        });
        total();
    }

    /** 合计 = 各项单价 × 数量 */
    private void total() {
        offerMoney = 0;
        for (SearchDeatilProduct.DataBeanX.DataBean item : list) {
            // A price that TextUtil.isNumber rejects, including the empty default, counts as 0.
            // For example, price "12.5" with number 2 gives a subtotal of 25.0 and adds 25.0 to
            // offerMoney.
            double price = TextUtil.isNumber(item.getUnitPrice()) ? Double.parseDouble(item.getUnitPrice()) : 0;
            item.setSubtotal(price * item.getNumber());
            offerMoney += item.getSubtotal();
        }
        // The double is shown as is, so a sum of 25 prints as "25.0".
        mTvTotalMoney.setText("合计：¥ " + offerMoney);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The iterator's remove allows deleting while looping. Every row marked through
                // iv_check is dropped, then the total is recomputed.
                Iterator<SearchDeatilProduct.DataBeanX.DataBean> it = list.iterator();
                while (it.hasNext()) {
                    if (it.next().isSelect()) {
                        it.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                total();
                break;
            case R.id.tv_confirm:
                if (list.isEmpty()) {
                    ToastUtils.showShort("请选择物资");
                    return;
                }
                for (SearchDeatilProduct.DataBeanX.DataBean item : list) {
                    // Any empty price blocks confirmation. A non-empty, non-numeric price still
                    // passes and counts as 0 in the total.
                    if (item.getUnitPrice().isEmpty()) {
                        ToastUtils.showShort("请输入单价");
                        return;
                    }
                }
                // Recomputed just before returning, so offerMoney matches the list as it is sent
                // back.
                total();
                Intent intent = new Intent();
                intent.putExtra("list_collect", list);
                intent.putExtra("offerMoney", String.valueOf(offerMoney));
                intent.putExtra("type", "finish");
                // The starting activity receives result code 13 with these three extras in its
                // onActivityResult.
                setResult(13, intent);
                finish();
                break;
        }
    }

    /**
     * The string event "Material" triggers a recount, so changed prices or numbers in the items
     * show in the sum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("Material".equals(event)) {
            total();
        }
    }
}
