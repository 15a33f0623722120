/*
 * Lists generated quotations, each with its item counts, creation time and total amount, plus a
 * marker image for checked entries.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.QuotationLoBean;

import java.util.List;

public class QuotationLogAdapter extends BaseQuickAdapter<QuotationLoBean, BaseViewHolder> {


    public QuotationLogAdapter(int layoutResId, @Nullable List<QuotationLoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationLoBean item) {

        // The counts are built into one sentence, so goods_total 3 and goods_count 10 read "共 3 种
        // 10 件商品".
        helper.setText(R.id.tv_product_number,"共 "
                +item.getGoods_total()+" 种 "+item.getGoods_count()+" 件商品")
               .setText(R.id.tv_create_time,"生成时间"+"   "+item.getCreate_time())
               .setText(R.id.tv_money,item.getGoods_amount());

        ImageView imageView = helper.getView(R.id.iv_place);
        // Only is_check equal to 1 shows the marker; any other value hides it, and the else branch
        // clears a marker left over on a recycled row.
        if (item.getIs_check()==1){
          imageView.setVisibility(View.VISIBLE);
        }else{
          imageView.setVisibility(View.GONE);
        }
    }
}
