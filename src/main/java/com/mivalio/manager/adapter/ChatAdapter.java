/*
 * Lists quote log entries, showing each entry's send time. The quotation view in each row is
 * registered for child clicks, so the host receives those taps along with the entry's position.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SendQuoteLogBean;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<SendQuoteLogBean, BaseViewHolder> {



    public ChatAdapter(int layoutResId, @Nullable List<SendQuoteLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendQuoteLogBean item) {
        helper.setText(R.id.tv_quotation_time,item.getIs_send_time());
        helper.addOnClickListener(R.id.tv_quotation);
    }

}
