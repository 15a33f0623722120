/*
 * Lists banks by name, with a choice icon whose selected state follows each bean's select flag.
 * Both branches set the icon, so a recycled row loses the previous bank's mark. No child clicks
 * are registered here.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.BankBean;

import java.util.List;

public class ChooseBankAdapter extends BaseQuickAdapter<BankBean.ListBean, BaseViewHolder> {

    public ChooseBankAdapter(int layoutResId, @Nullable List<BankBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean.ListBean item) {
        helper.setText(R.id.tv_bank, item.getBank_name());
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        if (item.isSelect()) {
            iv_choose.setSelected(true);
        } else {
            iv_choose.setSelected(false);
        }
    }
}
