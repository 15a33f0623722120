/*
 * Binds hot-deal goods with an image that falls back to an error picture, a title, and
 * role-dependent prices. A salesperson sees only the minimum selling price, in tv_buy. Any other
 * role sees that price struck through in tv_sale, the minimum supply price in tv_buy, and the buy
 * icon.
 */
package com.mivalio.manager.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.MobileHomeBean;
import com.mivalio.manager.util.TextUtil;

import java.util.List;

public class HotDealsAdapter extends BaseQuickAdapter<MobileHomeBean.HotGoodsBean, BaseViewHolder> {

    private String role_name;

    public HotDealsAdapter(int layoutResId, @Nullable List<MobileHomeBean.HotGoodsBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileHomeBean.HotGoodsBean item) {

        ImageView ivPicture = helper.getView(R.id.iv_picture);
        // The error drawable replaces the image when the Glide request fails, so a broken image
        // link still leaves a picture in the tile.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic);
        Glide.with(mContext)
                .load(item.getS_img())
                .apply(options)
                .into(ivPicture);
        helper.setText(R.id.tv_name, item.getTitle());
        TextView tvSale = helper.getView(R.id.tv_sale);
        ImageView ivBuy = helper.getView(R.id.iv_buy);

        // Each branch sets both views' visibility, so a recycled row never keeps the previous role
        // layout.
        if ("销售员".equals(role_name)) {
            tvSale.setVisibility(View.GONE);
            helper.setText(R.id.tv_buy, TextUtil.isTextCharacter(item.getMin_price()));
            ivBuy.setVisibility(View.GONE);
        } else {
            tvSale.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.VISIBLE);
            // The strike-through flag is added to the paint's current flags and leaves the others
            // untouched.
            tvSale.getPaint().setFlags(tvSale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvSale.setText("售价¥" + TextUtil.isTextCharacter(item.getMin_price()));
            helper.setText(R.id.tv_buy, TextUtil.isTextCharacter(item.getMin_supply_price()));
        }
    }

}
