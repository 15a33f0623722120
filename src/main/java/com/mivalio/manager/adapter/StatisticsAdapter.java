/*
 * Binds one statistics record per row: its product, quantities, profit, order total, order number,
 * client and time. It then labels the owner column as sales or purchase according to the type
 * passed to the constructor. Clicks on the copy button go to the adapter's child click listener.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.StatisticsBean;

import java.util.List;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticsBean.DataBean, BaseViewHolder> {
    private String type;

    public StatisticsAdapter(int layoutResId, @Nullable List<StatisticsBean.DataBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StatisticsBean.DataBean item) {
        helper.setText(R.id.tv_product_name, item.getProduct_name())
                .setText(R.id.tv_buy_type, item.getGood_kinds())
                .setText(R.id.tv_buy_number, item.getGood_num() + "")
                .setText(R.id.tv_gross_profit, item.getGood_profit_money())
                .setText(R.id.tv_order_amount, item.getGoods_total_money())
                .setText(R.id.tv_order_number, item.getC_id())
                .setText(R.id.tv_client, item.getUser_name())
                .setText(R.id.tv_signing_time, item.getCreate_time());

        // The type is fixed for each adapter, so every row shows the same column. Only the exact
        // value '销售' selects the sale name; any other value, null included, shows the purchase
        // name.
        if ("销售".equals(type)){
            helper.setText(R.id.tv_owned_sales, item.getSale_name())
                    .setText(R.id.tv_belonging,"所属销售");
        }else {
            helper.setText(R.id.tv_owned_sales, item.getPurchase_name())
                    .setText(R.id.tv_belonging,"所属采购");
        }

        helper.addOnClickListener(R.id.tv_copy);
    }
}
