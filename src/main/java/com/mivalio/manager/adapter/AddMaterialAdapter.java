/*
 * Binds each selected product row: its title goes to the name text, its image URL is loaded into
 * the picture view through Glide, and taps on the delete icon are reported to the list's
 * item-child click listener rather than handled here.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchDeatilProduct;

import java.util.List;

/**
 * 选择商品列表的Adapter
 */
public class AddMaterialAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {


    public AddMaterialAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        ImageView img = helper.getView(R.id.iv_pic);
        Glide.with(mContext).load(item.getGood_img()).into(img);
        helper.addOnClickListener(R.id.iv_delete);

    }
}
