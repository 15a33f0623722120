/*
 * Binds each good of an order being confirmed: its image, title, installation label and a nested
 * list of its specs rendered by CommodityListAdapter2. A new spec adapter and layout manager are
 * created on every bind, so the nested list always reflects the good currently shown in the row.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ConfirmOrder;

import java.util.List;

/**
 * 确认订单中商品列表的adapter
 */
public class CommodityListAdapter extends BaseQuickAdapter<ConfirmOrder.OrderBean.OrdersBean.GoodsBean, BaseViewHolder> {
    public CommodityListAdapter(int layoutResId, @Nullable List<ConfirmOrder.OrderBean.OrdersBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrder.OrderBean.OrdersBean.GoodsBean item) {
        helper.addOnClickListener(R.id.ll_install_service);
        ImageView imageView = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(item.getGood_img()).into(imageView);
        helper.setText(R.id.tv_name, item.getGood_title());

        RecyclerView rv_sub_commodity_lis = helper.getView(R.id.rv_sub_commodity_lis);
        CommodityListAdapter2 commodityListAdapter2 = new CommodityListAdapter2(R.layout.item_sub_commodity_lis, item.getSpecs());
        rv_sub_commodity_lis.setLayoutManager(new LinearLayoutManager(mContext));
        rv_sub_commodity_lis.setAdapter(commodityListAdapter2);
        // Flag "1" shows the no-installation label and "2" the installation-offered label. Any
        // other value, including null, leaves the text as the layout or an earlier bind set it.
        if ("1".equals(item.getIs_support_install())) {
            helper.setText(R.id.tv_install_service, "不提供安装");
        } else if ("2".equals(item.getIs_support_install())) {
            helper.setText(R.id.tv_install_service, "提供安装");
        }
    }


}
