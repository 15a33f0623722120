/*
 * Binds each payment log entry of a payment-detail bean into one list row, filling five text views
 * from the entry's fields. BaseQuickAdapter calls convert for each row it shows, including rows it
 * recycles.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.PaydeatilBean;

import java.util.List;

public class PayBillAdapter extends BaseQuickAdapter<PaydeatilBean.PayLogsBean, BaseViewHolder> {

    public PayBillAdapter(int layoutResId, @Nullable List<PaydeatilBean.PayLogsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaydeatilBean.PayLogsBean item) {

       // The amount always gets a "-¥" prefix, so a trade_amount of "12.50" shows as "-¥12.50".
       // The remark and the percent get fixed labels, with the percent wrapped in parentheses.
       helper.setText(R.id.tv_pay_title,item.getRank())
             .setText(R.id.tv_payment_amount,"-"+"¥"+item.getTrade_amount())
             .setText(R.id.tv_payment_instructions,"支付说明"+"   "+item.getRemark())
             .setText(R.id.tv_payment_percentage,"(占比"+"   "+item.getPercent()+")")
             .setText(R.id.tv_time,item.getCreate_time());

    }
}
