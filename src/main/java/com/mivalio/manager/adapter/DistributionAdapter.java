/*
 * Lists salespeople with a round avatar, alias name, phone and a selection mark. The selection
 * state is read from the DataBean's isSelect() on each bind, and taps on the ll_sale area are
 * routed to the adapter's child-click listener.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.DistributionBean;

import java.util.List;

public class DistributionAdapter extends BaseQuickAdapter<DistributionBean.DataBean, BaseViewHolder> {
    public DistributionAdapter(int layoutResId, @Nullable List<DistributionBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionBean.DataBean item) {
        helper.addOnClickListener(R.id.ll_sale);
        ImageView imageView = helper.getView(R.id.iv_avator);
        // If the avatar fails to load, R.mipmap.avatar is shown instead; the second apply adds the
        // circle crop to the same request.
        RequestOptions options = new RequestOptions().error(R.mipmap.avatar);
        Glide.with(mContext).load(item.getAvatar()).apply(options)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
        helper.setText(R.id.tv_name, item.getAlias_name())
                .setText(R.id.tv_phone, item.getTel());
        ImageView imageView2 = helper.getView(R.id.iv_select);
        // Both branches set the state, so a recycled row never keeps another person's mark.
        if (item.isSelect()) {
            imageView2.setSelected(true);
        } else {
            imageView2.setSelected(false);
        }

    }
}
