/*
 * Lists saved invoice payers with a selection mark, company name and register number. The number
 * is hidden for one invoice kind chosen at construction.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.UsedInvoicesBean;

import java.util.List;

public class SelectInvoiceAdapter extends BaseQuickAdapter<UsedInvoicesBean.ListBean, BaseViewHolder> {

    /**
     * Fixed per adapter and compared as an exact string in convert.
     */
    private String payer_mod;

    public SelectInvoiceAdapter(int layoutResId, @Nullable List<UsedInvoicesBean.ListBean> data,String payer_mod) {
        super(layoutResId, data);
        this.payer_mod=payer_mod;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsedInvoicesBean.ListBean item) {
        ImageView imageView=helper.getView(R.id.iv_select);
        helper.setText(R.id.tv_company,item.getPayer_name())
                .setText(R.id.tv_code,item.getPayer_register_no());
        TextView textView=helper.getView(R.id.tv_code);
        // The selected state is set both ways so recycled rows don't keep an old tick.
        if (item.isSelect()){
            imageView.setSelected(true);
        }else {
            imageView.setSelected(false);
        }
        // The register number row is hidden only when payer_mod equals "增值税普通发票" (ordinary VAT
        // invoice). Any other value, including null, shows it.
        if ("增值税普通发票".equals(payer_mod)){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }



    }
}
